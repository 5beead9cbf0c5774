/*
 * Drives a device-linking screen: it lists an establishment's public point-of-sale devices split
 * into unlinked and linked groups, and links or relinks a chosen device. Each public action
 * launches a coroutine in viewModelScope, runs the interactor calls on Dispatchers.IO, and
 * publishes results by copying one immutable view state held in a MutableStateFlow. Linking and
 * relinking follow the same sequence: the server call, profile and settings loading, Crashlytics
 * keys read from SharedPreferences, and then starting IotService. An exception at any step skips
 * the remaining steps and only clears loading.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.ProfileGetInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceLinkInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceListPublicInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceReLinkInteractor
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.LoadSettingsInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.DeviceLinkingVM
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingDevicesVS
import com.google.firebase.ktx.Firebase
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceLinkingDevicesViewModel(
    internal val deviceListPublicInteractor: DeviceListPublicInteractor,
    internal val deviceLinkInteractor: DeviceLinkInteractor,
    internal val deviceReLinkInteractor: DeviceReLinkInteractor,
    private val profileGetInteractor: ProfileGetInteractor,
    private val loadSettingsInteractor: LoadSettingsInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Single source of the screen state, changed only through update with copy, so each change is
     * an atomic read-modify-write on the latest value even when several coroutines run at once.
     */
    private val _state: MutableStateFlow<DeviceLinkingDevicesVS> =
        MutableStateFlow(DeviceLinkingDevicesVS())
    /**
     * Read-only view of the same flow for the UI; only this class can emit new states.
     */
    val state: StateFlow<DeviceLinkingDevicesVS>
        get() = _state

    /**
     * Replaces only the bottom sheet type; loading, the device lists and linked keep their current
     * values.
     */
    fun changeBottomSheetType(bottomSheetType: DeviceLinkingDevicesVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    /**
     * Replaces only the snackbar type, leaving every other field of the state as it was.
     */
    fun changeSnackbarType(snackbarType: DeviceLinkingDevicesVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Sets loading first so the UI can show progress while the IO call runs, then fills both lists
     * at once in a single state update.
     */
    fun list(idEstablishment: String) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                val deviceList = withContext(Dispatchers.IO) {
                    deviceListPublicInteractor.execute(
                        DeviceListPublicInteractor.Params(
                            deviceType =  DeviceTypeEnum.PdvPublic,
                            idEstablishment = idEstablishment
                        )
                    )
                }

                // The two filters split the result by linked, so each device appears in exactly
                // one list. For example, three devices with linked false, true and false give two
                // entries in devices and one in devicesLinked.
                val availableDeviceList = deviceList.filter {
                    !it.linked
                }.map {
                    // Only id and name are carried into the screen model; any other device fields
                    // are dropped.
                    DeviceLinkingVM(
                        id = it.id,
                        name = it.name
                    )
                }
                val linkedDeviceList = deviceList.filter {
                    it.linked
                }.map {
                    DeviceLinkingVM(
                        id = it.id,
                        name = it.name
                    )
                }

                _state.update {
                    it.copy(
                        loading = false,
                        devices = availableDeviceList,
                        devicesLinked = linkedDeviceList
                    )
                }
            } catch (exception: Exception) {
                // On failure both lists keep their previous values, and only loading is reset so
                // the progress indicator does not stay on.
                exception.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    fun link(idDevice: String) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }

                // If the link call throws, none of the later steps run and linked stays
                // unchanged.
                withContext(Dispatchers.IO) {
                    deviceLinkInteractor.execute(
                        params = DeviceLinkInteractor.Params(
                            idDevice = idDevice
                        )
                    )
                }

                // These two calls run one after the other, and each suspends until its IO work
                // finishes, so the Crashlytics keys and the IoT service start only after both have
                // completed.
                getProfile()
                loadSettings()

                // Firebase Crashlytics
                Firebase.crashlytics.setCustomKeys {
                    // Values come from sharedPreferences through SettingsCore at this point, after
                    // the link, profile and settings calls have finished.
                    key(
                        "device_id",
                        SettingsCore.getDeviceId(sharedPreferences)
                    )
                    key(
                        "company_id",
                        SettingsCore.getCompanyId(sharedPreferences)
                    )
                }

                // A failure to start the service also lands in the catch block, so linked stays
                // false even though the server link already succeeded.
                IotService.start(
                    context = context
                )

                // linked is set only after every step above has completed without an exception.
                _state.update { it.copy(loading = false, linked = true) }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Same sequence as link, except that the server call goes through deviceReLinkInteractor; the
     * state changes and the failure handling are the same.
     */
    fun reLink(idDevice: String) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }

                withContext(Dispatchers.IO) {
                    deviceReLinkInteractor.execute(
                        params = DeviceReLinkInteractor.Params(
                            idDevice = idDevice
                        )
                    )
                }

                getProfile()
                loadSettings()

                // Firebase Crashlytics
                Firebase.crashlytics.setCustomKeys {
                    key(
                        "device_id",
                        SettingsCore.getDeviceId(sharedPreferences)
                    )
                    key(
                        "company_id",
                        SettingsCore.getCompanyId(sharedPreferences)
                    )
                }

                IotService.start(
                    context = context
                )

                // As in link, linked becomes true only when every earlier step has completed
                // without an exception.
                _state.update { it.copy(loading = false, linked = true) }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Runs the profile interactor on the IO dispatcher; its return value is not used by this
     * class.
     */
    private suspend fun getProfile() {
        withContext(Dispatchers.IO) {
            profileGetInteractor.execute(Interactor.None)
        }
    }

    /**
     * Runs the settings interactor on the IO dispatcher, and any exception it throws propagates to
     * the caller's catch block.
     */
    private suspend fun loadSettings() {
        withContext(Dispatchers.IO) {
            loadSettingsInteractor.execute(Interactor.None)
        }
    }

}
