/*
 * Drives a screen where the user types a linking code and the device is linked once the code is
 * complete. Input goes through changeCode into one state flow, and reaching the required length
 * launches linkWithCode in viewModelScope. That coroutine links on the IO dispatcher, then fetches
 * the profile and loads settings in turn, tags crash reports with ids from shared preferences,
 * starts IotService and calls initAriPay on the application. Success sets linked, and any
 * exception ends loading and flags either an invalid code or a network snackbar.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.ProfileGetInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceLinkWithCodeInteractor
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.LoadSettingsInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingCodeVS
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DeviceLinkingCodeViewModel(private val deviceLinkWithCodeInteractor: DeviceLinkWithCodeInteractor,
                                 private val profileGetInteractor: ProfileGetInteractor,
                                 private val loadSettingsInteractor: LoadSettingsInteractor,
                                 private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * Every change goes through update with copy, so each field not named in a call keeps its
     * current value.
     */
    private val _state = MutableStateFlow(DeviceLinkingCodeVS())
    val state: StateFlow<DeviceLinkingCodeVS>
        get() = _state


    fun changeSnackbarType(snackbarType: DeviceLinkingCodeVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun changeCode(code: String) {
        // Any edit clears invalidCode, so an earlier error disappears on the next keystroke.
        _state.update { it.copy(code = code, invalidCode = false) }
        // Linking starts as soon as the full code has been entered
        if (code.length.equal(Int.eight))
            linkWithCode()
    }

    private fun linkWithCode() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    // The code is read from the current state when this block runs, not passed in
                    // by changeCode.
                    deviceLinkWithCodeInteractor.execute(DeviceLinkWithCodeInteractor.Params(state.value.code))
                }
                // Reached only if linking returned without throwing, and an exception from either
                // call below skips every later step, leaving linked false.
                getProfile()
                loadSettings()

                // The ids are read only after the profile and settings calls have finished.
                Firebase.crashlytics.setCustomKeys {
                    key("device_id", SettingsCore.getDeviceId(sharedPreferences))
                    key("company_id", SettingsCore.getCompanyId(sharedPreferences))
                }

                IotService.start(context)

                (context.applicationContext as AriSalePosCoreApplication).initAriPay()

                // linked becomes true only once every step above has completed.
                _state.update { it.copy(loading = false, linked = true) }
            } catch (e: Exception) {
                e.printStackTrace()
                // Loading is always reset here, so the UI never stays stuck in the loading state
                // after a failure. A lost connection is shown as such, not as an invalid code.
                _state.update {
                    it.copy(
                        loading = false,
                        invalidCode = e !is Failure.NetworkConnection,
                        snackbarType = if (e is Failure.NetworkConnection) DeviceLinkingCodeVS.SnackbarType.Network else it.snackbarType
                    )
                }
            }
        }
    }

    /**
     * The caller suspends until the interactor returns, which keeps the steps in linkWithCode in
     * strict order.
     */
    private suspend fun getProfile() {
        withContext(Dispatchers.IO) {
            profileGetInteractor.execute(Interactor.None)
        }
    }

    private suspend fun loadSettings() {
        withContext(Dispatchers.IO) {
            loadSettingsInteractor.execute(Interactor.None)
        }
    }
}
