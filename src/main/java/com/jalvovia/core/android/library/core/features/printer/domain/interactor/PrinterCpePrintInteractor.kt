/*
 * Prints a sales document held in a CpeEntity as raw printer command bytes to every ticket printer
 * linked to an attention area. execute loads the company and the current device using ids stored
 * in settings, and picks the matching printers. It then hands each printer to printCpe, which
 * moves the blocking work onto Dispatchers.IO. print80mm and print58mm build the same document for
 * two paper widths by writing a long, fixed sequence of style commands and text to an
 * OutputStream. Style commands stay in force on the printer until they are changed, so the order
 * of the writes decides how each line looks. printQr, printNps and divider are shared helpers, and
 * productPrice and productDiscount give the per-unit amounts used in the item lines.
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
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import java.io.OutputStream
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Uses context for string resources and the logo, and sharedPreferences for the company id, the
 * device id and the app environment. Its only state is the lazily built NPS server URL, so one
 * instance can print many documents, one after another.
 */
class PrinterCpePrintInteractor(
    private val context: Context,
    private val companyRepository: CompanyRepository,
    private val deviceRepository: DeviceRepository,
    private val printerRepository: PrinterRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<PrinterCpePrintInteractor.Params, Unit> {

    /**
     * idAttentionArea selects printers by area id. When it is null, execute uses the attention
     * area of the device read from settings instead. cpe is only read while printing, never
     * written back.
     */
    data class Params(val idAttentionArea: String? = null, val cpe: CpeEntity)

    /**
     * Built on first access, which happens at the first NPS QR print, from the environment stored
     * in sharedPreferences. The value then stays fixed for this instance, even if the stored
     * environment changes later.
     */
    private val ariNpsUrlServer: String by lazy {
        ServerCore.ariNpsUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * Company and device are fetched once per call, before any printer is chosen, and both are
     * shared by every printer that prints. Printers are served one after another in list order,
     * because printCpe suspends until each render returns.
     */
    override suspend fun execute(params: Params) {
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        val device = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))

        // Only Ticket printers with a non-blank ip are considered. Example: printer A is in area
        // 1, printer B in areas 1 and 2, and printer C has a blank ip and is in area 1. With
        // idAttentionArea "2" only B prints. With null and a device in area 1, A and B print.
        printerRepository.list(PrinterTypeEnum.Ticket)
            .filter { printer -> printer.ip.isNotBlank() }
            .filter { printer ->
                if (params.idAttentionArea != null) {
                    // A printer that belongs to several areas matches when any one of them has the
                    // requested id.
                    printer.attentionAreas.any { attentionArea -> attentionArea.id == params.idAttentionArea }
                } else {
                    // When the device has no attention area, the elvis yields false for every
                    // printer. Nothing is printed and no error is raised.
                    device.attentionArea?.let { deviceAttentionArea ->
                        printer.attentionAreas.any { attentionArea -> attentionArea.id == deviceAttentionArea.id }
                    } ?: false
                }
            }
            .forEach { printer ->
                printCpe(printer, company, params.cpe)
            }
    }

    /**
     * Stream writes block, so the whole render runs on Dispatchers.IO. The paper width comes from
     * the printer (see printCpeBlock). Adding a value to PrinterPaperWidthEnum needs a branch there.
     */
    private suspend fun printCpe(printer: PrinterEntity, company: CompanyEntity, cpe: CpeEntity) {
        // withContext returns only after printCpeBlock finishes, which keeps the
        // one-printer-at-a-time order in execute.
        withContext(Dispatchers.IO) {
            printCpeBlock(printer, company, cpe)
        }
    }

    /**
     * Writes one complete 80mm document and ends with a paper cut. Every byte goes straight to
     * outputStream. Nothing here flushes or closes the stream, so the caller owns its lifecycle.
     * Sections run in this order: logo, header, third-party references, customer, items, totals,
     * tip, payments, card vouchers, credit due date, footers, QR, NPS block, cut.
     */
    internal fun print80mm(outputStream: OutputStream, company: CompanyEntity, cpe: CpeEntity) {
        // The logo bitmap is generated for the 80mm width before any byte is written. If
        // generation throws, nothing has reached the printer yet.
        val logo = Logo.generateLogoPrinter(
            context = context,
            printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm
        )
        // INITIALIZE is sent first so that no style left over from an earlier job carries into
        // this one. The commands that follow set a known state of font A, normal emphasis, normal
        // size and center alignment. That center alignment covers the logo and the whole header,
        // until the first divider resets it to left.
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.printBitmap(logo))
        //Separations
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(times = 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        //Header data
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(cpe.company.businessName))
        // getDocumentOrGeneric supplies the issuer document line. The header lines here use only
        // data carried on cpe, not the company loaded in execute.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(cpe.company.documentIdentity.getDocumentOrGeneric()))
        // The establishment address is printed only when all four conditions hold. In any other
        // case, the company fiscal address is printed, followed by a second line that joins
        // district, province and department with commas, for example Miraflores, Lima, Lima.
        if (cpe.establishment.canBilling && cpe.establishment.isRegisterInSunat && cpe.establishment.annexedCode.isNotBlank() && cpe.establishment.address.isNotBlank()) {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(cpe.establishment.address))
        } else {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(cpe.company.fiscalAddress))
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    String.format(
                        "%1\$s, %2\$s, %3\$s",
                        cpe.company.district,
                        cpe.company.province,
                        cpe.company.department
                    )
                )
            )
        }
        // Bold starts here for the establishment name and, unless external billing applies, for
        // the voucher name and a serial-sequence line such as F001 - 123. It stays on until
        // emphasis is set back to normal before the issue date.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_establishment,
                    cpe.establishment.name
                )
            )
        )
        // Documents with applyExternalBilling leave out the voucher name and number. They are
        // marked with the not-invoice notice further down instead.
        if (cpe.applyExternalBilling.not()) {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(cpe.typeInvoice.baseNameVoucher)))
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    String.format(
                        "%1\$s - %2\$s",
                        cpe.invoiceSerial,
                        cpe.invoiceSequence
                    )
                )
            )
        }
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // The issue date uses the 80mm label resource. The 58mm layout has its own variant with
        // the same argument.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_issue_date_80,
                    cpe.issueDate.toStringInFormat()
                )
            )
        )
        // The device and user printed here come from cpe, so a reprint shows the original cash
        // drawer and cashier, not the device running this code.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_cash_drawer,
                    cpe.device.name
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_cashier,
                    cpe.user.fullName
                )
            )
        )
        // The order line appears only when both serial and sequence are non-blank. The divider
        // that follows resets emphasis, so the bold set here does not leak into later sections.
        if (cpe.orderSerial.isNotBlank() && cpe.orderSequence.isNotBlank()) {
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_order,
                        cpe.orderSerial,
                        cpe.orderSequence,
                    )
                )
            )
        }
        // Every divider call also resets font, size, emphasis and alignment. From here on, each
        // section starts left-aligned in normal text unless it sends its own style commands.
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        //Third party
        cpe.payments.filter { paymentCpeEntity ->
            paymentCpeEntity.paymentMethod == PaymentMethodEnum.ThirdParty
        }.forEach { paymentCpeEntity ->
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            // Only ThirdParty payments get a bold reference line here, with the sub-method name
            // and the reference code, or a dash when thirdPartyReferenceCode is null.
            // subPaymentMethod must be non-null for such payments, or the !! throws a
            // NullPointerException and the document stops part way, after the bytes already
            // written.
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    String.format(
                        "%1\$s: %2\$s",
                        context.getString(paymentCpeEntity.subPaymentMethod!!.baseName),
                        paymentCpeEntity.thirdPartyReferenceCode ?: "-"
                    )
                )
            )
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        }
        // A blank business name prints as General, so the customer line is never empty.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_customer_name,
                    cpe.customerBillingInformation.businessName.ifBlank { "General" }
                )
            )
        )
        // The customer document line pairs the type abbreviation with the number.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_customer_document,
                    cpe.customerBillingInformation.documentIdentity.type.abbreviation,
                    cpe.customerBillingInformation.documentIdentity.number
                )
            )
        )
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        // External-billing documents get a bold, centered not-invoice notice above the item list.
        // The same notice is printed again in the footer.
        if (cpe.applyExternalBilling) {
            outputStream.write(PrinterPaperGeneral.FONT_A)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_cpe_not_invoice)))
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        }
        // Each item prints its name and its line total, which is productPrice times quantity.
        // Example: a price of 10.00 with item taxes of 1.80 and a surcharge of 0.50 gives 12.30
        // per unit, so a quantity of 2 prints 24.60. Amounts use the product's currency, not
        // cpe.currency.
        cpe.products.forEach { cpeXProduct ->
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        cpeXProduct.product.name,
                        (cpeXProduct.productPrice() * cpeXProduct.quantity).toStringCurrencyWithSymbol(
                            cpeXProduct.product.currency
                        )
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1)
                )
            )
            // A quantity-times-price line is added when the quantity differs from 1 at the unit's
            // number of decimals, or whenever the unit is measurable. A measurable quantity of
            // exactly 1 therefore still shows. Example: a quantity of 3 at 4.10 per unit prints
            // one indented line with the formatted quantity, X and the unit price.
            if (cpeXProduct.quantity.different(1.0, cpeXProduct.product.unitMeasurementType.decimals) || cpeXProduct.product.unitMeasurementType.isMeasurable) {
                val quantity = cpeXProduct.quantity.toStringUnitMeasurementWithSymbol(
                    cpeXProduct.product.unitMeasurementType
                )
                val price =
                    cpeXProduct.productPrice().toStringCurrencyWithSymbol(cpeXProduct.product.currency)
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(" $quantity X $price")
                )
            }
            // A description is split on newline characters, and each line becomes its own indented
            // row. A null or blank description prints nothing.
            if (cpeXProduct.description.isNotNullOrBlank()) {
                cpeXProduct.description?.split("\n")?.forEach { line ->
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(
                                "  ",
                                line
                            ),
                            arrayListOf(0, 0),
                            arrayListOf(0, 1)
                        )
                    )
                }
            }
            // The plate line appears only for items with a non-blank licensePlate, and uses a
            // fixed label rather than a string resource.
            if (cpeXProduct.licensePlate.isNotNullOrBlank()) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        String.format(
                            " Placa: %s",
                            cpeXProduct.licensePlate
                        )
                    )
                )
            }
            // The discount row appears only when the per-unit discount is above zero. abs followed
            // by times -1 makes it print as a negative value, whatever sign it is stored with.
            // Example: a per-unit discount of 1.18 with a quantity of 2 prints -2.36.
            if (cpeXProduct.productDiscount().isGtZero()) {
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            " ${context.getString(R.string.printer_cpe_discount)}",
                            (abs(cpeXProduct.productDiscount() * cpeXProduct.quantity) * -1).toStringCurrencyWithSymbol(
                                cpeXProduct.product.currency
                            )
                        ),
                        arrayListOf(0, 2),
                        arrayListOf(2, 1)
                    )
                )
            }
        }
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        // The subtotal adds the consumption surcharge price when applyConsumptionSurcharge is set.
        // With subTotal 100.00 and a surcharge of 10.00 it prints 110.00. From this row on,
        // amounts use cpe.currency.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_sub_total),
                    ((cpe.subTotal + if (cpe.applyConsumptionSurcharge) cpe.consumptionSurcharge.price else 0.0).toStringCurrencyWithSymbol(
                        cpe.currency
                    ))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1)
            )
        )
        // Item discount, global discount and, when it applies, the surcharge discount are summed
        // and always printed as negative. For example, 5.00 + 2.00 + 1.00 prints -8.00. Unlike the
        // item discount row, this row is printed even when the sum is zero.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_discount),
                    ((abs(
                        cpe.discount + cpe.globalDiscount + if (cpe.applyConsumptionSurcharge) cpe.consumptionSurcharge.discount else 0.0
                    ) * -1).toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1)
            )
        )
        // cpe.total is printed here and again in the amount row below. Neither value is recomputed
        // from the rows around it.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_total),
                    (cpe.total.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1)
            )
        )
        // The four operation totals and the IGV row are printed on every document, including when
        // their values are zero.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_taxed_operations),
                    (cpe.taxedOperations.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1)
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_exonerated_operations),
                    (cpe.exoneratedOperations.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1)
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_unaffected_operations),
                    (cpe.inactiveOperations.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1)
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_free_operations),
                    (cpe.freeOperations.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1)
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_igv),
                    (cpe.mainTax.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1)
            )
        )
        // The ISC and ICBPER rows are optional. Each appears only when isGtZero, given the
        // document currency, reports a positive amount.
        if (cpe.iscTax.isGtZero(cpe.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        context.getString(R.string.printer_cpe_isc),
                        (cpe.iscTax.toStringCurrencyWithSymbol(cpe.currency))
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1)
                )
            )
        }
        if (cpe.icbperTax.isGtZero(cpe.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        context.getString(R.string.printer_cpe_icbper),
                        (cpe.icbperTax.toStringCurrencyWithSymbol(cpe.currency))
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1)
                )
            )
        }
        // The surcharge label takes the percent. Its amount is the price minus the surcharge
        // discount minus its share of the global discount. Example: 10.00 - 1.00 - 0.50 prints
        // 8.50.
        if (cpe.applyConsumptionSurcharge) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        context.getString(
                            R.string.printer_cpe_consumption_surcharge,
                            cpe.consumptionSurcharge.percent
                        ),
                        (cpe.consumptionSurcharge.price - cpe.consumptionSurcharge.discount - cpe.consumptionSurchargeValueGlobalDiscount).toStringCurrencyWithSymbol(
                            cpe.currency
                        )
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1)
                )
            )
        }
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_amount),
                    (cpe.total.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1)
            )
        )
        // The divider closes the totals block and returns the layout to left-aligned normal text.
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        // A tip gets its own row and its own divider only when it is above zero.
        if (cpe.tip.isGtZero()) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        context.getString(R.string.printer_cpe_tip),
                        (cpe.tip.toStringCurrencyWithSymbol(cpe.currency))
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1)
                )
            )
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        }
        // Each payment gets one row. Cash uses the payment method's own name, Card wraps the
        // sub-method name in the card template, and Other uses a fixed label. Qr, BankTransaction
        // and ThirdParty print the sub-method name. Every branch except Cash and Other reads
        // subPaymentMethod with !!.
        cpe.payments.forEach { payment ->
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        when (payment.paymentMethod) {
                            PaymentMethodEnum.Cash -> {
                                context.getString(payment.paymentMethod.baseName)
                            }

                            PaymentMethodEnum.Qr -> {
                                context.getString(payment.subPaymentMethod!!.baseName)
                            }

                            PaymentMethodEnum.Card -> {
                                context.getString(
                                    R.string.printer_cpe_payments_card,
                                    context.getString(payment.subPaymentMethod!!.baseName)
                                )
                            }

                            PaymentMethodEnum.BankTransaction -> {
                                context.getString(payment.subPaymentMethod!!.baseName)
                            }

                            PaymentMethodEnum.ThirdParty -> {
                                context.getString(payment.subPaymentMethod!!.baseName)
                            }

                            PaymentMethodEnum.Other -> {
                                context.getString(R.string.printer_cpe_payments_other)
                            }
                        },
                        (if (payment.paymentMethod == PaymentMethodEnum.Cash) {
                            // Cash prints the amount received rather than the amount owed, so the
                            // change row below matches the cash handed over. Example: amount
                            // 45.00, received 50.00 and change 5.00 print 50.00 and then -5.00.
                            payment.received
                        } else {
                            // Non-cash methods print the charged amount. Their change is normally
                            // zero, so no change row follows.
                            payment.amount
                        }).toStringCurrencyWithSymbol(cpe.currency)
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm
                )
            )
            // Change appears only when it is above zero, and abs times -1 makes it print as
            // negative.
            if (payment.change.isGtZero()) {
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            " ${context.getString(R.string.printer_cpe_payments_change)}",
                            (abs(payment.change) * -1).toStringCurrencyWithSymbol(cpe.currency)
                        ),
                        arrayListOf(0, 2),
                        arrayListOf(2, 1)
                    )
                )
            }
        }
        // The closing divider is skipped when there are no payments, so an empty payment list adds
        // no extra rule.
        if (cpe.payments.isNotEmpty()) {
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        }
        // Card voucher text stored on a payment is printed centered, and each voucher is followed
        // by its own divider. Payments without voucher text are skipped.
        cpe.payments.forEach { payment ->
            if (payment.cardVoucherCustomer.isNotNullOrBlank()) {
                outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
                outputStream.write(PrinterPaperRemote.printTextWithBreakLine(payment.cardVoucherCustomer!!))
                outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
            }
        }
        // The due date is the issue date plus creditDays. Reprinting on a later day therefore
        // shows the same due date.
        if (cpe.wayToPay == WayToPayEnum.Credit) {
            // Example: day 28 of a 31-day month plus 5 credit days lands on day 2 of the next
            // month, because Calendar.add carries overflow into the month.
            outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_payments_installment_due_date,
                        Calendar.getInstance()
                            .apply {
                                time = cpe.issueDate
                                add(Calendar.DAY_OF_MONTH, cpe.creditDays)
                            }
                            .time.toStringDateInFormat("dd MMM yyyy")
                    )
                )
            )
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        }
        // The retention agent footer needs both a non-external document and a company flagged as a
        // retention agent. It switches to font B and adds the company's resolution text as a
        // second line.
        if (cpe.applyExternalBilling.not() && company.isRetentionAgent) {
            outputStream.write(PrinterPaperGeneral.FONT_B)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_footer_retention_agent
                    )
                )
            )
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_footer_retention_agent_resolution,
                        company.retentionAgentSunatResolution
                    )
                )
            )
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        }
        // A non-blank company webUrl is printed bold and centered. It comes before the final
        // notice, so it appears on both external and regular documents.
        if (company.webUrl.isNotBlank()) {
            outputStream.write(PrinterPaperGeneral.FONT_A)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.webUrl))
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        }
        // External billing ends with the not-invoice notice a second time, and no QR is printed.
        // Regular documents print the download notice with the voucher name and pseEndpointViewer,
        // then an optional resolution notice, and then the QR.
        if (cpe.applyExternalBilling) {
            outputStream.write(PrinterPaperGeneral.FONT_A)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_cpe_not_invoice)))
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        } else {
            outputStream.write(PrinterPaperGeneral.FONT_B)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            // Uses the 80mm variant of the download notice resource. Its two arguments are the
            // voucher name and the company's viewer endpoint.
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_footer_retention_pse_download_80,
                        context.getString(cpe.typeInvoice.baseNameVoucher),
                        company.pseEndpointViewer
                    )
                )
            )
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
            // This notice is printed only when the company's law flag is set, and it has its own
            // divider.
            if (company.isAffectedToAmazonLaw) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        context.getString(R.string.printer_cpe_footer_is_affected_to_amazon_law_resolution)
                    )
                )
                outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
            }
            // printQr leaves center alignment on; the divider right after it returns to left.
            printQr(outputStream, cpe)
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        }
        //Separations
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        // Separates the footer from the optional NPS block, or from the final gap when there is no
        // NPS block.
        repeat(times = 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        //Nps
        if (cpe.idNpsQualify.isNotNullOrBlank()) {
            // The NPS block runs only when idNpsQualify is non-blank, which is why the !! in the
            // printNps call below cannot fail. Title part one prints in normal emphasis and part
            // two in bold, both at triple size in font B.
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(PrinterPaperGeneral.FONT_B)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_TRIPLE)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_nps_qualify_title_part_one
                    )
                )
            )
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_nps_qualify_title_part_two
                    )
                )
            )
            // Size and emphasis are reset before the gap so the blank line is fed at normal size,
            // and the message then prints at double size.
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_nps_qualify_message
                    )
                )
            )
            // Everything returns to normal size before the QR area, so later text is not printed
            // enlarged.
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            repeat(times = 2) {
                outputStream.write(PrinterPaperRemote.BREAK_LINE)
            }
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            printNps(outputStream, cpe.idNpsQualify!!)
        }
        //Separations
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        // Two more blank lines are fed between the last content and the paper cut.
        repeat(times = 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        //Cut paper
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Writes the same document as print80mm, laid out for 58mm paper. Differences: the logo and
     * dividers use the 58mm width, and every printColumns call passes Ticket58mm. The issue date
     * and download notice use their 58mm resources, and bold is switched off right after the order
     * line. The NPS title prints at double size instead of triple, and its message at normal size
     * instead of double.
     */
    internal fun print58mm(outputStream: OutputStream, company: CompanyEntity, cpe: CpeEntity) {
        val logo = Logo.generateLogoPrinter(
            context = context,
            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
        )
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        // Line spacing FOUR is set before the logo here, while the 80mm layout sets it only after
        // the first gap.
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.printBitmap(logo))
        //Separations
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(times = 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        //Header data
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(cpe.company.businessName))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(cpe.company.documentIdentity.getDocumentOrGeneric()))
        // Same address rule as the wider layout: all four establishment checks must pass, or the
        // fiscal address and the district, province and department line are printed instead.
        if (cpe.establishment.canBilling && cpe.establishment.isRegisterInSunat && cpe.establishment.annexedCode.isNotBlank() && cpe.establishment.address.isNotBlank()) {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(cpe.establishment.address))
        } else {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(cpe.company.fiscalAddress))
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    String.format(
                        "%1\$s, %2\$s, %3\$s",
                        cpe.company.district,
                        cpe.company.province,
                        cpe.company.department
                    )
                )
            )
        }
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_establishment,
                    cpe.establishment.name
                )
            )
        )
        // Skipped for external billing, like in the 80mm layout, so such documents show no voucher
        // number in the header.
        if (cpe.applyExternalBilling.not()) {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(cpe.typeInvoice.baseNameVoucher)))
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    String.format(
                        "%1\$s - %2\$s",
                        cpe.invoiceSerial,
                        cpe.invoiceSequence
                    )
                )
            )
        }
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // Uses the 58mm issue date resource.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_issue_date_58,
                    cpe.issueDate.toStringInFormat()
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_cash_drawer,
                    cpe.device.name
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_cashier,
                    cpe.user.fullName
                )
            )
        )
        // The order line is bold, and emphasis is returned to normal before the divider, not left
        // to the divider.
        if (cpe.orderSerial.isNotBlank() && cpe.orderSequence.isNotBlank()) {
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_order,
                        cpe.orderSerial,
                        cpe.orderSequence,
                    )
                )
            )
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        }
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        //Third party
        cpe.payments.filter { paymentCpeEntity ->
            paymentCpeEntity.paymentMethod == PaymentMethodEnum.ThirdParty
        }.forEach { paymentCpeEntity ->
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            // The !! on subPaymentMethod means a ThirdParty payment without a sub-method throws
            // here, before any later section is written.
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    String.format(
                        "%1\$s: %2\$s",
                        context.getString(paymentCpeEntity.subPaymentMethod!!.baseName),
                        paymentCpeEntity.thirdPartyReferenceCode ?: "-"
                    )
                )
            )
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        }
        // The fallback name General also applies on this width.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_customer_name,
                    cpe.customerBillingInformation.businessName.ifBlank { "General" }
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_cpe_customer_document,
                    cpe.customerBillingInformation.documentIdentity.type.abbreviation,
                    cpe.customerBillingInformation.documentIdentity.number
                )
            )
        )
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        // Prints the same not-invoice notice above the items as on 80mm, followed by its own
        // divider.
        if (cpe.applyExternalBilling) {
            outputStream.write(PrinterPaperGeneral.FONT_A)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_cpe_not_invoice)))
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        }
        // The item loop mirrors the 80mm one, with Ticket58mm passed to each column row so the
        // rows are laid out for the narrower paper.
        cpe.products.forEach { cpeXProduct ->
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        cpeXProduct.product.name,
                        (cpeXProduct.productPrice() * cpeXProduct.quantity).toStringCurrencyWithSymbol(
                            cpeXProduct.product.currency
                        )
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
            // Example: a quantity of 1 in a non-measurable unit prints no extra line, while a
            // quantity of 2.5 in a measurable unit prints one.
            if (cpeXProduct.quantity.different(1.0, cpeXProduct.product.unitMeasurementType.decimals) || cpeXProduct.product.unitMeasurementType.isMeasurable) {
                val quantity = cpeXProduct.quantity.toStringUnitMeasurementWithSymbol(
                    cpeXProduct.product.unitMeasurementType
                )
                val price =
                    cpeXProduct.productPrice().toStringCurrencyWithSymbol(cpeXProduct.product.currency)
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(" $quantity X $price")
                )
            }
            // Each description line becomes a row with a two-space first column. A description
            // that ends with a newline produces a final empty row.
            if (cpeXProduct.description.isNotNullOrBlank()) {
                cpeXProduct.description?.split("\n")?.forEach { line ->
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(
                                "  ",
                                line
                            ),
                            arrayListOf(0, 0),
                            arrayListOf(0, 1),
                            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                        )
                    )
                }
            }
            if (cpeXProduct.licensePlate.isNotNullOrBlank()) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        String.format(
                            " Placa: %s",
                            cpeXProduct.licensePlate
                        )
                    )
                )
            }
            // Example: a discountValue of 0.50 with no tax discount and a quantity of 4 prints
            // -2.00.
            if (cpeXProduct.productDiscount().isGtZero()) {
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            " ${context.getString(R.string.printer_cpe_discount)}",
                            (abs(cpeXProduct.productDiscount() * cpeXProduct.quantity) * -1).toStringCurrencyWithSymbol(
                                cpeXProduct.product.currency
                            )
                        ),
                        arrayListOf(0, 2),
                        arrayListOf(2, 1),
                        printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                    )
                )
            }
        }
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        // Example: a subTotal of 40.00 with no surcharge applied prints 40.00 unchanged.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_sub_total),
                    ((cpe.subTotal + if (cpe.applyConsumptionSurcharge) cpe.consumptionSurcharge.price else 0.0).toStringCurrencyWithSymbol(
                        cpe.currency
                    ))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        // Example: a discount of 3.00, a global discount of 0.00 and no surcharge print -3.00. A
        // zero sum prints as a zero amount.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_discount),
                    ((abs(
                        cpe.discount + cpe.globalDiscount + if (cpe.applyConsumptionSurcharge) cpe.consumptionSurcharge.discount else 0.0
                    ) * -1).toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_total),
                    (cpe.total.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_taxed_operations),
                    (cpe.taxedOperations.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_exonerated_operations),
                    (cpe.exoneratedOperations.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_unaffected_operations),
                    (cpe.inactiveOperations.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_free_operations),
                    (cpe.freeOperations.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_igv),
                    (cpe.mainTax.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        // The ISC and ICBPER rows stay optional on this width as well.
        if (cpe.iscTax.isGtZero(cpe.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        context.getString(R.string.printer_cpe_isc),
                        (cpe.iscTax.toStringCurrencyWithSymbol(cpe.currency))
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
        }
        if (cpe.icbperTax.isGtZero(cpe.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        context.getString(R.string.printer_cpe_icbper),
                        (cpe.icbperTax.toStringCurrencyWithSymbol(cpe.currency))
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
        }
        // Example: a surcharge price of 5.00, a surcharge discount of 0.00 and a global discount
        // share of 0.25 print 4.75.
        if (cpe.applyConsumptionSurcharge) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        context.getString(
                            R.string.printer_cpe_consumption_surcharge,
                            cpe.consumptionSurcharge.percent
                        ),
                        (cpe.consumptionSurcharge.price - cpe.consumptionSurcharge.discount - cpe.consumptionSurchargeValueGlobalDiscount).toStringCurrencyWithSymbol(
                            cpe.currency
                        )
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
        }
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_cpe_amount),
                    (cpe.total.toStringCurrencyWithSymbol(cpe.currency))
                ),
                arrayListOf(0, 2),
                arrayListOf(2, 1),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        // The tip row and its divider are omitted when the tip is zero.
        if (cpe.tip.isGtZero()) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        context.getString(R.string.printer_cpe_tip),
                        (cpe.tip.toStringCurrencyWithSymbol(cpe.currency))
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        }
        // The method-to-label mapping is the same as on 80mm, but each row here passes the 58mm
        // width.
        cpe.payments.forEach { payment ->
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        when (payment.paymentMethod) {
                            PaymentMethodEnum.Cash -> {
                                context.getString(payment.paymentMethod.baseName)
                            }

                            PaymentMethodEnum.Qr -> {
                                context.getString(payment.subPaymentMethod!!.baseName)
                            }

                            PaymentMethodEnum.Card -> {
                                context.getString(
                                    R.string.printer_cpe_payments_card,
                                    context.getString(payment.subPaymentMethod!!.baseName)
                                )
                            }

                            PaymentMethodEnum.BankTransaction -> {
                                context.getString(payment.subPaymentMethod!!.baseName)
                            }

                            PaymentMethodEnum.ThirdParty -> {
                                context.getString(payment.subPaymentMethod!!.baseName)
                            }

                            PaymentMethodEnum.Other -> {
                                context.getString(R.string.printer_cpe_payments_other)
                            }
                        },
                        (if (payment.paymentMethod == PaymentMethodEnum.Cash) {
                            // Example: cash owed 18.40 and received 20.00 prints 20.00, then a
                            // change row of -1.60.
                            payment.received
                        } else {
                            payment.amount
                        }).toStringCurrencyWithSymbol(cpe.currency)
                    ),
                    arrayListOf(0, 2),
                    arrayListOf(2, 1),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
            if (payment.change.isGtZero()) {
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            " ${context.getString(R.string.printer_cpe_payments_change)}",
                            (abs(payment.change) * -1).toStringCurrencyWithSymbol(cpe.currency)
                        ),
                        arrayListOf(0, 2),
                        arrayListOf(2, 1),
                        printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                    )
                )
            }
        }
        // Only a non-empty payment list gets the closing divider.
        if (cpe.payments.isNotEmpty()) {
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        }
        cpe.payments.forEach { payment ->
            if (payment.cardVoucherCustomer.isNotNullOrBlank()) {
                outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
                outputStream.write(PrinterPaperRemote.printTextWithBreakLine(payment.cardVoucherCustomer!!))
                outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
            }
        }
        // Uses the same due-date rule as the 80mm layout. Example: creditDays of 0 prints the
        // issue day itself.
        if (cpe.wayToPay == WayToPayEnum.Credit) {
            outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_payments_installment_due_date,
                        Calendar.getInstance()
                            .apply {
                                time = cpe.issueDate
                                add(Calendar.DAY_OF_MONTH, cpe.creditDays)
                            }
                            .time.toStringDateInFormat("dd MMM yyyy")
                    )
                )
            )
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        }
        // The retention footer needs the same pair of conditions as on 80mm.
        if (cpe.applyExternalBilling.not() && company.isRetentionAgent) {
            outputStream.write(PrinterPaperGeneral.FONT_B)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_footer_retention_agent
                    )
                )
            )
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_footer_retention_agent_resolution,
                        company.retentionAgentSunatResolution
                    )
                )
            )
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        }
        if (company.webUrl.isNotBlank()) {
            outputStream.write(PrinterPaperGeneral.FONT_A)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.webUrl))
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        }
        // The final notice branch matches the 80mm one. Only the download notice resource differs.
        if (cpe.applyExternalBilling) {
            outputStream.write(PrinterPaperGeneral.FONT_A)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_cpe_not_invoice)))
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        } else {
            outputStream.write(PrinterPaperGeneral.FONT_B)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_cpe_footer_retention_pse_download_58,
                        context.getString(cpe.typeInvoice.baseNameVoucher),
                        company.pseEndpointViewer
                    )
                )
            )
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
            // The optional resolution notice is printed with its own divider before the QR.
            if (company.isAffectedToAmazonLaw) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        context.getString(R.string.printer_cpe_footer_is_affected_to_amazon_law_resolution)
                    )
                )
                outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
            }
            printQr(outputStream, cpe)
            outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        }
        //Separations
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(times = 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        //Nps
        if (cpe.idNpsQualify.isNotNullOrBlank()) {
            // Same gating on idNpsQualify as on 80mm. The title here uses double size to suit the
            // narrower paper.
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
            outputStream.write(PrinterPaperGeneral.FONT_B)
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_nps_qualify_title_part_one
                    )
                )
            )
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_nps_qualify_title_part_two
                    )
                )
            )
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            // On this width the message stays at normal size.
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_nps_qualify_message
                    )
                )
            )
            outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
            repeat(times = 2) {
                outputStream.write(PrinterPaperRemote.BREAK_LINE)
            }
            outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
            printNps(outputStream, cpe.idNpsQualify!!)
        }
        //Separations
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        // The closing gap before the cut matches the 80mm layout.
        repeat(times = 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        //Cut paper
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Builds the QR payload as ten pipe-separated fields followed by a trailing pipe: issuer
     * document number, invoice type code, serial, sequence, main tax, total, issue date, customer
     * document type id, customer document number and signature. The two %.2f fields use the
     * default locale, so 118.5 prints as 118.50 where that locale uses a dot separator. Printed
     * only for documents without external billing.
     */
    private fun printQr(outputStream: OutputStream, cpe: CpeEntity) {
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(
            PrinterPaperRemote.qr(
                String.format(
                    "%s|%s|%s|%s|%.2f|%.2f|%s|%s|%s|%s|",
                    cpe.company.documentIdentity.number,
                    cpe.typeInvoice.code,
                    cpe.invoiceSerial,
                    cpe.invoiceSequence,
                    cpe.mainTax,
                    cpe.total,
                    cpe.issueDate.toStringDateInFormat(),
                    cpe.customerBillingInformation.documentIdentity.type.id,
                    cpe.customerBillingInformation.documentIdentity.number,
                    cpe.signature
                )
            )
        )
    }

    /**
     * Prints a centered QR that links to the NPS server with a single query parameter, q. The
     * payload is idNpsQualify, a pipe and the Qr origin id, converted to bytes, hex-encoded by
     * toHex and then Base64-encoded with NO_WRAP, so q is one unbroken line of Base64 characters.
     * The URL is logged under the nps tag before printing. The first call also triggers the lazy
     * server lookup.
     */
    private fun printNps(outputStream: OutputStream, idNpsQualify: String) {
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        val url = String.format(
            "%1\$s?q=%2\$s",
            ariNpsUrlServer,
            Base64.encodeToString(
                "${idNpsQualify}|${NpsQualifyOriginEnum.Qr.id}".toByteArray()
                    .toHex().toByteArray(),
                Base64.NO_WRAP
            )
        )
        Timber.tag("nps").d("url -> $url")
        outputStream.write(PrinterPaperRemote.qr(url))
    }

    /**
     * Puts font A, normal size, normal emphasis and left alignment in front of the rule for the
     * given width, joining them with ByteArray plus into a new array. Every divider therefore also
     * resets style, and any section that needs bold or centered text after a divider has to send
     * those commands again.
     */
    private fun divider(printerPaperWidth: PrinterPaperWidthEnum): ByteArray {
        return PrinterPaperGeneral.FONT_A +
                PrinterPaperGeneral.FONT_SIZE_NORMAL +
                PrinterPaperGeneral.FONT_EMPHASIS_NORMAL +
                PrinterPaperGeneral.ALIGN_LEFT +
                PrinterPaperRemote.divider(printerPaperWidth = printerPaperWidth)
    }

    /**
     * Per-unit price including the item taxes and, when the item's applyConsumptionSurcharge is
     * set, the surcharge price. An empty taxes list adds 0.0. Example: 20.00 with taxes of 3.60
     * and no surcharge gives 23.60.
     */
    private fun CpeXProductEntity.productPrice(): Double =
        product.price + taxes.sumOf { cpeXProductXTaxEntity ->
            cpeXProductXTaxEntity.price
        } + if (applyConsumptionSurcharge) consumptionSurcharge.price else 0.0

    /**
     * Per-unit discount built the same way: discountValue plus each tax discount, plus the
     * surcharge discount when it applies. Example: 2.00 + 0.36 gives 2.36. Callers multiply it by
     * quantity and print it as negative.
     */
    private fun CpeXProductEntity.productDiscount(): Double =
        discountValue + taxes.sumOf { cpeXProductXTaxEntity ->
            cpeXProductXTaxEntity.discount
        } + if (applyConsumptionSurcharge) consumptionSurcharge.discount else 0.0


}
