/*
 * Sends an acquirer configuration for QR payments to the QR update interactor held by the settings
 * view model, built from values fixed when the action is constructed.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateQRInteractor
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity

class UpdateQrAcquirerAction(
    private val viewModel: SettingsViewModel,
    private val acquirerType: AcquirerTypeEnum,
    private val idMerchantNational: String,
    private val idMerchantForeign: String,
    private val enabled: Boolean
) {

    suspend fun run() {
        viewModel.updateQrInteractor.execute(
            UpdateQRInteractor.Params(
                AcquirerEntity(
                    acquirerType,
                    idMerchantNational,
                    idMerchantForeign,
                    enabled,
                    PaymentMethodEnum.Qr
                )
            )
        )
    }
}
