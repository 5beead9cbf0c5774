/*
 * Prints a shopping-cart check on a network printer over a raw TCP socket, using company,
 * establishment and device details. The printer's paper width decides whether the 80 mm or the 58
 * mm routine writes the check into the socket's output stream. The normal path flushes, closes the
 * stream, then closes the socket. Exceptions are printed rather than propagated, so printing
 * problems are never reported to the caller.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity

import java.io.OutputStream
import java.net.Socket

internal fun PrinterCheckPrintInteractor.sendShoppingCartToPrinter(
    printer: PrinterEntity,
    shoppingCart: ShoppingCartEntity,
    company: CompanyEntity,
    establishment: EstablishmentEntity,
    device: DeviceEntity
) {
    var outputStream: OutputStream? = null
    var socket: Socket? = null
    var completed = false
    try {
        // The host comes from the printer entity and the port is fixed. Connection failures land
        // in the catch below.
        socket = Socket(printer.ip, 9100)
        outputStream = socket.getOutputStream()
        // Only the two listed widths produce output. Any other value leaves the stream empty.
        when (printer.printerPaperWidth) {
            PrinterPaperWidthEnum.Ticket80mm -> printCheckShoppingCart80mm(
                outputStream = outputStream,
                shoppingCart = shoppingCart,
                company = company,
                establishment = establishment,
                device = device
            )

            PrinterPaperWidthEnum.Ticket58mm -> printCheckShoppingCart58mm(
                outputStream = outputStream,
                shoppingCart = shoppingCart,
                company = company,
                establishment = establishment,
                device = device
            )

            else -> Unit
        }
        outputStream.flush()
        outputStream.close()
        socket.close()
        // The flag turns true only after all three release calls succeed, so a throw during any of
        // them leads to the cleanup below.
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
            // The socket is closed on its own even when closing the stream failed above, so the
            // connection is not left open.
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
