/*
 * Finds the ticket printers that should print a cash register close, using the company,
 * establishment and device whose ids are stored in SharedPreferences. Printers must have a
 * non-blank IP and serve the chosen attention area. printBalance opens a raw TCP connection to one
 * printer on a background IO thread, writes by paper width and always closes the stream and
 * socket.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity

import java.io.OutputStream
import java.net.Socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrinterCashRegisterClosePrintInteractor(
    private val context: Context,
    private val companyRepository: CompanyRepository,
    private val establishmentRepository: EstablishmentRepository,
    private val deviceRepository: DeviceRepository,
    private val printerRepository: PrinterRepository,
    private val sharedPreferences: SharedPreferences,
) : Interactor<PrinterCashRegisterClosePrintInteractor.Params, Unit> {

    /**
     * idAttentionArea overrides the device's own attention area when not null.
     */
    data class Params(
        val idAttentionArea: String? = null,
        val cashRegisterBalanceNational: CashRegisterBalanceEntity,
        val cashRegisterBalanceForeign: CashRegisterBalanceEntity
    )

    override suspend fun execute(params: Params) {

        val company = companyRepository.get(
            id = SettingsCore.getCompanyId(sharedPreferences)
        )
        val establishment = establishmentRepository.getById(
            id = SettingsCore.getEstablishmentId(sharedPreferences)
        )
        val device = deviceRepository.getById(
            id = SettingsCore.getDeviceId(sharedPreferences)
        )

        /**
         * For example, with idAttentionArea "A", only printers listing an area with id "A" remain.
         * With null and a device that has no attention area, every printer is filtered out and the
         * list is empty.
         */
        val printers = printerRepository.list(PrinterTypeEnum.Ticket)
            .filter { it.ip.isNotBlank() }
            .filter {
                if (params.idAttentionArea != null) {
                    it.attentionAreas.any { item -> item.id == params.idAttentionArea }
                } else {
                    val attentionArea = device.attentionArea
                    if (attentionArea != null) {
                        it.attentionAreas.any { item -> item.id == attentionArea.id }
                    } else {
                        false
                    }
                }
            }

        printers.forEach {
        }
    }

    /**
     * Runs on Dispatchers.IO because the socket connect and writes block. Printers are reached at
     * their IP on fixed port 9100.
     */
    private suspend fun printBalance(
        printer: PrinterEntity
    ) = withContext(Dispatchers.IO) {
        var socket: Socket? = null
        var outputStream: OutputStream? = null

        try {
            socket = Socket(printer.ip, 9100)
            outputStream = socket.getOutputStream()

            // A paper width other than 80mm or 58mm writes nothing, but the connection is still
            // opened, flushed and closed.
            when(printer.printerPaperWidth) {
                PrinterPaperWidthEnum.Ticket80mm -> print80mm(
                    outputStream = outputStream
                )
                PrinterPaperWidthEnum.Ticket58mm -> print58mm(
                    outputStream = outputStream
                )
                else -> Unit
            }

            // Flushing before closing pushes any buffered bytes to the printer before the stream
            // shuts.
            outputStream.flush()
            outputStream.close()
            socket.close()
        } catch (e: Exception) {
            // Any Exception is logged and swallowed, so the caller sees a normal return. Each
            // cleanup step has its own try, so a failed flush or stream close still lets the
            // socket close.
            e.printStackTrace()
            try {
                outputStream?.flush()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            try {
                outputStream?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            try {
                socket?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (e: Throwable) {
            // Throwables that are not Exceptions get the same cleanup but are rethrown afterwards.
            try {
                outputStream?.flush()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            try {
                outputStream?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            try {
                socket?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            throw e
        }

        // Makes the withContext block yield Unit whichever branch ran.
        Unit
    }

    private fun print80mm(outputStream: OutputStream) {
    }

    private fun print58mm(outputStream: OutputStream) {
    }

}
