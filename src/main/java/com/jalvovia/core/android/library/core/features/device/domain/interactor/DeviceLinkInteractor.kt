/*
 * Links a device through the repository, then saves the returned device's id and hash in shared
 * preferences, where DeviceGetByIdInteractor later reads the id when it is given none.
 */
package com.jalvovia.core.android.library.core.features.device.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository

class DeviceLinkInteractor(
    private val deviceRepository: DeviceRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<DeviceLinkInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        val device = deviceRepository.link(params.idDevice)

        // Both values go into one editor and are written by a single apply, which saves
        // asynchronously; if link throws, nothing is stored.
        val editor = sharedPreferences.edit()
        SettingsCore.addDeviceId(editor, device.id)
        SettingsCore.addDeviceHash(editor, device.hash)
        editor.apply()
    }

    data class Params(
        val idDevice: String
    )
}
