/*
 * Prints a shopping-cart pre-check ticket on the device's built-in printer, choosing a printing
 * path by the phone brand. shoppingCart sends SUNMI devices to sunmi and LANDI devices to landi;
 * any other brand prints nothing. Both paths use state inherited from PrinterCore (context,
 * logoPrinter, sunmiPrinterService, landiPrinter) and lay out the same sections in the same order:
 * logo, company header, establishment, cash drawer and seller, a titled divider block, one block
 * per product, subtotal, discount and total, a closing titled block, then paper feed. The Sunmi
 * path sends raw style commands and text inside a printer buffer that is committed at the end. The
 * Landi path first waits for the printer's status to change, then renders most lines as text
 * bitmaps and starts printing once everything is queued.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.text.Layout

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurement
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner.printColumns
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner.printTextWithBreakLine
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrinterShoppingCartVM
import com.sunmi.peripheral.printer.InnerResultCallback
import com.brirara.apiservice.aidl.printer.OnPrintListener

import java.io.ByteArrayOutputStream

import kotlin.math.abs

import kotlinx.coroutines.delay

import timber.log.Timber

import usdk.printer.VectorFormat
import usdk.printer.VectorPrinting
import usdk.printer.line.TextLine

class PrintShoppingCartImpl(
    context: Context,
    connectionUtil: ConnectionUtil,
    sharedPreferences: SharedPreferences,
) : PrinterCore(context, connectionUtil, sharedPreferences), PrintShoppingCart {

    /**
     * Brand matching ignores case and only needs the brand to contain the word, so a brand such as
     * "Sunmi" matches the first branch. SUNMI is checked before LANDI, and a brand that matches
     * neither returns without printing anything and without an error.
     */
    override suspend fun shoppingCart(printerShoppingCart: PrinterShoppingCartVM) {
        if (Build.BRAND.uppercase().contains("SUNMI")) sunmi(printerShoppingCart)
        else if (Build.BRAND.uppercase().contains("LANDI")) landi(printerShoppingCart)
    }

    private fun sunmi(printerShoppingCart: PrinterShoppingCartVM) {
        // The paper width decides how blank lines, dividers and columns are padded. If the service
        // is missing or reports null, the stored PrinterInner.printerPaperWidth is used. A report
        // of 1 selects 58 mm, and any other value selects 80 mm. If reading the value throws, the
        // stored width is used as well.
        val printerPaperWidth = try {
            when (sunmiPrinterService?.printerPaper) {
                null -> PrinterInner.printerPaperWidth
                1 -> PrinterPaperWidthEnum.Ticket58mm
                else -> PrinterPaperWidthEnum.Ticket80mm
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PrinterInner.printerPaperWidth
        }
        // The printer is initialized before the buffer is entered. Every command after
        // enterPrinterBuffer(true) is held until exitPrinterBufferWithCallback(true, …) at the end
        // commits the whole ticket.
        sunmiPrinterService?.printerInit(null)
        sunmiPrinterService?.enterPrinterBuffer(true)
        // Resets line spacing, font, emphasis, size and alignment so each ticket starts from the
        // same style. The centered alignment set here stays in force for the logo and the whole
        // company header.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.INITIALIZE, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        // The logo bitmap inherited from PrinterCore is turned into raw printer bytes and sent
        // before any text.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.printBitmap(logoPrinter), null)
        (1..2).forEach { _ ->
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = printerPaperWidth
                ), null
            )
        }
        // Each company field is printed by its own printText call, so a long business name or
        // address wraps without pulling the next field onto the same line.
        sunmiPrinterService?.printText(
            printTextWithBreakLine(text = printerShoppingCart.company.businessName),
            null
        )
        sunmiPrinterService?.printText(
            printTextWithBreakLine(text = printerShoppingCart.company.documentIdentity.documentOrGeneric),
            null
        )
        sunmiPrinterService?.printText(
            printTextWithBreakLine(text = printerShoppingCart.company.fiscalAddress),
            null
        )
        // Positional format arguments join the three location fields with commas, so district A,
        // province B and department C print as "A, B, C".
        sunmiPrinterService?.printText(
            printTextWithBreakLine(
                text = String.format(
                    "%1\$s, %2\$s, %3\$s",
                    printerShoppingCart.company.district,
                    printerShoppingCart.company.province,
                    printerShoppingCart.company.department
                )
            ),
            null
        )
        // Bold is switched on only for the establishment line, and the next raw command switches
        // it back to normal.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(
            printTextWithBreakLine(
                context.resources.getString(
                    R.string.printer_shopping_cart_establishment,
                    printerShoppingCart.establishment.name
                )
            ), null
        )
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.printText(
            printTextWithBreakLine(
                context.getString(
                    R.string.printer_shopping_cart_cash_drawer,
                    printerShoppingCart.device.name
                )
            ), null
        )
        sunmiPrinterService?.printText(
            printTextWithBreakLine(
                context.getString(
                    R.string.printer_shopping_cart_seller,
                    printerShoppingCart.seller.fullName
                )
            ), null
        )
        // Bold is set before the divider and again after it. The title is then printed centered in
        // bold between two dividers.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiDivider(printerPaperWidth = printerPaperWidth)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        sunmiPrinterService?.printText(
            printTextWithBreakLine(text = context.getString(R.string.printer_shopping_cart_pre_check)),
            null
        )
        sunmiDivider(printerPaperWidth = printerPaperWidth)
        // Each product's first row shows its name with the extended amount price × quantity, for
        // example 2.50 × 3 = 7.50, formatted in the product's own currency. Every two-column row
        // in this method passes the same column arguments, so labels and amounts line up across
        // products and totals.
        printerShoppingCart.products.forEach { product ->
            sunmiPrinterService?.printText(
                printColumns(
                    listOf(
                        product.name,
                        (product.price * product.quantity).toStringCurrencyWithSymbol(currency = product.currency),
                    ),
                    listOf(0, 2), listOf(2, 1), printerPaperWidth = printerPaperWidth
                ), null
            )
            // The "quantity X unit price" detail line is printed when the quantity differs from
            // one at the unit's decimal precision, or whenever the unit is measurable. A quantity
            // of 1 with a non-measurable unit gets no detail line, while a quantity of 3 prints
            // the quantity with its unit symbol, then " X ", then the unit price.
            if (different(
                    product.quantity,
                    Double.one,
                    product.unitMeasurementType.decimals
                ) || product.unitMeasurementType.isMeasurable
            ) {
                sunmiPrinterService?.printText(
                    printTextWithBreakLine(
                        text = StringBuilder(" ").append(
                            "${(product.quantity.toStringUnitMeasurementWithSymbol(product.unitMeasurementType))} X ${
                                product.price.toStringCurrencyWithSymbol(
                                    currency = product.currency
                                )
                            }"
                        ).toString(),
                    ), null
                )
            }
            // A product discount row appears only when the discount is above zero. The amount is
            // discount × quantity, made negative with abs(...) * -1, so a discount of 0.50 on 3
            // units prints as -1.50.
            if (product.discount.isGtZero()) {
                sunmiPrinterService?.printText(
                    printColumns(
                        listOf(
                            StringBuilder(" ").append(context.getString(R.string.printer_shopping_cart_discount))
                                .toString(),
                            (abs(product.discount * product.quantity) * -1).toStringCurrencyWithSymbol(
                                currency = product.currency
                            ),
                        ),
                        listOf(0, 2), listOf(2, 1), printerPaperWidth = printerPaperWidth
                    ), null
                )
            }
            // Each newline-separated part of the description becomes its own row, with a two-space
            // first column as indent. Blank parts are not filtered on this path, so they print as
            // empty rows.
            if (!product.description.isNullOrBlank()) {
                val description = product.description?.split("\n")
                description?.forEach { desc ->
                    sunmiPrinterService?.printText(
                        printColumns(
                            listOf("  ", desc),
                            listOf(0, 0), listOf(0, 1), printerPaperWidth = printerPaperWidth
                        ), null
                    )
                }
            }
            // The license plate line is indented by one space and printed only when the plate is
            // not null or blank.
            if (!product.licensePlate.isNullOrBlank()) {
                sunmiPrinterService?.printText(
                    printTextWithBreakLine(
                        text = StringBuilder(" ").append(
                            context.getString(
                                R.string.printer_shopping_cart_license_plate,
                                product.licensePlate
                            )
                        ).toString(),
                    ), null
                )
            }
        }
        // Subtotal and cart discount rows are always printed, even when the discount is zero. As
        // with product discounts, the cart discount is forced to be shown as a negative amount.
        sunmiDivider(printerPaperWidth = printerPaperWidth)
        sunmiPrinterService?.printText(
            printColumns(
                listOf(
                    context.getString(R.string.printer_shopping_cart_sub_total),
                    printerShoppingCart.subTotal.toStringCurrencyWithSymbol(
                        currency = printerShoppingCart.currency
                    ),
                ),
                listOf(0, 2), listOf(2, 1), printerPaperWidth = printerPaperWidth
            ), null
        )
        sunmiPrinterService?.printText(
            printColumns(
                listOf(
                    context.getString(R.string.printer_shopping_cart_discount),
                    (abs(printerShoppingCart.discount) * -1).toStringCurrencyWithSymbol(
                        currency = printerShoppingCart.currency
                    ),
                ),
                listOf(0, 2), listOf(2, 1), printerPaperWidth = printerPaperWidth
            ), null
        )
        // A blank line separates the discount row from the total.
        sunmiPrinterService?.printText(
            PrinterPaperInner.blankLine(
                printerPaperWidth = printerPaperWidth
            ), null
        )
        // The total row is bold: the raw bold command is sent first, and FONT_EMPHASIS_BOLD is
        // also passed to printColumns.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(
            printColumns(
                listOf(
                    context.getString(R.string.printer_shopping_cart_total),
                    printerShoppingCart.total.toStringCurrencyWithSymbol(currency = printerShoppingCart.currency)
                ),
                listOf(0, 2), listOf(2, 1), PrinterPaperGeneral.FONT_EMPHASIS_BOLD,
                printerPaperWidth = printerPaperWidth
            ), null
        )
        // The closing block repeats the pre-check title centered between dividers, then feeds two
        // blank lines before the cut.
        sunmiDivider(printerPaperWidth = printerPaperWidth)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(
            printTextWithBreakLine(text = context.getString(R.string.printer_shopping_cart_pre_check)),
            null
        )
        sunmiDivider(printerPaperWidth = printerPaperWidth)
        (1..2).forEach { _ ->
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = printerPaperWidth
                ), null
            )
        }
        // cutPaper is wrapped in try because the call may throw on hardware without a cutter. In
        // that case the catch block adds three more blank lines.
        try {
            sunmiPrinterService?.cutPaper(null)
        } catch (e: Exception) {
            e.printStackTrace()
            // No cutter available: feed some blank lines instead
            (1..3).forEach { _ ->
                sunmiPrinterService?.printText(
                    PrinterPaperInner.blankLine(
                        printerPaperWidth = printerPaperWidth
                    ), null
                )
            }
        }
        // Passing true commits the buffered ticket. A result callback is attached only on models
        // whose uppercase name starts with "P2_SE", and it only logs onPrintResult. Every other
        // model passes null, so no print result comes back on those devices.
        sunmiPrinterService?.exitPrinterBufferWithCallback(
            true,
            if (Build.MODEL.uppercase().startsWith("P2_SE")) object : InnerResultCallback() {
                override fun onPrintResult(code: Int, msg: String?) {
                    Timber.tag("printer").d("onPrintResult(code: $code, msg: $msg")
                }

                override fun onReturnString(result: String?) {}
                override fun onRaiseException(code: Int, msg: String?) {}
                override fun onRunResult(isSuccess: Boolean) {}
            } else null
        )
    }

    /**
     * landi is suspend so it can delay while polling the printer status.
     */
    private suspend fun landi(printerShoppingCart: PrinterShoppingCartVM) {
        Timber.tag("landi").d("print-shopping-cart -> status: ${landiPrinter?.status}")
        // Wait until the printer leaves status 247
        while (landiPrinter?.status == 247) {
            delay(200)
            Timber.tag("landi").d("print-shopping-cart -> status: ${landiPrinter?.status}")
        }
        // This path always pads dividers for 58 mm paper, whatever paper the hardware holds.
        val printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
        // VectorPrinting is initialized once per job, before any TextLine bitmap below is
        // generated.
        VectorPrinting.init(384)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The logo is compressed to JPEG at quality 100 in memory, and those bytes are queued as
        // the image.
        logoPrinter.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            byteArrayOutputStream
        )
        landiPrinter?.addBmpImage(
            1, 145, byteArrayOutputStream.toByteArray()
        )
        landiPrinter?.feedLine(2)
        // Header lines are drawn as centered text bitmaps. The vertical spacing comes from the
        // format's lineSpace, so spacing follows the chosen font size before the image is queued.
        landiPrinter?.apply {
            val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            vectorFormat.setSize(20)
            val textLine =
                TextLine(printerShoppingCart.company.businessName, vectorFormat)
            this.setYSpace(vectorFormat.lineSpace)
            this.addBmpImage(0, 1, textLine.generateBmpImage())
        }
        // The document identity is queued as plain text rather than as a rendered bitmap.
        landiPrinter?.addText(1, printerShoppingCart.company.documentIdentity.documentOrGeneric)
        landiPrinter?.apply {
            val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            vectorFormat.setSize(20)
            val textLine = TextLine(printerShoppingCart.company.fiscalAddress, vectorFormat)
            this.setYSpace(vectorFormat.lineSpace)
            this.addBmpImage(0, 1, textLine.generateBmpImage())
        }
        landiPrinter?.apply {
            val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            vectorFormat.setSize(20)
            val textLine = TextLine(
                String.format(
                    "%s, %s, %s",
                    printerShoppingCart.company.district,
                    printerShoppingCart.company.province,
                    printerShoppingCart.company.department
                ),
                vectorFormat
            )
            this.setYSpace(vectorFormat.lineSpace)
            this.addBmpImage(0, 1, textLine.generateBmpImage())
        }
        landiPrinter?.apply {
            val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            vectorFormat.setSize(20)
            val textLine = TextLine(
                context.resources.getString(
                    R.string.printer_shopping_cart_establishment,
                    printerShoppingCart.establishment.name
                ),
                vectorFormat
            )
            this.setYSpace(vectorFormat.lineSpace)
            this.addBmpImage(0, 1, textLine.generateBmpImage())
        }
        landiPrinter?.apply {
            val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            vectorFormat.setSize(20)
            val textLine = TextLine(
                context.getString(R.string.printer_shopping_cart_cash_drawer, printerShoppingCart.device.name),
                vectorFormat
            )
            this.setYSpace(vectorFormat.lineSpace)
            this.addBmpImage(0, 1, textLine.generateBmpImage())
        }
        landiPrinter?.apply {
            val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            // The seller line uses size 26, while the other header lines use size 20.
            vectorFormat.setSize(26)
            val textLine = TextLine(
                context.getString(
                    R.string.printer_shopping_cart_seller,
                    printerShoppingCart.seller.fullName
                ),
                vectorFormat
            )
            this.setYSpace(vectorFormat.lineSpace)
            this.addBmpImage(0, 1, textLine.generateBmpImage())
        }
        // Dividers are plain text built from the fixed 58 mm width.
        landiPrinter?.addText(
            0,
            PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth)
        )
        landiPrinter?.apply {
            // The opening title uses normal alignment and bold, while the closing title further
            // down is centered.
            val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
            vectorFormat.setSize(20)
            vectorFormat.setBold(true)
            val textLine =
                TextLine(context.getString(R.string.printer_shopping_cart_pre_check), vectorFormat)
            this.setYSpace(vectorFormat.lineSpace)
            this.addBmpImage(0, 1, textLine.generateBmpImage())
        }
        landiPrinter?.addText(0, PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth))
        // getColumns builds the name-and-amount row as text. The result is split on newlines with
        // blank pieces dropped, and each remaining line is rendered as its own bitmap, so a name
        // that wraps onto two lines produces two images. The amount here uses the cart's currency.
        printerShoppingCart.products.forEach { product ->
            PrinterPaperGeneral.getColumns(
                listOf(
                    product.name,
                    (product.price * product.quantity).toStringCurrencyWithSymbol(currency = printerShoppingCart.currency),
                ),
                listOf(0, 2), listOf(2, 1), 32, false
            ).split("\n").filter { !it.isBlank() }.forEach { text ->
                landiPrinter?.apply {
                    val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                    vectorFormat.setSize(20)
                    val textLine =
                        TextLine(text, vectorFormat)
                    this.setYSpace(vectorFormat.lineSpace)
                    this.addBmpImage(0, 1, textLine.generateBmpImage())
                }
            }
            // Same condition as the Sunmi path. The detail text is two spaces, the quantity
            // formatted for its unit with the unit symbol appended, " X ", and the unit price in
            // the cart's currency.
            if (different(
                    product.quantity,
                    Double.one,
                    product.unitMeasurementType.decimals
                ) || product.unitMeasurementType.isMeasurable
            ) {
                landiPrinter?.apply {
                    val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                    vectorFormat.setSize(20)
                    val textLine =
                        TextLine(
                            "  ".plus(
                                "${
                                    (product.quantity.toStringUnitMeasurement(product.unitMeasurementType)).plus(
                                        product.unitMeasurementType.symbol
                                    )
                                } X ${
                                    product.price.toStringCurrencyWithSymbol(
                                        currency = printerShoppingCart.currency
                                    )
                                }"
                            ), vectorFormat
                        )
                    this.setYSpace(vectorFormat.lineSpace)
                    this.addBmpImage(0, 1, textLine.generateBmpImage())
                }
            }
            // Product discount rows follow the Sunmi rule: printed only above zero, discount ×
            // quantity made negative, in the product's currency. They are then split and rendered
            // line by line like the product row.
            if (product.discount.isGtZero()) {
                listOf(
                    " ".plus(context.getString(R.string.printer_shopping_cart_discount)),
                    (abs(product.discount * product.quantity) * -1).toStringCurrencyWithSymbol(
                        currency = product.currency
                    ),
                ).let { list ->
                    PrinterPaperGeneral.getColumns(
                        list,
                        listOf(0, 2), listOf(2, 1), 32, false
                    ).split("\n").filter { !it.isBlank() }.forEach { text ->
                        landiPrinter?.apply {
                            val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                            vectorFormat.setSize(20)
                            val textLine = TextLine(
                                text,
                                vectorFormat
                            )
                            this.setYSpace(vectorFormat.lineSpace)
                            this.addBmpImage(0, 1, textLine.generateBmpImage())
                        }
                    }
                }
            }
            // Unlike the Sunmi path, blank description lines are dropped here. Each kept line is
            // indented by two spaces and becomes its own bitmap.
            if (!product.description.isNullOrBlank()) {
                product.description?.split("\n")?.filter { !it.isBlank() }
                    ?.forEach { desc ->
                        landiPrinter?.apply {
                            val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                            vectorFormat.setSize(20)
                            // Description lines are cut to 34 characters
                            val text =
                                java.lang.StringBuilder("  ").append(desc.substring(0, if (desc.length.isGt(34)) 34 else desc.length))
                                    .toString()
                            val textLine = TextLine(
                                text,
                                vectorFormat
                            )
                            this.setYSpace(vectorFormat.lineSpace)
                            this.addBmpImage(0, 1, textLine.generateBmpImage())
                        }
                    }
            }
            // The license plate is queued as plain text with a two-space indent.
            if (!product.licensePlate.isNullOrBlank()) {
                landiPrinter?.addText(
                    0, "  ".plus(
                        context.getString(
                            R.string.printer_shopping_cart_license_plate,
                            product.licensePlate
                        )
                    )
                )
            }
        }
        // The totals rows use the same getColumns, split and render pattern as the product rows.
        // Subtotal and discount are always printed.
        landiPrinter?.addText(0, PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth))
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_shopping_cart_sub_total),
                printerShoppingCart.subTotal.toStringCurrencyWithSymbol(currency = printerShoppingCart.currency),
            ),
            listOf(0, 2), listOf(2, 1), 32, false
        ).split("\n").filter { !it.isBlank() }.forEach { text ->
            landiPrinter?.apply {
                val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                vectorFormat.setSize(20)
                val textLine =
                    TextLine(text, vectorFormat)
                this.setYSpace(vectorFormat.lineSpace)
                this.addBmpImage(0, 1, textLine.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_shopping_cart_discount),
                (abs(printerShoppingCart.discount) * -1).toStringCurrencyWithSymbol(currency = printerShoppingCart.currency),
            ),
            listOf(0, 2), listOf(2, 1), 32, false
        ).split("\n").filter { !it.isBlank() }.forEach { text ->
            landiPrinter?.apply {
                val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                vectorFormat.setSize(20)
                val textLine =
                    TextLine(text, vectorFormat)
                this.setYSpace(vectorFormat.lineSpace)
                this.addBmpImage(0, 1, textLine.generateBmpImage())
            }
        }
        // The one-line feed separates the discount row from the total, matching the blank line on
        // the Sunmi path.
        landiPrinter?.feedLine(1)
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_shopping_cart_total),
                printerShoppingCart.total.toStringCurrencyWithSymbol(currency = printerShoppingCart.currency)
            ),
            listOf(0, 2), listOf(2, 1), 32, false
        ).split("\n").filter { !it.isBlank() }.forEach { text ->
            landiPrinter?.apply {
                // Only the total row's format is bold.
                val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                vectorFormat.setSize(20)
                vectorFormat.setBold(true)
                val textLine =
                    TextLine(text, vectorFormat)
                this.setYSpace(vectorFormat.lineSpace)
                this.addBmpImage(0, 1, textLine.generateBmpImage())
            }
        }
        // The closing block repeats the centered bold title between dividers, then queues line
        // feeds and a trailing text line. No cut command is sent on this path.
        landiPrinter?.addText(0, PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth))
        landiPrinter?.apply {
            val vectorFormat = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            vectorFormat.setSize(20)
            vectorFormat.setBold(true)
            val textLine =
                TextLine(context.getString(R.string.printer_shopping_cart_pre_check), vectorFormat)
            this.setYSpace(vectorFormat.lineSpace)
            this.addBmpImage(0, 1, textLine.generateBmpImage())
        }
        landiPrinter?.addText(0, PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth))
        landiPrinter?.feedLine(2)
        landiPrinter?.feedLine(3)
        landiPrinter?.addText(0, "  \n")
        // Nothing is printed until startPrint hands over the queued images and text. The
        // listener's onFinish and onError bodies are empty.
        landiPrinter?.startPrint(object : OnPrintListener.Stub() {
            override fun onFinish() {}
            override fun onError(code: Int) {}
        })
    }
}
