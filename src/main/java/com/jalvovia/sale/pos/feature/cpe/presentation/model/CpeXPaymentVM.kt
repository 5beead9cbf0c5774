/*
 * Holds one payment as an immutable value with its method, optional sub-method, amount, tip and
 * card PAN. The defaults give a Cash payment with zero amount and tip, no sub-method, and a blank
 * id and card.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.model

import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

data class CpeXPaymentVM(
    val id: String = String.empty,
    val paymentMethod: PaymentMethodEnum = PaymentMethodEnum.Cash,
    val subPaymentMethod: SubPaymentMethodEnum? = null,
    val amount: Double = Double.zero,
    val tip: Double = Double.zero,
    val cardPan: String = String.empty,
)
