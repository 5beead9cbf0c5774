/*
 * Immutable value describing one acquirer setup.
 */
package com.jalvovia.core.android.library.core_model.acquirer

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum

/**
 * Every field has a default, so a no-argument instance is an active IziPay card acquirer with both
 * merchant identifiers null, and callers pass only what differs.
 */
data class AcquirerEntity(
    val acquirerType: AcquirerTypeEnum = AcquirerTypeEnum.IziPay,
    val idMerchantCurrencyNational: String? = null,
    val idMerchantCurrencyForeign: String? = null,
    val active: Boolean = true,
    val paymentMethod: PaymentMethodEnum = PaymentMethodEnum.Card,
)
