/*
 * Prints a preparation order, together with company, establishment and device details, on a
 * network printer reached over a raw TCP socket. The paper width chooses the 80 mm or 58 mm check
 * routine, which writes to the socket's stream. The stream is then flushed and closed before the
 * socket is closed. A failure at any step is only printed, so the function always returns without
 * throwing.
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

internal fun PrinterCheckPrintInteractor.sendPreparationOrderToPrinter(
    printer: PrinterEntity,
    preparationOrder: PreparationOrderEntity,
    company: CompanyEntity,
    establishment: EstablishmentEntity,
    device: DeviceEntity
) {
    var outputStream: OutputStream? = null
    var socket: Socket? = null
    // This stays false whenever an exception skips the normal release sequence, and that tells the
    // finally block to clean up.
    var completed = false
    try {
        // Connecting blocks the calling thread until the printer answers or the attempt fails.
        socket = Socket(printer.ip, 9100)
        outputStream = socket.getOutputStream()
        // For a width not matched here, no layout is written and an empty connection is simply
        // closed.
        when (printer.printerPaperWidth) {
            PrinterPaperWidthEnum.Ticket80mm -> printCheckPreparationOrder80mm(
                outputStream = outputStream,
                preparationOrder = preparationOrder,
                company = company,
                establishment = establishment,
                device = device
            )

            PrinterPaperWidthEnum.Ticket58mm -> printCheckPreparationOrder58mm(
                outputStream = outputStream,
                preparationOrder = preparationOrder,
                company = company,
                establishment = establishment,
                device = device
            )

            else -> Unit
        }
        outputStream.flush()
        outputStream.close()
        socket.close()
        completed = true
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        // Resources are released here only when the normal path did not finish
        if (!completed) {
            // Flush and close each have their own try, so a failed flush still lets close run, and
            // the socket block below is still reached.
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
