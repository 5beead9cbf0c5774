/*
 * Passes one acquirer to the settings repository as the QR setting, as a suspending Interactor
 * step returning nothing.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity

class UpdateQRInteractor(private val settingsRepository: SettingsRepository) :
    Interactor<UpdateQRInteractor.Params, Unit> {

    data class Params(val acquirer: AcquirerEntity)

    /**
     * The acquirer reaches the repository unchanged; no checks run first.
     */
    override suspend fun execute(params: Params) {
        settingsRepository.updateQR(acquirer = params.acquirer)
    }
}
