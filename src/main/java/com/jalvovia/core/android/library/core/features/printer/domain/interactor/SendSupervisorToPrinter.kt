/*
 * Prints a supervisor ticket for a checkout, covering a list of preparation areas, on a network
 * printer reached by a raw TCP socket. Paper width routes the work to the 80 mm or 58 mm
 * supervisor routine, which writes into the socket's stream. The stream is flushed and closed,
 * then the socket, before success is recorded. Exceptions are printed and swallowed, so the
 * function returns normally even when nothing reached the printer.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity

import java.io.OutputStream
import java.net.Socket
import java.util.Date

internal fun PrinterCheckoutCommandPrintInteractor.sendSupervisorToPrinter(
    printer: PrinterEntity,
    checkout: CheckoutEntity,
    preparationAreas: List<PreparationAreaEntity>,
    attentionArea: AttentionAreaEntity,
    issueDate: Date
) {
    // The variables are declared before the try so that the finally block can see resources opened
    // before an exception.
    var outputStream: OutputStream? = null
    var socket: Socket? = null
    var completed = false
    try {
        // The connection is made synchronously, so this blocks until it succeeds or throws.
        socket = Socket(printer.ip, 9100)
        outputStream = socket.getOutputStream()
        // The whole preparation-area list goes to one routine, so every area is covered by this
        // single connection.
        when (printer.printerPaperWidth) {
            PrinterPaperWidthEnum.Ticket80mm -> supervisor80mm(
                outputStream = outputStream,
                checkout = checkout,
                preparationAreas = preparationAreas,
                attentionAreaEntity = attentionArea,
                issueDate = issueDate
            )

            PrinterPaperWidthEnum.Ticket58mm -> supervisor58mm(
                outputStream = outputStream,
                checkout = checkout,
                preparationAreas = preparationAreas,
                attentionAreaEntity = attentionArea,
                issueDate = issueDate
            )

            else -> Unit
        }
        outputStream.flush()
        outputStream.close()
        socket.close()
        // If this line is not reached, the finally block repeats flush and close, each guarded on
        // its own.
        completed = true
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        // Resources are released here only when the normal path did not finish
        if (!completed) {
            outputStream?.apply {
                try {
                    flush()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                try {
                    close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            socket?.apply {
                try {
                    close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
