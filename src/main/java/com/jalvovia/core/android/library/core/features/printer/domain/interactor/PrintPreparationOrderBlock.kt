/*
 * Prints a preparation order on a network printer through a raw TCP connection to port 9100. The
 * order, company, establishment and device all go to print58mm or print80mm, as the printer's
 * paper width selects. Failures are logged and swallowed after closeQuietly releases the
 * half-opened stream and socket, and only non-Exception throwables propagate.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import java.io.OutputStream
import java.net.Socket

internal suspend fun PrinterPreparationOrderPrintInteractor.printPreparationOrderBlock(
    printer: PrinterEntity,
    preparationOrder: PreparationOrderEntity,
    company: CompanyEntity,
    establishment: EstablishmentEntity,
    device: DeviceEntity
) {
    var socket: Socket? = null
    var outputStream: OutputStream? = null

    try {
        // Raw TCP port of network ESC/POS printers
        socket = Socket(printer.ip, 9100)
        outputStream = socket.getOutputStream()

        when (printer.printerPaperWidth) {
            PrinterPaperWidthEnum.Ticket58mm -> print58mm(outputStream, preparationOrder, company, establishment, device)
            PrinterPaperWidthEnum.Ticket80mm -> print80mm(outputStream, preparationOrder, company, establishment, device)
            else -> {}
        }
        // Flushing pushes out any bytes the print function left buffered, and the stream is closed
        // before its socket.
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

/**
 * Each step has its own try, so a failing flush does not skip the close and a failing stream close
 * does not leave the socket open; a null argument means that resource was never opened.
 */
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
