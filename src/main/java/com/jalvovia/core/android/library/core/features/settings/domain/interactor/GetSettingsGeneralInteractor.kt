/*
 * Fetches the general settings entity from SettingsRepository.getGeneral and returns it unchanged.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository
import com.jalvovia.core.android.library.core_model.settings.SettingsGeneralEntity

class GetSettingsGeneralInteractor(private val settingsRepository: SettingsRepository) : Interactor<Interactor.None, SettingsGeneralEntity> {

    /**
     * This is a suspend call, so it must run in a coroutine, and any repository failure goes to
     * the caller.
     */
    override suspend fun execute(params: Interactor.None): SettingsGeneralEntity {
        return settingsRepository.getGeneral()
    }
}
