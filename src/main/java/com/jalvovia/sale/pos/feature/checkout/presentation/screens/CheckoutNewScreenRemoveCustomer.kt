/*
 * Exposes CheckoutViewModel.removeCustomer as a no-argument function object that forwards each
 * call to the held view model.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class CheckoutNewScreenRemoveCustomer(private val viewModel: CheckoutViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.removeCustomer()
    }
}
