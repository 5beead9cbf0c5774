/*
 * Holds the brand-creation screen's state in one StateFlow that the UI observes, and every public
 * method replaces it with an altered copy through update. Typing a name stores it and recomputes
 * whether the action is enabled. create() sends the current name to the interactor on the IO
 * dispatcher, with loading raised before the call and cleared after it, and stores the returned id
 * on success. On an exception only loading is cleared. clean() restores the default state.
 */
package com.jalvovia.sale.pos.feature.brand.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.features.brand.domain.interactor.BrandCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.brand.BrandEntity
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.viewstate.BrandCreateVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BrandCreateViewModel(
    private val brandCreateInteractor: BrandCreateInteractor
) : CoreViewModel() {

    /**
     * Writable only here; the UI reads it through the read-only state view below.
     */
    private val _state = MutableStateFlow(BrandCreateVS())
    val state: StateFlow<BrandCreateVS> get() = _state

    fun clean() {
        _state.update {
            BrandCreateVS()
        }
    }

    fun changeSideSheetType(sideSheetType: BrandCreateVS.SideSheetType) {
        _state.update { state ->
            state.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: BrandCreateVS.BottomSheetType) {
        _state.update { state ->
            state.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(snackbarType: BrandCreateVS.SnackbarType) {
        _state.update { state ->
            state.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Validation uses the new name rather than the old state, so "  " gives actionEnabled false
     * and "Acme" gives true.
     */
    fun changeName(name: String) = _state.update { state ->
        state.copy(
            name = name,
            actionEnabled = validateFields(
                name
            )
        )
    }

    fun create() {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(
                        loading = true
                    )
                }
                // The name is read from the current state when the IO block runs, so it is
                // whatever was typed last before that moment.
                val entity = withContext(Dispatchers.IO) {
                    brandCreateInteractor.execute(
                        params = BrandCreateInteractor.Params(
                            brand = BrandEntity(
                                id = String.empty,
                                name = state.value.name,
                            )
                        )
                    )
                }
                // Clearing loading and storing the interactor's returned id happen in one update,
                // so observers see both changes at once.
                _state.update { state ->
                    state.copy(
                        loading = false,
                        id = entity.id
                    )
                }
            } catch (e: Exception) {
                // Clearing loading keeps the screen from staying in a busy state; no error or
                // snackbar value is written to the state.
                _state.update { state ->
                    state.copy(loading = false)
                }
            }
        }
    }

    /**
     * isBlank treats empty and whitespace-only names as invalid. The default argument reads the
     * name already in the state.
     */
    private fun validateFields(
        name: String = state.value.name,
    ): Boolean = !name.isBlank()
}
