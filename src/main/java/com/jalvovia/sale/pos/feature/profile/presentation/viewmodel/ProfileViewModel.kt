/*
 * Holds the profile screen's state in a StateFlow and loads the signed-in user together with the
 * company and establishment names read from SharedPreferences. getProfile first marks loading,
 * then runs the interactor and the mapper on the IO dispatcher, and publishes the mapped user and
 * the names in one update. On any exception it still clears loading and publishes the names, but
 * keeps whatever user the state already held. setUser and changeSnackbarType each replace a single
 * field without touching the rest of the state.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.ProfileGetInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfileVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.user.presentation.model.mapper.UserVMMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ProfileViewModel(
    private val profileGetInteractor: ProfileGetInteractor,
    private val sharedPreferences: SharedPreferences,
) : CoreViewModel() {

    /**
     * Only this class writes the state; the UI collects the read-only view below.
     */
    private val _state = MutableStateFlow(ProfileVS())
    val state: StateFlow<ProfileVS> = _state

    fun setUser(user: UserVM) {
        _state.update {
            it.copy(user = user)
        }
    }

    fun getProfile() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                // The interactor call and the mapping run off the main thread, and the mapped user
                // is handed back to the launching coroutine for the state update.
                val vm = withContext(Dispatchers.IO) {
                    val user = profileGetInteractor.execute(Interactor.None)
                    user.let { userVMMapper.map(it) }
                }
                _state.update {
                    it.copy(
                        loading = false,
                        user = vm,
                        company = SettingsCore.getCompanyCommercialName(sharedPreferences).let { name ->
                            if (name.isNotBlank()) name else SettingsCore.getCompanyBusinessName(sharedPreferences)
                        },
                        establishment = SettingsCore.getEstablishmentName(sharedPreferences)
                    )
                }
            } catch (e: Exception) {
                // The user field is left as it was, so a user set earlier through setUser survives
                // a failed load.
                _state.update {
                    it.copy(
                        loading = false,
                        company = SettingsCore.getCompanyCommercialName(sharedPreferences).let { name ->
                            if (name.isNotBlank()) name else SettingsCore.getCompanyBusinessName(sharedPreferences)
                        },
                        establishment = SettingsCore.getEstablishmentName(sharedPreferences)

                    )
                }
            }
        }
    }

    fun changeSnackbarType(snackbarType: ProfileVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Created on first use, which happens inside the IO block of getProfile.
     */
    private val userVMMapper by lazy { UserVMMapper() }
}
