/*
 * Forwards the captured enabled flag for accepting card payments to the settings view model's
 * interactor; call run from a coroutine, since it suspends.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCardPaymentsInteractor

class UpdateReceiveCardPaymentsAction(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) {

    suspend fun run(){
        viewModel.updateReceiveCardPaymentsInteractor.execute(
            UpdateReceiveCardPaymentsInteractor.Params(enabled)
        )
    }

}
