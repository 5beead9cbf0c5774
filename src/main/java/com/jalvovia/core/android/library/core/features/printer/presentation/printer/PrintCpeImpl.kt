/*
 * Prints a sale receipt for a CPE on the built-in printer of a Sunmi or Landi terminal. cpe loads
 * the company for the stored company id, then passes the view model and that company to one of two
 * private routines picked by device brand. Both routines print the same sections in the same
 * order: header, voucher data, third-party codes, customer, products, totals, tip, payments,
 * vouchers, credit due date, footers with a summary QR, and an optional NPS QR. The Sunmi routine
 * sends raw format commands and text into one buffered job sized to the detected paper width. The
 * Landi routine always lays out for 58 mm, draws most text as bitmap lines through the addVecText
 * extension, and starts the job at the end. Printer handles, the logo and the NPS server address
 * are inherited from PrinterCore.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.text.Layout
import android.util.Base64
import com.brirara.apiservice.aidl.printer.OnPrintListener
import com.brirara.apiservice.aidl.printer.UPrinter
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.Empty
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurement
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCpeVM
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.sunmi.peripheral.printer.InnerResultCallback
import java.io.ByteArrayOutputStream
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay
import timber.log.Timber
import usdk.printer.VectorFormat
import usdk.printer.VectorPrinting
import usdk.printer.line.TextLine

/**
 * Context, connectionUtil and sharedPreferences go to PrinterCore. The sunmiPrinterService,
 * landiPrinter, logoPrinter and ariNpsUrlServer members used below are inherited and not declared
 * here. companyRepository is the class's only own dependency, and each cpe call reads it once.
 */
