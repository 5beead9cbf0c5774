/*
 * Declares one suspend function that prints a preparation order from its view model.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrinterPreparationOrderVM

interface PrintPreparationOrder {

    suspend fun preparationOrder(printerPreparationOrder: PrinterPreparationOrderVM)
}
