/*
 * Adapts the view model's quantity change into a (Double) -> Unit callback that forwards each
 * entered quantity unchanged.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

internal fun KeypadSetupChangeQuantityRef(viewModel: KeypadSetupViewModel): (Double) -> Unit =
    { quantity: Double -> viewModel.changeQuantity(quantity) }
