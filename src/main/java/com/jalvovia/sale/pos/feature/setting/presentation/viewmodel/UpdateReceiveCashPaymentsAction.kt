/*
 * Forwards the enabled flag captured at construction, deciding whether cash payments are accepted,
 * to the matching interactor on the settings view model.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCashPaymentsInteractor

class UpdateReceiveCashPaymentsAction(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) {

    suspend fun run(){
        viewModel.updateReceiveCashPaymentsInteractor.execute(
            UpdateReceiveCashPaymentsInteractor.Params(enabled)
        )
    }

}
