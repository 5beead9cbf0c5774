/*
 * Prints the CPE through the printer interactor; any Exception is printed as a stack trace and
 * dropped, so a print failure does not reach the caller.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity

internal suspend fun CheckoutCreateCompletedInteractor.printCpe(cpe: CpeEntity){
    try {

        printerCpePrintInteractor.execute(
                PrinterCpePrintInteractor.Params(
                        cpe = cpe
                )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
