/*
 * Links a device from a code rather than a device id, then stores the id and hash of the device
 * the repository returns in shared preferences, the same way DeviceLinkInteractor does.
 */
package com.jalvovia.core.android.library.core.features.device.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository

class DeviceLinkWithCodeInteractor(
    private val deviceRepository: DeviceRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<DeviceLinkWithCodeInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        val device = deviceRepository.linkWithCode(params.code)

        // Id and hash share one editor and one apply, so they are queued together; a failed
        // linkWithCode leaves the stored values as they were.
        val editor = sharedPreferences.edit()
        SettingsCore.addDeviceId(editor, device.id)
        SettingsCore.addDeviceHash(editor, device.hash)
        editor.apply()
    }

    data class Params(
        val code: String
    )
}
