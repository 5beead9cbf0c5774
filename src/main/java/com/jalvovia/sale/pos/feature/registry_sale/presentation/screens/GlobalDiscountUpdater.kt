package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel

/**
 * Updates the global discount for the shopping cart in the view model.
 *
 * @param viewModel The view model associated with the update operation.
 */
internal class GlobalDiscountUpdater(
    private val viewModel: RegistrySaleViewModel
) : (Double, Boolean) -> Unit {

    /**
     * Invokes the global discount update with the provided discount and percentage flag.
     *
     * @param discount The discount value to apply globally.
     * @param isPercent True if the discount is a percentage, false if it's a fixed amount.
     */
    override fun invoke(discount: Double, isPercent: Boolean) {
        // Both values travel together because the discount's meaning depends on the flag. For
        // example, 10.0 with true and 10.0 with false arrive as different requests. No range check
        // happens here, so negative values are forwarded.
        viewModel.updateShoppingCartGlobalDiscount(discount, isPercent)
    }
}
