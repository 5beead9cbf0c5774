/*
 * Prints an internal control ticket, a receipt marked as not an invoice, on the built-in printer
 * of a SUNMI or LANDI terminal. internalControl loads the company from the repository and then
 * picks a path from Build.BRAND. Both paths walk the same PrintInternalControlVM in the same
 * order: logo, company header, issue data, product lines, charge summary, closing banner and paper
 * feed. The SUNMI path sends raw formatting commands and padded text through sunmiPrinterService
 * inside a buffer that is committed at the end, with the paper width read from the device. The
 * LANDI path first waits while the printer reports busy, then queues plain text and rendered
 * bitmap lines on landiPrinter with a fixed 58 mm layout, and starts the job last. Every call on
 * the two printer handles is a safe call, so a null handle skips that output without an error.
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
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurement
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintInternalControlVM
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.sunmi.peripheral.printer.InnerResultCallback
import com.brirara.apiservice.aidl.printer.OnPrintListener
import kotlinx.coroutines.delay
import timber.log.Timber
import usdk.printer.VectorFormat
import usdk.printer.VectorPrinting
import usdk.printer.line.TextLine
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * Adds the PrintInternalControl contract on top of PrinterCore. The context, the preferences and
 * the printer handles used below are reached through that base class, and companyRepository is the
 * only dependency this class keeps itself.
 */
