/*
 * Turns receiving card payments on or off by forwarding one flag to the settings repository in a
 * suspending step with no result.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateReceiveCardPaymentsInteractor(private val settingsRepository: SettingsRepository) :
    Interactor<UpdateReceiveCardPaymentsInteractor.Params, Unit> {

    data class Params(val receive: Boolean)

    /**
     * Errors from the repository propagate uncaught.
     */
    override suspend fun execute(params: Params) {
        settingsRepository.updateReceiveCardPayments(receive = params.receive)
    }
}
