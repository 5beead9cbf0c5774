package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.graphics.Bitmap
import android.text.Layout
import android.util.Base64
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurement
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCpeVM
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.brirara.apiservice.aidl.printer.OnPrintListener
import com.brirara.apiservice.aidl.printer.UPrinter
import kotlinx.coroutines.delay
import timber.log.Timber
import usdk.printer.VectorFormat
import usdk.printer.VectorPrinting
import usdk.printer.line.TextLine
import java.io.ByteArrayOutputStream
import java.util.Calendar
import kotlin.math.absoluteValue

class PrintCpeImpl : PrinterCore(), PrintCpe {

    /**
     * Builds the whole receipt as queued add calls and prints only at startPrint at the end. Every
     * call goes through landiPrinter?., so a null printer queues and prints nothing without
     * failing.
     */
    private suspend fun landi(vm: PrintCpeVM, company: CompanyEntity) {
        // Wait while the printer reports status 247 before building the receipt
        Timber.tag("landi").d("print-cpe -> status: ${landiPrinter?.status}")
        // Polls every 200 ms with no upper bound, so a printer stuck at 247 keeps this coroutine
        // here indefinitely. A null landiPrinter makes the comparison false, so the loop ends at
        // once.
        while (landiPrinter?.status == 247) {
            delay(200L)
            Timber.tag("landi").d("print-cpe -> status: ${landiPrinter?.status}")
        }
        // Every divider on this receipt is sized for this fixed paper width.
        val ppwe = PrinterPaperWidthEnum.Ticket58mm

        // Kept ahead of the first addVecText so vector lines are generated after this
        // initialization.
        VectorPrinting.init(384)

        //Logo Client
        ByteArrayOutputStream().also { stream ->
            logoPrinter.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            landiPrinter?.addBmpImage(
                1, 145, stream.toByteArray()
            )
        }
        landiPrinter?.feedLine(2)
        landiPrinter?.addVecText(
            Layout.Alignment.ALIGN_CENTER,
            text = vm.company.businessName
        )
        landiPrinter?.addText(
            1,
            vm.company.documentIdentity.documentOrGeneric
        )
        // The establishment address is used only when all four conditions hold. Otherwise the
        // company fiscal address is printed, followed by a district, province and department line.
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
        landiPrinter?.addVecText(
            Layout.Alignment.ALIGN_CENTER,
            text = context.resources.getString(R.string.printer_cpe_establishment, vm.establishment.name)
        )
        // Voucher name and serial-sequence appear only for internal billing. With external
        // billing, the not-invoice notice is printed instead, once after the customer block and
        // again in the footer.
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
        // The order reference is printed only when both serial and sequence are non-blank.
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
        landiPrinter?.addText(
            0,
            PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
        )
        // Every ThirdParty payment must carry a subPaymentMethod, because the !! throws otherwise.
        // Each one gets its reference line and a divider before the customer block.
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
                    PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
                )
            }
        }
        // A blank customer name prints as "General".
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
            PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
        )
        if (vm.applyExternalBilling) {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_NORMAL,
                text = context.getString(R.string.printer_cpe_not_invoice),
                isBold = true
            )
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
            )
        }
        // The line amount is price times quantity before discount. For example, 2.50 × 3 shows
        // 7.50. getColumns lays name and amount out over 32 characters and may wrap; blank wrapped
        // lines are dropped and each remaining line becomes its own vector line.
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
                landiPrinter?.addVecText(Layout.Alignment.ALIGN_NORMAL, text = it)
            }
            // The quantity detail row appears when quantity differs from 1 at the unit's decimals
            // or the unit is measurable. A single countable item shows only its name row.
            if (different(
                    product.quantity,
                    1.0,
                    product.unitMeasurementType.decimals
                ) || product.unitMeasurementType.isMeasurable
            ) {
                landiPrinter?.addVecText(
                    Layout.Alignment.ALIGN_NORMAL,
                    text = "  " + product.quantity.toStringUnitMeasurement(product.unitMeasurementType) +
                            product.unitMeasurementType.symbol +
                            " X " + product.price.toStringCurrencyWithSymbol(vm.currency)
                )
            }
            product.description?.let { description ->
                if (description.isNotBlank()) {
                    description.split("\n").filter { it.isNotBlank() }.forEach {
                        // Each description line is cut to its first 34 characters. For example, a
                        // 40-character line prints 34, and shorter lines print whole.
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
                    // The license plate goes through addText, not addVecText, so it is not
                    // rendered as a vector bitmap.
                    landiPrinter?.addText(
                        0,
                        "  " + context.getString(
                            R.string.printer_cpe_license_plate,
                            licensePlate
                        )
                    )
                }
            }
            // The discount is per unit: it is multiplied by quantity and always printed as
            // negative whatever its stored sign. For example, 0.50 with quantity 4 prints -2.00.
            // It is formatted with product.currency, not vm.currency.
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
        landiPrinter?.addText(
            0,
            PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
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
        // The order discount row is always printed and forced non-positive, whatever sign
        // vm.discount carries.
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
        // ISC and ICBPER rows are printed only when positive in vm.currency. Subtotal, discount,
        // total, operation rows and IGV are always printed, even at zero.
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
        // Repeats vm.total as the amount row, so total and amount always match on paper.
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
            PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
        )
        // The tip has its own row and divider, and only when positive. It is not added to the
        // amount row above.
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
                PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
            )
        }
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
                            // Cash shows the amount received rather than the amount applied, and
                            // any change is printed on the next row. Every other method shows its
                            // amount.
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
                if (it.change.isGtZero()) {
                    // Change is forced negative. For example, change of 5.00 prints as -5.00 under
                    // the cash row.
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
        landiPrinter?.addText(
            0,
            PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
        )
        // Each non-blank payment voucher is printed centered line by line, followed by its own
        // divider. Empty vouchers add nothing.
        vm.payments.forEach {
            if (it.voucher.isNotBlank()) {
                it.voucher.split("\n").filter { it.isNotBlank() }.forEach {
                    landiPrinter?.addVecText(Layout.Alignment.ALIGN_CENTER, text = it)
                }
                landiPrinter?.addText(
                    0,
                    PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
                )
            }
        }
        // The due date is issueDate plus creditDays calendar days. Calendar.add carries the result
        // into the following month or year when needed.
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
                PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
            )
        }
        // Retention agent text and its resolution appear only for companies flagged as retention
        // agents.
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
                PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
            )
        }
        if (company.webUrl.isNotBlank()) {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = company.webUrl
            )
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
            )
        }
        if (vm.applyExternalBilling) {
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER,
                text = context.getString(R.string.printer_cpe_not_invoice),
                isBold = true
            )
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
            )
        } else {
            // The download footer and the summary QR below are printed only for internal billing.
            landiPrinter?.addVecText(
                Layout.Alignment.ALIGN_CENTER, text = context.getString(
                    R.string.printer_cpe_footer_retention_pse_download_58,
                    context.getString(vm.typeInvoice.baseNameVoucher),
                    company.pseEndpointViewer
                )
            )
            // The resolution text sits between two dividers and appears only inside the internal
            // billing branch.
            if (company.isAffectedToAmazonLaw) {
                landiPrinter?.addText(
                    0,
                    PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
                )
                landiPrinter?.addVecText(
                    Layout.Alignment.ALIGN_CENTER, text = context.resources
                        .getString(R.string.printer_cpe_footer_is_affected_to_amazon_law_resolution)
                )
                landiPrinter?.addText(
                    0,
                    PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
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
            landiPrinter?.addText(
                0,
                PrinterPaperInner.divider(paperWidth = ppwe, isBold = false)
            )
        }
        landiPrinter?.feedLine(2)
        // The survey block needs both a non-blank idNpsQualify and connectionUtil.internet being
        // true at the moment of printing. Without a connection, the receipt simply ends without
        // it.
        if (vm.idNpsQualify.isNotBlank() && connectionUtil.internet) {
            landiPrinter?.feedLine(1)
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
                // The logged URL contains the encoded survey id in full.
                Timber.tag("nps").d("url -> $url")
                // The QR payload stays on one line because Base64.NO_WRAP keeps line breaks out of
                // the encoded query.
                landiPrinter?.addQrCode(
                    1,
                    200,
                    3,
                    url
                )
            }
            landiPrinter?.feedLine(2)
        }
        // Trailing feed and a blank line add space after the last content before printing starts.
        landiPrinter?.feedLine(3)
        landiPrinter?.addText(0, "  \n")
        // Nothing waits for onFinish, and the error code it receives is not read. This function
        // returns once printing has been started.
        landiPrinter?.startPrint(object : OnPrintListener.Stub() {
            override fun onFinish(error: Int) {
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
    // Defaults to size 20 and regular weight. Bold is applied only when requested.
    val format = VectorFormat(alignment)
    format.setSize(textSize)
    if (isBold) {
        format.setBold(true)
    }
    val line = TextLine(text, format)
    // Line spacing is set from this line's format before each line is added, so it follows the
    // size of the text just rendered.
    setYSpace(format.lineSpace)
    // Every vector line is sent to the printer as an image, not as printer text.
    addBmpImage(0, 1, line.generateBmpImage())
}
