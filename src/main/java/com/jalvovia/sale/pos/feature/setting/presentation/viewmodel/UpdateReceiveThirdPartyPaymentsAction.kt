/*
 * Passes the enabled flag for third-party payments, fixed at construction, to the matching
 * interactor on the settings view model; run finishes once execute returns.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveThirdPartyPaymentsInteractor

class UpdateReceiveThirdPartyPaymentsAction(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) {

    suspend fun run(){
        viewModel.updateReceiveThirdPartyPaymentsInteractor.execute(
            UpdateReceiveThirdPartyPaymentsInteractor.Params(enabled)
        )
    }

}
