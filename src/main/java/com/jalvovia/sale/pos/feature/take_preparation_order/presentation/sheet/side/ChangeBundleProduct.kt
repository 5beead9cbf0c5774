/*
 * Exposes the view model's bundle product change as a (BundleProductVM) -> Unit value; each call
 * passes its argument straight to changeBundleProduct and returns nothing to the caller.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class ChangeBundleProduct(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (BundleProductVM) -> Unit {
    override fun invoke(bundleProduct: BundleProductVM) {
        viewModel.changeBundleProduct(bundleProduct)
    }
}
