/*
 * Holds the inputs that QrRepository.generate receives to create a QR transaction.
 */
package com.jalvovia.pay.android.library.core.features.qr.domain.model

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum

data class QrGenerateEntity(
    val idTransaction: String,
    val idMerchant: String,
    val acquirerType: AcquirerTypeEnum,
    val currency: CurrencyEnum,
    val amount: Double,
    val subPaymentMethod: SubPaymentMethodEnum?,
    val appVersion: String,
)
