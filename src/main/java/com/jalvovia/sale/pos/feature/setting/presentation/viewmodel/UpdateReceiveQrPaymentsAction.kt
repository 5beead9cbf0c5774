/*
 * Forwards whether QR payments are accepted to the settings view model's interactor; this toggle
 * uses a different interactor from the QR acquirer configuration action.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveQRPaymentsInteractor

class UpdateReceiveQrPaymentsAction(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) {

    suspend fun run(){
        viewModel.updateReceiveQrPaymentsInteractor.execute(
            UpdateReceiveQRPaymentsInteractor.Params(enabled)
        )
    }

}
