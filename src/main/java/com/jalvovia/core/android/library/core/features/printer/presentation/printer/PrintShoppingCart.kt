/*
 * Declares one suspend function printing a PrinterShoppingCartVM, the model
 * PrinterShoppingCartVMMapper builds from a cart.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrinterShoppingCartVM

interface PrintShoppingCart {

    suspend fun shoppingCart(
        printerShoppingCart: PrinterShoppingCartVM
    )
}
