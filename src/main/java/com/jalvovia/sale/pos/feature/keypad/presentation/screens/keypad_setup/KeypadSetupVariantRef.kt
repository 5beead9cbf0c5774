/*
 * Adapts the view model's variant change into a callback taking a VariantNewVM, so a variant
 * picker can report its selection directly.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.model.VariantNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

internal fun KeypadSetupVariantRef(viewModel: KeypadSetupViewModel): (VariantNewVM) -> Unit =
    { variant: VariantNewVM -> viewModel.changeVariant(variant) }
