/*
 * Turns receiving bank transaction payments on or off by forwarding a flag to the settings
 * repository in a suspending step with no result.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateReceiveBankTransactionPaymentsInteractor(private val settingsRepository: SettingsRepository) :
    Interactor<UpdateReceiveBankTransactionPaymentsInteractor.Params, Unit> {

    /**
     * Forwarded unchanged as the repository's receive argument.
     */
    data class Params(val receive: Boolean)

    override suspend fun execute(params: Params) {
        settingsRepository.updateReceiveBankTransactionPayments(receive = params.receive)
    }
}
