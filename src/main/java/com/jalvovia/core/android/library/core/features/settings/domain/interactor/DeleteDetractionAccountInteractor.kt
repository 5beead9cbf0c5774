/*
 * Deletes the detraction account through SettingsRepository and returns Unit.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class DeleteDetractionAccountInteractor(private val settingsRepository: SettingsRepository) : Interactor<Interactor.None, Unit> {

    /**
     * The Interactor.None parameter is not read, because no input is needed.
     */
    override suspend fun execute(params: Interactor.None) {
        settingsRepository.deleteDetractionAccount()
    }
}
