/*
 * Sends a CPE document to a network printer over a raw TCP connection to port 9100, and the paper
 * width picks print58mm or print80mm to write it. closeQuietly is private to this file, so the
 * same-named helpers in the sibling files do not clash.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import java.io.OutputStream
import java.net.Socket

internal suspend fun PrinterCpePrintInteractor.printCpeBlock(
    printer: PrinterEntity,
    company: CompanyEntity,
    cpe: CpeEntity
) {
    var socket: Socket? = null
    var outputStream: OutputStream? = null

    try {
        // Raw TCP port of network ESC/POS printers
        socket = Socket(printer.ip, 9100)
        outputStream = socket.getOutputStream()

        // Any other paper width writes nothing, yet the connection is still opened, flushed and
        // closed.
        when (printer.printerPaperWidth) {
            PrinterPaperWidthEnum.Ticket58mm -> print58mm(outputStream, company, cpe)
            PrinterPaperWidthEnum.Ticket80mm -> print80mm(outputStream, company, cpe)
            else -> {}
        }
        outputStream.flush()
        outputStream.close()
        socket.close()
    } catch (ex: Exception) {
        // Ordinary exceptions are logged and swallowed, so the caller returns normally and cannot
        // tell that printing failed.
        ex.printStackTrace()
        closeQuietly(outputStream, socket)
    } catch (t: Throwable) {
        // Throwables that are not Exceptions, such as Errors, still release the connection before
        // propagating to the caller.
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
