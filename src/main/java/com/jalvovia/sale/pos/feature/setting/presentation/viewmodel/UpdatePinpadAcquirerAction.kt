/*
 * Sends an acquirer configuration for the integrated card pinpad to the update interactor held by
 * the settings view model, using values fixed when the action is constructed.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateIntegratedPinpadInteractor
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity

class UpdatePinpadAcquirerAction(
    private val viewModel: SettingsViewModel,
    private val acquirerType: AcquirerTypeEnum,
    private val idMerchantNational: String,
    private val idMerchantForeign: String,
    private val enabled: Boolean
) {

    suspend fun run(){
        viewModel.updateIntegratedPinpadInteractor.execute(
            UpdateIntegratedPinpadInteractor.Params(
                AcquirerEntity(
                    acquirerType,
                    idMerchantNational,
                    idMerchantForeign,
                    enabled,
                    PaymentMethodEnum.Card
                )
            )
        )
    }
}
