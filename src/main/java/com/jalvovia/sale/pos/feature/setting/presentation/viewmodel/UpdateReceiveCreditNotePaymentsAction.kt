/*
 * Hands the constructor's enabled flag for credit note payments to the matching interactor on the
 * settings view model; run itself returns nothing.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCreditNotePaymentsInteractor

class UpdateReceiveCreditNotePaymentsAction(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) {

    suspend fun run(){
        viewModel.updateReceiveCreditNotePaymentsInteractor.execute(
            UpdateReceiveCreditNotePaymentsInteractor.Params(enabled)
        )
    }

}
