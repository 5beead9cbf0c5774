/*
 * Passes one on/off choice for accepting bank transaction payments to the matching interactor on
 * the settings view model; run suspends, so callers need a coroutine.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveBankTransactionPaymentsInteractor

class UpdateReceiveBankTransactionPaymentsAction(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) {

    suspend fun run() {
        viewModel.updateReceiveBankTransactionPaymentsInteractor.execute(
            UpdateReceiveBankTransactionPaymentsInteractor.Params(enabled)
        )
    }

}
