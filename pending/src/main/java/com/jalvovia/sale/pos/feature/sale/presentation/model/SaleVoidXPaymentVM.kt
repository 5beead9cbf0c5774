package com.jalvovia.sale.pos.feature.sale.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Each payment starts Waiting and selected, with Retry as its void action. amount is a Double in
 * this payment's own currency. subPaymentMethod may be null.
 */
data class SaleVoidXPaymentVM(
    val id: String,
    val paymentMethod: PaymentMethodEnum,
    val subPaymentMethod: SubPaymentMethodEnum?,
    val amount: Double,
    val currency: CurrencyEnum,
    val state: VoidStateEnum = VoidStateEnum.Waiting,
    val paymentVoidAction: PaymentVoidActionEnum = PaymentVoidActionEnum.Retry,
    val cardPan: String = String.empty,
    val selected: Boolean = true,
)
