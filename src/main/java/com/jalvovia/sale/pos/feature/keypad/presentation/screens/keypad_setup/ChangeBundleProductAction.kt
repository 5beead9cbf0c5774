/*
 * Adapts KeypadSetupViewModel into a two-argument function value. A caller holding only a
 * (BundleSectionVM, BundleProductVM) -> Unit callback can then hand a section and product to the
 * view model.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

class ChangeBundleProductAction(private val viewModel: KeypadSetupViewModel) :
    (BundleSectionVM, BundleProductVM) -> Unit {
    override fun invoke(section: BundleSectionVM, product: BundleProductVM) {
        // Passes both arguments through unchanged; any validation or state update is done by
        // changeBundleProduct.
        viewModel.changeBundleProduct(section, product)
    }

}
