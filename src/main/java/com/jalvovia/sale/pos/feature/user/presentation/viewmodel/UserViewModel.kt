/*
 * Holds the editable role and active flag of one user and sends them to a company-scoped update
 * interactor, exposing progress to the screen through one state flow. setParams seeds id, role and
 * active from a UserVM, and changeRole and changeActive edit them. update then submits the current
 * values on the IO dispatcher, setting loading around the call. clean resets those fields plus
 * loading and updated, leaving the bottom sheet and snackbar types as they are.
 */
package com.jalvovia.sale.pos.feature.user.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserUpdateOnCompanyInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UserVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class UserViewModel(
    private val userUpdateOnCompanyInteractor: UserUpdateOnCompanyInteractor
) : CoreViewModel() {

    private val _state = MutableStateFlow(UserVS())
    /**
     * Exposed read-only so only this class writes the state; every writer uses update, which
     * replaces the whole value atomically.
     */
    val state: StateFlow<UserVS> get() = _state

    fun setParams(user: UserVM) {
        _state.update { it.copy(id = user.id, role = user.role, active = user.active) }
    }

    fun clean() {
        _state.update {
            it.copy(
                loading = false,
                id = String.empty,
                role = RoleEnum.Cashier,
                active = false,
                updated = false
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: UserVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: UserVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun changeRole(role: RoleEnum) {
        _state.update { it.copy(role = role) }
    }

    fun changeActive(active: Boolean) {
        _state.update { it.copy(active = active) }
    }

    fun update() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    userUpdateOnCompanyInteractor.execute(
                        params = UserUpdateOnCompanyInteractor.Params(
                            user = UserEntity(
                                id = _state.value.id,
                                role = _state.value.role,
                                active = _state.value.active,
                            )
                        )
                    )
                }
                // updated becomes true only when execute returns without throwing.
                _state.update { it.copy(loading = false, updated = true) }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure only loading is cleared; updated keeps its previous value and
                // snackbarType is not changed here.
                _state.update { it.copy(loading = false) }
            }
        }
    }
}
