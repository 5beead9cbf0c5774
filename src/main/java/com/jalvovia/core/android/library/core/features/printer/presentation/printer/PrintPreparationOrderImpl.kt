/*
 * Prints a preparation pre-check ticket on the device's built-in printer, taking a Sunmi or a
 * Landi path based on the device brand. Both paths lay out the same content in the same order:
 * logo, company and establishment header, cashier and waiter, an optional dining table, a
 * pre-check banner between dividers, one block per product, subtotal, discount and a bold total,
 * then a closing banner. The Sunmi path sends text and raw formatting commands into a printer
 * buffer and commits it at the end. The Landi path first waits while the printer status is 247,
 * draws most lines as bitmaps, and calls startPrint once everything is queued. The printer
 * handles, logo and context it uses are inherited from PrinterCore.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.text.Layout.Alignment

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurement
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrinterPreparationOrderVM
import com.sunmi.peripheral.printer.InnerResultCallback
import com.brirara.apiservice.aidl.printer.OnPrintListener

import java.io.ByteArrayOutputStream
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.delay

import timber.log.Timber

import usdk.printer.VectorFormat
import usdk.printer.VectorPrinting
import usdk.printer.line.TextLine

/**
 * Implements PrintPreparationOrder on top of PrinterCore, which supplies sunmiPrinterService,
 * landiPrinter, logoPrinter and context. The constructor only passes its three arguments on to
 * PrinterCore.
 */
