/*
 * Refreshes the stored device link by reading the saved device id and hash, asking the repository
 * for a new hash and saving it. On any failure other than cancellation it clears the stored link
 * and then rethrows, so the caller still sees the error.
 */
package com.jalvovia.core.android.library.core.features.device.domain.interactor

import android.content.SharedPreferences
import kotlin.coroutines.cancellation.CancellationException

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository

class DeviceRefreshLinkingInteractor(private val deviceRepository: DeviceRepository, private val sharedPreferences: SharedPreferences) : Interactor<Interactor.None, Unit> {


    override suspend fun execute(params: Interactor.None) {

        try {
            val deviceId = SettingsCore.getDeviceId(sharedPreferences)
            val deviceHash = SettingsCore.getDeviceHash(sharedPreferences)

            val deviceHashNew = deviceRepository.refreshLinking(deviceId, deviceHash)

            val editor = sharedPreferences.edit()
            SettingsCore.addDeviceHash(editor, deviceHashNew)
            editor.apply()

        } catch (exception: CancellationException) {
            // Cancellation is rethrown untouched, so a cancelled coroutine does not wipe the
            // stored link.
            throw exception
        } catch (exception: Exception) {

            // Refresh failed: drop the stored link before rethrowing
            val editor = sharedPreferences.edit()
            // The id is removed only when a non-blank hash is stored. When the stored hash is
            // blank, the id stays.
            if (SettingsCore.getDeviceHash(sharedPreferences).isNotBlank()) {
                SettingsCore.removeDeviceId(editor)
            }
            SettingsCore.removeDeviceHash(editor)
            editor.apply()

            throw exception
        }
    }
}
