/*
 * Exposes CheckoutViewModel.voidCancel as a one-argument function object that forwards the given
 * payment id unchanged.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class CheckoutNewScreenVoidCancel(private val viewModel: CheckoutViewModel) : Function1<String, Unit> {
    override fun invoke(paymentId: String) {
        viewModel.voidCancel(paymentId)
    }
}
