/*
 * Hands one acquirer to the settings repository as its integrated pinpad choice, through a
 * suspending Interactor step that returns nothing.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity

class UpdateIntegratedPinpadInteractor(private val settingsRepository: SettingsRepository) :
    Interactor<UpdateIntegratedPinpadInteractor.Params, Unit> {

    data class Params(val acquirer: AcquirerEntity)

    /**
     * Nothing catches errors here, so a failing repository call reaches the caller.
     */
    override suspend fun execute(params: Params) {
        settingsRepository.updateIntegratedPinpad(acquirer = params.acquirer)
    }
}
