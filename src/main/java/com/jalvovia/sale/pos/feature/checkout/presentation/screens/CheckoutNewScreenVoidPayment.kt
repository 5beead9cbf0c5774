/*
 * Forwards a whole CheckoutXPaymentVM to CheckoutViewModel.voidPayment through a one-argument
 * function object, unlike the void-cancel callback, which takes only a payment id.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class CheckoutNewScreenVoidPayment(private val viewModel: CheckoutViewModel) : Function1<CheckoutXPaymentVM, Unit> {
    override fun invoke(payment: CheckoutXPaymentVM) {
        viewModel.voidPayment(payment)
    }
}
