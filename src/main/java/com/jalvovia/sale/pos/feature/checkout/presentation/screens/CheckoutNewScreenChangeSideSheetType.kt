/*
 * Wraps CheckoutViewModel.changeSideSheetType as a no-argument function object that a screen can
 * take as a callback.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class CheckoutNewScreenChangeSideSheetType(private val viewModel: CheckoutViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.changeSideSheetType()
    }
}
