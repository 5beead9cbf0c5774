/*
 * Sends a CPE to the printer for the checkout's attention area, reading the checkout from a holder
 * when the call runs. Print failures are logged and swallowed.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import kotlin.jvm.internal.Ref

private suspend fun CheckoutCompletedInteractor.printCpe(
    checkoutEntity: Ref.ObjectRef<CheckoutEntity>,
    cpeEntity: CpeEntity
) {
    try {
        // A checkout without an attention area passes a null area id to the print interactor.
        printerCpePrintInteractor.execute(
            PrinterCpePrintInteractor.Params(
                idAttentionArea = checkoutEntity.element.attentionArea?.id,
                cpe = cpeEntity
            )
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
