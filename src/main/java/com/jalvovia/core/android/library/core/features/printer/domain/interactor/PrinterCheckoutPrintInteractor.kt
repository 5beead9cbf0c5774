/*
 * Prints a sale ticket for a checkout on every ticket printer whose ip is non-blank and which
 * serves the chosen attention area. execute reads the company and the device by the ids stored in
 * SharedPreferences, selects the printers, and for each one switches to the IO dispatcher and
 * calls printCheckoutBlock. print80mm and print58mm write the same ticket as printer command bytes
 * to an OutputStream, section by section: logo and header, customer, products, totals, payments,
 * card vouchers, web page, an optional NPS survey QR, then a feed and a paper cut. Both share the
 * divider, productPrice and productDiscount helpers and the lazily built survey URL used by
 * printNps. Alignment, font and emphasis carry over from one write to the next, so the order of
 * the writes decides how each line looks.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.io.OutputStream
import kotlin.math.abs

/**
 * Takes Params and returns Unit. context supplies string resources and the logo bitmap.
 * sharedPreferences supplies the company id, the device id and the app environment. The three
 * repositories are read only by execute.
 */
class PrinterCheckoutPrintInteractor(
    private val context: Context,
    private val companyRepository: CompanyRepository,
    private val deviceRepository: DeviceRepository,
    private val printerRepository: PrinterRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<PrinterCheckoutPrintInteractor.Params, Unit> {

    /**
     * Built on first access and then kept for the life of this instance. If the app environment in
     * SharedPreferences changes after the first NPS ticket, this instance keeps using the URL it
     * already built.
     */
    private val ariNpsUrlServer by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariNpsUrlServer(appEnvironment)
    }

    /**
     * The lookups run in the caller's coroutine context. Printing then goes through the matching
     * printers in list order. Each printCheckout suspends until its printer is done, so two
     * printers are never written at the same time. An exception that escapes printCheckout ends
     * the loop, and the printers after it get no ticket.
     */
    override suspend fun execute(params: Params) {
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        val device = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
        val printers = printerRepository.list(PrinterTypeEnum.Ticket)
            .filter {
                // A printer qualifies only if its ip is non-blank and one of its attentionAreas
                // matches. An explicit idAttentionArea in Params takes priority over the device's
                // own area. Example: with idAttentionArea "A2" and printer areas [A1, A2], the
                // printer is picked whatever area the device has.
                it.ip.isNotBlank() && if (params.idAttentionArea != null) {
                    it.attentionAreas.any { item -> item.id == params.idAttentionArea }
                } else {
                    // Fallback when Params names no area. If the device has no attention area, no
                    // printer matches, execute prints nothing and finishes without error.
                    device.attentionArea != null && it.attentionAreas.any { item -> item.id == device.attentionArea!!.id }
                }
            }
        for (printer in printers) {
            printCheckout(printer, company, params.checkout)
        }
    }

    private suspend fun printCheckout(
        printer: PrinterEntity,
        company: CompanyEntity,
        checkout: CheckoutEntity
    ) {
        // The blocking stream work runs on Dispatchers.IO, away from the caller's dispatcher.
        // withContext returns only after printCheckoutBlock finishes for this printer, which is
        // what keeps the loop in execute sequential.
        withContext(Dispatchers.IO) {
            printCheckoutBlock(printer, company, checkout)
        }
    }

    /**
     * Writes one full ticket for 80 mm paper. Any IOException from a write propagates at once and
     * leaves the ticket half printed, and nothing here catches it. The method neither opens,
     * flushes nor closes outputStream; that belongs to the caller.
     */
    @Throws(IOException::class)
    internal fun print80mm(
        outputStream: OutputStream,
        company: CompanyEntity,
        checkout: CheckoutEntity
    ) {
        // The logo is asked from Logo each time a ticket is printed, sized for 80 mm paper, before
        // any bytes are written.
        val logo = Logo.generateLogoPrinter(this.context, PrinterPaperWidthEnum.Ticket80mm)
        // Initialize
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        // After INITIALIZE and CHARACTER_MODE, the base state is set: font A, normal emphasis,
        // normal size, centred. The logo and all header lines inherit this state until the first
        // divider switches to left alignment.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        // Logo
        outputStream.write(PrinterPaperGeneral.printBitmap(logo))
        // Feeds Int.two break lines under the logo at default spacing, then sets spacing four
        // again for the text that follows. The same sequence (default spacing, break lines,
        // spacing four) is used below wherever the ticket needs a vertical gap.
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(Int.two) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        // Company
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.documentIdentity.documentOrGeneric))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.fiscalAddress))
        // District, province and department print on one comma-separated line, still centred and
        // at normal weight like the lines above.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                String.format(
                    "%1\$s, %2\$s, %3\$s",
                    company.district,
                    company.province,
                    company.department
                )
            )
        )
        // Establishment
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // Only the establishment name is printed in bold; the next write turns emphasis back to
        // normal for the sale details.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_establishment,
                    checkout.establishment.name
                )
            )
        )
        // Date, cash drawer and cashier print centred and at normal weight. The date resource used
        // here is the 80 mm variant, printer_sale_issue_date_80.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // Sale information
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_issue_date_80,
                    checkout.issueDate.toStringInFormat()
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_cash_drawer,
                    checkout.device.name
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_cashier,
                    checkout.cashier.fullName
                )
            )
        )
        // Bold is switched on for the order serial and sequence line. It stays on until the
        // divider below resets emphasis to normal.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_order,
                    checkout.orderSerial,
                    checkout.orderSequence
                )
            )
        )
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))
        // ThirdParties
        if (checkout.payments.any { it.paymentMethod == PaymentMethodEnum.ThirdParty }) {
            // Each ThirdParty payment prints its sub-method name and its reference code, or "-"
            // when the code is null, in bold and followed by its own divider. Because of the !!,
            // every ThirdParty payment must carry a subPaymentMethod, otherwise a
            // NullPointerException stops the ticket here.
            checkout.payments
                .filter { it.paymentMethod == PaymentMethodEnum.ThirdParty }
                .forEach { payment ->
                    outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
                    outputStream.write(
                        PrinterPaperRemote.printTextWithBreakLine(
                            String.format(
                                "%1\$s: %2\$s",
                                this.context.getString(payment.subPaymentMethod!!.baseName),
                                payment.thirdPartyReferenceCode ?: "-"
                            )
                        )
                    )
                    // Divider
                    outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))
                }
        }
        // Customer
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_customer_name,
                    when (val fullName = checkout.customer?.fullName) {
                        // The customer name is chosen as follows. A null fullName falls back to
                        // businessName, and "General" is used if that is missing or blank. A
                        // non-null but blank fullName goes straight to "General" without trying
                        // businessName. Examples: fullName null with businessName "ACME SAC"
                        // prints ACME SAC; fullName "" with the same businessName prints General;
                        // no customer at all prints General.
                        null -> checkout.customer?.businessName.ifNullEmpty().ifBlank { "General" }
                        else -> fullName.ifBlank { "General" }
                    }
                )
            )
        )
        // This line prints even when there is no customer. In that case ifNullEmpty fills in the
        // missing type abbreviation and number.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_customer_document,
                    checkout.customer?.documentIdentity?.type?.abbreviation.ifNullEmpty(),
                    checkout.customer?.documentIdentity?.number.ifNullEmpty()
                )
            )
        )
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))
        // Not invoice
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        // Centre and bold are set again because the divider above left the printer left-aligned
        // and at normal weight.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(R.string.printer_sale_not_invoice)
            )
        )
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))
        // Products
        checkout.products.forEach { checkoutXProduct ->
            val price = productPrice(checkoutXProduct)
            // Column
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        checkoutXProduct.product.name,
                        (checkoutXProduct.quantity * price).toStringCurrencyWithSymbol(checkoutXProduct.product.currency)
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one)
                )
            )
            // Calculation
            if (checkoutXProduct.quantity.different(
                    Double.one,
                    checkoutXProduct.product.unitMeasurementType.decimals
                ) ||
                checkoutXProduct.product.unitMeasurementType.isMeasurable
            ) {
                // The quantity breakdown prints when the quantity differs from Double.one at the
                // unit's decimals, or when the unit is measurable. A plain single countable unit
                // therefore shows only the product row. Example: quantity 2 at a unit price of
                // 12.80 prints " 2 X 12.80", with unit and currency symbols added by the
                // formatters, under a product row of 25.60.
                val quantity = checkoutXProduct.quantity.toStringUnitMeasurementWithSymbol(
                    checkoutXProduct.product.unitMeasurementType
                )
                // This is the unit price from productPrice, which already includes taxes and the
                // consumption surcharge; it is not the bare product.price.
                val salePrice = price.toStringCurrencyWithSymbol(checkoutXProduct.product.currency)
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(" $quantity X $salePrice")
                )
            }
            // Products
            checkoutXProduct.products
                .joinToString(separator = "\n") {
                    // Each sub-product line reads "- <quantity with unit symbol> <name>". The 58
                    // mm layout leaves out the leading dash.
                    String.format(
                        "- %s %s",
                        it.quantity.toStringUnitMeasurementWithSymbol(it.product.unitMeasurementType),
                        it.product.name,
                    )
                }
                .also { products ->
                    if (products.isNotBlank()) {
                        // The sub-products are joined with newlines and then split again. An empty
                        // list joins to a blank string and prints nothing, and a name that itself
                        // contains a newline prints as extra rows. Each row uses a two-space first
                        // column with weight zero, which indents the text under its product.
                        products.split("\n").forEach { product ->
                            outputStream.write(
                                PrinterPaperRemote.printColumns(
                                    texts = arrayListOf("  ", product),
                                    alignments = arrayListOf(Int.zero, Int.zero),
                                    weights = arrayListOf(Int.zero, Int.one),
                                    printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm
                                )
                            )
                        }
                    }
            }
            // LicensePlate
            checkoutXProduct.licensePlate?.also {
                // The plate line prints only when the plate is present and not blank; it carries
                // the literal prefix " Placa: ".
                if (it.isNotBlank()) {
                    outputStream.write(
                        PrinterPaperRemote.printTextWithBreakLine(String.format(" Placa: %s", it))
                    )
                }
            }
            // Discount
            val discount = productDiscount(price, checkoutXProduct)
            // The row appears only when the per-unit discount is above zero. The printed value is
            // discount times quantity, passed through abs and multiplied by -Int.one, so it always
            // shows as a deduction. Example: 10% off 12.80 is 1.28 per unit; with quantity 2 the
            // row prints -2.56.
            if (discount.isGtZero) {
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        texts = arrayListOf(
                            " ${this.context.getString(R.string.printer_sale_discount)}",
                            (abs(discount * checkoutXProduct.quantity) * -Int.one)
                                .toStringCurrencyWithSymbol(checkoutXProduct.product.currency)
                        ),
                        alignments = arrayListOf(Int.zero, Int.two),
                        weights = arrayListOf(Int.two, Int.one)
                    )
                )
            }
        }
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))
        // Resume
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_sub_total),
                    (checkout.subTotal + if (checkout.applyConsumptionSurcharge) checkout.consumptionSurcharge.price else Double.zero)
                        .toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one)
            )
        )
        // The subtotal row above adds the consumption surcharge price, but only when
        // applyConsumptionSurcharge is set. This discount row adds the line discounts, the global
        // discount and, under the same flag, the surcharge discount, then prints the absolute sum
        // as negative. Example: 2.56 + 1.00 + 0.20 prints -3.76.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_discount),
                    (abs(checkout.discount + checkout.globalDiscount + if (checkout.applyConsumptionSurcharge) checkout.consumptionSurcharge.discount else Double.zero) * -Int.one)
                        .toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one)
            )
        )
        // The total prints here and again as the amount row at the end of this summary block. Both
        // rows read checkout.total.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_total),
                    checkout.total.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one)
            )
        )
        // The taxed, exonerated, unaffected and free operation rows print whatever their values,
        // zero included. The unaffected row reads inactiveOperations.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_taxed_operations),
                    checkout.taxedOperations.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one)
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_exonerated_operations),
                    checkout.exoneratedOperations.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one)
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_unaffected_operations),
                    checkout.inactiveOperations.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one)
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_free_operations),
                    checkout.freeOperations.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one)
            )
        )
        // The IGV row always prints; the two tax rows after it are conditional.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_igv),
                    checkout.mainTax.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one)
            )
        )
        // The ISC and ICBPER rows appear only when isGtZero holds for the amount in the checkout's
        // currency. A zero tax leaves no row at all rather than a row showing zero.
        if (checkout.iscTax.isGtZero(checkout.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        this.context.getString(R.string.printer_sale_isc),
                        checkout.iscTax.toStringCurrencyWithSymbol(checkout.currency)
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one)
                )
            )
        }
        if (checkout.icbperTax.isGtZero(checkout.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        this.context.getString(R.string.printer_sale_icbper),
                        checkout.icbperTax.toStringCurrencyWithSymbol(checkout.currency)
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one)
                )
            )
        }
        // The surcharge row shows the net surcharge: its price, minus its own discount, minus its
        // share of the global discount. Its percent goes into the label. Example: 5.00 - 0.20 -
        // 0.30 prints 4.50.
        if (checkout.applyConsumptionSurcharge) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        this.context.getString(R.string.printer_sale_consumption_surcharge, checkout.consumptionSurcharge.percent),
                        (checkout.consumptionSurcharge.price - checkout.consumptionSurcharge.discount - checkout.consumptionSurchargeValueGlobalDiscount)
                            .toStringCurrencyWithSymbol(checkout.currency)
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one)
                )
            )
        }
        // The last summary row repeats checkout.total under the amount label.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_amount),
                    checkout.total.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one)
            )
        )
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))
        // Tip
        if (checkout.tip.isGtZero) {
            // A tip above zero gets its own row and its own divider. With no tip, nothing is
            // written here, not even the divider.
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        this.context.getString(R.string.printer_sale_tip),
                        checkout.tip.toStringCurrencyWithSymbol(checkout.currency)
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one)
                )
            )
            // Divider
            outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))
        }
        // Payments
        checkout.payments.forEach { payment ->
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        when (payment.paymentMethod) {
                            // Each payment gets a label. Cash uses its method name, Other uses a
                            // fixed resource, Card wraps the sub-method name in
                            // printer_sale_payments_card, and Qr, BankTransaction and ThirdParty
                            // show only the sub-method name, so those four need a
                            // subPaymentMethod. This when has no else branch, so adding a
                            // PaymentMethodEnum value breaks compilation here and in print58mm
                            // until it is handled in both.
                            PaymentMethodEnum.Cash -> this.context.getString(payment.paymentMethod.baseName)
                            PaymentMethodEnum.Card -> this.context.getString(
                                R.string.printer_sale_payments_card,
                                this.context.getString(payment.subPaymentMethod!!.baseName)
                            )
                            PaymentMethodEnum.Qr -> this.context.getString(payment.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.Other -> this.context.getString(R.string.printer_sale_payments_other)
                            PaymentMethodEnum.BankTransaction -> this.context.getString(payment.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.ThirdParty -> this.context.getString(payment.subPaymentMethod!!.baseName)
                        },
                        ((if (payment.paymentMethod == PaymentMethodEnum.Cash) payment.received else payment.amount).toStringCurrencyWithSymbol(checkout.currency))
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one)
                )
            )
            // Cash rows show the amount received, and other methods show the amount applied. A
            // cash payment of 50.00 toward 42.00 therefore prints 50.00 and then change of -8.00
            // here. Change of zero or less prints no row.
            if (payment.change.isGtZero) {
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        texts = arrayListOf(
                            " ${this.context.getString(R.string.printer_sale_payments_change)}",
                            (abs(payment.change) * -Int.one).toStringCurrencyWithSymbol(checkout.currency)
                        ),
                        alignments = arrayListOf(Int.zero, Int.two),
                        weights = arrayListOf(Int.two, Int.one)
                    )
                )
            }
        }
        // Divider
        if (checkout.payments.isNotEmpty()) {
            // The divider closing the payments block is written only when at least one payment row
            // was printed.
            outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))
        }
        // After all payment rows, any card voucher text for the customer prints centred, each
        // followed by a divider and then a bare PrinterPaperRemote divider with no width given.
        // Payments without voucher text are skipped.
        checkout.payments.forEach { payment ->
            if (payment.cardVoucherCustomer.isNotNullOrBlank()) {
                outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
                outputStream.write(PrinterPaperRemote.printTextWithBreakLine(payment.cardVoucherCustomer!!))
                // Divider
                outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))
                // Divider
                outputStream.write(PrinterPaperRemote.divider())
            }
        }
        // Webpage
        if (company.webUrl.isNotBlank()) {
            // Font, size, bold and centre are set again because the last divider switched the
            // printer to left alignment and normal weight. The block is written only when the
            // company has a non-blank web URL.
            outputStream.write(PrinterPaperGeneral.FONT_A)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.webUrl))
            // Divider
            outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))

        }
        // Not invoice
        outputStream.write(PrinterPaperGeneral.FONT_A)
        // A second not-invoice notice, centred and bold, closes the sale part of the ticket. It is
        // written on every ticket, whether or not a web URL was printed.
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(R.string.printer_sale_not_invoice)
            )
        )
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket80mm))

        // This gap is written before the survey block when there is one, and otherwise before the
        // final feed.
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(Int.two) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)

        // The survey block is written only when the checkout has an NPS qualify id. Its title uses
        // font B at triple size, the first part at normal weight and the second in bold. The
        // message comes after a one-line gap at double size. The 58 mm layout uses smaller sizes.
        if (checkout.idNpsQualify.isNotNullOrBlank()) {
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            // Title
            outputStream.write(PrinterPaperGeneral.FONT_B)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_TRIPLE)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    text = context.getString(R.string.printer_nps_qualify_title_part_one)
                )
            )
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    text = context.getString(R.string.printer_nps_qualify_title_part_two)
                )
            )
            // Message
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    text = context.getString(R.string.printer_nps_qualify_message)
                )
            )
            // Size and emphasis go back to normal, with Int.two break lines, before printNps adds
            // its own centring and gap above the QR.
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            repeat(Int.two) {
                outputStream.write(PrinterPaperRemote.BREAK_LINE)
            }
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            printNps(
                outputStream = outputStream,
                idNpsQualify = checkout.idNpsQualify!!
            )
        }
        // The closing feed and CUT_PAPER are the same with or without the survey block, so every
        // ticket ends with a cut.
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(Int.two) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Writes the same ticket as print80mm for 58 mm paper, with the same exception and
     * stream-ownership rules. The differences are: width Ticket58mm is passed to every column and
     * divider; sub-product lines have no dash; the first not-invoice notice also resets font and
     * size; Card and Other labels are literal text; each voucher gets one divider; the survey
     * title is double size and the message normal size; and the divider after the summary skips
     * the helper's font and alignment prefix.
     */
    @Throws(IOException::class)
    internal fun print58mm(
        outputStream: OutputStream,
        company: CompanyEntity,
        checkout: CheckoutEntity
    ) {
        // The logo is asked from Logo each time a ticket is printed, at the 58 mm width.
        val logo = Logo.generateLogoPrinter(this.context, PrinterPaperWidthEnum.Ticket58mm)
        // Initialize
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        // Logo
        outputStream.write(PrinterPaperGeneral.printBitmap(logo))
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(Int.two) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        // Company
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
        // The header lines are the same as on 80 mm paper; long business names or addresses wrap
        // within the narrower width however printTextWithBreakLine handles them.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.documentIdentity.documentOrGeneric))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.fiscalAddress))
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                String.format(
                    "%1\$s, %2\$s, %3\$s",
                    company.district,
                    company.province,
                    company.department
                )
            )
        )
        // Establishment
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_establishment,
                    checkout.establishment.name
                )
            )
        )
        // From here on the issue date uses the 58 mm resource, printer_sale_issue_date_58; every
        // other header line uses the same resources as the 80 mm layout.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // Sale information
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_issue_date_58,
                    checkout.issueDate.toStringInFormat()
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_cash_drawer,
                    checkout.device.name
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_cashier,
                    checkout.cashier.fullName
                )
            )
        )
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_order,
                    checkout.orderSerial,
                    checkout.orderSequence
                )
            )
        )
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))
        // ThirdParties
        if (checkout.payments.any { it.paymentMethod == PaymentMethodEnum.ThirdParty }) {
            // The same ThirdParty rule as on 80 mm paper applies: every such payment needs a
            // subPaymentMethod, and the reference code prints as "-" when it is null.
            checkout.payments
                .filter { it.paymentMethod == PaymentMethodEnum.ThirdParty }
                .forEach { payment ->
                    outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
                    outputStream.write(
                        PrinterPaperRemote.printTextWithBreakLine(
                            String.format(
                                "%1\$s: %2\$s",
                                this.context.getString(payment.subPaymentMethod!!.baseName),
                                payment.thirdPartyReferenceCode ?: "-"
                            )
                        )
                    )
                    // Divider
                    outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))
                }
        }
        // Customer
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_customer_name,
                    when (val fullName = checkout.customer?.fullName) {
                        // The same fallback applies: businessName is used only when fullName is
                        // null, and "General" is used for any missing or blank result.
                        null -> checkout.customer?.businessName.ifNullEmpty().ifBlank { "General" }
                        else -> fullName.ifBlank { "General" }
                    }
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(
                    R.string.printer_sale_customer_document,
                    checkout.customer?.documentIdentity?.type?.abbreviation.ifNullEmpty(),
                    checkout.customer?.documentIdentity?.number.ifNullEmpty()
                )
            )
        )
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))
        // Not invoice
        outputStream.write(PrinterPaperGeneral.FONT_A)
        // Unlike the 80 mm layout, this notice also restates font A and normal size before
        // centring and bold.
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(R.string.printer_sale_not_invoice)
            )
        )
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))
        // Products
        checkout.products.forEach { checkoutXProduct ->
            val price = productPrice(checkoutXProduct)
            // Column
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        checkoutXProduct.product.name,
                        (checkoutXProduct.quantity * price).toStringCurrencyWithSymbol(checkoutXProduct.product.currency)
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
            // Calculation
            if (checkoutXProduct.quantity.different(
                    Double.one,
                    checkoutXProduct.product.unitMeasurementType.decimals
                ) ||
                checkoutXProduct.product.unitMeasurementType.isMeasurable
            ) {
                // The breakdown condition is the same as on 80 mm paper. Example: 0.75 of a
                // measurable unit at 8.00 prints " 0.75 X 8.00", with symbols, under a product row
                // of 6.00.
                val quantity = checkoutXProduct.quantity.toStringUnitMeasurementWithSymbol(
                    checkoutXProduct.product.unitMeasurementType
                )
                val salePrice = price.toStringCurrencyWithSymbol(checkoutXProduct.product.currency)
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(" $quantity X $salePrice")
                )
            }
            // Products
            checkoutXProduct.products
                .joinToString(separator = "\n") {
                    // The format here has no leading dash, so sub-products print as "<quantity
                    // with unit symbol> <name>", indented by the two-space column.
                    String.format(
                        "%s %s",
                        it.quantity.toStringUnitMeasurementWithSymbol(it.product.unitMeasurementType),
                        it.product.name,
                    )
                }
                .also { products ->
                    if (products.isNotBlank()) {
                        // An empty sub-product list prints nothing. Otherwise there is one
                        // indented row per line of the joined text, laid out at the 58 mm width.
                        products.split("\n").forEach { product ->
                            outputStream.write(
                                PrinterPaperRemote.printColumns(
                                    texts = arrayListOf("  ", product),
                                    alignments = arrayListOf(Int.zero, Int.zero),
                                    weights = arrayListOf(Int.zero, Int.one),
                                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                                )
                            )
                        }
                    }
            }
            // LicensePlate
            checkoutXProduct.licensePlate?.also {
                // The plate line prints only when the plate is present and not blank; it uses the
                // same literal " Placa: " prefix as on 80 mm paper.
                if (it.isNotBlank()) {
                    outputStream.write(
                        PrinterPaperRemote.printTextWithBreakLine(String.format(" Placa: %s", it))
                    )
                }
            }
            // Discount
            val discount = productDiscount(price, checkoutXProduct)
            // Example: a fixed discount of 0.50 per unit on quantity 3 prints -1.50. A per-unit
            // discount of zero or less leaves out the row.
            if (discount.isGtZero) {
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        texts = arrayListOf(
                            " ${this.context.getString(R.string.printer_sale_discount)}",
                            (abs(discount * checkoutXProduct.quantity) * -Int.one)
                                .toStringCurrencyWithSymbol(checkoutXProduct.product.currency)
                        ),
                        alignments = arrayListOf(Int.zero, Int.two),
                        weights = arrayListOf(Int.two, Int.one),
                        printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                    )
                )
            }
        }
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))
        // Resume
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_sub_total),
                    (checkout.subTotal + if (checkout.applyConsumptionSurcharge) checkout.consumptionSurcharge.price else Double.zero)
                        .toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        // The totals use the same formulas as the 80 mm layout. Example with no surcharge:
        // discount 1.50 and global discount 0.00 print -1.50.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_discount),
                    (abs(checkout.discount + checkout.globalDiscount + if (checkout.applyConsumptionSurcharge) checkout.consumptionSurcharge.discount else Double.zero) * -Int.one)
                        .toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_total),
                    checkout.total.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_taxed_operations),
                    checkout.taxedOperations.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_exonerated_operations),
                    checkout.exoneratedOperations.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_unaffected_operations),
                    checkout.inactiveOperations.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_free_operations),
                    checkout.freeOperations.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_igv),
                    checkout.mainTax.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        // As on 80 mm paper, the ISC and ICBPER rows appear only when isGtZero holds for the
        // amount in the checkout's currency.
        if (checkout.iscTax.isGtZero(checkout.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        this.context.getString(R.string.printer_sale_isc),
                        checkout.iscTax.toStringCurrencyWithSymbol(checkout.currency)
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
        }
        if (checkout.icbperTax.isGtZero(checkout.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        this.context.getString(R.string.printer_sale_icbper),
                        checkout.icbperTax.toStringCurrencyWithSymbol(checkout.currency)
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
        }
        // Example: a surcharge price of 3.00, its discount 0.00 and a global share of 0.15 print
        // 2.85.
        if (checkout.applyConsumptionSurcharge) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        this.context.getString(R.string.printer_sale_consumption_surcharge, checkout.consumptionSurcharge.percent),
                        (checkout.consumptionSurcharge.price - checkout.consumptionSurcharge.discount - checkout.consumptionSurchargeValueGlobalDiscount)
                            .toStringCurrencyWithSymbol(checkout.currency)
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
        }
        outputStream.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    this.context.getString(R.string.printer_sale_amount),
                    checkout.total.toStringCurrencyWithSymbol(checkout.currency)
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        // Divider
        outputStream.write(
            PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm)
        )
        // Tip
        if (checkout.tip.isGtZero) {
            // The tip row, and the divider after it, are written only when the tip is above zero.
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        this.context.getString(R.string.printer_sale_tip),
                        checkout.tip.toStringCurrencyWithSymbol(checkout.currency)
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
            // Divider
            outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))
        }
        // Payments
        checkout.payments.forEach { payment ->
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    texts = arrayListOf(
                        when (payment.paymentMethod) {
                            // The Card label here is the literal "TC/TD - " followed by the
                            // sub-method name, and Other is the literal "Otros". These replace the
                            // string resources that print80mm uses. The when still has to cover
                            // every PaymentMethodEnum value.
                            PaymentMethodEnum.Cash -> this.context.getString(payment.paymentMethod.baseName)
                            PaymentMethodEnum.Card -> String.format(
                                "TC/TD - %s",
                                this.context.getString(payment.subPaymentMethod!!.baseName)
                            )
                            PaymentMethodEnum.Qr -> this.context.getString(payment.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.Other -> "Otros"
                            PaymentMethodEnum.BankTransaction -> this.context.getString(payment.subPaymentMethod!!.baseName)
                            PaymentMethodEnum.ThirdParty -> this.context.getString(payment.subPaymentMethod!!.baseName)
                        },
                        ((if (payment.paymentMethod == PaymentMethodEnum.Cash) payment.received else payment.amount).toStringCurrencyWithSymbol(checkout.currency))
                    ),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
            // Change prints as a negative amount below the payment and only when it is above zero.
            // Example: 20.00 received toward 18.50 prints -1.50.
            if (payment.change.isGtZero) {
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        texts = arrayListOf(
                            " ${this.context.getString(R.string.printer_sale_payments_change)}",
                            (abs(payment.change) * -Int.one).toStringCurrencyWithSymbol(checkout.currency)
                        ),
                        alignments = arrayListOf(Int.zero, Int.two),
                        weights = arrayListOf(Int.two, Int.one),
                        printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                    )
                )
            }
        }
        // Divider
        if (checkout.payments.isNotEmpty()) {
            // The divider is written only when the checkout has at least one payment.
            outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))
        }
        // Each voucher is centred and followed by a single divider. There is no second bare
        // divider here, unlike print80mm.
        checkout.payments.forEach { payment ->
            if (payment.cardVoucherCustomer.isNotNullOrBlank()) {
                outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
                outputStream.write(PrinterPaperRemote.printTextWithBreakLine(payment.cardVoucherCustomer!!))
                // Divider
                outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))
            }
        }
        // Webpage
        if (company.webUrl.isNotBlank()) {
            // The web URL prints only when it is not blank, with font, size, bold and centre
            // restated after the divider reset.
            outputStream.write(PrinterPaperGeneral.FONT_A)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.webUrl))
            // Divider
            outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))
        }
        // Not invoice
        outputStream.write(PrinterPaperGeneral.FONT_A)
        // The closing notice is written without FONT_EMPHASIS_NORMAL first; bold is set directly
        // after centring.
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                this.context.getString(R.string.printer_sale_not_invoice)
            )
        )
        // Divider
        outputStream.write(divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(Int.two) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)

        // The survey block follows the same structure as on 80 mm paper, but at smaller sizes for
        // the narrow paper.
        if (checkout.idNpsQualify.isNotNullOrBlank()) {
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            // Title
            outputStream.write(PrinterPaperGeneral.FONT_B)
            // The title uses double size here instead of triple.
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    text = context.getString(R.string.printer_nps_qualify_title_part_one)
                )
            )
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    text = context.getString(R.string.printer_nps_qualify_title_part_two)
                )
            )
            // Message
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            // The message stays at normal size here, where the 80 mm layout uses double.
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    text = context.getString(R.string.printer_nps_qualify_message)
                )
            )
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            repeat(Int.two) {
                outputStream.write(PrinterPaperRemote.BREAK_LINE)
            }
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            // printNps adds the centred QR carrying the encoded survey URL. The closing feed and
            // cut follow whether or not this block ran.
            printNps(
                outputStream = outputStream,
                idNpsQualify = checkout.idNpsQualify!!
            )
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(Int.two) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * The divider bytes are prefixed with font A, left alignment and normal emphasis, so every
     * divider looks the same whatever came before it. Those settings also stay in force for the
     * lines that follow, which is why sections that want centred or bold text set them again after
     * a divider. The result is one concatenated ByteArray, written in a single call.
     */
    private fun divider(paperWidth: PrinterPaperWidthEnum): ByteArray =
        PrinterPaperGeneral.FONT_A + PrinterPaperGeneral.ALIGN_LEFT + PrinterPaperGeneral.FONT_EMPHASIS_NORMAL + PrinterPaperRemote.divider(
            printerPaperWidth = paperWidth
        )

    /**
     * Writes a centred QR code whose URL carries the NPS id and the id of the QR origin. It is
     * preceded by a one-line gap at default spacing, after which spacing four is restored.
     * IOException from any write propagates to the print method that called it.
     */
    @Throws(IOException::class)
    private fun printNps(outputStream: OutputStream, idNpsQualify: String) {
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        // The payload is the qualify id and NpsQualifyOriginEnum.Qr.id joined by a pipe:
        // "<idNpsQualify>|<origin id>".
        val text = "$idNpsQualify|${NpsQualifyOriginEnum.Qr.id}"
        // The payload is turned into bytes with Kotlin's default UTF-8 and hex-encoded by toHex.
        // That hex text is then Base64-encoded with NO_WRAP, so no line breaks enter the q value.
        // The URL is ariNpsUrlServer followed by "?q=" and that Base64 text. This is the first
        // read of ariNpsUrlServer, which resolves the environment at that point.
        val url = String.format(
            "%1\$s?q=%2\$s",
            this.ariNpsUrlServer,
            Base64.encodeToString(
                text.toByteArray().toHex().toByteArray(),
                Base64.NO_WRAP
            )
        )
        // The full URL is logged under the "nps" tag at debug level; whether it is emitted depends
        // on the Timber trees that are planted.
        Timber.tag("nps").d("url -> $url")
        outputStream.write(PrinterPaperRemote.qr(text = url))
    }

    /**
     * Gives the discount for one unit. In percent mode it takes discount percent of the unit
     * price, which already includes taxes and surcharge, and ignores the per-tax and surcharge
     * discounts: 12.80 × 10 / 100 = 1.28. Otherwise it adds the fixed line discount, every tax's
     * discount and the surcharge discount: 1.00 + 0.18 + 0.10 = 1.28. Callers multiply the result
     * by quantity.
     */
    private fun productDiscount(price: Double, checkoutXProduct: CheckoutXProductEntity): Double {
        return if (checkoutXProduct.percentDiscount) (price) * checkoutXProduct.discount / Double.hundred
        else checkoutXProduct.discount + checkoutXProduct.taxes.sumOf { it.discount } + checkoutXProduct.consumptionSurcharge.discount
    }

    /**
     * Gives the unit price that is printed: base price plus every tax's price plus the consumption
     * surcharge price. Example: 10.00 + 1.80 + 1.00 = 12.80, and with quantity 2 the product row
     * shows 25.60. An empty taxes list adds zero.
     */
    private fun productPrice(checkoutXProduct: CheckoutXProductEntity) =
        checkoutXProduct.product.price + checkoutXProduct.taxes.sumOf { it.price } + checkoutXProduct.consumptionSurcharge.price

    /**
     * When idAttentionArea is non-null, it replaces the device's attention area when choosing
     * printers. checkout is the sale written to every selected printer.
     */
    data class Params(
        val idAttentionArea: String? = null,
        val checkout: CheckoutEntity
    )
}
