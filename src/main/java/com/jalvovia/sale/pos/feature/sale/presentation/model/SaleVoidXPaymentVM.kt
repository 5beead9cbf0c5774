package com.jalvovia.sale.pos.feature.sale.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Each payment starts Waiting and selected, with Retry as its void action; with no arguments it is
 * an empty cash payment in Pen. amount is a Double in
 * this payment's own currency. subPaymentMethod may be null.
 */
data class SaleVoidXPaymentVM(
    val id: String = String.empty,
    val paymentMethod: PaymentMethodEnum = PaymentMethodEnum.Cash,
    val subPaymentMethod: SubPaymentMethodEnum? = null,
    val amount: Double = Double.zero,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val state: VoidStateEnum = VoidStateEnum.Waiting,
    val paymentVoidAction: PaymentVoidActionEnum = PaymentVoidActionEnum.Retry,
    val cardPan: String = String.empty,
    val selected: Boolean = true,
    val errorTitle: String? = null,
)
