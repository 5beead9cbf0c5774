/*
 * Clears the locally stored device link without calling the repository. The hash is always
 * removed, and the id only when a non-blank hash was stored.
 */
package com.jalvovia.core.android.library.core.features.device.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore

class DeviceRemoveLinkInteractor(private val sharedPreferences: SharedPreferences) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: Interactor.None) {

        val editor = sharedPreferences.edit()
        // This check reads the preferences before the editor's removals are applied.
        if (SettingsCore.getDeviceHash(sharedPreferences).isNotBlank()) {
            SettingsCore.removeDeviceId(editor)
        }
        SettingsCore.removeDeviceHash(editor)
        editor.apply()
    }
}