class PrintCpeImpl(
    context: Context,
    connectionUtil: ConnectionUtil,
    sharedPreferences: SharedPreferences,
    private val companyRepository: CompanyRepository,
) : PrinterCore(context, connectionUtil, sharedPreferences), PrintCpe {

    // Loads the company, then picks the printer routine for the device brand (Sunmi or Landi).
    override suspend fun cpe(printCpe: PrintCpeVM) {
        // The company is loaded before the brand check, so every call does the repository lookup,
        // and an exception from it stops printing on either path. Its id comes from the shared
        // preferences handed to PrinterCore.
        val company: CompanyEntity = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))

        // The brand is upper-cased and searched with contains, so any brand string holding SUNMI
        // matches, whatever its case. The Sunmi test is checked first, so it wins if a brand holds
        // both words. A device matching neither brand returns without printing anything or
        // signalling that nothing was printed.
        if (Build.BRAND.uppercase().contains("SUNMI"))
            // sunmi is a plain function called from this suspend function, so nothing on the Sunmi
            // path suspends while commands are sent.
            sunmi(printCpe, company)
        else if (Build.BRAND.uppercase().contains("LANDI"))
            // landi can suspend in its printer-status wait, so cpe does not return until that wait
            // ends and printing has been started.
            landi(printCpe, company)
    }


    // Lays out a CPE receipt, section by section, on the Sunmi printer service.
    private fun sunmi(printCpe: PrintCpeVM, company: CompanyEntity) {
        // The detected width sets the width of dividers and blank lines, picks the 58 or 80 mm
        // issue-date and download templates, and picks the NPS font sizes. A printerPaper value of
        // 1 maps to Ticket58mm and any other non-null value to Ticket80mm. null, which also covers
        // an absent service, falls back to PrinterInner.printerPaperWidth. For example, a reported
        // 2 selects Ticket80mm.
        var paperWidth = try {
            when (sunmiPrinterService?.printerPaper) {
                null -> PrinterInner.printerPaperWidth
                1 -> PrinterPaperWidthEnum.Ticket58mm
                else -> PrinterPaperWidthEnum.Ticket80mm
            }
        } catch (e: Exception) {
            // If the query throws, the stack trace is printed and the shared default width is
            // used, so the receipt is still printed.
            e.printStackTrace()
            PrinterInner.printerPaperWidth
        }

        // Every command from here to exitPrinterBufferWithCallback at the end goes into the
        // printer buffer, and that final call commits it with true. Any new section must stay
        // between these two calls to be part of the same job.
        sunmiPrinterService?.printerInit(null)
        sunmiPrinterService?.enterPrinterBuffer(true)
        // These raw commands set a known starting format. Each raw format command stays in effect
        // for all later text until another replaces it, which is why the sections below switch
        // emphasis, font, size and alignment explicitly.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.INITIALIZE, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)

        // Centre alignment is sent once here for the header. Later sections only send it again
        // before the not-invoice notice, vouchers, footers, the summary QR and the NPS block.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        sunmiPrinterService?.sendRAWData(
            PrinterPaperGeneral.printBitmap(logoPrinter), null
        )
        // Two blank lines of the detected width separate the logo from the company name.
        repeat(2) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = paperWidth
                ), null
            )
        }
        // The header's name, document and address come from printCpe.company. The retention, web
        // and download footers read the CompanyEntity loaded in cpe instead.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(printCpe.company.businessName),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(printCpe.company.documentIdentity.documentOrGeneric),
            null
        )

        //region Establishment
        if (printCpe.establishment.canBilling && printCpe.establishment.isRegisterInSunat && printCpe.establishment.annexedCode.isNotBlank() && printCpe.establishment.address.isNotBlank()) {
            // The establishment address is printed only when all four tests pass: canBilling,
            // isRegisterInSunat, a non-blank annexedCode and a non-blank address. If any test
            // fails, the company fiscal address is printed instead. For example, a billing
            // establishment with a blank annexedCode falls back to the company address.
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = printCpe.establishment.address
                ), null
            )
        } else {
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = printCpe.company.fiscalAddress
                ), null
            )

            // The fallback adds one location line built from positional arguments, in the order
            // district, province, department.
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = String.format(
                        "%1\$s, %2\$s, %3\$s",
                        printCpe.company.district,
                        printCpe.company.province,
                        printCpe.company.department
                    )
                ), null
            )
        }
        //endregion

        //region Voucher CPE
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        // Bold was switched on just above. The establishment name, the voucher type and the
        // serial-sequence line all print bold until FONT_EMPHASIS_NORMAL is sent below.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(
                text = context.resources.getString(
                    R.string.printer_cpe_establishment,
                    printCpe.establishment.name
                )
            ), null
        )

        // Voucher type and number are printed only for regular billing. An externally billed sale
        // skips them, and instead gets the not-invoice notice after the customer block and again
        // in the footer.
        if (!printCpe.applyExternalBilling) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = context.resources.getString(
                        printCpe.typeInvoice.baseNameVoucher
                    )
                ), null
            )

            // Serial and sequence are joined with a spaced dash. For example, serial B001 and
            // sequence 42 print as B001 - 42.
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = String.format(
                        "%1\$s - %2\$s",
                        printCpe.serial,
                        printCpe.sequence
                    )
                ), null
            )
        }

        // Weight returns to normal for the issue-date, cash-drawer and cashier lines. The 58 mm
        // and 80 mm widths each have their own issue-date template, and toStringInFormat supplies
        // the date text.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(
                text = context.getString(
                    if (paperWidth == PrinterPaperWidthEnum.Ticket58mm) R.string.printer_cpe_issue_date_58 else R.string.printer_cpe_issue_date_80,
                    printCpe.issueDate.toStringInFormat()
                )
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(
                text = context.getString(
                    R.string.printer_cpe_cash_drawer,
                    printCpe.device.name
                )
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(
                text = context.getString(
                    R.string.printer_cpe_cashier,
                    printCpe.cashier.fullName
                )
            ), null
        )

        // The order line needs both orderSerial and orderSequence; if either is blank, the line is
        // skipped. The bold sent for it is not reset in this section, so it stays active for the
        // lines that follow it.
        if (printCpe.orderSerial.isNotBlank() && printCpe.orderSequence.isNotBlank()) {
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = context.getString(
                        R.string.printer_cpe_order,
                        printCpe.orderSerial,
                        printCpe.orderSequence
                    )
                ), null
            )
        }
        //endregion

        //region Codes payments third party
        sunmiDivider(paperWidth)

        // Each third-party payment prints its sub-method name and reference code, followed by its
        // own divider. These payments must have subPaymentMethod set, because the !! throws
        // NullPointerException when it is null.
        if (printCpe.payments.any { it.paymentMethod == PaymentMethodEnum.ThirdParty }) {
            printCpe.payments.filter { it.paymentMethod == PaymentMethodEnum.ThirdParty }
                .forEach { payment ->
                    sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
                    sunmiPrinterService?.printText(
                        PrinterPaperInner.printTextWithBreakLine(
                            text = String.format(
                                "%1\$s: %2\$s",
                                context.getString(payment.subPaymentMethod!!.baseName),
                                payment.thirdPartyReferenceCode
                            )
                        ), null
                    )
                    sunmiDivider(paperWidth)
                }
        }
        //endregion

        //region Customer

        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(
                text = context.getString(
                    R.string.printer_cpe_customer_name,
                    printCpe.customer.name.ifBlank { "General" })
            ), null
        )

        // Together with the name line above, which prints General when the name is blank, this
        // finishes the customer block. It prints the identity type's abbreviation and the document
        // number through one template.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(
                text = context.getString(
                    R.string.printer_cpe_customer_document,
                    printCpe.customer.typeDocumentIdentity.abbreviation,
                    printCpe.customer.documentIdentityNumber
                )
            ), null
        )

        //endregion
        sunmiDivider(paperWidth)

        //region Info external billing
        if (printCpe.applyExternalBilling) {
            // The external-billing notice resends font, size, bold and centre alignment. It
            // therefore looks the same whatever formatting the earlier sections left active.
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = context.getString(R.string.printer_cpe_not_invoice)
                ), null
            )

            sunmiDivider(paperWidth)
        }
        //endregion

        //region Products

        printCpe.products.forEach { product ->
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    texts = arrayListOf(
                        product.name,
                        (product.price * product.quantity).toDouble()
                            .toStringCurrencyWithSymbol(product.currency)
                    ),
                    alignments = arrayListOf(0, 2),
                    weights = arrayListOf(2, 1),
                    printerPaperWidth = paperWidth
                ), null
            )

            // Each product row above shows price times quantity in the product's currency; for
            // example, 2.50 × 3 prints 7.50. A detail line follows when different, at the unit's
            // decimal count, reports the quantity as not equal to 1.0, or when the unit
            // isMeasurable. So one plain unit prints no detail line, while 3 units or any weighed
            // quantity does.
            if (product.quantity.different(1.0, product.unitMeasurementType.decimals) || product.unitMeasurementType.isMeasurable) {
                // The detail starts with a one-space indent. Next come the quantity with its unit
                // symbol from toStringUnitMeasurementWithSymbol, then " X ", then the unit price
                // in the product's currency.
                val cadena = StringBuilder(" ")
                    .append(
                        product.quantity.toDouble().toStringUnitMeasurementWithSymbol(
                            product.unitMeasurementType
                        )
                    )
                    .append(" X ")
                    .append(product.price.toDouble().toStringCurrencyWithSymbol(product.currency))

                sunmiPrinterService?.printText(
                    PrinterPaperInner.printTextWithBreakLine(
                        text = cadena.toString()
                    ), null
                )
            }

            // A null description skips this block through the safe call, and a blank one through
            // isNotBlank.
            product.description?.apply {
                if (isNotBlank()) {
                    // Each description line goes into a two-column row, with two spaces in the
                    // first column at weight 0 and the text at weight 1. Empty lines between text
                    // lines are not filtered on this path, so each one still prints as a row.
                    this.split("\n").forEach { li ->
                        sunmiPrinterService?.printText(
                            PrinterPaperInner.printColumns(
                                texts = arrayListOf("  ", li),
                                alignments = arrayListOf(0, 0),
                                weights = arrayListOf(0, 1),
                                printerPaperWidth = paperWidth
                            ), null
                        )
                    }
                }
            }

            // A non-blank license plate is printed through its template, with two leading spaces.
            product.licensePlate?.apply {
                if (isNotBlank()) {
                    sunmiPrinterService?.printText(
                        PrinterPaperInner.printTextWithBreakLine(
                            "  ${
                                context.getString(R.string.printer_cpe_license_plate, this)
                            }"
                        ), null
                    )
                }
            }

            // The discount row shows the per-unit discount times the quantity, always as a
            // negative amount whatever its stored sign. For example, 0.50 off per unit on 3 units
            // prints -1.50. The row appears only when isGtZero holds for the discount.
            if (product.discount.isGtZero()) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printColumns(
                        texts = arrayListOf(
                            " ${context.getString(R.string.printer_cpe_discount)}",
                            (abs(product.discount * product.quantity) * -1.0).toDouble()
                                .toStringCurrencyWithSymbol(product.currency)
                        ),
                        alignments = arrayListOf(0, 2),
                        weights = arrayListOf(2, 1),
                        printerPaperWidth = paperWidth
                    ), null
                )
            }
        }
        //endregion

        sunmiDivider(paperWidth)

        //region General totals
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(
                    context.getString(R.string.printer_cpe_sub_total),
                    printCpe.subTotal.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = paperWidth
            ), null
        )

        // The global discount is also forced negative, so a stored 5.00 and a stored -5.00 both
        // print as -5.00. Unlike the optional tax rows below, this row is printed even when the
        // discount is zero.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(
                    context.getString(R.string.printer_cpe_discount),
                    (abs(printCpe.discount) * -1.0).toDouble()
                        .toStringCurrencyWithSymbol(printCpe.currency)
                ),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(
                    context.getString(R.string.printer_cpe_total),
                    printCpe.total.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = paperWidth
            ), null
        )

        // The four operation rows and the main tax row are always printed, even when their amounts
        // are zero. The unaffected-operations row reads the inactiveOperations field.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(
                    context.getString(R.string.printer_cpe_taxed_operations),
                    printCpe.taxedOperations.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(
                    context.getString(R.string.printer_cpe_exonerated_operations),
                    printCpe.exoneratedOperations.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(
                    context.getString(R.string.printer_cpe_unaffected_operations),
                    printCpe.inactiveOperations.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(
                    context.getString(R.string.printer_cpe_free_operations),
                    printCpe.freeOperations.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(
                    context.getString(R.string.printer_cpe_igv),
                    printCpe.mainTax.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = paperWidth
            ), null
        )

        // The iscTax and icbperTax rows are added only when isGtZero, given the receipt currency,
        // holds for each amount.
        if (printCpe.iscTax.isGtZero(printCpe.currency)) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    texts = arrayListOf(
                        context.getString(R.string.printer_cpe_isc),
                        printCpe.iscTax.toStringCurrencyWithSymbol(printCpe.currency)
                    ),
                    alignments = arrayListOf(0, 2),
                    weights = arrayListOf(2, 1),
                    printerPaperWidth = paperWidth
                ), null
            )
        }

        if (printCpe.icbperTax.isGtZero(printCpe.currency)) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    texts = arrayListOf(
                        context.getString(R.string.printer_cpe_icbper),
                        printCpe.icbperTax.toStringCurrencyWithSymbol(printCpe.currency)
                    ),
                    alignments = arrayListOf(0, 2),
                    weights = arrayListOf(2, 1),
                    printerPaperWidth = paperWidth
                ), null
            )
        }

        // The surcharge label comes from a template filled with consumptionSurchargePercent, and
        // the amount is consumptionSurchargeValue. Neither is recalculated here.
        if (printCpe.applyConsumptionSurcharge) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    texts = arrayListOf(
                        context.getString(
                            R.string.printer_cpe_consumption_surcharge,
                            printCpe.consumptionSurchargePercent
                        ),
                        printCpe.consumptionSurchargeValue.toStringCurrencyWithSymbol(printCpe.currency)
                    ),
                    alignments = arrayListOf(0, 2),
                    weights = arrayListOf(2, 1),
                    printerPaperWidth = paperWidth
                ), null
            )
        }

        // This closing row prints total a second time, under the amount label.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                texts = arrayListOf(
                    context.getString(R.string.printer_cpe_amount),
                    printCpe.total.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                alignments = arrayListOf(0, 2),
                weights = arrayListOf(2, 1),
                printerPaperWidth = paperWidth
            ), null
        )
        //endregion

        sunmiDivider(paperWidth)

        //region Tips
        if (printCpe.tip.isGtZero()) {
            // The tip prints only when positive, with its own divider. The code adds it to none of
            // the totals printed above.
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    texts = arrayListOf(
                        context.getString(R.string.printer_cpe_tip),
                        printCpe.tip.toStringCurrencyWithSymbol(printCpe.currency)
                    ),
                    alignments = arrayListOf(0, 2),
                    weights = arrayListOf(2, 1),
                    printerPaperWidth = paperWidth
                ), null
            )

            sunmiDivider(paperWidth)
        }
        //endregion

        //region Payments totals
        printCpe.payments.forEach { payment ->
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    texts = arrayListOf(
                        when (payment.paymentMethod) {
                            // This when is used as an expression without an else, so the compiler
                            // requires it to cover every PaymentMethodEnum constant; adding a
                            // constant will not compile until a label is chosen here. Card, Qr,
                            // BankTransaction and ThirdParty read subPaymentMethod with !!, so it
                            // must be set for them. Other uses a fixed string.
                            PaymentMethodEnum.Cash -> context.getString(payment.paymentMethod.baseName)
                            PaymentMethodEnum.Card -> context.getString(
                                R.string.printer_cpe_payments_card,
                                context.getString(payment.subPaymentMethod!!.baseName)
                            )
                            PaymentMethodEnum.Qr -> context.getString(payment.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.Other -> context.getString(R.string.printer_cpe_payments_other)
                            PaymentMethodEnum.BankTransaction -> context.getString(payment.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.ThirdParty -> context.getString(payment.subPaymentMethod!!.baseName)
                        },
                        if (payment.paymentMethod == PaymentMethodEnum.Cash) payment.received.toStringCurrencyWithSymbol(
                            printCpe.currency
                        )
                        else payment.amount.toStringCurrencyWithSymbol(printCpe.currency)
                    ),
                    alignments = arrayListOf(0, 2),
                    weights = arrayListOf(2, 1),
                    printerPaperWidth = paperWidth
                ), null
            )

            // A cash row shows the amount received rather than the amount, and any positive change
            // follows as a negative row. For example, received 50.00 with change 8.00 prints 50.00
            // and then -8.00. The change comes from the payment and is not computed here.
            if (payment.change.isGtZero()) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printColumns(
                        texts = arrayListOf(
                            " ${context.getString(R.string.printer_cpe_payments_change)}",
                            (abs(payment.change) * -1.0).toDouble()
                                .toStringCurrencyWithSymbol(printCpe.currency)
                        ),
                        alignments = arrayListOf(0, 2),
                        weights = arrayListOf(2, 1),
                        printerPaperWidth = paperWidth
                    ), null
                )
            }
        }

        // The divider after the payment rows is printed only when at least one payment exists.
        if (printCpe.payments.isNotEmpty()) {
            sunmiDivider(paperWidth)
        }
        //endregion

        //region Vouchers
        printCpe.payments.filter { it.voucher.isNotBlank() }.forEach { payment ->
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
            // Each payment with a non-blank voucher prints it centred, as one text block, followed
            // by a divider. Payments with a blank voucher add nothing.
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(payment.voucher),
                null
            )

            sunmiDivider(paperWidth)
        }
        //endregion

        //region Credits
        if (printCpe.wayToPay == WayToPayEnum.Credit) {
            // The due date is the issue date plus creditDays calendar days, using a Calendar in
            // the default time zone. Calendar.add carries over month and year ends, so 10 days
            // after the 25th lands in the next month. A creditDays of 0 prints the issue date
            // itself.
            val cal = Calendar.getInstance()
            cal.time = printCpe.issueDate
            cal.add(Calendar.DATE, printCpe.creditDays)

            // The due date is formatted with the pattern dd MMM yyyy and inserted into the
            // installment template.
            val text = context.getString(
                R.string.printer_cpe_payments_installment_due_date,
                cal.time.toStringDateInFormat("dd MMM yyyy")
            )

            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(text),
                null
            )

            sunmiDivider(paperWidth)
        }
        //endregion

        //region Footers
        if (company.isRetentionAgent) {
            // The retention-agent footer switches to font B at normal size and weight, centred. It
            // then prints the agent notice and the company's retentionAgentSunatResolution,
            // followed by a divider.
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_B, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)

            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_footer_retention_agent
                    )
                ), null
            )
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_footer_retention_agent_resolution,
                        company.retentionAgentSunatResolution
                    )
                ), null
            )

            sunmiDivider(paperWidth)
        }

        // When webUrl is not blank, it prints bold and centred in font A, followed by a divider. A
        // blank webUrl skips the block.
        if (company.webUrl.isNotBlank()) {
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    company.webUrl
                ), null
            )

            sunmiDivider(paperWidth)
        }

        // The footer splits on external billing. An external sale gets only the not-invoice
        // notice. A regular sale gets the download notice, the optional law resolution and the
        // summary QR.
        if (printCpe.applyExternalBilling) {
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = context.getString(R.string.printer_cpe_not_invoice)
                ), null
            )

            sunmiDivider(paperWidth)
        } else {
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_B, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)

            // Each width has its own download template, and both are filled with the voucher type
            // name and pseEndpointViewer. The else below has no braces, so it covers only its
            // printText; the divider after it runs for both widths.
            if (paperWidth == PrinterPaperWidthEnum.Ticket80mm) {

                sunmiPrinterService?.printText(
                    PrinterPaperInner.printTextWithBreakLine(
                        text = context.getString(
                            R.string.printer_cpe_footer_retention_pse_download_80,
                            context.getString(printCpe.typeInvoice.baseNameVoucher),
                            company.pseEndpointViewer
                        )
                    ), null
                )

            } else

                sunmiPrinterService?.printText(
                    PrinterPaperInner.printTextWithBreakLine(
                        text = context.getString(
                            R.string.printer_cpe_footer_retention_pse_download_58,
                            context.getString(printCpe.typeInvoice.baseNameVoucher),
                            company.pseEndpointViewer
                        )
                    ), null
                )

            sunmiDivider(paperWidth)

            // The resolution text and its divider are printed only when the company's
            // law-resolution flag is set.
            if (company.isAffectedToAmazonLaw) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printTextWithBreakLine(
                        text = context.resources.getString(R.string.printer_cpe_footer_is_affected_to_amazon_law_resolution)
                    ), null
                )

                sunmiDivider(paperWidth)
            }

            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)

            // The QR holds ten fields, each followed by a pipe, in this order: issuer document,
            // voucher type code, serial, sequence, main tax, total, issue date, customer identity
            // type id, customer document number, and String.Empty. The two amounts use %.2f, which
            // formats with the default locale. For example, a total of 118 becomes 118.00 in a
            // locale whose decimal separator is a dot.
            sunmiPrinterService?.printQRCode(
                String.format(
                    "%s|%s|%s|%s|%.2f|%.2f|%s|%s|%s|%s|",
                    printCpe.company.documentIdentity.documentOrGeneric,
                    printCpe.typeInvoice.code,
                    printCpe.serial,
                    printCpe.sequence,
                    printCpe.mainTax.toDouble(),
                    printCpe.total.toDouble(),
                    printCpe.issueDate.toStringDateInFormat(),
                    printCpe.customer.typeDocumentIdentity.id,
                    printCpe.customer.documentIdentityNumber,
                    String.Empty
                ), 4, 3, null
            )

            sunmiDivider(paperWidth)
        }
        //endregion

        //region Nps
        repeat(2) {
            // Two blank lines always follow the footer, whether the NPS block comes next or only
            // the final feed.
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = paperWidth
                ), null
            )
        }

        // The NPS block needs a non-blank idNpsQualify and connectionUtil.internet at print time.
        // Otherwise only the trailing blank lines and the cut follow.
        if (printCpe.idNpsQualify.isNotBlank() && connectionUtil.internet) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = paperWidth
                ), null
            )

            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_B, null)

            // The title prints at triple size on 80 mm paper and double size on 58 mm. Its first
            // part is normal weight and its second part bold.
            if (paperWidth == PrinterPaperWidthEnum.Ticket80mm)
                sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_TRIPLE, null)
            else
                sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_DOUBLE, null)

            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = context.getString(R.string.printer_nps_qualify_title_part_one)
                ), null
            )

            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = context.getString(R.string.printer_nps_qualify_title_part_two)
                ), null
            )

            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = paperWidth
                ), null
            )

            // The message is one size step below the title: double size on 80 mm paper and normal
            // size on 58 mm.
            if (paperWidth == PrinterPaperWidthEnum.Ticket80mm)
                sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_DOUBLE, null)
            else
                sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)

            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = context.getString(R.string.printer_nps_qualify_message),
                ), null
            )

            // Size and weight go back to normal before the QR, so anything printed after it starts
            // from the base format.
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)

            repeat(2) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.blankLine(
                        printerPaperWidth = paperWidth
                    ), null
                )
            }

            // The payload is idNpsQualify and the Qr origin id joined by a pipe. Its UTF-8 bytes
            // go through toHex, and the resulting text is turned back into bytes for Base64.
            val dataEncode = "${printCpe.idNpsQualify}|${NpsQualifyOriginEnum.Qr.id}"
                .toByteArray().toHex().toByteArray()

            // NO_WRAP keeps the encoding on one line, so it fits in a single query value. Since
            // NO_WRAP is the only flag set, the standard Base64 alphabet with padding is used.
            val base64UrlEncoded = Base64.encodeToString(dataEncode, Base64.NO_WRAP)

            // The URL is the NPS server address followed by ?q= and the encoded payload. It is
            // logged under the nps tag and then printed as a QR.
            val url = String.format("%1\$s?q=%2\$s", ariNpsUrlServer, base64UrlEncoded)

            Timber.tag("nps").d("url -> $url")

            sunmiPrinterService?.printQRCode(url, 6, 1, null)
        }
        //endregion

        repeat(2) {
            // Two blank lines feed the end of the receipt before the cut.
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    printerPaperWidth = paperWidth
                ), null
            )
        }

        try {
            // If cutPaper throws, the stack trace is printed and three more blank lines are fed in
            // place of the cut. Execution still reaches the buffer exit below, so the job is still
            // committed.
            sunmiPrinterService?.cutPaper(null)
        } catch (e: Exception) {
            e.printStackTrace()

            repeat(3) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.blankLine(
                        printerPaperWidth = paperWidth
                    ), null
                )
            }
        }

        // Only P2_SE models get a result callback when the buffer is flushed.
        sunmiPrinterService?.exitPrinterBufferWithCallback(
            true, Build.MODEL.uppercase().let {
                // All four callback methods are empty, so even on P2_SE models the result of the
                // print job is not acted on here.
                if (it.startsWith("P2_SE")) object : InnerResultCallback() {
                    override fun onRunResult(isSuccess: Boolean) {}

                    override fun onReturnString(result: String?) {}

                    override fun onRaiseException(code: Int, msg: String?) {}

                    override fun onPrintResult(code: Int, msg: String?) {}
                } else null
            }
        )
    }



    /**
     * Builds the same receipt sections on the landiPrinter API. The method suspends only in the
     * status wait, then adds every line and starts printing at the end. The width is fixed at 58
     * mm, and most text becomes bitmap lines through addVecText. Dividers, the company document
     * and a few other lines use addText instead.
     */
    private suspend fun landi(vm: PrintCpeVM, company: CompanyEntity) {
        // Wait while the printer reports status 247 before building the receipt
        Timber.tag("landi").d("print-cpe -> status: ${landiPrinter?.status}")
        // The wait has no upper bound. A null landiPrinter ends it at once, because its status
        // reads as null. delay is cancellable, so cancelling the caller's coroutine also stops the
        // polling.
        while (landiPrinter?.status == 247) {
            delay(200L)
            Timber.tag("landi").d("print-cpe -> status: ${landiPrinter?.status}")
        }
        // This path always lays out for 58 mm: dividers use this width, and the issue-date and
        // download templates are the _58 variants.
        val ppwe = PrinterPaperWidthEnum.Ticket58mm

        // VectorPrinting is initialised with 384 before any TextLine is built by addVecText in
        // this call.
        VectorPrinting.init(384)

        //Logo Client
        ByteArrayOutputStream().also { stream ->
            logoPrinter.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            // The logo bitmap is compressed in memory to JPEG at quality 100, and the resulting
            // bytes go to addBmpImage.
            landiPrinter?.addBmpImage(
                1, 145, stream.toByteArray()
            )
        }
        // Two fed lines separate the logo from the business name, matching the two blank lines on
        // the Sunmi path.
        landiPrinter?.feedLine(2)
        landiPrinter?.addVecText(
            Layout.Alignment.ALIGN_CENTER,
            text = vm.company.businessName
        )
        // The company document and, below, the serial-sequence line are added through addText with
        // 1, not as vector text.
        landiPrinter?.addText(
            1,
            vm.company.documentIdentity.documentOrGeneric
        )
        // This is the same four-part test as on the Sunmi path. The establishment address prints
        // only when canBilling, isRegisterInSunat, annexedCode and address all pass. Otherwise the
        // fiscal address prints, followed by a district, province, department line.
        if (vm.establishment.canBilling && vm.establishment.isRegisterInSunat && vm.establishment.annexedCode.isNotBlank() && vm.establishment.address.isNotBlank()) {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = vm.establishment.address
            )
        } else {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = vm.company.fiscalAddress
            )
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = String.format(
                    "%s, %s, %s",
                    vm.company.district,
                    vm.company.province,
                    vm.company.department
                )
            )
        }
        // Header lines here are centred vector text at the default size 20 and normal weight.
        // Nothing on this path is bold except the two not-invoice notices and the second NPS title
        // part.
        landiPrinter?.addVecText(
            Layout.Alignment.ALIGN_CENTER,
            text = context.resources.getString(R.string.printer_cpe_establishment, vm.establishment.name)
        )
        // As on Sunmi, voucher type and serial-sequence are skipped for external billing.
        if (!vm.applyExternalBilling) {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = context.resources.getString(vm.typeInvoice.baseNameVoucher)
            )
            landiPrinter?.addText(
                1,
                String.format("%s - %s", vm.serial, vm.sequence)
            )
        }
        // This path always uses the 58 mm issue-date template, because it never detects the paper
        // width.
        landiPrinter?.addVecText(
            Layout.Alignment.ALIGN_CENTER,
            text = context.getString(
                R.string.printer_cpe_issue_date_58,
                vm.issueDate.toStringInFormat()
            )
        )

        landiPrinter?.addVecText(
            Layout.Alignment.ALIGN_CENTER,
            text = context.getString(R.string.printer_cpe_cash_drawer, vm.device.name)
        )
        landiPrinter?.addVecText(
            Layout.Alignment.ALIGN_CENTER,
            text = context.getString(R.string.printer_cpe_cashier, vm.cashier.fullName)
        )
        // The order line again needs both orderSerial and orderSequence to be non-blank.
        if (vm.orderSerial.isNotBlank() && vm.orderSequence.isNotBlank()) {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = context.getString(
                    R.string.printer_cpe_order,
                    vm.orderSerial,
                    vm.orderSequence
                )
            )
        }
        // Dividers are plain addText lines built by PrinterPaperInner.divider for the fixed 58 mm
        // width.
        landiPrinter?.addText(
            0,
            PrinterPaperInner.divider(printerPaperWidth = ppwe)
        )
        // Each third-party payment gets a left-aligned reference line and a divider. As on Sunmi,
        // a null subPaymentMethod throws here.
        if (vm.payments.any { it.paymentMethod == PaymentMethodEnum.ThirdParty }) {
            vm.payments.filter { it.paymentMethod == PaymentMethodEnum.ThirdParty }.forEach {
                landiPrinter?.addVecText(
                    Layout.Alignment.ALIGN_NORMAL,
                    text = String.format(
                        "%1\$s: %2\$s",
                        context.getString(it.subPaymentMethod!!.baseName),
                        it.thirdPartyReferenceCode
                    )
                )
                landiPrinter?.addText(
                    0,
                    PrinterPaperInner.divider(printerPaperWidth = ppwe)
                )
            }
        }
        // A blank customer name prints as General, as on the Sunmi path.
        landiPrinter?.addVecText(
            Layout.Alignment.ALIGN_NORMAL,
            text = context
                .getString(
                    R.string.printer_cpe_customer_name,
                    vm.customer.name.ifBlank { "General" }
                )
        )
        landiPrinter?.addVecText(
            Layout.Alignment.ALIGN_NORMAL,
            text = context
                .getString(
                    R.string.printer_cpe_customer_document,
                    vm.customer.typeDocumentIdentity.abbreviation,
                    vm.customer.documentIdentityNumber
                )
        )
        landiPrinter?.addText(
            0,
            PrinterPaperInner.divider(printerPaperWidth = ppwe)
        )
        // For external billing, the not-invoice notice prints bold after the customer block.
        if (vm.applyExternalBilling) {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_NORMAL,
                text = context.getString(R.string.printer_cpe_not_invoice),
                isBold = true
            )
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(printerPaperWidth = ppwe)
            )
        }
        // Each row goes through getColumns with the same 0,2 and 2,1 lists as the Sunmi rows, plus
        // the 32 passed on every row of this path. The returned text is split on newlines, blank
        // pieces are dropped, and each remaining line becomes its own vector line. The product
        // total is price times quantity in the receipt currency; for example, 2.50 × 3 prints
        // 7.50.
        vm.products.forEach { product ->
            PrinterPaperGeneral.getColumns(
                listOf(
                    product.name,
                    (product.price.times(product.quantity)).toStringCurrencyWithSymbol(vm.currency)
                ),
                listOf(0, 2),
                listOf(2, 1),
                32,
                false
            ).split("\n").filter { it.isNotBlank() }.forEach {
                // Each piece is rendered separately. Because blank pieces were filtered out, a
                // trailing line break in the getColumns output does not produce an empty bitmap
                // line.
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
            // This is the same condition as on Sunmi, using the top-level different. A quantity
            // other than 1.0 at the unit's decimal count, or any measurable unit, prints the
            // detail line.
            if (different(
                    product.quantity,
                    1.0,
                    product.unitMeasurementType.decimals
                ) || product.unitMeasurementType.isMeasurable
            ) {
                // The detail line is two spaces, then the quantity from toStringUnitMeasurement
                // with the unit symbol appended with no space, then " X ", then the unit price in
                // the receipt currency.
                landiPrinter?.addVecText(
                    Layout.Alignment.ALIGN_NORMAL,
                    text = "  " + product.quantity.toStringUnitMeasurement(product.unitMeasurementType) +
                            product.unitMeasurementType.symbol +
                            " X " + product.price.toStringCurrencyWithSymbol(vm.currency)
                )
            }
            product.description?.let { description ->
                if (description.isNotBlank()) {
                    // Description lines are split on newline, blank ones are dropped, and each is
                    // printed with two leading spaces. When isGt(34) holds for a line's length,
                    // only its first 34 characters are kept; otherwise the line prints whole.
                    description.split("\n").filter { it.isNotBlank() }.forEach {
                        landiPrinter?.addVecText(
                            Layout.Alignment.ALIGN_NORMAL,
                            text = "  " + it.substring(
                                0,
                                if (it.length.isGt(34)) 34 else it.length
                            )
                        )
                    }
                }
            }
            product.licensePlate?.let { licensePlate ->
                if (licensePlate.isNotBlank()) {
                    // The license plate goes through addText with 0 and a two-space indent. Null
                    // and blank plates are skipped.
                    landiPrinter?.addText(
                        0,
                        "  " + context.getString(
                            R.string.printer_cpe_license_plate,
                            licensePlate
                        )
                    )
                }
            }
            // The product discount prints as a negative amount in the product's currency. For
            // example, 0.50 per unit on 3 units prints -1.50.
            if (product.discount.isGtZero()) {
                PrinterPaperGeneral.getColumns(
                    listOf(
                        " " + context.getString(R.string.printer_cpe_discount),
                        (product.discount
                            .times(product.quantity)
                            .absoluteValue
                            .times(-1))
                            .toStringCurrencyWithSymbol(product.currency)
                    ),
                    listOf(0, 2),
                    listOf(2, 1),
                    32,
                    false
                )
                    .split("\n").filter { it.isNotBlank() }
                    .forEach {
                        landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
                    }
            }
        }
        // The totals below use the same column pattern: label and formatted amount through
        // getColumns, then one vector line per non-blank piece.
        landiPrinter?.addText(
            0,
            PrinterPaperInner.divider(printerPaperWidth = ppwe)
        )
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_cpe_sub_total),
                vm.subTotal.toStringCurrencyWithSymbol(vm.currency)
            ),
            listOf(0, 2),
            listOf(2, 1),
            32,
            false
        )
            .split("\n").filter { it.isNotBlank() }
            .forEach {
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
        // absoluteValue times -1 makes the global discount negative, so a stored 5 and a stored -5
        // print the same. This row is always printed.
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_cpe_discount),
                vm.discount.absoluteValue
                    .times(-1)
                    .toStringCurrencyWithSymbol(vm.currency)
            ),
            listOf(0, 2),
            listOf(2, 1),
            32,
            false
        )
            .split("\n").filter { it.isNotBlank() }
            .forEach {
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_cpe_total),
                vm.total.toStringCurrencyWithSymbol(vm.currency)
            ),
            listOf(0, 2),
            listOf(2, 1),
            32,
            false
        )
            .split("\n").filter { it.isNotBlank() }
            .forEach {
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
        // The operation rows and the main tax row print even when their amounts are zero, as on
        // Sunmi.
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_cpe_taxed_operations),
                vm.taxedOperations
                    .toStringCurrencyWithSymbol(vm.currency)
            ),
            listOf(0, 2),
            listOf(2, 1),
            32,
            false
        )
            .split("\n").filter { it.isNotBlank() }
            .forEach {
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_cpe_exonerated_operations),
                vm.exoneratedOperations
                    .toStringCurrencyWithSymbol(vm.currency)
            ),
            listOf(0, 2),
            listOf(2, 1),
            32,
            false
        )
            .split("\n").filter { it.isNotBlank() }
            .forEach {
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_cpe_unaffected_operations),
                vm.inactiveOperations
                    .toStringCurrencyWithSymbol(vm.currency)
            ),
            listOf(0, 2),
            listOf(2, 1),
            32,
            false
        )
            .split("\n").filter { it.isNotBlank() }
            .forEach {
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_cpe_free_operations),
                vm.freeOperations
                    .toStringCurrencyWithSymbol(vm.currency)
            ),
            listOf(0, 2),
            listOf(2, 1),
            32,
            false
        )
            .split("\n").filter { it.isNotBlank() }
            .forEach {
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_cpe_igv),
                vm.mainTax.toStringCurrencyWithSymbol(vm.currency)
            ),
            listOf(0, 2),
            listOf(2, 1),
            32,
            false
        )
            .split("\n").filter { it.isNotBlank() }
            .forEach {
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
        // The iscTax row is added only when isGtZero holds for it in the receipt currency.
        if (vm.iscTax.isGtZero(vm.currency)) {
            PrinterPaperGeneral.getColumns(
                listOf(
                    context.getString(R.string.printer_cpe_isc),
                    vm.iscTax.toStringCurrencyWithSymbol(vm.currency)
                ),
                listOf(0, 2),
                listOf(2, 1),
                32,
                false
            )
                .split("\n").filter { it.isNotBlank() }
                .forEach {
                    landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
                }
        }
        // The icbperTax row follows the same rule as the iscTax row.
        if (vm.icbperTax.isGtZero(vm.currency)) {
            PrinterPaperGeneral.getColumns(
                listOf(
                    context.getString(R.string.printer_cpe_icbper),
                    vm.icbperTax.toStringCurrencyWithSymbol(vm.currency)
                ),
                listOf(0, 2),
                listOf(2, 1),
                32,
                false
            )
                .split("\n").filter { it.isNotBlank() }
                .forEach {
                    landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
                }
        }
        // The surcharge label includes consumptionSurchargePercent, and the amount is
        // consumptionSurchargeValue, unchanged.
        if (vm.applyConsumptionSurcharge) {
            PrinterPaperGeneral.getColumns(
                listOf(
                    context.getString(
                        R.string.printer_cpe_consumption_surcharge,
                        vm.consumptionSurchargePercent
                    ),
                    vm.consumptionSurchargeValue.toStringCurrencyWithSymbol(vm.currency)
                ),
                listOf(0, 2),
                listOf(2, 1),
                32,
                false
            )
                .split("\n").filter { it.isNotBlank() }
                .forEach {
                    landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
                }
        }
        // The amount row repeats total under its own label.
        PrinterPaperGeneral.getColumns(
            listOf(
                context.getString(R.string.printer_cpe_amount),
                vm.total.toStringCurrencyWithSymbol(vm.currency)
            ),
            listOf(0, 2),
            listOf(2, 1),
            32,
            false
        )
            .split("\n").filter { it.isNotBlank() }
            .forEach {
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
        landiPrinter?.addText(
            0,
            PrinterPaperInner.divider(printerPaperWidth = ppwe)
        )
        // The tip row and its divider appear only for a positive tip.
        if (vm.tip.isGtZero()) {
            PrinterPaperGeneral.getColumns(
                listOf(
                    context.getString(R.string.printer_cpe_tip),
                    vm.tip.toStringCurrencyWithSymbol(vm.currency)
                ),
                listOf(0, 2),
                listOf(2, 1),
                32,
                false
            )
                .split("\n").filter { it.isNotBlank() }
                .forEach {
                    landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
                }
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(printerPaperWidth = ppwe)
            )
        }
        // The payment labels match the Sunmi path. Cash shows received and every other method
        // shows amount. Both when expressions must stay exhaustive over PaymentMethodEnum.
        if (vm.payments.isNotEmpty()) {
            vm.payments.forEach {
                PrinterPaperGeneral.getColumns(
                    listOf(
                        when (it.paymentMethod) {
                            PaymentMethodEnum.Cash -> context.getString(it.paymentMethod.baseName)
                            PaymentMethodEnum.Card -> context.getString(
                                R.string.printer_cpe_payments_card,
                                context.getString(it.subPaymentMethod!!.baseName)
                            )
                            PaymentMethodEnum.Qr -> context.getString(it.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.Other -> context.getString(R.string.printer_cpe_payments_other)
                            PaymentMethodEnum.BankTransaction -> context.getString(it.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.ThirdParty -> context.getString(it.subPaymentMethod!!.baseName)
                        },
                        when (it.paymentMethod) {
                            PaymentMethodEnum.Cash -> it.received.toStringCurrencyWithSymbol(vm.currency)
                            else -> it.amount.toStringCurrencyWithSymbol(vm.currency)
                        }
                    ),
                    listOf(0, 2),
                    listOf(2, 1),
                    32,
                    false
                )
                    .split("\n").filter { it.isNotBlank() }
                    .forEach {
                        landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
                    }
                // Positive change follows its payment as a negative row. For example, a change of
                // 8.00 prints -8.00.
                if (it.change.isGtZero()) {
                    PrinterPaperGeneral.getColumns(
                        listOf(
                            " " + context.getString(R.string.printer_cpe_payments_change),
                            (it.change.absoluteValue
                                .times(-1.0))
                                .toStringCurrencyWithSymbol(vm.currency)
                        ),
                        listOf(0, 2),
                        listOf(2, 1),
                        32,
                        false
                    )
                        .split("\n").filter { it.isNotBlank() }
                        .forEach {
                            landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
                        }
                }
            }
        }
        // This divider is printed whether or not any payment rows were added.
        landiPrinter?.addText(
            0,
            PrinterPaperInner.divider(printerPaperWidth = ppwe)
        )
        // Each non-blank voucher is split into lines, blank ones are dropped, each line is centred
        // separately, and a divider follows.
        vm.payments.forEach {
            if (it.voucher.isNotBlank()) {
                it.voucher.split("\n").filter { it.isNotBlank() }.forEach {
                    landiPrinter?.addVecText(Layout.Alignment.ALIGN_CENTER, text = it)
                }
                landiPrinter?.addText(
                    0,
                    PrinterPaperInner.divider(printerPaperWidth = ppwe)
                )
            }
        }
        // The due date is built inline as the issue date plus creditDays days, carried over by
        // Calendar. It is printed through addText rather than as a vector line.
        if (vm.wayToPay == WayToPayEnum.Credit) {
            landiPrinter?.addText(
                0,
                context.getString(
                    R.string.printer_cpe_payments_installment_due_date,
                    (Calendar.getInstance().let {
                        it.time = vm.issueDate
                        it.add(Calendar.DATE, vm.creditDays)
                        it.time
                    }).toStringDateInFormat("dd MMM yyyy")
                )
            )
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(printerPaperWidth = ppwe)
            )
        }
        // The retention-agent notice and resolution print as centred vector lines, followed by a
        // divider.
        if (company.isRetentionAgent) {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = context.getString(R.string.printer_cpe_footer_retention_agent)
            )
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = context.getString(
                    R.string.printer_cpe_footer_retention_agent_resolution,
                    company.retentionAgentSunatResolution
                )
            )
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(printerPaperWidth = ppwe)
            )
        }
        // A non-blank webUrl prints centred at normal weight, followed by a divider.
        if (company.webUrl.isNotBlank()) {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = company.webUrl
            )
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(printerPaperWidth = ppwe)
            )
        }
        // As on Sunmi, external billing gets only the bold notice. Regular billing gets the
        // download notice, the optional resolution and the summary QR.
        if (vm.applyExternalBilling) {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = context.getString(R.string.printer_cpe_not_invoice),
                isBold = true
            )
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(printerPaperWidth = ppwe)
            )
        } else {
            // Only the 58 mm download template is used, filled with the voucher type name and
            // pseEndpointViewer.
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER, text = context.getString(
                    R.string.printer_cpe_footer_retention_pse_download_58,
                    context.getString(vm.typeInvoice.baseNameVoucher),
                    company.pseEndpointViewer
                )
            )
            // On this path the resolution block has a divider before and after it. Without the
            // flag, the download notice runs straight into the QR.
            if (company.isAffectedToAmazonLaw) {
                landiPrinter?.addText(
                    0,
                    PrinterPaperInner.divider(printerPaperWidth = ppwe)
                )
                landiPrinter?.addVecText(
                    Layout.Alignment.ALIGN_CENTER, text = context.resources
                        .getString(R.string.printer_cpe_footer_is_affected_to_amazon_law_resolution)
                )
                landiPrinter?.addText(
                    0,
                    PrinterPaperInner.divider(printerPaperWidth = ppwe)
                )
            }
            // Voucher summary QR: issuer|type|serial|sequence|tax|total|date|doc type|doc number|
            landiPrinter?.addQrCode(
                1,
                200,
                3,
                String.format(
                    "%s|%s|%s|%s|%.2f|%.2f|%s|%s|%s|%s|",
                    vm.company.documentIdentity.documentOrGeneric,
                    vm.typeInvoice.code,
                    vm.serial,
                    vm.sequence,
                    vm.mainTax,
                    vm.total,
                    vm.issueDate.toStringDateInFormat(),
                    vm.customer.typeDocumentIdentity.id,
                    vm.customer.documentIdentityNumber,
                    ""
                )
            )
            // This divider closes the summary QR. That QR uses the same ten-field layout as the
            // Sunmi path and passes mainTax and total straight to %.2f with the default locale.
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(printerPaperWidth = ppwe)
            )
        }
        // Two lines of feed always follow the footer, whether or not the NPS block prints.
        landiPrinter?.feedLine(2)
        // The NPS block has the same condition as on Sunmi: a non-blank idNpsQualify and
        // connectionUtil.internet.
        if (vm.idNpsQualify.isNotBlank() && connectionUtil.internet) {
            landiPrinter?.feedLine(1)
            // The title parts use size 36 instead of the default 20, and the second part is bold.
            // The message below uses 26.
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                textSize = 36,
                text = context.getString(R.string.printer_nps_qualify_title_part_one)
            )
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                textSize = 36,
                isBold = true,
                text = context.getString(R.string.printer_nps_qualify_title_part_two)
            )
            landiPrinter?.feedLine(1)
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                textSize = 26,
                text = context.getString(R.string.printer_nps_qualify_message)
            )
            // Two lines of feed separate the message from the QR.
            landiPrinter?.feedLine(2)
            // Survey id and origin, hex-encoded and then Base64-encoded into the query
            Base64.encodeToString(
                "${vm.idNpsQualify}|${NpsQualifyOriginEnum.Qr.id}"
                    .toByteArray()
                    .toHex()
                    .toByteArray(),
                Base64.NO_WRAP
            ).also { data ->
                val url = String.format(
                    "%1\$s?q=%2\$s",
                    ariNpsUrlServer,
                    data
                )
                // The URL is built as on Sunmi and logged, then added as a QR with the same 1, 200
                // and 3 arguments as the summary QR.
                Timber.tag("nps").d("url -> $url")
                landiPrinter?.addQrCode(
                    1,
                    200,
                    3,
                    url
                )
            }
            // Two lines of feed follow the NPS QR.
            landiPrinter?.feedLine(2)
        }
        // Three fed lines, then a text line of two spaces and a newline, end the content before
        // startPrint.
        landiPrinter?.feedLine(3)
        landiPrinter?.addText(0, "  \n")
        // Nothing waits for onFinish, and the error code onError receives is not read. This function
        // returns once printing has been started.
        landiPrinter?.startPrint(object : OnPrintListener.Stub() {
            override fun onFinish() {
            }
            override fun onError(error: Int) {
            }
        })
    }
}

// Renders the text as a bitmap line with the given alignment, size and weight
private fun UPrinter.addVecText(
    alignment: Layout.Alignment,
    textSize: Int = 20,
    isBold: Boolean = false,
    text: String
) {
    // The format takes the alignment passed in; the callers in this class pass centre or normal
    // alignment.
    val format = VectorFormat(alignment)
    // The size defaults to 20; the NPS lines pass 36 and 26.
    format.setSize(textSize)
    if (isBold) {
        // setBold is called only for bold text. A non-bold line keeps whatever weight a new
        // VectorFormat starts with.
        format.setBold(true)
    }
    // TextLine pairs the text with the format, and generateBmpImage below turns it into image
    // bytes.
    val line = TextLine(text, format)
    // Vertical spacing is set from this format's lineSpace before the image is added, so each
    // line's gap comes from its own format.
    setYSpace(format.lineSpace)
    // Each call adds exactly one image through addBmpImage with 0 and 1, while the logo call
    // passes 1 and 145.
    addBmpImage(0, 1, line.generateBmpImage())
}
