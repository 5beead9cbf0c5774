/*
 * Declares one suspend function that prints a cash register close from its view model.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCashRegisterCloseVM

interface PrintCashRegister {

    suspend fun cashRegisterClose(printCashRegisterClose: PrintCashRegisterCloseVM)
}
