/*
 * Adapts the view model's discount change into a two-argument callback, passing the amount and the
 * percentage flag straight through.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

internal fun KeypadSetupDiscountRef(viewModel: KeypadSetupViewModel): (Double, Boolean) -> Unit =
    { discount: Double, isPercentageSelected: Boolean -> viewModel.changeDiscount(discount, isPercentageSelected) }
