/*
 * Sends the CPE held in the view model state to the print interactor; printCommands calls this for
 * remote printing.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor

internal suspend fun CheckoutViewModel.sendCpeToPrinter() {
    printerCpePrintInteractor.execute(
        PrinterCpePrintInteractor.Params(cpe = state.value.cpe)
    )
}
