/*
 * Loads one device with its details by id, using the device id stored in shared preferences when
 * the caller gives none.
 */
package com.jalvovia.core.android.library.core.features.device.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core_model.device.DeviceEntity

class DeviceGetByIdInteractor(
    private val deviceRepository: DeviceRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<DeviceGetByIdInteractor.Params, DeviceEntity?> {

    override suspend fun execute(params: Params): DeviceEntity? {
        // Falls back to the stored device id when none is given
        val id = params.id.takeUnless { it.isNullOrBlank() } ?: SettingsCore.getDeviceId(sharedPreferences)

        // The id may come from the caller or from storage; for example, Params(id = "  ") is
        // blank, so the stored id is used. A null result from the repository passes straight
        // through.
        return deviceRepository.getWithDetailById(id)
    }

    data class Params(
        val id: String? = null
    )
}
