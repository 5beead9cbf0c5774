/*
 * Copies its parameters one-to-one into a QrGenerateEntity, asks QrRepository to generate a QR and
 * returns that string unchanged. Merchant settings, device data and location are added by the
 * repository, not here.
 */
package com.jalvovia.pay.android.library.core.features.qr.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.pay.android.library.core.features.qr.domain.model.QrGenerateEntity
import com.jalvovia.pay.android.library.core.features.qr.domain.repository.QrRepository

class QrGenerateInteractor(
    private val qrRepository: QrRepository
) : Interactor<QrGenerateInteractor.Params, String> {

    override suspend fun execute(params: Params): String =
        qrRepository.generate(QrGenerateEntity(
            idTransaction = params.idTransaction,
            idMerchant = params.idMerchant,
            acquirerType = params.acquirerType,
            currency = params.currency,
            amount = params.amount,
            subPaymentMethod = params.subPaymentMethod,
            appVersion = params.appVersion
        ))

    /**
     * subPaymentMethod is the only nullable field and is forwarded as null when absent. amount is
     * a Double and is passed on without rounding or validation.
     */
    data class Params(
        val idTransaction : String,
        val idMerchant: String,
        val acquirerType: AcquirerTypeEnum,
        val currency : CurrencyEnum,
        val amount: Double,
        val subPaymentMethod: SubPaymentMethodEnum?,
        val appVersion: String
    )
}
