/*
 * Adapts the view model's sale-price change into a (Double) -> Unit callback that forwards each
 * price unchanged.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

internal fun KeypadSetupSalePriceRef(viewModel: KeypadSetupViewModel): (Double) -> Unit {
    return {
            salePrice: Double -> viewModel.changeSalePrice(salePrice)
    }
}