class PrintPreparationOrderImpl(context: Context, connectionUtil: ConnectionUtil, sharedPreferences: SharedPreferences) :
    PrinterCore(context, connectionUtil, sharedPreferences), PrintPreparationOrder {

    /**
     * Build.BRAND is upper-cased with Locale.ROOT, so the match ignores case. SUNMI is tested
     * first, so a brand containing both words takes the Sunmi path. Any other brand prints
     * nothing. The function is suspend because the Landi path waits with delay.
     */
    override suspend fun preparationOrder(printerPreparationOrder: PrinterPreparationOrderVM) {
        when {
            Build.BRAND.uppercase(Locale.ROOT).contains("SUNMI") -> {
                sunmi(printerPreparationOrder)
            }
            Build.BRAND.uppercase(Locale.ROOT).contains("LANDI") -> {
                landi(printerPreparationOrder)
            }
        }
    }

    /**
     * Every call uses ?., so a null sunmiPrinterService turns the whole method into a silent
     * no-op. Formatting is set by raw command bytes that apply to the text that follows, which is
     * why bold is switched on and then back to normal around single lines.
     */
    private fun sunmi(
        printerPreparationOrder: PrinterPreparationOrderVM) {
        // The width is resolved as follows: a null printerPaper falls back to
        // PrinterInner.printerPaperWidth, 1 maps to 58 mm, and any other value maps to 80 mm. An
        // exception while reading the value also falls back, so ppwe always gets a width.
        val ppwe = try {
            val printerPaper = sunmiPrinterService?.printerPaper
            if (printerPaper.isNull()) {
                PrinterInner.printerPaperWidth
            } else {
                when (printerPaper) {
                    Int.one -> PrinterPaperWidthEnum.Ticket58mm
                    else -> PrinterPaperWidthEnum.Ticket80mm
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PrinterInner.printerPaperWidth
        }

        // Buffering starts before any content, so everything up to exitPrinterBufferWithCallback
        // is committed together. The raw commands after it reset the printer and then set line
        // spacing, font, weight, size and centre alignment for the header.
        sunmiPrinterService?.printerInit(null)
        sunmiPrinterService?.enterPrinterBuffer(true)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.INITIALIZE, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)

        // PrinterPaperGeneral.printBitmap turns the logo into raw bytes, which are sent while
        // centre alignment is active. Two blank lines sized for ppwe follow.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.printBitmap(logoPrinter), null)

        repeat(Int.two) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = ppwe), null) }

        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printerPreparationOrder.company.businessName), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printerPreparationOrder.company.documentIdentity.documentOrGeneric), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printerPreparationOrder.company.fiscalAddress), null)
        // District, province and department share one line, joined as "A, B, C" through positional
        // format arguments.
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(String.format("%1\$s, %2\$s, %3\$s", printerPreparationOrder.company.district, printerPreparationOrder.company.province, printerPreparationOrder.company.department)), null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        // Only the establishment line is bold. Emphasis is reset right after it, so the cashier
        // and waiter lines print in normal weight.
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.resources.getString(R.string.printer_preparation_order_establishment, printerPreparationOrder.establishment.name)), null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_preparation_order_cash_drawer, printerPreparationOrder.device.name)), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_preparation_order_waiter, printerPreparationOrder.waiter.fullName)), null)
        // A null diningTableName leaves the line out entirely. Otherwise the table line is printed
        // in bold and normal emphasis is restored afterwards.
        printerPreparationOrder.diningTableName?.let {
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
            sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_preparation_order_dining_table, it)), null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        }

        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        // The pre-check banner sits between two sunmiDivider calls, both drawn for the detected
        // width ppwe.
        sunmiDivider(ppwe)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_preparation_order_pre_check)), null)
        sunmiDivider(ppwe)

        // Each product prints a name and amount row, then optional lines for quantity times unit
        // price, discount, description and license plate, each only when its own condition holds.
        // The row amount is price times quantity: price 4.5 with quantity 2 prints 9.0, formatted
        // with the product's currency.
        printerPreparationOrder.products.forEach { prpv ->
            sunmiPrinterService?.printText(PrinterPaperInner.printColumns(
                arrayListOf(prpv.name, (prpv.price * prpv.quantity).toStringCurrencyWithSymbol(prpv.currency)),
                arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one), printerPaperWidth = ppwe), null)
            // The detail line appears when different reports the quantity is not 1 at the unit's
            // decimals, or whenever the unit is measurable. So quantity 2 prints "2 X price",
            // while a single non-measurable unit skips the line.
            if (prpv.quantity.different(Double.one, prpv.unitMeasurementType.decimals) || prpv.unitMeasurementType.isMeasurable)
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printTextWithBreakLine(
                        StringBuilder(" ")
                        .append(prpv.quantity.toStringUnitMeasurementWithSymbol(prpv.unitMeasurementType))
                        .append(" X ")
                        .append(prpv.price.toStringCurrencyWithSymbol(prpv.currency))
                        .toString()
                    ), null)
            // Only a positive discount prints, as abs(discount × quantity) × -1. For example, a
            // discount of 1.5 on quantity 2 gives abs(3.0) × -1 = -3.0.
            if (prpv.discount.isGtZero())
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printColumns(
                        arrayListOf(" ${context.getString(R.string.printer_preparation_order_discount)}",
                            ((abs(prpv.discount * prpv.quantity)) * -Int.one).toStringCurrencyWithSymbol(prpv.currency)),
                        arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one), printerPaperWidth = ppwe), null)

            // Each line of a multi-line description becomes its own row behind a two-space first
            // column. Blank lines are printed too, because the split result is not filtered.
            if (!prpv.description.isNullOrBlank())
                prpv.description!!.split("\n").forEach { line ->
                    sunmiPrinterService?.printText(
                        PrinterPaperInner.printColumns(
                            arrayListOf("  ", line),
                            arrayListOf(Int.zero, Int.zero), arrayListOf(Int.zero, Int.one), printerPaperWidth = ppwe), null) }
            // The license plate is printed, indented by one space, only when it is neither null
            // nor blank.
            if (!prpv.licensePlate.isNullOrBlank())
                sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(" ${context.getString(
                    R.string.printer_preparation_order_license_plate, prpv.licensePlate)}"), null)
        }

        sunmiDivider(ppwe)
        // The subtotal, discount and total rows use the order's currency rather than a product's.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_preparation_order_sub_total),
                    printerPreparationOrder.subTotal.toStringCurrencyWithSymbol(printerPreparationOrder.currency)),
            arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one), printerPaperWidth = ppwe), null)
        // The order discount always prints as a non-positive amount through abs × -1, so 5.0 and
        // -5.0 both print as -5.0.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_preparation_order_discount),
                    ((abs(printerPreparationOrder.discount)) * -Int.one).toStringCurrencyWithSymbol(printerPreparationOrder.currency)),
            arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one), printerPaperWidth = ppwe), null)
        sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = ppwe), null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        // The total row passes FONT_EMPHASIS_BOLD to printColumns as an extra argument, on top of
        // the bold already sent as raw data.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_preparation_order_total),
                    printerPreparationOrder.total.toStringCurrencyWithSymbol(printerPreparationOrder.currency)),
            arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one), PrinterPaperGeneral.FONT_EMPHASIS_BOLD, printerPaperWidth = ppwe), null)
        sunmiDivider(ppwe)

        // The closing pre-check banner repeats the opening one, so the products and totals are
        // framed at both ends.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_preparation_order_pre_check)), null)
        sunmiDivider(ppwe)

        repeat(Int.two) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = ppwe), null) }

        // If cutPaper throws, the exception is printed and three more blank lines are sent in
        // place of the cut, still inside the buffer.
        try {
            sunmiPrinterService?.cutPaper(null)
        } catch (e: Exception) {
            e.printStackTrace()
            repeat(Int.three) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = ppwe), null) }
        }

        // Leaving the buffer commits everything queued since enterPrinterBuffer. Only models whose
        // Build.MODEL starts with P2_SE pass a callback, and it only logs onPrintResult under the
        // printer tag; every other model passes null.
        sunmiPrinterService?.exitPrinterBufferWithCallback(true, when {
            Build.MODEL.uppercase().startsWith("P2_SE") -> object : InnerResultCallback() {
                override fun onRunResult(isSuccess: Boolean) {}
                override fun onReturnString(result: String?) {}
                override fun onRaiseException(code: Int, msg: String?) {}
                override fun onPrintResult(code: Int, msg: String?) = Timber.tag("printer").d("onPrintResult(code: $code, msg: $msg")
            }
            else -> null
        })
    }

    /**
     * Builds the ticket for the Landi printer at a fixed 58 mm width. Most lines follow the same
     * steps: a new VectorFormat with alignment and size, a TextLine, setYSpace with that format's
     * lineSpace, then addBmpImage with the generated image, so each line's spacing follows its own
     * format. The document identity, dividers, license plate and trailing line are added as plain
     * text instead.
     */
    private suspend fun landi(printerPreparationOrder: PrinterPreparationOrderVM) {
        Timber.tag("landi").d("print-shopping-cart -> status: ${landiPrinter?.status}")
        // Wait while the printer reports status 247
        while (landiPrinter?.status == 247) {
            // Polling every 200 ms suspends the coroutine rather than blocking the thread. A null
            // landiPrinter yields a null status, which ends the loop at once.
            delay(200)
            Timber.tag("landi").d("print-shopping-cart -> status: ${landiPrinter?.status}")
        }
        // The width is fixed here rather than detected, and only the text dividers use it; column
        // rows pass 32 to getColumns instead.
        val ppwe = PrinterPaperWidthEnum.Ticket58mm
        VectorPrinting.init(384)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The logo is JPEG-encoded at quality 100 into memory, and those bytes are what
        // addBmpImage receives.
        logoPrinter.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        landiPrinter?.addBmpImage(Int.one, 145, byteArrayOutputStream.toByteArray())
        landiPrinter?.feedLine(Int.two)

        val fontSize = 20
        // Header lines use size 20 and centre alignment. vFormat and textLine are vars because
        // every line builds a new format and text line.
        var vFormat = VectorFormat(Alignment.ALIGN_CENTER).apply { setSize(fontSize) }
        var textLine = TextLine(printerPreparationOrder.company.businessName, vFormat)
        landiPrinter?.setYSpace(vFormat.lineSpace)
        landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())

        // Added with addText, so this line does not use the VectorFormat size or alignment.
        landiPrinter?.addText(Int.one, printerPreparationOrder.company.documentIdentity.documentOrGeneric)

        vFormat = VectorFormat(Alignment.ALIGN_CENTER).apply { setSize(fontSize) }
        textLine = TextLine(printerPreparationOrder.company.fiscalAddress, vFormat)
        landiPrinter?.setYSpace(vFormat.lineSpace)
        landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())


        vFormat = VectorFormat(Alignment.ALIGN_CENTER).apply { setSize(fontSize) }
        textLine = TextLine(String.format("%s, %s, %s", printerPreparationOrder.company.district, printerPreparationOrder.company.province, printerPreparationOrder.company.department), vFormat)
        landiPrinter?.setYSpace(vFormat.lineSpace)
        landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())


        vFormat = VectorFormat(Alignment.ALIGN_CENTER).apply { setSize(fontSize) }
        textLine = TextLine(context.resources.getString(R.string.printer_preparation_order_establishment, printerPreparationOrder.establishment.name), vFormat)
        landiPrinter?.setYSpace(vFormat.lineSpace)
        landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())

        vFormat = VectorFormat(Alignment.ALIGN_CENTER).apply { setSize(fontSize) }
        textLine = TextLine(context.getString(R.string.printer_preparation_order_cash_drawer, printerPreparationOrder.device.name), vFormat)
        landiPrinter?.setYSpace(vFormat.lineSpace)
        landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())

        // The waiter and dining-table lines use size 26, larger than the size 20 of the rest of
        // the header.
        val bigLetters = 26
        vFormat = VectorFormat(Alignment.ALIGN_CENTER).apply { setSize(bigLetters) }
        textLine = TextLine(context.getString(R.string.printer_preparation_order_waiter, printerPreparationOrder.waiter.fullName), vFormat)
        landiPrinter?.setYSpace(vFormat.lineSpace)
        landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())

        // Only a non-null diningTableName adds the bold table line. Each line builds a new
        // VectorFormat, so the bold set here does not carry into later lines.
        printerPreparationOrder.diningTableName?.let {
            vFormat = VectorFormat(Alignment.ALIGN_CENTER).apply { setSize(bigLetters) }
            vFormat.setBold(true)
            textLine = TextLine(context.getString(R.string.printer_preparation_order_dining_table, it), vFormat)
            landiPrinter?.setYSpace(vFormat.lineSpace)
            landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())

        }

        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe))

        vFormat = VectorFormat(Alignment.ALIGN_CENTER).apply { setSize(fontSize) }
        vFormat.setBold(true)
        textLine = TextLine(context.getString(R.string.printer_preparation_order_pre_check), vFormat)
        landiPrinter?.setYSpace(vFormat.lineSpace)
        landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe))

        // getColumns lays out each product row as one string that may span several lines. That
        // string is split on newlines, blank pieces are dropped, and each remaining piece is drawn
        // as its own left-aligned bitmap. The amount uses the order's currency.
        printerPreparationOrder.products.forEach { prpv ->
            val columnsProducts = PrinterPaperGeneral.getColumns(listOf(
                prpv.name,
                (prpv.price * prpv.quantity).toStringCurrencyWithSymbol(printerPreparationOrder.currency)
            ), listOf(Int.zero, Int.two), listOf(Int.two, Int.one), 32, false)

            columnsProducts.split("\n").filter { it.isNotBlank() }.forEach { str ->
                vFormat = VectorFormat(Alignment.ALIGN_NORMAL).apply { setSize(fontSize) }
                textLine = TextLine(str, vFormat)
                landiPrinter?.setYSpace(vFormat.lineSpace)
                landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())
            }


            // Uses the same condition as the Sunmi path. The text is toStringUnitMeasurement plus
            // the unit's symbol, then " X " and the unit price, indented by two spaces.
            if (prpv.quantity.different(Double.one, prpv.unitMeasurementType.decimals) || prpv.unitMeasurementType.isMeasurable) {
                vFormat = VectorFormat(Alignment.ALIGN_NORMAL).apply { setSize(fontSize) }
                textLine = TextLine("  ${prpv.quantity.toStringUnitMeasurement(prpv.unitMeasurementType) + "${prpv.unitMeasurementType.symbol} X "}${prpv.price.toStringCurrencyWithSymbol(printerPreparationOrder.currency)}", vFormat)
                landiPrinter?.setYSpace(vFormat.lineSpace)
                landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())
            }

            // A positive discount prints as abs(discount × quantity) × -1, so 0.5 on quantity 4
            // prints -2.0. It is split and drawn the same way as the product row.
            if (prpv.discount.isGtZero()) {
                PrinterPaperGeneral.getColumns(listOf(" ${context.getString(R.string.printer_preparation_order_discount)}",
                    ((abs(prpv.discount * prpv.quantity)) * -Int.one).toStringCurrencyWithSymbol(prpv.currency)), listOf(Int.zero, Int.two),
                    listOf(Int.two, Int.one), 32, false).split("\n").filter { it.isNotBlank() }.forEach { str ->
                    vFormat = VectorFormat(Alignment.ALIGN_NORMAL).apply { setSize(fontSize) }
                    textLine = TextLine(str, vFormat)
                    landiPrinter?.setYSpace(vFormat.lineSpace)
                    landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())
                }
            }
            if (!prpv.description.isNullOrBlank())
                // Blank description lines are dropped here, unlike the Sunmi path. A 40-character
                // line keeps its first 34 characters after the two-space indent, while a
                // 10-character line stays whole.
                prpv.description!!.split("\n").filter { it.isNotBlank() }.forEach { str ->
                    vFormat = VectorFormat(Alignment.ALIGN_NORMAL).apply { setSize(fontSize) }
                    // Each description line is cut to 34 characters
                    textLine = TextLine("  ${str.substring(0, (if (str.length > 34) 34 else str.length))}", vFormat)
                    landiPrinter?.setYSpace(vFormat.lineSpace)
                    landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())
            }
            if (!prpv.licensePlate.isNullOrBlank())
                // The license plate goes out as plain text indented by two spaces, without bitmap
                // rendering.
                landiPrinter?.addText(Int.zero, "  ${context.getString(R.string.printer_preparation_order_license_plate, prpv.licensePlate)}")
        }

        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe))

        // The subtotal and discount rows follow the same getColumns, split and render steps, each
        // piece drawn at size 20 in normal weight.
        PrinterPaperGeneral.getColumns(listOf(context.getString(R.string.printer_preparation_order_sub_total),
            printerPreparationOrder.subTotal.toStringCurrencyWithSymbol(printerPreparationOrder.currency)), listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one), 32, false).split("\n").filter { it.isNotBlank() }.forEach { str ->
            vFormat = VectorFormat(Alignment.ALIGN_NORMAL).apply { setSize(fontSize) }
            textLine = TextLine(str, vFormat)
            landiPrinter?.setYSpace(vFormat.lineSpace)
            landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())
        }

        // The order discount is shown as abs(discount) × -1, so a discount of 5.0 prints as -5.0.
        PrinterPaperGeneral.getColumns(listOf(context.getString(R.string.printer_preparation_order_discount),
            ((abs(printerPreparationOrder.discount)) * -Int.one).toStringCurrencyWithSymbol(printerPreparationOrder.currency)), listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one), 32, false).split("\n").filter { it.isNotBlank() }.forEach { str ->
            vFormat = VectorFormat(Alignment.ALIGN_NORMAL).apply { setSize(fontSize) }
            textLine = TextLine(str, vFormat)
            landiPrinter?.setYSpace(vFormat.lineSpace)
            landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())
        }

        // One fed line separates the discount row from the total.
        landiPrinter?.feedLine(Int.one)

        // Only the total pieces are bold, set on each piece's new VectorFormat.
        PrinterPaperGeneral.getColumns(listOf(context.getString(R.string.printer_preparation_order_total),
            printerPreparationOrder.total.toStringCurrencyWithSymbol(printerPreparationOrder.currency)), listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one), 32, false).split("\n").filter { it.isNotBlank() }.forEach { str ->
            vFormat = VectorFormat(Alignment.ALIGN_NORMAL).apply { setSize(fontSize) }
            vFormat.setBold(true)
            textLine = TextLine(str, vFormat)
            landiPrinter?.setYSpace(vFormat.lineSpace)
            landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())
        }

        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe))

        vFormat = VectorFormat(Alignment.ALIGN_CENTER).apply { setSize(fontSize) }
        vFormat.setBold(true)
        textLine = TextLine(context.getString(R.string.printer_preparation_order_pre_check), vFormat)
        landiPrinter?.setYSpace(vFormat.lineSpace)
        landiPrinter?.addBmpImage(0, 1, textLine.generateBmpImage())
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe))

        // A feed of two lines, then three, then a text line of two spaces and a newline add
        // trailing paper after the closing banner.
        landiPrinter?.feedLine(Int.two)
        landiPrinter?.feedLine(Int.three)

        landiPrinter?.addText(Int.zero , "  \n")

        // The listener ignores both onFinish and onError, so this method reports no print outcome.
        // startPrint is called last, after every line has been added.
        val onPrint = object : OnPrintListener.Stub() {
            override fun onFinish() {}
            override fun onError(error: Int) {}
        }
        landiPrinter?.startPrint(onPrint)
    }
}
