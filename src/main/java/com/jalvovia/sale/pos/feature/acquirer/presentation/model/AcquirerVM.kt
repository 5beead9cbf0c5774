/*
 * Holds one acquirer's settings as an immutable value for the presentation layer, with every field
 * defaulted so an instance can be built with no arguments.
 */
package com.jalvovia.sale.pos.feature.acquirer.presentation.model

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * The defaults are the IziPay type, String.empty for the merchant ids and credentials, inactive,
 * and the Card payment method.
 */
data class AcquirerVM(
    val acquirerType : AcquirerTypeEnum = AcquirerTypeEnum.IziPay,
    val idMerchantCurrencyNational : String = String.empty,
    val idMerchantCurrencyForeign : String = String.empty,
    val user : String = String.empty,
    val password : String = String.empty,
    val active : Boolean = false,
    val paymentMethod : PaymentMethodEnum = PaymentMethodEnum.Card
)
