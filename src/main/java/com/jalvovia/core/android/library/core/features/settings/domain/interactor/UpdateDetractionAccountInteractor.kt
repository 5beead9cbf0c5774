/*
 * Forwards a pair of detraction account numbers to the settings repository in a single suspendable
 * update call that returns nothing.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateDetractionAccountInteractor(
    private val settingsRepository: SettingsRepository
) : Interactor<UpdateDetractionAccountInteractor.Params, Unit> {
    /**
     * Both values are plain strings that are not checked here, so empty or malformed numbers reach
     * the repository unchanged.
     */
    data class Params(
        val accountNumber: String,
        val accountNumberCCI: String
    )

    override suspend fun execute(params: Params) {
        settingsRepository.updateDetractionAccount(params.accountNumber, params.accountNumberCCI)
    }
}