class PrintInternalControlImpl(
    context: Context,
    connectionUtil: ConnectionUtil,
    sharedPreferences: SharedPreferences,
    private val companyRepository: CompanyRepository,
): PrinterCore(context,connectionUtil,sharedPreferences), PrintInternalControl {
    override suspend fun internalControl(printInternalControl: PrintInternalControlVM) {
        // Looks up the company by the id saved in shared preferences. This suspend call runs
        // before any printer command, so if it throws, nothing is printed.
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))

        // Brand matching is a case-insensitive substring test, so a brand of "Sunmi" takes the
        // first branch. SUNMI is checked before LANDI. A device whose brand matches neither prints
        // nothing and returns normally.
        if (Build.BRAND.uppercase().contains("SUNMI")) sunmi(printInternalControl, company)
        else if (Build.BRAND.uppercase().contains("LANDI")) landi(printInternalControl, company)
    }

    /**
     * Builds the whole ticket as one buffered SUNMI job. The steps run strictly in sequence: width
     * detection, init, formatting, body, cut, then commit. Raw emphasis and alignment commands
     * stay in effect until a later command changes them, so the order of the sendRAWData calls
     * decides how each following text prints.
     */
    private fun sunmi(printInternalControl: PrintInternalControlVM, company: CompanyEntity) {
        // printerPaper 1 maps to Ticket58mm and any other non-null value to Ticket80mm. A null
        // result, from a missing service or a missing value, falls back to
        // PrinterInner.getPrinterPaperWidth(), and so does any exception. For example, a service
        // that reports 2 yields Ticket80mm, and that width then sets the divider length, the
        // column padding and the issue date template.
        val printerPaperWidth = try {
            val device = sunmiPrinterService?.printerPaper
            if (device.isNull) PrinterInner.getPrinterPaperWidth()
            else when(device) { 1 -> PrinterPaperWidthEnum.Ticket58mm else -> PrinterPaperWidthEnum.Ticket80mm }
        } catch (e: Exception) { e.printStackTrace(); PrinterInner.getPrinterPaperWidth() }

        // Resets the service and opens a buffered transaction. Everything sent below is only
        // committed by exitPrinterBufferWithCallback at the end, which is why that call must stay
        // last.
        sunmiPrinterService?.printerInit(null)
        sunmiPrinterService?.enterPrinterBuffer(true)
        // INITIALIZE goes out first so that the formatting commands after it start from a reset
        // printer state.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.INITIALIZE, null)

        // configure paper
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        // The logo is sent as raw bitmap bytes while centered alignment is active, so it prints
        // centered. logoPrinter is dereferenced directly here, not through a safe call.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.printBitmap(logoPrinter), null)

        // print header
        repeat(2) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null) }
        // The header fields come from the view model's own company object, not from the
        // CompanyEntity passed into this method.
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printInternalControl.company.businessName), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printInternalControl.company.documentIdentity.documentOrGeneric), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printInternalControl.company.fiscalAddress), null)
        // The positional placeholders join district, province and department with commas. For
        // example, the values A, B and C print as "A, B, C".
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(String.format("%1\$s, %2\$s, %3\$s", printInternalControl.company.district, printInternalControl.company.province, printInternalControl.company.department)), null)
        // Bold is switched on for the establishment line only; the info section below switches
        // back to normal first.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.resources.getString(R.string.printer_internal_control_establishment, printInternalControl.establishment.name)), null)

        // print info
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        // Picks the issue date template by width. Ticket58mm uses the _58 resource and every other
        // width uses the _80 one, so both strings must take the formatted date as their argument.
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(when (printerPaperWidth) { PrinterPaperWidthEnum.Ticket58mm -> R.string.printer_internal_control_issue_date_58 else -> R.string.printer_internal_control_issue_date_80 }, printInternalControl.issueDate.toStringInFormat())), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_internal_control_cash_drawer, printInternalControl.device.name)), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_internal_control_user, printInternalControl.user.fullName)), null)
        // Bold is set here and again just below, and it is never switched back to normal on this
        // path. The order line, the banner, the product rows and the summary therefore all print
        // with bold emphasis.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_internal_control_order, printInternalControl.serial, printInternalControl.sequence)), null)

        // print products
        printerPaperWidth.sunmiDivider()
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        // Centered alignment set here also stays active for the product and summary rows that
        // follow.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_internal_control_not_invoice)), null)
        printerPaperWidth.sunmiDivider()

        // Each product prints a name and amount row, then optional quantity, discount, description
        // and plate lines. The amount is price times quantity in the product's own currency. For
        // example, price 2.50 and quantity 3.0 give 7.50.
        printInternalControl.products.forEach { product ->
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    texts = arrayListOf(product.name, (product.price*product.quantity).toStringCurrencyWithSymbol(product.currency)),
                    alignments = arrayListOf(0, 2),
                    weights = arrayListOf(2, 1),
                    printerPaperWidth = printerPaperWidth
                )
            , null)

            // The quantity line prints when quantity.different(1.0, decimals) is true for the
            // unit's decimals, or when the unit is measurable. isMeasurable is compared with ==
            // true, so a null value counts as not measurable. For example, quantity 2.0 prints " 2
            // <unit> X 2.50", while quantity 1.0 of a non-measurable unit adds no line.
            if (product.quantity.different(1.0, product.unitMeasurementType.decimals) || product.unitMeasurementType.isMeasurable == true) {
                val unitMeasurementBuilder = StringBuilder()
                // The leading space indents the quantity detail under the product name.
                unitMeasurementBuilder.append(" ")
                unitMeasurementBuilder.append(product.quantity.toStringUnitMeasurementWithSymbol(product.unitMeasurementType))
                unitMeasurementBuilder.append(" X ")
                unitMeasurementBuilder.append(product.price.toStringCurrencyWithSymbol(product.currency))
                sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(unitMeasurementBuilder.toString()), null)
            }
            // The discount row shows the line total as a negative value. The product discount is
            // multiplied by quantity, made non-negative with absoluteValue and then negated.
            // Discount 0.50 with quantity 3.0 prints -1.50. The row is skipped unless isGtZero()
            // holds.
            if (product.discount.isGtZero()) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printColumns(
                        texts = arrayListOf(" ${context.getString(R.string.printer_internal_control_discount)}", ((product.discount*product.quantity).absoluteValue*-1).toStringCurrencyWithSymbol(product.currency)),
                        alignments = arrayListOf(0, 2),
                        weights = arrayListOf(2, 1),
                        printerPaperWidth = printerPaperWidth
                    )
                , null)
            }
            // A description may span several lines. Each segment split on a newline prints as its
            // own row, after a two-space first column that keeps it indented. Null or blank
            // descriptions print nothing. An empty segment between two newlines still prints as an
            // empty row here, while the LANDI path drops blank segments.
            product.description?.let { description ->
                if (description.isNotBlank()) description.split("\n").forEach { text ->
                    sunmiPrinterService?.printText(
                        PrinterPaperInner.printColumns(
                            texts = arrayListOf("  ", text),
                            alignments = arrayListOf(0, 0),
                            weights = arrayListOf(0, 1),
                            printerPaperWidth = printerPaperWidth
                        )
                    , null)
                }
            }
            // The license plate line prints only when the plate is non-null and not blank. The
            // leading space indents it under the product.
            product.licensePlate?.let { licensePlate ->
                if (licensePlate.isNotBlank()) sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(" ${context.getString(R.string.printer_internal_control_license_plate, licensePlate)}"), null)
            }
        }
        // Each summary row below pairs a label with an amount in the ticket currency, using the
        // same two-column layout as the product rows.
        printerPaperWidth.sunmiDivider()

        // resume charges
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_sub_total), printInternalControl.subTotal.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        // The discount total always prints as zero or negative. A stored discount of 5.00 or -5.00
        // both print as -5.00.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_discount), (printInternalControl.discount.absoluteValue*-1).toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_total), printInternalControl.total.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_taxed_operations), printInternalControl.taxedOperations.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_exonerated_operations), printInternalControl.exoneratedOperations.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        // The unaffected-operations label is paired with the inactiveOperations field.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_unaffected_operations), printInternalControl.inactiveOperations.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_free_operations), printInternalControl.freeOperations.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        // The igv label shows the mainTax field.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_igv), printInternalControl.mainTax.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        // The ISC and ICBPER rows are optional. Each prints only when isGtZero, checked with the
        // ticket currency, is true, so a tax of zero is left off the ticket.
        if (printInternalControl.iscTax.isGtZero(printInternalControl.currency)) sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_isc), printInternalControl.iscTax.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        if (printInternalControl.icbperTax.isGtZero(printInternalControl.currency)) sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_icbper), printInternalControl.icbperTax.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        // The surcharge row appears only when applyConsumptionSurcharge is set. Its label takes
        // consumptionSurchargePercent as a format argument, and its amount is
        // consumptionSurchargeValue as given, not recomputed here.
        if (printInternalControl.applyConsumptionSurcharge) sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_consumption_surcharge, printInternalControl.consumptionSurchargePercent), printInternalControl.consumptionSurchargeValue.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        // The amount row prints total again, so the same figure appears twice in the summary.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_internal_control_amount), printInternalControl.total.toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = printerPaperWidth
            )
        , null)
        printerPaperWidth.sunmiDivider()

        // Alignment and bold are set again explicitly so that the closing banner matches the one
        // printed above the products.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_internal_control_not_invoice)), null)
        printerPaperWidth.sunmiDivider()

        // paper feeds
        repeat(2) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null) }
        // Together with the two blank lines just above, this feeds four blank lines before the
        // cut.
        repeat(2) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null) }

        // If cutPaper throws, the error is logged and three more blank lines are fed instead. The
        // method then goes on, so the buffer is still committed below.
        try { sunmiPrinterService?.cutPaper(null) } catch (e: Exception) {
            e.printStackTrace()
            repeat(3) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null) }
        }

        // Commits the buffer and prints it. Only a model name that starts with P2_SE when
        // uppercased gets a callback object, and all of its handlers do nothing; every other model
        // passes null. Locale.ROOT keeps the uppercase conversion the same whatever the device
        // language.
        sunmiPrinterService?.exitPrinterBufferWithCallback(true,
            if (Build.MODEL.uppercase(Locale.ROOT).startsWith("P2_SE")) object : InnerResultCallback() {
                override fun onRunResult(isSuccess: Boolean) {}
                override fun onReturnString(result: String?) {}
                override fun onRaiseException(code: Int, msg: String?) {}
                override fun onPrintResult(code: Int, msg: String?) {}
            } else null
        )
    }

    /**
     * Prints on LANDI. This path does not query the paper width: the layout is fixed to Ticket58mm
     * and the columns to 32 characters. Content is queued on landiPrinter either as plain text
     * with addText or as bitmaps rendered from TextLine, and nothing is printed until startPrint
     * at the end. The method suspends while the printer reports busy.
     */
    private suspend fun landi(printInternalControl: PrintInternalControlVM, company: CompanyEntity) {
        Timber.tag("landi").d("print-internalControl -> status: " + landiPrinter?.status.toString())
        // 247: printer busy
        while (landiPrinter?.status == 247) {
            // Polls every 200 ms with no upper limit, ending once the status changes. The loop
            // also ends at once when landiPrinter is null, because a null status never equals 247.
            delay(200)
            Timber.tag("landi").d("print-internalControl -> status: " + landiPrinter?.status.toString())
        }

        // The width is fixed here, so dividers always use the 58 mm layout whatever paper is
        // loaded.
        val printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm

        // VectorPrinting is initialised once, before any TextLine below is created.
        VectorPrinting.init(384)

        // configure paper
        val outputStream = ByteArrayOutputStream()
        // The logo is compressed to JPEG at quality 100 into memory and queued as bytes.
        // logoPrinter is used directly, without a null check.
        logoPrinter.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        landiPrinter?.addBmpImage(1, 145, outputStream.toByteArray())

        // print header
        landiPrinter?.feedLine(2)
        // Text lines are drawn as bitmaps: a centered VectorFormat at size 20 is turned into an
        // image by TextLine, and setYSpace applies that format's line spacing before the image is
        // queued. The same block repeats for every vector line below, with only the alignment, the
        // bold flag and the text changing.
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(printInternalControl.company.businessName, format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        // The document identity is queued as plain text through addText rather than as a rendered
        // bitmap.
        landiPrinter?.addText(1, printInternalControl.company.documentIdentity.documentOrGeneric)
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(printInternalControl.company.fiscalAddress, format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            // Plain %s placeholders join district, province and department, giving the same
            // comma-separated text as the SUNMI path.
            val line = TextLine(String.format("%s, %s, %s", printInternalControl.company.district, printInternalControl.company.province, printInternalControl.company.department), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(context.resources.getString(R.string.printer_internal_control_establishment, printInternalControl.establishment.name), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }

        // print info
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            // Always uses the 58 mm issue date template, in line with the fixed width.
            val line = TextLine(context.getString(R.string.printer_internal_control_issue_date_58, printInternalControl.issueDate.toStringInFormat()), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(context.getString(R.string.printer_internal_control_cash_drawer, printInternalControl.device.name), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(context.getString(R.string.printer_internal_control_user, printInternalControl.user.fullName), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(context.getString(R.string.printer_internal_control_order, printInternalControl.serial, printInternalControl.sequence), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }

        // print products
        landiPrinter?.addText(0, PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth, breakLine = false))
        // This banner is bold and start-aligned with ALIGN_NORMAL, while the matching banner near
        // the end is centered.
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
            format.setSize(20)
            format.setBold(true)
            val line = TextLine(context.getString(R.string.printer_internal_control_not_invoice), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.addText(0, PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth, breakLine = false))

        // getColumns lays out each product row at a fixed 32 columns. Its result is split on
        // newlines, blank pieces are dropped, and each remaining piece is rendered as its own
        // bitmap line, so a row that comes back as several lines prints as several images. Here
        // the amount is formatted in the ticket currency.
        printInternalControl.products.forEach { product ->
            PrinterPaperGeneral.getColumns(
                texts = listOf(product.name, (product.price*product.quantity).toStringCurrencyWithSymbol(printInternalControl.currency)),
                alignments = listOf(0, 2),
                weights = listOf(2, 1),
                columnWidth = 32,
                breakLine = false
            ).split("\n").filter { it.isNotBlank() }.forEach { text ->
                landiPrinter?.let { printer ->
                    val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                    format.setSize(20)
                    val line = TextLine(text, format)
                    printer.setYSpace(format.lineSpace)
                    printer.addBmpImage(0, 1, line.generateBmpImage())
                }
            }

            // Same condition as on the SUNMI path, but the text is built from
            // toStringUnitMeasurement followed by the unit symbol, indented by two spaces, and
            // priced in the ticket currency.
            if (product.quantity.different(1.0, product.unitMeasurementType.decimals) || product.unitMeasurementType.isMeasurable == true) {
                landiPrinter?.let { printer ->
                    val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                    format.setSize(20)
                    val line = TextLine("  ${product.quantity.toStringUnitMeasurement(product.unitMeasurementType)}${product.unitMeasurementType.symbol} X ${product.price.toStringCurrencyWithSymbol(printInternalControl.currency)}", format)
                    printer.setYSpace(format.lineSpace)
                    printer.addBmpImage(0, 1, line.generateBmpImage())
                }
            }
            // Same negated amount as on SUNMI: discount 0.50 with quantity 3.0 gives -1.50,
            // formatted in the product's own currency.
            if (product.discount.isGtZero()) {
                PrinterPaperGeneral.getColumns(
                    texts = listOf(" ${context.getString(R.string.printer_internal_control_discount)}", ((product.discount*product.quantity).absoluteValue*-1).toStringCurrencyWithSymbol(product.currency)),
                    alignments = listOf(0, 2),
                    weights = listOf(2, 1),
                    columnWidth = 32,
                    breakLine = false
                ).split("\n").filter { it.isNotBlank() }.forEach { text ->
                    landiPrinter?.let { printer ->
                        val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                        format.setSize(20)
                        val line = TextLine(text, format)
                        printer.setYSpace(format.lineSpace)
                        printer.addBmpImage(0, 1, line.generateBmpImage())
                    }
                }
            }
            // Each description segment is cut to at most 34 characters. A 40-character segment
            // prints its first 34 after a two-space indent, and a 10-character one prints whole.
            // Blank segments are dropped before rendering.
            product.description?.let { description ->
                if (description.isNotBlank()) description.split("\n").filter { it.isNotBlank() }.forEach { text ->
                    landiPrinter?.let { printer ->
                        val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                        format.setSize(20)
                        val line = TextLine("  ${text.substring(0, if (text.length > 34) 34 else text.length)}", format)
                        printer.setYSpace(format.lineSpace)
                        printer.addBmpImage(0, 1, line.generateBmpImage())
                    }
                }
            }
            // The license plate is queued as plain text, indented by two spaces, and only when it
            // is present and not blank.
            product.licensePlate?.let { licensePlate ->
                if (licensePlate.isNotBlank()) landiPrinter?.addText(0, "  ${context.getString(R.string.printer_internal_control_license_plate, licensePlate)}")
            }
        }
        // This divider closes the product list, before the summary.
        landiPrinter?.addText(0, PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth, breakLine = false))

        // resume charges
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_sub_total), printInternalControl.subTotal.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        // The summary rows follow the same getColumns, split and render pattern as the products.
        // The discount is negated after absoluteValue, so it always prints as zero or negative.
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_discount), (printInternalControl.discount.absoluteValue*-1).toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_total), printInternalControl.total.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_taxed_operations), printInternalControl.taxedOperations.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_exonerated_operations), printInternalControl.exoneratedOperations.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_unaffected_operations), printInternalControl.inactiveOperations.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_free_operations), printInternalControl.freeOperations.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_igv), printInternalControl.mainTax.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        // The ISC row is added only when isGtZero with the ticket currency holds.
        if (printInternalControl.iscTax.isGtZero(printInternalControl.currency)) PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_isc), printInternalControl.iscTax.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        // The ICBPER row is added only when isGtZero with the ticket currency holds.
        if (printInternalControl.icbperTax.isGtZero(printInternalControl.currency)) PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_icbper), printInternalControl.icbperTax.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        // The surcharge row depends on applyConsumptionSurcharge, and its label takes the percent
        // as a format argument.
        if (printInternalControl.applyConsumptionSurcharge) PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_consumption_surcharge, printInternalControl.consumptionSurchargePercent), printInternalControl.consumptionSurchargeValue.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        // Repeats total under the amount label, as the SUNMI path does.
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_internal_control_amount), printInternalControl.total.toStringCurrencyWithSymbol(printInternalControl.currency)),
            alignments = listOf(0, 2),
            weights = listOf(2, 1),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        landiPrinter?.addText(0, PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth, breakLine = false))

        // The closing banner is centered and bold, unlike the start-aligned one above the
        // products.
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            format.setBold(true)
            val line = TextLine(context.getString(R.string.printer_internal_control_not_invoice), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.addText(0, PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth, breakLine = false))

        // paper feeds
        landiPrinter?.feedLine(3)
        // After three line feeds, a text of two spaces and a newline is queued as the last content
        // before printing starts.
        landiPrinter?.addText(0, "  \n")

        // startPrint runs the whole queued job. Both listener callbacks are empty, so the finish
        // and error codes are not acted on, and nothing in this method waits for them.
        landiPrinter?.startPrint(object : OnPrintListener.Stub() {
            override fun onFinish() {}
            override fun onError(error: Int) {}
        })
    }
}
