/*
 * Asks the repository to re-link the given device and saves the returned id and hash in shared
 * preferences, replacing the stored pair. If the repository call throws, nothing is written.
 */
package com.jalvovia.core.android.library.core.features.device.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository

class DeviceReLinkInteractor(private val deviceRepository: DeviceRepository, private val sharedPreferences: SharedPreferences) : Interactor<DeviceReLinkInteractor.Params, Unit> {

    data class Params(val idDevice: String)

    override suspend fun execute(params: Params) {
        val linkResponse = deviceRepository.reLink(params.idDevice)

        /**
         * Id and hash go through one editor, so they are applied together.
         */
        val editor = sharedPreferences.edit()
        SettingsCore.addDeviceId(editor, linkResponse.id)
        SettingsCore.addDeviceHash(editor, linkResponse.hash)
        editor.apply()
    }
}
