/*
 * Binds one SalesFilterViewModel so its payment-method change can be handed out and called as a
 * plain one-argument function.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver object is kept by the base class for later calls.
 */
internal class ChangePaymentMethodReference(
    o: Any?
) : FunctionReferenceImpl(
    1,
    o,
    SalesFilterViewModel::class.java,
    "changePaymentMethod",
    "changePaymentMethod(Lcom/jalvovia/common/android/library/enums/PaymentMethodEnum;)V",
    0
), Function1<PaymentMethodEnum?, Any?> {
    /**
     * Accepts null, forwarding it unchanged, and casting fails with ClassCastException for a
     * receiver of another type.
     */
    override fun invoke(pme: PaymentMethodEnum?) {
        (this.receiver as SalesFilterViewModel).changePaymentMethod(pme)
    }
}
