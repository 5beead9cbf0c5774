/*
 * Sends a cart to the print interactor and swallows any Exception it throws, so callers carry on
 * whether or not printing succeeds.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterShoppingCartPrintInteractor
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity

internal suspend fun RegistrySaleViewModel.printPreCheckShoppingCart(shoppingCart: ShoppingCartEntity)  {
    try {
        printerShoppingCartPrintInteractor.execute(PrinterShoppingCartPrintInteractor.Params(shoppingCart))
    } catch (e: Exception) { }
}
