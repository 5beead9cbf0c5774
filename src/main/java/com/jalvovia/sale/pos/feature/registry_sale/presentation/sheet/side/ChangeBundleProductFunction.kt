/*
 * Wraps the view model's changeBundleProduct call in a one-argument function object, so a
 * BundleProductVM can be handed to it as a plain callback.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class ChangeBundleProductFunction(private val viewModel: RegistrySaleProductSetupViewModel) :
    Function1<BundleProductVM, Unit> {
    override fun invoke(bundleProduct: BundleProductVM) = viewModel.changeBundleProduct(bundleProduct)
}
