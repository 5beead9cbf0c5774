/*
 * Sends a checkout receipt to a network printer by opening a raw TCP connection to port 9100 at
 * the printer's IP and letting the interactor's print58mm or print80mm write to the socket's
 * output stream, chosen by the configured paper width. The stream and socket are released on both
 * paths: the success path flushes and closes them in order, while a failure hands whatever was
 * opened to closeQuietly.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import java.io.OutputStream
import java.net.Socket

internal suspend fun PrinterCheckoutPrintInteractor.printCheckoutBlock(
    printer: PrinterEntity,
    company: CompanyEntity,
    checkout: CheckoutEntity
) {
    // Declared outside the try so the catch blocks can close whatever was opened before a failure;
    // both stay null if the Socket constructor throws.
    var socket: Socket? = null
    var outputStream: OutputStream? = null

    try {
        // Raw TCP port of network ESC/POS printers
        socket = Socket(printer.ip, 9100)
        outputStream = socket.getOutputStream()

        when (printer.printerPaperWidth) {
            PrinterPaperWidthEnum.Ticket58mm -> print58mm(outputStream, company, checkout)
            PrinterPaperWidthEnum.Ticket80mm -> print80mm(outputStream, company, checkout)
            else -> {}
        }
        outputStream.flush()
        outputStream.close()
        socket.close()
    } catch (ex: Exception) {
        ex.printStackTrace()
        closeQuietly(outputStream, socket)
    } catch (t: Throwable) {
        closeQuietly(outputStream, socket)
        throw t
    }
}

private fun closeQuietly(outputStream: OutputStream?, socket: Socket?) {
    if (outputStream != null) {
        try {
            outputStream.flush()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            outputStream.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    if (socket != null) {
        try {
            socket.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
