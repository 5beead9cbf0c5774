/*
 * Adapts CheckoutViewModel.changePaymentVoidAction into a two-argument function object, so a
 * screen can take it as a callback with a payment id and void action.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class CheckoutNewScreenChangePaymentVoidAction(private val viewModel: CheckoutViewModel) : Function2<String, PaymentVoidActionEnum, Unit> {
    override fun invoke(paymentId: String, voidAction: PaymentVoidActionEnum) {
        viewModel.changePaymentVoidAction(paymentId, voidAction)
    }
}
