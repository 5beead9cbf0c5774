/*
 * Declares one suspend function that prints a sale from PrintSaleVM.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintSaleVM

interface PrintSale {

    suspend fun sale(printSale: PrintSaleVM)
}
