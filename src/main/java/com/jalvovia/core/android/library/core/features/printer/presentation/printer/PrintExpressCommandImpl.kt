/*
 * Prints an order ticket from a PrintExpressCommandVM on the device's built-in printer: a title,
 * an optional customer name, one row per product with quantity, description lines and a note, then
 * an optional order-wide note. expressCommand picks the printing path from Build.BRAND. The Sunmi
 * path sends raw control bytes and text into the service's printer buffer and commits them in one
 * step at the end. The Landi path waits for the printer to leave status 247, then renders most
 * lines as bitmaps with a size-20 vector format before starting the job. Both paths use the
 * printer handles inherited from PrinterCore through null-safe calls, so a missing handle skips
 * steps silently instead of failing.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.Layout

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintExpressCommandVM
import com.sunmi.peripheral.printer.InnerResultCallback
import com.brirara.apiservice.aidl.printer.OnPrintListener

import kotlinx.coroutines.delay

import timber.log.Timber

import usdk.printer.VectorFormat
import usdk.printer.VectorPrinting
import usdk.printer.line.TextLine

/**
 * Implements PrintExpressCommand on top of PrinterCore, which supplies context,
 * sunmiPrinterService and landiPrinter; the class keeps no state of its own.
 */
class PrintExpressCommandImpl constructor(
    context: Context,
    connectionUtil: ConnectionUtil,
    sharedPreferences: SharedPreferences
) : PrinterCore(context, connectionUtil, sharedPreferences), PrintExpressCommand {
    /**
     * Both the brand and the search word are upper-cased, so "Sunmi" and "SUNMI" both match. The
     * Sunmi check runs first, and a brand containing neither word prints nothing and returns
     * normally.
     */
    override suspend fun expressCommand(printExpressCommand: PrintExpressCommandVM) {
        if (Build.BRAND.uppercase().contains("sunmi".uppercase())) {
            sunmi(printExpressCommand = printExpressCommand)
        } else if (Build.BRAND.uppercase().contains("landi".uppercase())) {
            landi(printExpressCommand = printExpressCommand)
        }
    }

    /**
     * Builds the whole ticket as one buffered Sunmi job without suspending, so it runs to
     * completion on the calling coroutine's thread.
     */
    private fun sunmi(printExpressCommand: PrintExpressCommandVM) {
        // Paper width feeds every blankLine call below. A printerPaper value of 1 gives Ticket58mm
        // and any other value, such as 2, gives Ticket80mm. A null service or a thrown exception
        // falls back to the width stored in PrinterInner.
        val paperWidth: PrinterPaperWidthEnum = try {
            when (sunmiPrinterService?.printerPaper) {
                null -> PrinterInner.printerPaperWidth
                Int.one -> PrinterPaperWidthEnum.Ticket58mm
                else -> PrinterPaperWidthEnum.Ticket80mm
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PrinterInner.printerPaperWidth
        }
        // enterPrinterBuffer(true) opens the buffer that collects every later command until
        // exitPrinterBufferWithCallback commits it at the end.
        sunmiPrinterService?.printerInit(null)
        sunmiPrinterService?.enterPrinterBuffer(true)
        // Each raw sequence stays in effect for the text after it until another sequence changes
        // it. That is why bold is switched off and alignment set back to left right after the
        // title.
        sunmiPrinterService?.sendRAWData(
            PrinterPaperGeneral.INITIALIZE,
            null
        )
        sunmiPrinterService?.sendRAWData(
            PrinterPaperGeneral.FONT_A,
            null
        )
        sunmiPrinterService?.sendRAWData(
            PrinterPaperGeneral.FONT_SIZE_NORMAL,
            null
        )
        sunmiPrinterService?.sendRAWData(
            PrinterPaperGeneral.ALIGN_CENTER,
            null
        )
        sunmiPrinterService?.sendRAWData(
            PrinterPaperGeneral.FONT_EMPHASIS_BOLD,
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(
                text = context.getString(R.string.printer_express_command_command)
            ), null
        )
        sunmiPrinterService?.sendRAWData(
            PrinterPaperGeneral.FONT_EMPHASIS_NORMAL,
            null
        )
        sunmiPrinterService?.sendRAWData(
            PrinterPaperGeneral.ALIGN_LEFT,
            null
        )
        // The customer block prints only for a non-blank name, after two spacer lines. The name
        // passes through printTextWithBreakLine before it is substituted into the localized
        // template.
        if (printExpressCommand.customer.name.isNotBlank()) {
            for (i in 0 until Int.two)
                sunmiPrinterService?.printText(
                    PrinterPaperInner.blankLine(
                        printerPaperWidth = paperWidth
                    ), null
                )
            sunmiPrinterService?.printText(
                context.getString(
                    R.string.printer_express_command_customer,
                    PrinterPaperInner.printTextWithBreakLine(
                        text = printExpressCommand.customer.name
                    )
                ), null
            )
        }
        // These two blank lines always come before the product list, whether or not the customer
        // block printed.
        for (i in 0 until Int.two)
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = paperWidth
                ), null
            )
        // Each product prints one two-column row holding the name and the quantity with its unit
        // symbol. printColumns receives alignment codes 0 and 2, weights 3 and 1, and the current
        // paper width.
        printExpressCommand.products.forEach { product ->
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    texts = arrayListOf(
                        product.name, product.quantity.toStringUnitMeasurementWithSymbol(
                            unitMeasurementType = product.unitMeasurementType
                        )
                    ),
                    alignments = arrayListOf(
                        Int.zero,
                        Int.two
                    ),
                    weights = arrayListOf(
                        Int.three,
                        Int.one
                    ),
                    printerPaperWidth = paperWidth
                ), null
            )
            // The description is split on newlines and blank pieces are dropped, so "Rare\n\nNo
            // salt" prints two lines. Each piece is cut to at most 34 characters, so a
            // 50-character piece keeps characters 0 to 33, and then gets a two-space indent.
            if (product.description.isNotBlank()) {
                product.description.split(
                    "\n"
                ).filter {
                    it.isNotBlank()
                }.forEach {
                    sunmiPrinterService?.printText(
                        "  " + PrinterPaperInner.printTextWithBreakLine(
                            text = it.substring(
                                0,
                                if (it.length.isGt(34)) 34
                                else it.length
                            )
                        ), null
                    )
                }
            }
            // The product note is indented by two spaces so it sits under its row. Unlike
            // description lines, it is not truncated.
            if (product.note.isNotBlank()) {
                sunmiPrinterService?.printText(
                    "  " + context.getString(
                        R.string.printer_express_command_note,
                        PrinterPaperInner.printTextWithBreakLine(
                            text = product.note
                        )
                    ), null
                )
            }
        }
        // The order-wide note gets two spacer lines, a localized heading and then the note text,
        // which is not truncated.
        if (printExpressCommand.note.isNotBlank()) {
            for (i in 0 until Int.two)
                sunmiPrinterService?.printText(
                    PrinterPaperInner.blankLine(
                        printerPaperWidth = paperWidth
                    ), null
                )
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = context.getString(R.string.printer_express_command_order_note)
                ), null
            )
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = printExpressCommand.note
                ), null
            )
        }
        for (i in 0 until Int.two)
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = paperWidth
                ), null
            )
        // If cutPaper throws, three blank lines are printed in place of the cut, so the job still
        // ends with extra feed.
        try {
            sunmiPrinterService?.cutPaper(null)
        } catch (e: Exception) {
            e.printStackTrace()
            for (i in 0 until Int.three)
                sunmiPrinterService?.printText(
                    PrinterPaperInner.blankLine(
                        printerPaperWidth = paperWidth
                    ), null
                )
        }
        // Passing true commits the buffered job. A result callback is attached only on models
        // whose name starts with P2_SE, and it only logs onPrintResult, so other models and other
        // outcomes report nothing back to the caller.
        sunmiPrinterService?.exitPrinterBufferWithCallback(
            true,
            if (Build.MODEL.uppercase().startsWith("P2_SE".uppercase())) {
                object : InnerResultCallback() {
                    override fun onRunResult(isSuccess: Boolean) {

                    }

                    override fun onReturnString(result: String?) {

                    }

                    override fun onRaiseException(code: Int, msg: String?) {

                    }

                    override fun onPrintResult(code: Int, msg: String?) {
                        Timber.tag("printer").d("onPrintResult(code: $code, msg: $msg")

                    }
                }
            } else null
        )

    }

    /**
     * Suspends while waiting, so it must be called from a coroutine. With a null landiPrinter the
     * status reads null, the wait loop is skipped and every later call does nothing.
     */
    private suspend fun landi(printExpressCommand: PrintExpressCommandVM) {
        Timber.tag("landi").d("print-express-command -> status: ${landiPrinter?.status}")
        // Wait while the printer reports status 247 (busy)
        while (landiPrinter?.status == 247) {
            // Polls every 200 ms with no upper limit and logs each status. The loop ends only when
            // the status is no longer 247.
            delay(200)
            Timber.tag("landi").d("print-express-command -> status: ${landiPrinter?.status}")
        }
        // VectorPrinting is initialised with 384 before any TextLine bitmap below is generated.
        VectorPrinting.init(384)
        // The title is the only content sent as plain text through addText; every later section
        // except the final short line is rendered as a bitmap.
        landiPrinter?.addText(
            Int.one,
            context.getString(R.string.printer_express_command_command)
        )
        if (printExpressCommand.customer.name.isNotBlank()) {
            landiPrinter?.feedLine(Int.two)
            // Each bitmap line repeats the same steps: build a size-20 normal-alignment format,
            // make a TextLine from it, call setYSpace with the format's line spacing, then add the
            // rendered bitmap with addBmpImage. A style change must therefore be made in every
            // copy.
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL).apply {
                    setSize(20)
                }
                val text = TextLine(
                    context.getString(
                        R.string.printer_express_command_customer,
                        PrinterPaperInner.printTextWithBreakLine(
                            text = printExpressCommand.customer.name
                        )
                    ),
                    format
                )
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(
                    0,
                    1,
                    text.generateBmpImage()
                )
            }
        }
        // This spacer before the products prints whether or not the customer block printed.
        landiPrinter?.feedLine(Int.two)
        // Rows are built by getColumns with columnWidth 32 and breakLine false. Its output is
        // split on newlines and blank lines are dropped, so if a row comes back as several lines,
        // each line becomes its own bitmap.
        printExpressCommand.products.forEach { product ->
            PrinterPaperGeneral.getColumns(
                texts = listOf(
                    product.name, product.quantity.toStringUnitMeasurementWithSymbol(
                        unitMeasurementType = product.unitMeasurementType
                    )
                ),
                alignments = listOf(
                    Int.zero,
                    Int.two
                ),
                weights = listOf(
                    Int.three,
                    Int.one
                ),
                columnWidth = 32,
                breakLine = false
            ).split("\n").filter {
                it.isNotBlank()
            }.forEach {
                landiPrinter?.let { printer ->
                    val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL).apply {
                        setSize(20)
                    }
                    val text = TextLine(
                        it,
                        format
                    )
                    printer.setYSpace(format.lineSpace)
                    printer.addBmpImage(
                        0,
                        1,
                        text.generateBmpImage()
                    )
                }
            }
            // The same rule as the Sunmi path applies: blank pieces are dropped and each piece is
            // cut to 34 characters. The two-space indent is added after the cut, so a rendered
            // line holds up to 36 characters.
            if (product.description.isNotBlank()) {
                product.description.split("\n").filter {
                    it.isNotBlank()
                }.forEach {
                    landiPrinter?.let { printer ->
                        val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL).apply {
                            setSize(20)
                        }
                        val text = TextLine(
                            "  " + it.substring(
                                0,
                                if (it.length.isGt(34)) 34
                                else it.length
                            ),
                            format
                        )
                        printer.setYSpace(format.lineSpace)
                        printer.addBmpImage(
                            0,
                            1,
                            text.generateBmpImage()
                        )
                    }
                }
            }
            // The product note is indented and not truncated. As on the Sunmi path, it passes
            // through printTextWithBreakLine before it is put into the localized template.
            if (product.note.isNotBlank()) {
                landiPrinter?.let { printer ->
                    val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL).apply {
                        setSize(20)
                    }
                    val text = TextLine(
                        "  " + context.getString(
                            R.string.printer_express_command_note,
                            PrinterPaperInner.printTextWithBreakLine(
                                text = product.note
                            )
                        ),
                        format
                    )
                    printer.setYSpace(format.lineSpace)
                    printer.addBmpImage(
                        0,
                        1,
                        text.generateBmpImage()
                    )
                }
            }
        }
        // The order note heading and body are drawn as two separate bitmaps after a two-line feed.
        // The body is rendered as given, without splitting or truncation.
        if (printExpressCommand.note.isNotBlank()) {
            landiPrinter?.feedLine(Int.two)
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL).apply {
                    setSize(20)
                }
                val text = TextLine(
                    context.getString(
                        R.string.printer_express_command_order_note
                    ),
                    format
                )
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(
                    0,
                    1,
                    text.generateBmpImage()
                )
            }
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL).apply {
                    setSize(20)
                }
                val text = TextLine(
                    printExpressCommand.note,
                    format
                )
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(
                    0,
                    1,
                    text.generateBmpImage()
                )
            }
        }
        // Feeds five lines and then adds a short text line at the end of the queued content,
        // before the job starts.
        landiPrinter?.feedLine(Int.five)
        landiPrinter?.addText(
            Int.zero, "  \n"
        )
        Timber.tag("landi").d("bp -> status: ${landiPrinter?.status}")
        // Starts the queued job. Both onError and onFinish are empty, so the method returns
        // without knowing whether printing succeeded.
        landiPrinter?.startPrint(object : OnPrintListener.Stub() {
            override fun onError(code: Int) {

            }

            override fun onFinish() {

            }
        })
    }
}
