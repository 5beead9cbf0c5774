/*
 * Sends a preparation-area ticket for one checkout to a network printer over a raw TCP socket. The
 * printer's paper width selects the 80 mm or 58 mm layout routine, which writes into the socket's
 * output stream. After that the stream is flushed and closed, and then the socket is closed.
 * Errors are printed and not rethrown, so the caller sees a normal return whether or not anything
 * printed.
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

internal fun PrinterCheckoutCommandPrintInteractor.sendPreparationAreaToPrinter(
    printer: PrinterEntity,
    checkout: CheckoutEntity,
    preparationArea: PreparationAreaEntity,
    attentionArea: AttentionAreaEntity,
    issueDate: Date
) {
    // These are nullable and declared outside the try so that the finally block can release
    // whatever was opened before a failure.
    var outputStream: OutputStream? = null
    var socket: Socket? = null
    var completed = false
    try {
        // The constructor connects straight away and blocks. An unreachable host fails here,
        // before any bytes are written.
        socket = Socket(printer.ip, 9100)
        outputStream = socket.getOutputStream()
        // Any width other than these two writes nothing, but the connection is still opened,
        // flushed and closed.
        when (printer.printerPaperWidth) {
            PrinterPaperWidthEnum.Ticket80mm -> preparationArea80mm(
                outputStream = outputStream,
                checkout = checkout,
                preparationAreaEntity = preparationArea,
                attentionAreaEntity = attentionArea,
                issueDate = issueDate
            )

            PrinterPaperWidthEnum.Ticket58mm -> preparationArea58mm(
                outputStream = outputStream,
                checkout = checkout,
                preparationAreaEntity = preparationArea,
                attentionAreaEntity = attentionArea,
                issueDate = issueDate
            )

            else -> Unit
        }
        outputStream.flush()
        outputStream.close()
        socket.close()
        // This is set only after socket.close succeeds. If flush or either close throws first, the
        // finally block tries every release step again.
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
