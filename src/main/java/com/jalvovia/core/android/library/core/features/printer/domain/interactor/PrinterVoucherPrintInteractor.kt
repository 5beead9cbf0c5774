/*
 * Prints a voucher on each network ticket printer that serves the relevant attention area. execute
 * reads this device's ID from shared preferences and loads its record. It then lists printers of
 * type Ticket and keeps those with a non-blank IP whose attention areas contain the requested
 * area, or the device's own area when none is requested. It calls printVoucher for each kept
 * printer in turn. printVoucher opens a socket to the printer and writes command bytes from
 * PrinterPaperGeneral and PrinterPaperRemote, choosing the voucher text that matches the printer's
 * paper width.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.OutputStream
import java.net.Socket

class PrinterVoucherPrintInteractor(val context: Context, private val deviceRepository: DeviceRepository, private val printerRepository: PrinterRepository, private val sharedPreferences: SharedPreferences) :  Interactor<PrinterVoucherPrintInteractor.Params,Unit>{

    /**
     * Both texts are required because the paper width is only known per printer. A non-null
     * idAttentionArea takes precedence over the device's attention area.
     */
    data class Params(
            val idAttentionArea: String? = null,
            val voucher58:String,
            val voucher80:String
    )

    override suspend fun execute(params: Params) {
        /**
         * Any failure while reading the device ID or loading the record yields null. In that case
         * only an explicit idAttentionArea can select printers.
         */
        val infoDevice: DeviceEntity? = try {
            val idDevice = SettingsCore.getDeviceId(sharedPreferences)
            deviceRepository.getById(idDevice)
        }catch (e: Exception){
            null
        }

        val printers = printerRepository.list(PrinterTypeEnum.Ticket)
                .filter {
                    // Example: with idAttentionArea "A", a printer with areas [A, B] and a
                    // non-blank IP is kept even if the device belongs to area B. A printer with
                    // areas [B] is dropped.
                    if(it.ip.isBlank()){
                        false
                    }else if(params.idAttentionArea != null){
                        it.attentionAreas.any {
                            it.id == params.idAttentionArea
                        }
                    }else if(infoDevice?.attentionArea != null){
                        it.attentionAreas.any {
                            it.id == infoDevice.attentionArea?.id
                        }
                    }else{
                        // When neither area is known, no printer matches and execute returns
                        // without printing or failing.
                        false
                    }
                }

        /**
         * Printers are handled one after another. An Exception for one printer is caught inside
         * printVoucher, so the rest still print.
         */
        printers.forEach {
            printVoucher(it, params.voucher58, params.voucher80)
        }
    }

    private suspend fun printVoucher(printer: PrinterEntity,voucher58:String,voucher80:String){
        // Blocking socket I/O runs on the IO dispatcher instead of the caller's thread.
        withContext(Dispatchers.IO){
            var socket: Socket? = null
            var outputStream: OutputStream? = null
            try {
                // Raw TCP printing port
                socket = Socket(printer.ip, 9100)
                outputStream = socket.getOutputStream()
                // The logo bitmap is generated for this printer's paper width.
                val bitmap = Logo.generateLogoPrinter(context, printer.printerPaperWidth)
                outputStream.write(PrinterPaperGeneral.INITIALIZE)
                outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
                outputStream.write(PrinterPaperGeneral.FONT_A)
                outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
                outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
                outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
                outputStream.write(PrinterPaperGeneral.printBitmap(bitmap))
                outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
                outputStream.write(PrinterPaperRemote.BREAK_LINE)
                outputStream.write(PrinterPaperRemote.BREAK_LINE)
                outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
                // Ticket80mm gets voucher80; any other width falls back to voucher58.
                outputStream.write(
                        PrinterPaperRemote.printText(
                                if(printer.printerPaperWidth == PrinterPaperWidthEnum.Ticket80mm) voucher80
                                else voucher58
                        )
                )
                outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
                outputStream.write(PrinterPaperRemote.BREAK_LINE)
                outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
                // The cut follows the last break line. flush comes before close so buffered bytes
                // reach the printer.
                outputStream.write(PrinterPaperRemote.CUT_PAPER)
                outputStream.flush()
                outputStream.close()
                socket.close()
            } catch (e: Exception) {
                // Exceptions are logged and swallowed. Each cleanup call has its own try, so a
                // failing flush or stream close still lets the socket close.
                e.printStackTrace()
                if(outputStream != null){
                    try {
                        outputStream.flush()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        outputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if(socket != null){
                    try {
                        socket.close()
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            } catch (e: Throwable) {
                // Other Throwables get the same cleanup, but are rethrown below so they propagate
                // out of execute and stop the remaining printers.
                if(outputStream != null){
                    try {
                        outputStream.flush()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        outputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if(socket != null){
                    try {
                        socket.close()
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                throw e
            }
        }
    }

}
