/*
 * Unlinks a device through the repository, then clears the local id and hash only when the
 * unlinked device is the one stored here.
 */
package com.jalvovia.core.android.library.core.features.device.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository

class DeviceUnLinkInteractor(private val deviceRepository: DeviceRepository, private val sharedPreferences: SharedPreferences) : Interactor<DeviceUnLinkInteractor.Params, Unit> {

    data class Params(val idDevice: String)

    override suspend fun execute(params: Params) {

        /**
         * If this call throws, the preferences stay untouched.
         */
        deviceRepository.unLink(params.idDevice, String.empty)

        /**
         * Unlinking another device leaves local settings as they are; for example, a stored id "A"
         * with params id "B" skips the removal.
         */
        if (SettingsCore.getDeviceId(sharedPreferences) == params.idDevice) {

            val editor = sharedPreferences.edit()

            SettingsCore.removeDeviceId(editor)
            SettingsCore.removeDeviceHash(editor)

            editor.apply()
        }
    }
}
