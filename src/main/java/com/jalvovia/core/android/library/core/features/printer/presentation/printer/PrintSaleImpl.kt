/*
 * Builds a sale receipt from a PrintSaleVM and prints it on the device's built-in printer. sale()
 * loads the current company, then picks a printer path from the device brand. sunmi() and landi()
 * print the same sections in the same order: logo, company header, general data, third-party
 * payment references, customer, products, totals, tip, payments, vouchers, website, closing
 * notice, and an optional survey QR code. sunmi() sends text and raw formatting commands into the
 * printer buffer, so font and alignment state carries from one call into the next. landi() draws
 * most lines as bitmaps, queues them, and starts printing only at its last call.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.text.Layout
import android.util.Base64
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurement
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintSaleVM
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.sunmi.peripheral.printer.InnerResultCallback
import com.brirara.apiservice.aidl.printer.OnPrintListener
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlinx.coroutines.delay
import timber.log.Timber
import usdk.printer.VectorFormat
import usdk.printer.VectorPrinting
import usdk.printer.line.TextLine

/**
 * Prints a sale through one of two printer paths. The receipt content comes from PrintSaleVM,
 * except the website line, which comes from the CompanyEntity that companyRepository returns.
 */
class PrintSaleImpl(
    context: Context,
    connectionUtil: ConnectionUtil,
    sharedPreferences: SharedPreferences,
    private val companyRepository: CompanyRepository,
) : PrinterCore(context, connectionUtil, sharedPreferences), PrintSale {

    /**
     * Reads the company id from SharedPreferences through SettingsCore and fetches that company
     * before any printing starts. The brand is uppercased, so the check ignores case. If the brand
     * contains neither string, nothing is printed and the call returns quietly. The SUNMI check
     * runs first, so a brand that contains both strings goes to sunmi().
     */
    override suspend fun sale(printSale: PrintSaleVM) {
        val companyId = SettingsCore.getCompanyId(sharedPreferences)
        val company = companyRepository.get(companyId)

        // The loaded company is passed to both paths only for its webUrl legend. The header lines
        // still come from printSale.company.
        when {
            Build.BRAND.uppercase().contains("SUNMI") -> sunmi(printSale, company)
            Build.BRAND.uppercase().contains("LANDI") -> landi(printSale, company)
        }
    }

    /**
     * Sends the whole ticket through sunmiPrinterService. Every call is null-safe, so a missing
     * service skips each step without an error. Text is printed through the PrinterPaperInner
     * helpers, which take the detected paper width. Raw commands from PrinterPaperGeneral set
     * font, emphasis and alignment, and these settings stay in effect until another raw command
     * changes them.
     */
    private fun sunmi(printSale: PrintSaleVM, company: CompanyEntity) {
        // Works out the paper width from what the service reports. A null report, or any exception
        // while reading it, falls back to the stored PrinterInner.printerPaperWidth.
        val printerPaperWidth = try {
            val paperWidth = sunmiPrinterService?.printerPaper
            when {
                paperWidth.isNull -> PrinterInner.printerPaperWidth
                // A reported value of Int.one maps to Ticket58mm, and any other non-null value
                // maps to Ticket80mm. For example, a report of 2 yields Ticket80mm.
                paperWidth != Int.one -> PrinterPaperWidthEnum.Ticket80mm
                else -> PrinterPaperWidthEnum.Ticket58mm
            }
        } catch (ex: Exception) {
            // The failure is only logged. Printing continues with the fallback width instead of
            // being cancelled.
            ex.printStackTrace()
            PrinterInner.printerPaperWidth
        }

        // Resets the printer and opens the buffer. Everything up to exitPrinterBufferWithCallback
        // at the end is collected there, so the order of calls below is the order on paper.
        sunmiPrinterService?.printerInit(null)
        sunmiPrinterService?.enterPrinterBuffer(true)
        // These raw commands set a known starting state: line spacing, font A, normal emphasis,
        // normal size and centered alignment. The logo and company header inherit this state.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.INITIALIZE, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        // The logo bitmap is converted to raw printer bytes by PrinterPaperGeneral.printBitmap and
        // printed centered, because of the alignment set just above.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.printBitmap(logoPrinter), null)
        // Two width-sized blank lines separate the logo from the company header.
        repeat(Int.two) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null) }

        //? Empresa
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printSale.company.businessName), null)
        // documentOrGeneric is printed as it stands. Each printTextWithBreakLine call produces its
        // own line.
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printSale.company.documentIdentity.documentOrGeneric), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printSale.company.fiscalAddress), null)
        // District, province and department share one line, separated by commas. For district A,
        // province B and department C, it prints "A, B, C".
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine("${printSale.company.district}, ${printSale.company.province}, ${printSale.company.department}"), null)

        //? Generales
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        // Only the establishment line is bold here. Emphasis returns to normal right after it for
        // the date, cash drawer and cashier lines.
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.resources.getString(R.string.printer_sale_establishment, printSale.establishment.name)), null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        // The issue-date label has separate string resources for 58 mm and 80 mm paper. Which one
        // is used depends on the width detected above.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(
                if (printerPaperWidth == PrinterPaperWidthEnum.Ticket58mm) context.getString(R.string.printer_sale_issue_date_58, printSale.issueDate.toStringInFormat())
                else context.getString(R.string.printer_sale_issue_date_80, printSale.issueDate.toStringInFormat())
            ), null
        )
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_sale_cash_drawer, printSale.device.name)), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_sale_cashier, printSale.cashier.fullName)), null)
        // Bold is switched on for the order line and is not switched off before the third-party,
        // customer and product sections. Those lines inherit bold until a later raw command
        // changes emphasis.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_sale_order, printSale.serial, printSale.sequence)), null)
        // sunmiDivider prints a separator sized for the detected paper width. It closes each
        // section.
        sunmiDivider(printerPaperWidth)

        //? Pagos de terceros
        val payments = printSale.payments.filter { it.paymentMethod == PaymentMethodEnum.ThirdParty }
        // Third-party payments get their own line near the top, showing the sub-method name and
        // its reference code. They are listed again later in the general payments section.
        // subPaymentMethod must be non-null for these payments, because the !! operator throws
        // otherwise.
        payments.forEach { payment ->
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
            sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine("${context.getString(payment.subPaymentMethod!!.baseName)}: ${payment.thirdPartyReferenceCode}"), null)
            sunmiDivider(printerPaperWidth)
        }

        //? Cliente
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_sale_customer_name, printSale.customer.name.ifBlank { "General" })), null)
        // Next to the customer name, which is printed as "General" when blank, this line prints
        // the document-type abbreviation and number through a single string resource.
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_sale_customer_document, printSale.customer.typeDocumentIdentity.abbreviation, printSale.customer.documentIdentityNumber)), null)
        sunmiDivider(printerPaperWidth)

        //? Productos
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        // Bold and centered alignment are set again before the not-invoice notice. Neither is
        // reset afterwards, so the product and total rows are printed under this state.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_sale_not_invoice)), null)
        sunmiDivider(printerPaperWidth)

        // Each product prints a row with its name and its line amount, computed as price times
        // quantity in the item's own currency. For example, price 2.50 and quantity 3 give 7.50
        // with that currency's symbol. Optional detail lines follow the row.
        printSale.products.forEach { item ->
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayListOf(item.name, (item.price * item.quantity).toStringCurrencyWithSymbol(item.currency)),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one),
                    printerPaperWidth = printerPaperWidth
                ), null
            )

            // The "quantity X unit price" line appears only when the quantity differs from 1 at
            // the unit's number of decimals, or when the unit is measurable. For example, quantity
            // 2 prints "2<symbol> X 3.00", quantity 1 of a non-measurable unit prints no line, and
            // quantity 1 of a measurable unit still prints one.
            if (different(item.quantity, Double.one, item.unitMeasurementType.decimals) || item.unitMeasurementType.isMeasurable)
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printTextWithBreakLine(" ${item.quantity.toStringUnitMeasurementWithSymbol(item.unitMeasurementType)} X ${item.price.toStringCurrencyWithSymbol(item.currency)}"), null
                )

            // A multi-line description is split on "\n". Each piece goes into a two-column row
            // whose first column is two spaces, which indents it under the product name. Blank
            // pieces are kept here, unlike in landi().
            if (!item.description.isNullOrBlank()) {
                item.description.split("\n").forEach {
                    sunmiPrinterService?.printText(
                        PrinterPaperInner.printColumns(
                            arrayListOf("  ", it),
                            arrayListOf(Int.zero, Int.zero),
                            arrayListOf(Int.zero, Int.one),
                            printerPaperWidth = printerPaperWidth
                        ), null
                    )
                }
            }

            // The license plate line is printed only when the plate is neither null nor blank.
            if (!item.licensePlate.isNullOrBlank())
                sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(" ${context.getString(R.string.printer_sale_license_plate, item.licensePlate)}"), null)

            // The item discount is shown as a negative amount for the whole line: abs(discount ×
            // quantity) × -1. A discount of 0.50 on quantity 4 prints -2.00. The row is skipped
            // when the discount is not greater than zero.
            if (item.discount.isGtZero)
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printColumns(
                        arrayListOf(" ${context.getString(R.string.printer_sale_discount)}", (abs(item.discount * item.quantity) * -Int.one).toStringCurrencyWithSymbol(item.currency)),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one),
                        printerPaperWidth = printerPaperWidth
                    ), null
                )
        }
        // This divider closes the product list, even when the list is empty. In that case it
        // follows the divider printed after the not-invoice notice.
        sunmiDivider(printerPaperWidth)

        //? Totales
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_sale_sub_total), printSale.subTotal.toStringCurrencyWithSymbol(printSale.currency)),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = printerPaperWidth
            ), null
        )
        // The sale discount always prints, even at zero, and always as a negative amount because
        // abs(x) is multiplied by -1. A discount of 5.00 prints -5.00.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_sale_discount), (abs(printSale.discount) * -Int.one).toStringCurrencyWithSymbol(printSale.currency)),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = printerPaperWidth
            ), null
        )
        // Total, taxed, exonerated, unaffected, free and main-tax rows always print, in this fixed
        // order. Each row uses the sale currency and the same two-column layout arguments as the
        // rows above.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_sale_total), printSale.total.toStringCurrencyWithSymbol(printSale.currency)),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = printerPaperWidth
            ), null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_sale_taxed_operations), printSale.taxedOperations.toStringCurrencyWithSymbol(printSale.currency)),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = printerPaperWidth
            ), null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_sale_exonerated_operations), printSale.exoneratedOperations.toStringCurrencyWithSymbol(printSale.currency)),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = printerPaperWidth
            ), null
        )
        // The row with the unaffected label takes its amount from inactiveOperations.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_sale_unaffected_operations), printSale.inactiveOperations.toStringCurrencyWithSymbol(printSale.currency)),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = printerPaperWidth
            ), null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_sale_free_operations), printSale.freeOperations.toStringCurrencyWithSymbol(printSale.currency)),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = printerPaperWidth
            ), null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_sale_igv), printSale.mainTax.toStringCurrencyWithSymbol(printSale.currency)),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = printerPaperWidth
            ), null
        )
        // The ISC and ICBPER rows appear only when their amount passes the currency-aware
        // isGtZero(currency) check. The tip, discount and change checks use the plain isGtZero
        // property instead.
        if (printSale.iscTax.isGtZero(printSale.currency))
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayListOf(context.getString(R.string.printer_sale_isc), printSale.iscTax.toStringCurrencyWithSymbol(printSale.currency)),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one),
                    printerPaperWidth = printerPaperWidth
                ), null
            )
        if (printSale.icbperTax.isGtZero(printSale.currency))
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayListOf(context.getString(R.string.printer_sale_icbper), printSale.icbperTax.toStringCurrencyWithSymbol(printSale.currency)),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one),
                    printerPaperWidth = printerPaperWidth
                ), null
            )

        // The consumption surcharge row appears only when applyConsumptionSurcharge is true. Its
        // label is formatted with consumptionSurchargePercent, and its amount is
        // consumptionSurchargeValue.
        if (printSale.applyConsumptionSurcharge)
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayListOf(
                        context.getString(R.string.printer_sale_consumption_surcharge, printSale.consumptionSurchargePercent),
                        printSale.consumptionSurchargeValue.toStringCurrencyWithSymbol(printSale.currency)
                    ),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one),
                    printerPaperWidth = printerPaperWidth
                ), null
            )

        // The final amount row prints printSale.total a second time, under the amount label, after
        // all tax and surcharge rows.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayListOf(context.getString(R.string.printer_sale_amount), printSale.total.toStringCurrencyWithSymbol(printSale.currency)),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = printerPaperWidth
            ), null
        )
        // The tip block below, with its own divider, prints only when the tip is greater than
        // zero. Otherwise the payments follow straight after this divider.
        sunmiDivider(printerPaperWidth)

        //? Propina
        if (printSale.tip.isGtZero) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayListOf(context.getString(R.string.printer_sale_tip), printSale.tip.toStringCurrencyWithSymbol(printSale.currency)),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one),
                    printerPaperWidth = printerPaperWidth
                ), null
            )
            sunmiDivider(printerPaperWidth)
        }

        //? Pagos
        printSale.payments.forEach {
            // The left column is a label for each payment method. Card wraps the sub-method name
            // in a card-specific string resource, Other uses a fixed resource, and Cash uses the
            // method's own name. Qr, BankTransaction and ThirdParty use the sub-method name, so
            // subPaymentMethod must be non-null for them.
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayListOf(
                        when (it.paymentMethod) {
                            PaymentMethodEnum.Cash -> context.getString(it.paymentMethod.baseName)
                            PaymentMethodEnum.Card -> context.getString(R.string.printer_sale_payments_card, context.getString(it.subPaymentMethod!!.baseName))
                            PaymentMethodEnum.Qr -> context.getString(it.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.Other -> context.getString(R.string.printer_sale_payments_other)
                            PaymentMethodEnum.BankTransaction -> context.getString(it.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.ThirdParty -> context.getString(it.subPaymentMethod!!.baseName)
                        },
                        when (it.paymentMethod) {
                            // Cash rows show the amount received from the customer. Every other
                            // method shows the amount applied to the sale.
                            PaymentMethodEnum.Cash -> it.received.toStringCurrencyWithSymbol(printSale.currency)
                            else -> it.amount.toStringCurrencyWithSymbol(printSale.currency)
                        }
                    ),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one),
                    printerPaperWidth = printerPaperWidth
                ), null
            )

            // When a payment has change, an indented change row prints it as a negative value.
            // Change of 8.00 prints as -8.00.
            if (it.change.isGtZero)
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printColumns(
                        arrayListOf(" ${context.getString(R.string.printer_sale_payments_change)}", (abs(it.change) * -Int.one).toStringCurrencyWithSymbol(printSale.currency)),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one),
                        printerPaperWidth = printerPaperWidth
                    ), null
                )
        }
        // The payments divider prints only when at least one payment exists, so a sale with no
        // payments does not get a divider here.
        if (printSale.payments.isNotEmpty()) sunmiDivider(printerPaperWidth)

        //? Vouchers
        printSale.payments.forEach { payment ->
            if (payment.voucher.isNotBlank()) {
                // Each non-blank voucher is printed as a single centered block with normal
                // emphasis. This also ends the bold state left from earlier sections for
                // everything after it.
                sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
                sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
                sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(payment.voucher), null)
                sunmiDivider(printerPaperWidth)
            }
        }

        //? Leyendas
        if (company.webUrl.isNotBlank()) {
            // Font, size, emphasis and alignment are all set explicitly before the website line,
            // so it prints bold and centered whatever earlier sections left active.
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
            sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(company.webUrl), null)
            sunmiDivider(printerPaperWidth)
        }

        // The closing not-invoice notice is always printed bold and centered, followed by a
        // divider and two blank lines.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_sale_not_invoice)), null)
        sunmiDivider(printerPaperWidth)

        repeat(Int.two) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null) }

        //? NPS
        if (printSale.idNpsQualify.isNotBlank() && connectionUtil.internet) {
            // The survey block runs only when the sale has a non-blank idNpsQualify and
            // connectionUtil.internet is true.
            sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_B, null)
            // On 80 mm paper the title uses triple size. On 58 mm paper it uses double size, so
            // the larger glyphs still fit the narrower line.
            if (printerPaperWidth == PrinterPaperWidthEnum.Ticket80mm) sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_TRIPLE, null)
            else sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_DOUBLE, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
            sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_nps_qualify_title_part_one)), null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
            sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_nps_qualify_title_part_two)), null)
            // Size and emphasis are reset before the blank line, so the spacing line is not
            // printed with enlarged glyphs.
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
            sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null)
            // The survey message is one step smaller than the title: double size on 80 mm paper,
            // normal on 58 mm.
            if (printerPaperWidth == PrinterPaperWidthEnum.Ticket80mm) sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_DOUBLE, null)
            else sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
            sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_nps_qualify_message)), null)
            // Normal size and emphasis are restored before the QR code and the trailing blank
            // lines.
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)

            repeat(Int.two) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null) }

            // Builds the QR payload. The string "idNpsQualify|origin id" becomes bytes, then the
            // hex text produced by toHex, then the bytes of that text. Those bytes are
            // Base64-encoded with NO_WRAP, so the value contains no line breaks. For id A and
            // origin id B, the hex of "A|B" is what gets encoded.
            val stringBase64 = "${printSale.idNpsQualify}|${NpsQualifyOriginEnum.Qr.id}"
                .toByteArray().toHex().toByteArray()
                .let { Base64.encodeToString(it, Base64.NO_WRAP) }
            // The encoded payload is appended as the q query parameter to ariNpsUrlServer. The
            // full URL is logged under the "nps" tag before printing.
            val url = "$ariNpsUrlServer?q=$stringBase64"
            Timber.tag("nps").d("url -> $url")
            // The QR code carries the full survey URL and is sent through the service's QR call,
            // not as raw bytes.
            sunmiPrinterService?.printQRCode(url, Int.six, Int.one, null)
        }

        // Two blank lines are added before the cut in every case.
        repeat(Int.two) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null) }
        // If the cut call throws, the exception is logged and three more blank lines are printed
        // instead. The ticket is still committed by the exit call below.
        try {
            sunmiPrinterService?.cutPaper(null)
        } catch (e: Exception) {
            e.printStackTrace()
            repeat(Int.three) { sunmiPrinterService?.printText(PrinterPaperInner.blankLine(printerPaperWidth = printerPaperWidth), null) }
        }
        // Passing true to exitPrinterBufferWithCallback ends the buffer opened at the start.
        // Models whose name starts with P2_SE get an InnerResultCallback with empty handlers, and
        // all other models pass null. In both cases, print results are not inspected.
        sunmiPrinterService?.exitPrinterBufferWithCallback(
            true,
            if (Build.MODEL.uppercase().startsWith("P2_SE")) object : InnerResultCallback() {
                override fun onRunResult(isSuccess: Boolean) {}
                override fun onReturnString(result: String?) {}
                override fun onRaiseException(code: Int, msg: String?) {}
                override fun onPrintResult(code: Int, msg: String?) {}
            } else null
        )
    }

    /**
     * Prints the ticket through landiPrinter, always with 58 mm layout. Most lines are drawn as
     * bitmaps with a VectorFormat and a TextLine: size 20, with alignment and bold set per
     * section. Each bitmap is queued with addBmpImage after setting the vertical spacing. A null
     * printer makes every step a no-op, and the method still returns normally.
     */
    private suspend fun landi(printSale: PrintSaleVM, company: CompanyEntity) {
        Timber.tag("landi").d("print-sale -> status: ${landiPrinter?.status}")
        // Poll until the printer leaves status 247
        while (landiPrinter?.status == 247) {
            // delay suspends the coroutine between status reads instead of blocking the thread. If
            // landiPrinter is null, its status reads as null, which is not 247, so the loop ends
            // at once.
            delay(200)
            Timber.tag("landi").d("print-sale -> status: ${landiPrinter?.status}")
        }

        // The paper width is fixed to Ticket58mm here, and only the divider lines use it. Column
        // rows pass their own width argument to getColumns.
        val ppwe = PrinterPaperWidthEnum.Ticket58mm
        // Sets up vector printing before any TextLine bitmap in this method is generated.
        VectorPrinting.init(384)

        // The logo bitmap is compressed to JPEG at quality 100 into an in-memory stream. Those
        // bytes are what addBmpImage receives.
        val bos = ByteArrayOutputStream()
        logoPrinter.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        landiPrinter?.addBmpImage(Int.one, 145, bos.toByteArray())
        // Two fed lines separate the logo from the company header, matching the two blank lines in
        // sunmi().
        landiPrinter?.feedLine(Int.two)

        //? Empresa
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            // Header lines are centered bitmaps at size 20. setYSpace takes the format's
            // lineSpace, so each bitmap line gets the spacing of its own font size.
            format.setSize(20)
            val line = TextLine(printSale.company.businessName, format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        // The document identity is queued as plain text through addText, not rendered as a bitmap
        // like the neighbouring header lines.
        landiPrinter?.addText(Int.one, printSale.company.documentIdentity.documentOrGeneric)
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(printSale.company.fiscalAddress, format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine("${printSale.company.district}, ${printSale.company.province}, ${printSale.company.department}", format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }

        //? Generales
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(context.resources.getString(R.string.printer_sale_establishment, printSale.establishment.name), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            // Only the 58 mm issue-date resource is used, because this path never detects an 80 mm
            // paper width.
            val line = TextLine(context.getString(R.string.printer_sale_issue_date_58, printSale.issueDate.toStringInFormat()), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(context.getString(R.string.printer_sale_cash_drawer, printSale.device.name), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(context.getString(R.string.printer_sale_cashier, printSale.cashier.fullName), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            val line = TextLine(context.getString(R.string.printer_sale_order, printSale.serial, printSale.sequence), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        // Dividers are built by PrinterPaperInner for 58 mm without a trailing line break and
        // queued as plain text.
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))

        //? Pagos de terceros
        val payments = printSale.payments.filter { it.paymentMethod == PaymentMethodEnum.ThirdParty }
        // Third-party references are left-aligned bitmaps followed by a divider. As in sunmi(),
        // subPaymentMethod must be non-null for these payments.
        payments.forEach { payment ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine("${context.getString(payment.subPaymentMethod!!.baseName)}: ${payment.thirdPartyReferenceCode}", format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
            landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))
        }

        //? Cliente
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
            format.setSize(20)
            // A blank customer name is replaced by "General", as in sunmi().
            val line = TextLine(context.getString(R.string.printer_sale_customer_name, printSale.customer.name.ifBlank { "General" }), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
            format.setSize(20)
            val line = TextLine(context.getString(R.string.printer_sale_customer_document, printSale.customer.typeDocumentIdentity.abbreviation, printSale.customer.documentIdentityNumber), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))

        //? Productos
        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
            format.setSize(20)
            // The not-invoice notice before the products is bold and left-aligned here, while
            // sunmi() prints it centered.
            format.setBold(true)
            val line = TextLine(context.getString(R.string.printer_sale_not_invoice), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))

        // getColumns lays out the name and amount as text lines. The result is split on "\n",
        // blank lines are dropped, and each remaining line is drawn as its own bitmap. A name that
        // wraps onto two lines therefore becomes two bitmaps. The amount uses the sale currency
        // rather than the item currency.
        printSale.products.forEach { item ->
            PrinterPaperGeneral.getColumns(
                listOf(item.name, (item.price * item.quantity).toStringCurrencyWithSymbol(printSale.currency)),
                listOf(Int.zero, Int.two),
                listOf(Int.two, Int.one),
                32, false
            ).split("\n").filter { it.isNotBlank() }.forEach { text ->
                landiPrinter?.let { printer ->
                    val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                    format.setSize(20)
                    val line = TextLine(text, format)
                    printer.setYSpace(format.lineSpace)
                    printer.addBmpImage(0, 1, line.generateBmpImage())
                }
            }

            // Uses the same test as sunmi(): quantity not equal to 1 at the unit's decimals, or a
            // measurable unit. Here the quantity text and the unit symbol are joined separately,
            // and the line is indented by two spaces.
            if (different(item.quantity, Double.one, item.unitMeasurementType.decimals) || item.unitMeasurementType.isMeasurable) {
                landiPrinter?.let { printer ->
                    val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                    format.setSize(20)
                    val line = TextLine("  ${item.quantity.toStringUnitMeasurement(item.unitMeasurementType)}${item.unitMeasurementType.symbol} X ${item.price.toStringCurrencyWithSymbol(printSale.currency)}", format)
                    printer.setYSpace(format.lineSpace)
                    printer.addBmpImage(0, 1, line.generateBmpImage())
                }
            }

            if (!item.description.isNullOrBlank()) {
                // Description lines are split on "\n" and blank ones are dropped. Each remaining
                // line is drawn indented by two spaces.
                item.description.split("\n").filter { it.isNotBlank() }.forEach { text ->
                    landiPrinter?.let { printer ->
                        val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                        format.setSize(20)
                        // Lines longer than 34 characters are cut to their first 34. A
                        // 40-character line prints characters 0 to 33, and a 20-character line
                        // prints whole.
                        val line = TextLine("  ${text.substring(0, if (text.length.isGt(34)) 34 else text.length)}", format)
                        printer.setYSpace(format.lineSpace)
                        printer.addBmpImage(0, 1, line.generateBmpImage())
                    }
                }
            }

            if (!item.licensePlate.isNullOrBlank())
                // The license plate is queued as plain indented text, not as a bitmap.
                landiPrinter?.addText(Int.zero, "  ${context.getString(R.string.printer_sale_license_plate, item.licensePlate)}")

            if (item.discount.isGtZero)
                // The item discount is negated the same way as in sunmi(): abs(discount ×
                // quantity) × -1, formatted in the item's currency. A discount of 0.50 on quantity
                // 4 prints -2.00. Each resulting column line becomes a bitmap.
                PrinterPaperGeneral.getColumns(
                    listOf(" ${context.getString(R.string.printer_sale_discount)}", (abs(item.discount * item.quantity) * -Int.one).toStringCurrencyWithSymbol(item.currency)),
                    listOf(Int.zero, Int.two),
                    listOf(Int.two, Int.one),
                    32, false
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
        // This divider closes the product list and is queued even when there are no products.
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))

        //? Totales
        PrinterPaperGeneral.getColumns(
            listOf(context.getString(R.string.printer_sale_sub_total), printSale.subTotal.toStringCurrencyWithSymbol(printSale.currency)),
            listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one),
            32, false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }

        // Subtotal, discount, total, taxed, exonerated, unaffected, free and main-tax rows always
        // print, in the same order as in sunmi(). Each row goes through getColumns and is split
        // into bitmaps. The discount is again shown as abs(x) × -1.
        PrinterPaperGeneral.getColumns(
            listOf(context.getString(R.string.printer_sale_discount), (abs(printSale.discount) * -Int.one).toStringCurrencyWithSymbol(printSale.currency)),
            listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one),
            32, false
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
            listOf(context.getString(R.string.printer_sale_total), printSale.total.toStringCurrencyWithSymbol(printSale.currency)),
            listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one),
            32, false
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
            listOf(context.getString(R.string.printer_sale_taxed_operations), printSale.taxedOperations.toStringCurrencyWithSymbol(printSale.currency)),
            listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one),
            32, false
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
            listOf(context.getString(R.string.printer_sale_exonerated_operations), printSale.exoneratedOperations.toStringCurrencyWithSymbol(printSale.currency)),
            listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one),
            32, false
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
            listOf(context.getString(R.string.printer_sale_unaffected_operations), printSale.inactiveOperations.toStringCurrencyWithSymbol(printSale.currency)),
            listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one),
            32, false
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
            listOf(context.getString(R.string.printer_sale_free_operations), printSale.freeOperations.toStringCurrencyWithSymbol(printSale.currency)),
            listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one),
            32, false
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
            listOf(context.getString(R.string.printer_sale_igv), printSale.mainTax.toStringCurrencyWithSymbol(printSale.currency)),
            listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one),
            32, false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }

        // Optional tax rows use the same currency-aware isGtZero(currency) check as sunmi(), so
        // ISC and ICBPER rows appear only for positive amounts.
        if (printSale.iscTax.isGtZero(printSale.currency))
            PrinterPaperGeneral.getColumns(
                listOf(context.getString(R.string.printer_sale_isc), printSale.iscTax.toStringCurrencyWithSymbol(printSale.currency)),
                listOf(Int.zero, Int.two),
                listOf(Int.two, Int.one),
                32, false
            ).split("\n").filter { it.isNotBlank() }.forEach { text ->
                landiPrinter?.let { printer ->
                    val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                    format.setSize(20)
                    val line = TextLine(text, format)
                    printer.setYSpace(format.lineSpace)
                    printer.addBmpImage(0, 1, line.generateBmpImage())
                }
            }

        if (printSale.icbperTax.isGtZero(printSale.currency))
            PrinterPaperGeneral.getColumns(
                listOf(context.getString(R.string.printer_sale_icbper), printSale.icbperTax.toStringCurrencyWithSymbol(printSale.currency)),
                listOf(Int.zero, Int.two),
                listOf(Int.two, Int.one),
                32, false
            ).split("\n").filter { it.isNotBlank() }.forEach { text ->
                landiPrinter?.let { printer ->
                    val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                    format.setSize(20)
                    val line = TextLine(text, format)
                    printer.setYSpace(format.lineSpace)
                    printer.addBmpImage(0, 1, line.generateBmpImage())
                }
            }

        // The surcharge row depends only on applyConsumptionSurcharge, exactly as in sunmi().
        if (printSale.applyConsumptionSurcharge)
            PrinterPaperGeneral.getColumns(
                listOf(
                    context.getString(R.string.printer_sale_consumption_surcharge, printSale.consumptionSurchargePercent),
                    printSale.consumptionSurchargeValue.toStringCurrencyWithSymbol(printSale.currency)
                ),
                listOf(Int.zero, Int.two),
                listOf(Int.two, Int.one),
                32, false
            ).split("\n").filter { it.isNotBlank() }.forEach { text ->
                landiPrinter?.let { printer ->
                    val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                    format.setSize(20)
                    val line = TextLine(text, format)
                    printer.setYSpace(format.lineSpace)
                    printer.addBmpImage(0, 1, line.generateBmpImage())
                }
            }

        // The amount row repeats printSale.total after the taxes and is followed by the totals
        // divider.
        PrinterPaperGeneral.getColumns(
            listOf(context.getString(R.string.printer_sale_amount), printSale.total.toStringCurrencyWithSymbol(printSale.currency)),
            listOf(Int.zero, Int.two),
            listOf(Int.two, Int.one),
            32, false
        ).split("\n").filter { it.isNotBlank() }.forEach { text ->
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                format.setSize(20)
                val line = TextLine(text, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))

        //? Propina y pagos
        if (printSale.tip.isGtZero) {
            // The tip row and its own divider are queued only when the tip is greater than zero.
            PrinterPaperGeneral.getColumns(
                listOf(context.getString(R.string.printer_sale_tip), printSale.tip.toStringCurrencyWithSymbol(printSale.currency)),
                listOf(Int.zero, Int.two),
                listOf(Int.two, Int.one),
                32, false
            ).split("\n").filter { it.isNotBlank() }.forEach { text ->
                landiPrinter?.let { printer ->
                    val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                    format.setSize(20)
                    val line = TextLine(text, format)
                    printer.setYSpace(format.lineSpace)
                    printer.addBmpImage(0, 1, line.generateBmpImage())
                }
            }

            landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))
        }

        // The payment labels and amounts follow the same rules as sunmi(). Cash shows the received
        // amount, and other methods show the applied amount. Card, Qr, BankTransaction and
        // ThirdParty need a non-null subPaymentMethod.
        if (printSale.payments.isNotEmpty()) {
            printSale.payments.forEach {
                PrinterPaperGeneral.getColumns(
                    listOf(
                        when (it.paymentMethod) {
                            PaymentMethodEnum.Cash -> context.getString(it.paymentMethod.baseName)
                            PaymentMethodEnum.Card -> context.getString(R.string.printer_sale_payments_card, context.getString(it.subPaymentMethod!!.baseName))
                            PaymentMethodEnum.Qr -> context.getString(it.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.Other -> context.getString(R.string.printer_sale_payments_other)
                            PaymentMethodEnum.BankTransaction -> context.getString(it.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.ThirdParty -> context.getString(it.subPaymentMethod!!.baseName)
                        },
                        when (it.paymentMethod) {
                            PaymentMethodEnum.Cash -> it.received.toStringCurrencyWithSymbol(printSale.currency)
                            else -> it.amount.toStringCurrencyWithSymbol(printSale.currency)
                        }
                    ),
                    listOf(Int.zero, Int.two),
                    listOf(Int.two, Int.one),
                    32, false
                ).split("\n").filter { text -> text.isNotBlank() }.forEach { text ->
                    landiPrinter?.let { printer ->
                        val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                        format.setSize(20)
                        val line = TextLine(text, format)
                        printer.setYSpace(format.lineSpace)
                        printer.addBmpImage(0, 1, line.generateBmpImage())
                    }
                }

                // Positive change is printed indented and negated. Change of 8.00 appears as
                // -8.00.
                if (it.change.isGtZero)
                    PrinterPaperGeneral.getColumns(
                        listOf(" ${context.getString(R.string.printer_sale_payments_change)}", (abs(it.change) * -Int.one).toStringCurrencyWithSymbol(printSale.currency)),
                        listOf(Int.zero, Int.two),
                        listOf(Int.two, Int.one),
                        32, false
                    ).split("\n").filter { text -> text.isNotBlank() }.forEach { text ->
                        landiPrinter?.let { printer ->
                            val format = VectorFormat(Layout.Alignment.ALIGN_NORMAL)
                            format.setSize(20)
                            val line = TextLine(text, format)
                            printer.setYSpace(format.lineSpace)
                            printer.addBmpImage(0, 1, line.generateBmpImage())
                        }
                    }
            }
        }
        // Unlike sunmi(), this divider after the payments is queued even when the payments list is
        // empty.
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))

        //? Vouchers
        printSale.payments.forEach { payment ->
            if (payment.voucher.isNotBlank()) {
                // Each non-blank voucher is split into lines and blank lines are dropped. The rest
                // are drawn centered, one bitmap per line, with a divider after each voucher.
                payment.voucher.split("\n").filter { it.isNotBlank() }.forEach { text ->
                    landiPrinter?.let { printer ->
                        val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
                        format.setSize(20)
                        val line = TextLine(text, format)
                        printer.setYSpace(format.lineSpace)
                        printer.addBmpImage(0, 1, line.generateBmpImage())
                    }
                }
                landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))
            }
        }

        //? Leyendas
        if (company.webUrl.isNotBlank()) {
            // The website legend comes from the CompanyEntity loaded in sale(), not from the
            // PrintSaleVM, and is skipped when blank.
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
                format.setSize(20)
                val line = TextLine(company.webUrl, format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }

            landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))
        }

        landiPrinter?.let { printer ->
            val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
            format.setSize(20)
            // The closing not-invoice notice is bold and centered, unlike the left-aligned one
            // before the products.
            format.setBold(true)
            val line = TextLine(context.getString(R.string.printer_sale_not_invoice), format)
            printer.setYSpace(format.lineSpace)
            printer.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(printerPaperWidth = ppwe, breakLine = false))

        landiPrinter?.feedLine(Int.two)

        //? NPS
        if (printSale.idNpsQualify.isNotBlank() && connectionUtil.internet) {
            // The survey block uses the same condition as sunmi(): a non-blank idNpsQualify and an
            // internet connection reported by connectionUtil.
            landiPrinter?.feedLine(Int.one)

            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
                // The title is drawn larger than the body text, at size 36, with the second part
                // in bold. The message below uses size 26.
                format.setSize(36)
                val line = TextLine(context.getString(R.string.printer_nps_qualify_title_part_one), format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }
            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
                format.setSize(36)
                format.setBold(true)
                val line = TextLine(context.getString(R.string.printer_nps_qualify_title_part_two), format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }

            landiPrinter?.feedLine(Int.one)

            landiPrinter?.let { printer ->
                val format = VectorFormat(Layout.Alignment.ALIGN_CENTER)
                format.setSize(26)
                val line = TextLine(context.getString(R.string.printer_nps_qualify_message), format)
                printer.setYSpace(format.lineSpace)
                printer.addBmpImage(0, 1, line.generateBmpImage())
            }

            landiPrinter?.feedLine(Int.two)

            // Builds the same hex-then-Base64 NO_WRAP payload as sunmi(), so both printers encode
            // the same survey link for a given sale.
            val stringBase64 = "${printSale.idNpsQualify}|${NpsQualifyOriginEnum.Qr.id}"
                .toByteArray().toHex().toByteArray()
                .let { Base64.encodeToString(it, Base64.NO_WRAP) }
            val url = "$ariNpsUrlServer?q=$stringBase64"
            Timber.tag("nps").d("url -> $url")
            // The survey URL is queued as a QR code, followed by two fed lines.
            landiPrinter?.addQrCode(Int.one, 200, Int.three, url)
            landiPrinter?.feedLine(Int.two)
        }

        // The trailing feed and the text line of two spaces plus a newline leave extra paper after
        // the last printed content.
        landiPrinter?.feedLine(Int.three)
        landiPrinter?.addText(Int.zero, "  \n")
        // Nothing queued above is printed until startPrint runs. The listener's onFinish and
        // onError are empty, so print errors are not reported back to sale().
        landiPrinter?.startPrint(object : OnPrintListener.Stub() {
            override fun onFinish() {}
            override fun onError(error: Int) {}
        })
    }

}
