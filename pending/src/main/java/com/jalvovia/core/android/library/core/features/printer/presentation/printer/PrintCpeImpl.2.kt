package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.os.Build
import android.util.Base64
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.Empty
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCpeVM
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.sunmi.peripheral.printer.InnerResultCallback
import java.util.Calendar
import kotlin.math.abs

import timber.log.Timber

class PrintCpeImpl : PrinterCore(), PrintCpe {
    // Lays out a CPE receipt, section by section, on the Sunmi printer service.
    private fun sunmi(printCpe: PrintCpeVM, company: CompanyEntity) {
        // Width comes from the service when it reports one: 1 means 58mm and any other value 80mm.
        // A null report or a thrown exception falls back to the configured PrinterInner width.
        // Every column layout and width-specific string below depends on this value.
        var paperWidth = try {
            when (sunmiPrinterService?.printerPaper) {
                null -> PrinterInner.printerPaperWidth
                1 -> PrinterPaperWidthEnum.Ticket58mm
                else -> PrinterPaperWidthEnum.Ticket80mm
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PrinterInner.printerPaperWidth
        }

        // Buffering starts before any content. Everything up to exitPrinterBufferWithCallback is
        // queued and committed as one job, so no partial receipt is printed while the layout is
        // still being sent.
        sunmiPrinterService?.printerInit(null)
        sunmiPrinterService?.enterPrinterBuffer(true)
        // This sets the base style that later sections assume: font A, normal emphasis, normal
        // size and the line spacing. Sections that change style only reset what they need.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.INITIALIZE, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)

        // Center alignment here covers the logo and the header lines. No later command on this
        // path changes alignment, so the rest of the receipt stays centered unless the column
        // layouts handle their own alignment.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
        sunmiPrinterService?.sendRAWData(
            PrinterPaperGeneral.printBitmap(logoPrinter), null
        )
        repeat(2) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    paperWidth = paperWidth
                ), null
            )
        }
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
        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(
                text = context.resources.getString(
                    R.string.printer_cpe_establishment,
                    printCpe.establishment.name
                )
            ), null
        )

        // Externally billed sales print no voucher type and no serial-sequence. They are marked
        // "not invoice" instead, further down.
        if (!printCpe.applyExternalBilling) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(
                    text = context.resources.getString(
                        printCpe.typeInvoice.baseNameVoucher
                    )
                ), null
            )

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

        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        // The date label comes from a different string resource for each width, so it fits on one
        // line of the narrower paper.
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

        // The order line needs both parts. A blank serial or a blank sequence drops the line.
        if (printCpe.orderSerial.isNotBlank() && printCpe.orderSequence.isNotBlank()) {
            // This bold emphasis is not reset inside this block. It carries over into the
            // following lines until the next emphasis command is sent.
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

        // Each third-party payment prints its reference code, followed by a divider. These
        // payments must carry a subPaymentMethod, or the `!!` throws and the buffered job is never
        // committed.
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
            // The style is reset in full here, so the banner looks the same whatever emphasis or
            // size the header sections left active.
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
                    arrayList = arrayListOf(
                        product.name,
                        (product.price * product.quantity).toDouble()
                            .toStringCurrencyWithSymbol(product.currency)
                    ),
                    align = arrayListOf(0, 2),
                    weight = arrayListOf(2, 1),
                    paperWidth = paperWidth
                ), null
            )

            // A product gets the "quantity X unit price" detail line when its quantity is not 1 at
            // the unit's decimal precision, or when the unit is measurable. For example, 3 units
            // at 2.50 prints a first line of 7.50 and then " 3 X 2.50", with unit and currency
            // symbols added by the formatters.
            if (product.quantity.different(1.0, product.unitMeasurementType.decimals) || product.unitMeasurementType.isMeasurable) {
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

            // Multi-line descriptions are split on "\n". Each piece is printed in a second column
            // after a two-space first column, so every line is indented. A null or blank
            // description prints nothing.
            product.description?.apply {
                if (isNotBlank()) {
                    this.split("\n").forEach { li ->
                        sunmiPrinterService?.printText(
                            PrinterPaperInner.printColumns(
                                arrayList = arrayListOf("  ", li),
                                align = arrayListOf(0, 0),
                                weight = arrayListOf(0, 1),
                                paperWidth = paperWidth
                            ), null
                        )
                    }
                }
            }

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

            // The line discount is scaled by quantity and always shown as negative, whatever the
            // stored sign. For example, a discount of 0.50 with a quantity of 3 prints -1.50.
            if (product.discount.isGtZero()) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printColumns(
                        arrayList = arrayListOf(
                            " ${context.getString(R.string.printer_cpe_discount)}",
                            (abs(product.discount * product.quantity) * -1.0).toDouble()
                                .toStringCurrencyWithSymbol(product.currency)
                        ),
                        align = arrayListOf(0, 2),
                        weight = arrayListOf(2, 1),
                        paperWidth = paperWidth
                    ), null
                )
            }
        }
        //endregion

        sunmiDivider(paperWidth)

        //region General totals
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayList = arrayListOf(
                    context.getString(R.string.printer_cpe_sub_total),
                    printCpe.subTotal.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                align = arrayListOf(0, 2),
                weight = arrayListOf(2, 1),
                paperWidth = paperWidth
            ), null
        )

        // The order-level discount line is always printed, even at zero, and is forced negative in
        // the same way as the product discounts.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayList = arrayListOf(
                    context.getString(R.string.printer_cpe_discount),
                    (abs(printCpe.discount) * -1.0).toDouble()
                        .toStringCurrencyWithSymbol(printCpe.currency)
                ),
                align = arrayListOf(0, 2),
                weight = arrayListOf(2, 1),
                paperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayList = arrayListOf(
                    context.getString(R.string.printer_cpe_total),
                    printCpe.total.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                align = arrayListOf(0, 2),
                weight = arrayListOf(2, 1),
                paperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayList = arrayListOf(
                    context.getString(R.string.printer_cpe_taxed_operations),
                    printCpe.taxedOperations.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                align = arrayListOf(0, 2),
                weight = arrayListOf(2, 1),
                paperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayList = arrayListOf(
                    context.getString(R.string.printer_cpe_exonerated_operations),
                    printCpe.exoneratedOperations.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                align = arrayListOf(0, 2),
                weight = arrayListOf(2, 1),
                paperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayList = arrayListOf(
                    context.getString(R.string.printer_cpe_unaffected_operations),
                    printCpe.inactiveOperations.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                align = arrayListOf(0, 2),
                weight = arrayListOf(2, 1),
                paperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayList = arrayListOf(
                    context.getString(R.string.printer_cpe_free_operations),
                    printCpe.freeOperations.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                align = arrayListOf(0, 2),
                weight = arrayListOf(2, 1),
                paperWidth = paperWidth
            ), null
        )

        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayList = arrayListOf(
                    context.getString(R.string.printer_cpe_igv),
                    printCpe.mainTax.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                align = arrayListOf(0, 2),
                weight = arrayListOf(2, 1),
                paperWidth = paperWidth
            ), null
        )

        // ISC and ICBPER lines appear only when the amount is above zero for this currency. The
        // other tax and operation lines are printed even when zero.
        if (printCpe.iscTax.isGtZero(printCpe.currency)) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayList = arrayListOf(
                        context.getString(R.string.printer_cpe_isc),
                        printCpe.iscTax.toStringCurrencyWithSymbol(printCpe.currency)
                    ),
                    align = arrayListOf(0, 2),
                    weight = arrayListOf(2, 1),
                    paperWidth = paperWidth
                ), null
            )
        }

        if (printCpe.icbperTax.isGtZero(printCpe.currency)) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayList = arrayListOf(
                        context.getString(R.string.printer_cpe_icbper),
                        printCpe.icbperTax.toStringCurrencyWithSymbol(printCpe.currency)
                    ),
                    align = arrayListOf(0, 2),
                    weight = arrayListOf(2, 1),
                    paperWidth = paperWidth
                ), null
            )
        }

        // The surcharge label takes the percent as a format argument, and the computed value
        // appears in the amount column.
        if (printCpe.applyConsumptionSurcharge) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayList = arrayListOf(
                        context.getString(
                            R.string.printer_cpe_consumption_surcharge,
                            printCpe.consumptionSurchargePercent
                        ),
                        printCpe.consumptionSurchargeValue.toStringCurrencyWithSymbol(printCpe.currency)
                    ),
                    align = arrayListOf(0, 2),
                    weight = arrayListOf(2, 1),
                    paperWidth = paperWidth
                ), null
            )
        }

        // The amount line repeats the total. It is the last line before the divider that closes
        // the totals.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                arrayList = arrayListOf(
                    context.getString(R.string.printer_cpe_amount),
                    printCpe.total.toStringCurrencyWithSymbol(printCpe.currency)
                ),
                align = arrayListOf(0, 2),
                weight = arrayListOf(2, 1),
                paperWidth = paperWidth
            ), null
        )
        //endregion

        sunmiDivider(paperWidth)

        //region Tips
        if (printCpe.tip.isGtZero()) {
            // The tip has its own section and divider, and is printed only when it is above zero.
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayList = arrayListOf(
                        context.getString(R.string.printer_cpe_tip),
                        printCpe.tip.toStringCurrencyWithSymbol(printCpe.currency)
                    ),
                    align = arrayListOf(0, 2),
                    weight = arrayListOf(2, 1),
                    paperWidth = paperWidth
                ), null
            )

            sunmiDivider(paperWidth)
        }
        //endregion

        //region Payments totals
        printCpe.payments.forEach { payment ->
            sunmiPrinterService?.printText(
                PrinterPaperInner.printColumns(
                    arrayList = arrayListOf(
                        when (payment.paymentMethod) {
                            // Cash uses the method's own name. Card, Qr, BankTransaction and
                            // ThirdParty use the name of subPaymentMethod, which must be non-null
                            // for those methods, or the `!!` throws.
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
                    align = arrayListOf(0, 2),
                    weight = arrayListOf(2, 1),
                    paperWidth = paperWidth
                ), null
            )

            // Change is printed as a negative line under its payment. For example, received 20.00
            // against a total of 17.50 prints a change of -2.50.
            if (payment.change.isGtZero()) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printColumns(
                        arrayList = arrayListOf(
                            " ${context.getString(R.string.printer_cpe_payments_change)}",
                            (abs(payment.change) * -1.0).toDouble()
                                .toStringCurrencyWithSymbol(printCpe.currency)
                        ),
                        align = arrayListOf(0, 2),
                        weight = arrayListOf(2, 1),
                        paperWidth = paperWidth
                    ), null
                )
            }
        }

        // With no payments, the payments section prints nothing, not even an empty divider.
        if (printCpe.payments.isNotEmpty()) {
            sunmiDivider(paperWidth)
        }
        //endregion

        //region Vouchers
        printCpe.payments.filter { it.voucher.isNotBlank() }.forEach { payment ->
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
            // Each payment that has voucher text prints it centered, followed by its own divider.
            sunmiPrinterService?.printText(
                PrinterPaperInner.printTextWithBreakLine(payment.voucher),
                null
            )

            sunmiDivider(paperWidth)
        }
        //endregion

        //region Credits
        if (printCpe.wayToPay == WayToPayEnum.Credit) {
            // The due date is the issue date plus creditDays calendar days. Calendar.add rolls
            // over month and year ends, so 10 credit days from a day-25 issue date in a 30-day
            // month lands on the 5th of the next month.
            val cal = Calendar.getInstance()
            cal.time = printCpe.issueDate
            cal.add(Calendar.DATE, printCpe.creditDays)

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
            // Font B and normal size keep the legal footer lines small. Emphasis and alignment are
            // reset explicitly, because earlier sections may have left them bold.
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

        // The web line is printed only when the company has a non-blank URL.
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

        // Externally billed receipts print the "not invoice" banner again at the bottom. They get
        // no PSE download text, no QR code and no Amazon law note.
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

            // The 58mm and 80mm download strings differ only so they wrap well on each width. Both
            // take the voucher name and the PSE viewer endpoint.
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

            // The Amazon law note can only appear on receipts that are not externally billed.
            if (company.isAffectedToAmazonLaw) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.printTextWithBreakLine(
                        text = context.resources.getString(R.string.printer_cpe_footer_is_affected_to_amazon_law_resolution)
                    ), null
                )

                sunmiDivider(paperWidth)
            }

            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)

            // The payload holds ten pipe-separated fields, each one followed by a pipe. Tax and
            // total use two decimals, so a tax of 18.0 is written as 18.00. String.format uses the
            // default locale, so the decimal separator follows the device locale. The arguments 4
            // and 3 are the module size and the error-correction level.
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
            // These two blank lines separate the fiscal body from the NPS block, or from the final
            // feed when no NPS block is printed.
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    paperWidth = paperWidth
                ), null
            )
        }

        // The NPS survey is printed only when there is a qualify id and an internet connection at
        // print time.
        if (printCpe.idNpsQualify.isNotBlank() && connectionUtil.internet) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    paperWidth = paperWidth
                ), null
            )

            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_B, null)

            // The title is triple size on 80mm paper and double size on 58mm paper, so it fits the
            // line width.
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

            // Size and emphasis are reset before the spacer line, so the blank line does not take
            // on the large title height.
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    paperWidth = paperWidth
                ), null
            )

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

            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
            sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)

            repeat(2) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.blankLine(
                        paperWidth = paperWidth
                    ), null
                )
            }

            // The payload "id|originId" is turned into bytes (UTF-8 by default in Kotlin), then
            // into hex text. Those hex characters, not the raw bytes, are what gets Base64
            // encoded.
            val dataEncode = "${printCpe.idNpsQualify}|${NpsQualifyOriginEnum.Qr.id}"
                .toByteArray().toHex().toByteArray()

            // NO_WRAP keeps the output on a single line for the query string. The standard
            // alphabet is used, so the value can contain '+', '/' and '=', which are put into the
            // URL as they are.
            val base64UrlEncoded = Base64.encodeToString(dataEncode, Base64.NO_WRAP)

            val url = String.format("%1\$s?q=%2\$s", ariNpsUrlServer, base64UrlEncoded)

            Timber.tag("nps").d("url -> $url")

            // The survey QR uses a larger module size (6) than the fiscal QR, with
            // error-correction level 1.
            sunmiPrinterService?.printQRCode(url, 6, 1, null)
        }
        //endregion

        repeat(2) {
            sunmiPrinterService?.printText(
                PrinterPaperInner.blankLine(
                    paperWidth = paperWidth
                ), null
            )
        }

        // If cutting throws, three extra blank lines are fed instead, so the receipt still clears
        // the tear bar.
        try {
            sunmiPrinterService?.cutPaper(null)
        } catch (e: Exception) {
            e.printStackTrace()

            repeat(3) {
                sunmiPrinterService?.printText(
                    PrinterPaperInner.blankLine(
                        paperWidth = paperWidth
                    ), null
                )
            }
        }

        // Only P2_SE models get a result callback when the buffer is flushed.
        sunmiPrinterService?.exitPrinterBufferWithCallback(
            true, Build.MODEL.uppercase().let {
                // The callback handlers are empty, so print results and errors reported by the
                // service are ignored here. The receipt is committed either way.
                if (it.startsWith("P2_SE")) object : InnerResultCallback() {
                    override fun onRunResult(isSuccess: Boolean) {}

                    override fun onReturnString(result: String?) {}

                    override fun onRaiseException(code: Int, msg: String?) {}

                    override fun onPrintResult(code: Int, msg: String?) {}
                } else null
            }
        )
    }

}
