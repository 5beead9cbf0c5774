/*
 * Prints a void voucher on the device's built-in printer, choosing a driver by the manufacturer
 * string in Build.BRAND. voucherSale and voucherVoid are the entry points: each picks which text
 * in PrintVoucherVM to use from Build.MODEL, then hands it to a Sunmi or Landi routine. The Sunmi
 * path queues raw commands and text in buffer mode and commits them in one final call. The Landi
 * path first waits on the printer status, then lays out the logo and text as bitmaps and starts
 * the print job. Both paths work through the sunmiPrinterService, landiPrinter and logoPrinter
 * members used here.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.text.Layout

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintVoucherVM
import com.sunmi.peripheral.printer.InnerResultCallback
import com.brirara.apiservice.aidl.printer.OnPrintListener

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.delay

import timber.log.Timber

import usdk.printer.VectorFormat
import usdk.printer.VectorPrinting
import usdk.printer.line.TextLine

class PrintVoucherImpl(
    context: Context,
    connectionUtil: ConnectionUtil,
    sharedPreferences: SharedPreferences
) : PrinterCore(context, connectionUtil, sharedPreferences), PrintVoucher {

    /**
     * The brand is matched on an upper-cased substring; a device whose brand contains neither
     * SUNMI nor LANDI matches no branch of the when, so nothing is printed.
     */
    override fun voucherSale(printVoucher: PrintVoucherVM) {
        when {
            Build.BRAND.uppercase().contains("SUNMI") -> {
                // Se debe validar los tipos de POS de Sunmi para este caso
                val text = when {
                    // Sunmi models whose name starts with P or V get voucher58 and every other
                    // Sunmi model gets voucher80; for example, a model reported as V2s upper-cases
                    // to V2S and selects voucher58.
                    Build.MODEL.uppercase().startsWith("P") -> printVoucher.voucher58
                    Build.MODEL.uppercase().startsWith("V") -> printVoucher.voucher58
                    else -> printVoucher.voucher80
                }
                saleSunmi(voucher = text)
            }
            Build.BRAND.uppercase().contains("LANDI") -> saleLandi(voucher = printVoucher.voucher58)
        }
    }

    /**
     * This is a suspend function because the Landi branch polls the printer status with delay
     * before printing; the branch selection is the same as in voucherSale.
     */
    override suspend fun voucherVoid(printVoucher: PrintVoucherVM) {
        when {
            Build.BRAND.uppercase().contains("SUNMI") -> {
                // Se debe validar los tipos de POS de Sunmi para este caso
                val text = when {
                    Build.MODEL.uppercase().startsWith("P") -> printVoucher.voucher58
                    Build.MODEL.uppercase().startsWith("V") -> printVoucher.voucher58
                    else -> printVoucher.voucher80
                }
                voidSunmi(voucher = text)
            }
            Build.BRAND.uppercase().contains("LANDI") -> voidLandi(voucher = printVoucher.voucher58)
        }
    }

    /**
     * Every printer call uses ?. so that a null service silently skips it; all commands between
     * enterPrinterBuffer and exitPrinterBufferWithCallback are queued and printed together at the
     * end.
     */
    private fun voidSunmi(voucher: String) {
        var papelImpr: PrinterPaperWidthEnum
        try {
            // let is called without ?., so a null service or paper reading still reaches the when
            // and takes the first branch, which falls back to the width reported by PrinterInner.
            papelImpr = sunmiPrinterService?.printerPaper.let {
                when {
                    it.isNull() -> PrinterInner.getPrinterPaperWidth()
                    // Any reported paper value other than Int.one is treated as the wider ticket;
                    // only a value equal to Int.one selects the narrower one.
                    it != Int.one -> PrinterPaperWidthEnum.Ticket80mm
                    else -> PrinterPaperWidthEnum.Ticket58mm
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If reading the paper width throws, the same PrinterInner default is used, so
            // papelImpr is always assigned before the blank lines below are built from it.
            papelImpr = PrinterInner.getPrinterPaperWidth()
        }

        // Inicialización de la impresora
        sunmiPrinterService?.printerInit(null)

        // Se entra en modo Buffer
        sunmiPrinterService?.enterPrinterBuffer(true)

        // Inicializa la impresora antes de imprimir
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.INITIALIZE, null)

        // Fija la distancia entre líneas
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR, null)

        // centrar
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)

        // Se imprime el logo de la empresa
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.printBitmap(logoPrinter), null)

        // Fuente A, sin énfasis y de tamaño normal
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)

        // Blank lines sized to the chosen paper width separate the logo from the voucher text.
        for (i in 0 until Int.two) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = papelImpr
                ), null
            )
        }

        // Impresion del voucher
        sunmiPrinterService?.printText(voucher, null)

        // avanzar 2 lineas para poder mover la impresion y corte automatico
        for (i in 0 until Int.two) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = papelImpr
                ), null
            )
        }

        // Corte de papel
        try {
            sunmiPrinterService?.cutPaper(null)
        } catch (e: Exception) {
            // If the device rejects the cut command, extra blank lines are fed instead so the
            // voucher still clears the tear bar.
            e.printStackTrace()
            for (i in 0 until Int.two) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.blankLine(
                        printerPaperWidth = papelImpr
                    ), null
                )
            }
        }

        var callback: InnerResultCallback? = null
        // A result callback is attached only on models starting with P2_SE, where it just logs the
        // print result; every other model commits the buffer with a null callback.
        if (Build.MODEL.uppercase().startsWith("P2_SE")) {
            callback = object : InnerResultCallback() {
                override fun onRunResult(isSuccess: Boolean) {}

                override fun onReturnString(result: String?) {}

                override fun onRaiseException(code: Int, msg: String?) {}

                override fun onPrintResult(code: Int, msg: String?) {
                    Timber.tag("printer").d("onPrintResult(code: $code, msg: $msg")
                }
            }
        }
        // Sale del modo buffer e imprime el contenido
        sunmiPrinterService?.exitPrinterBufferWithCallback(true, callback)
    }

    /**
     * The Landi path ignores the paper width chosen for Sunmi and initialises vector printing with
     * landiPaperWidth.
     */
    private suspend fun voidLandi(voucher: String) {
        // Espera mientras la impresora reporte el estado 247
        Timber.tag("landi").d("print-voucher -> status: ${landiPrinter?.status}")
        // The loop ends as soon as the status changes or landiPrinter is null, because a null
        // status never equals 247; delay suspends without blocking the thread.
        while (landiPrinter?.status == 247) {
            delay(200)
            Timber.tag("landi").d("print-voucher -> status: ${landiPrinter?.status}")
        }

        val papelImpl: PrinterPaperWidthEnum = PrinterPaperWidthEnum.Ticket58mm
        VectorPrinting.init(landiPaperWidth)

        val baos = ByteArrayOutputStream()
        val logoPrinter: Bitmap = logoPrinter
        // The logo is encoded as a JPEG at maximum quality because addBmpImage takes raw image
        // bytes rather than a Bitmap.
        logoPrinter.compress(Bitmap.CompressFormat.JPEG, 100, baos)

        landiPrinter?.addBmpImage(1, 145, baos.toByteArray())
        landiPrinter?.feedLine(4)

        // The voucher text is rendered into a centred bitmap at size 20, and the printer's
        // vertical spacing is set from that format's line spacing before the image is added.
        landiPrinter?.also {
            val align = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            align.setSize(20)
            val lineQR = TextLine(voucher, align)
            it.setYSpace(align.lineSpace)
            it.addBmpImage(Int.zero, Int.one, lineQR.generateBmpImage())
        }

        landiPrinter?.feedLine(3)
        landiPrinter?.addText(Int.zero, "  \n")
        // The listener ignores both the finish and the error callbacks, so print failures are not
        // reported back to the caller.
        landiPrinter?.startPrint(object : OnPrintListener.Stub() {
            override fun onFinish() {}

            override fun onError(code: Int) {}
        })
    }

    private fun saleSunmi(voucher: String) {

    }

    private fun saleLandi(voucher: String) {

    }
}
