/*
 * Prints a pre-check ticket for a preparation order on every ticket printer that has a non-blank
 * IP and serves the chosen attention area. execute reads the company, establishment and device ids
 * from SharedPreferences, loads each entity, filters the printers, and hands each printer to
 * printPreparationOrder, which moves the work onto the IO dispatcher. print58mm and print80mm
 * write the same layout for their paper width as printer command bytes into an OutputStream: a
 * header with logo and company data, each served product with its taxed line total, discount and
 * bundle children, then subtotal, combined discount and total, and finally a paper cut. Printer
 * modes persist until changed, so the order of writes decides how each line looks, and divider
 * resets font, alignment and emphasis whenever it is used. Running totals are local variables of
 * each print call, so nothing is carried from one ticket to the next.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.OutputStream
import kotlin.math.abs

/**
 * Holds no mutable state of its own. The context supplies string resources and the logo bitmap,
 * and sharedPreferences supplies the stored company, establishment and device ids. The four
 * repositories supply the entities and the ticket printers, so one instance can print any number
 * of orders.
 */
class PrinterPreparationOrderPrintInteractor(
    private val context: Context,
    private val companyRepository: CompanyRepository,
    private val establishmentRepository: EstablishmentRepository,
    private val deviceRepository: DeviceRepository,
    private val printerRepository: PrinterRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<PrinterPreparationOrderPrintInteractor.Params, Unit> {

    /**
     * preparationOrder is the order to print. When idAttentionArea is non-null it alone chooses
     * the printers, and the attention area of the current device is ignored.
     */
    data class Params(
        val preparationOrder: PreparationOrderEntity,
        val idAttentionArea: String? = null
    )

    /**
     * The three lookups run once per call, before any printer is touched. The same entities are
     * then reused for every printer. Printers are handled one after another, and each one finishes
     * before the next starts, because printPreparationOrder suspends until its IO work completes.
     */
    override suspend fun execute(params: Params) {
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        val establishment = establishmentRepository.getById(SettingsCore.getEstablishmentId(sharedPreferences))
        val device = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
        /**
         * The attention-area check falls back in steps. With idAttentionArea set, the inner find
         * yields a non-null Boolean, so the elvis fallbacks never run, even when no printer lists
         * that area. Without it, the device's attention area id is matched instead. With neither,
         * the result is false and nothing prints. Example: idAttentionArea "K", printer A has
         * areas K and B, printer B has only B: only A prints.
         */
        printerRepository.list(PrinterTypeEnum.Ticket).filter { p -> p.ip.isNotBlank() }.filter { p ->
            params.idAttentionArea?.let { p.attentionAreas.find { aa -> aa.id == it } != null }
                ?: device.attentionArea?.let { aa -> p.attentionAreas.find { it.id == aa.id } != null }
                ?: false
        }.forEach { p ->
            printPreparationOrder(
                printer = p,
                params.preparationOrder,
                company = company,
                establishment = establishment,
                device = device
            )
        }
    }

    /**
     * Suspends the caller until printPreparationOrderBlock returns for this printer. withContext
     * keeps that blocking work off the caller's dispatcher.
     */
    private suspend fun printPreparationOrder(
        printer: PrinterEntity,
        preparationOrder: PreparationOrderEntity,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity
    ) {
        withContext(Dispatchers.IO) { printPreparationOrderBlock(printer, preparationOrder, company, establishment, device) }
    }

    /**
     * Writes the whole 58mm ticket into out and neither flushes nor closes it, so the caller owns
     * the stream's lifecycle. device may be null, in which case the device label is printed with
     * an empty name. printerPaperWidth is passed explicitly to every printColumns call here.
     */
    internal fun print58mm(
        out: OutputStream,
        preparationOrder: PreparationOrderEntity,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity?
    ) {
        // The width drives both the logo size and the column layout used by printColumns and
        // divider.
        val thePrinterPaperWidth = PrinterPaperWidthEnum.Ticket58mm
        // subTotal collects the taxed gross, quantity times taxed unit price, of every served
        // product, whether loose or inside a course.
        var subTotal = Double.zero
        // Collects only the discounts of loose products. Its value seeds subTotalDiscount2 before
        // the course loop.
        var subTotalDiscount = Double.zero
        // The logo bitmap is generated anew on every call, sized for this paper width.
        val bitmap = Logo.generateLogoPrinter(context, thePrinterPaperWidth)
        // INITIALIZE comes first so that modes left over from an earlier job do not leak into this
        // ticket. Character mode, font A, normal emphasis, normal size and centering then form the
        // baseline for the header.
        out.write(PrinterPaperGeneral.INITIALIZE)
        out.write(PrinterPaperRemote.CHARACTER_MODE)
        out.write(PrinterPaperGeneral.FONT_A)
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        out.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        out.write(PrinterPaperGeneral.ALIGN_CENTER)
        // The logo prints centered because ALIGN_CENTER was written just before it.
        out.write(PrinterPaperGeneral.printBitmap(bitmap))
        // Default line spacing is used only for the two blank lines under the logo. Spacing four
        // is then set for the text lines that follow.
        out.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(Int.two) { out.write(PrinterPaperRemote.BREAK_LINE) }
        out.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        out.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
        // documentOrGeneric is printed as returned by the company's document identity. How it is
        // chosen is decided there.
        out.write(PrinterPaperRemote.printTextWithBreakLine(company.documentIdentity.documentOrGeneric))
        out.write(PrinterPaperRemote.printTextWithBreakLine(company.fiscalAddress))
        // District, province and department go on one line, comma-separated, in that fixed order.
        out.write(
            PrinterPaperRemote.printTextWithBreakLine(
                String.format(
                    "%1\$s, %2\$s, %3\$s",
                    company.district, company.province, company.department
                )
            )
        )
        // Establishment
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // The label text comes from a formatted string resource, with the establishment name
        // filling its single argument.
        val establishmentName = context.getString(R.string.printer_preparation_order_establishment, establishment.name)
        out.write(PrinterPaperRemote.printTextWithBreakLine(establishmentName))
        // Emphasis goes back to normal so that only the establishment line is bold.
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // Device
        val deviceName = context.getString(R.string.printer_preparation_order_cash_drawer, device?.name.ifNullEmpty())
        // ifNullEmpty lets the cash drawer line still print when device is null, just with an
        // empty name.
        out.write(PrinterPaperRemote.printTextWithBreakLine(deviceName))
        // Waiter
        val waiterName = context.getString(R.string.printer_preparation_order_waiter, preparationOrder.waiter.fullName)
        // The waiter's full name is read without a null check, so the order must carry a waiter.
        out.write(PrinterPaperRemote.printTextWithBreakLine(waiterName))
        // Dining table
        preparationOrder.diningTable?.let { diningTable ->
            out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            // Printed only when the order has a dining table, in bold. On 58mm a divider follows
            // the table name, so a ticket with a table shows this divider directly before the one
            // written under the Divider heading.
            val diningTableName = context.getString(R.string.printer_preparation_order_dining_table, diningTable.name)
            out.write(PrinterPaperRemote.printTextWithBreakLine(diningTableName))
            out.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
            out.write(divider(thePrinterPaperWidth))
        }
        // Divider
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // divider leaves font A, left alignment and normal emphasis in effect. The next four
        // writes restore normal size, centering and bold for the pre-check title.
        out.write(divider(thePrinterPaperWidth))
        out.write(PrinterPaperGeneral.FONT_A)
        out.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        out.write(PrinterPaperGeneral.ALIGN_CENTER)
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        out.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_preparation_order_pre_check)))
        out.write(divider(thePrinterPaperWidth))
        // Only products whose state is neither Pending nor Canceled are printed or counted in the
        // totals. An empty result prints no item rows and leaves both accumulators at zero.
        val theProducts = preparationOrder.products.filter { p ->
            p.statePreparationOrder != StatePreparationOrderEnum.Pending &&
            p.statePreparationOrder != StatePreparationOrderEnum.Canceled
        }
        // Each served loose product yields a name-and-total row, an optional quantity row, an
        // optional discount row and one row per bundle child, in that order.
        theProducts.forEach { preparationOrderProduct ->
            val icbper = TaxUtils.getIcbper(preparationOrderProduct.product.taxes)
            // Builds the unit amount before taxes. It is the base price plus each bundle child's
            // share. With sumOfProducts, a child counts as its catalog price times its quantity;
            // otherwise it counts as its own bundle price. Example: base 10, one child with
            // catalog price 3, quantity 2 and bundle price 1: sumOfProducts gives 16, otherwise
            // 11.
            val price = preparationOrderProduct.product.price + preparationOrderProduct.bundleItemProducts.sumOf { p ->
                if (preparationOrderProduct.product.sumOfProducts) p.bundleItemProduct.product.price.times(p.bundleItemProduct.quantity)
                else p.bundleItemProduct.price
            }
            // TaxUtils.addTaxes turns that amount into the taxed unit price, using the product's
            // tax operation type and taxes and the company's consumption surcharge settings.
            val priceWithTaxes = TaxUtils.addTaxes(
                price,
                preparationOrderProduct.product.taxOperationType,
                preparationOrderProduct.product.taxes,
                company.applyConsumptionSurcharge,
                company.consumptionSurcharge
            )
            // The right column shows quantity times the taxed unit price, formatted in the
            // product's currency. Example: quantity 2 at 18.88 shows 37.76.
            out.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        preparationOrderProduct.product.name,
                        (preparationOrderProduct.quantity.times(priceWithTaxes)).toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                    ),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one),
                    printerPaperWidth = thePrinterPaperWidth
                )
            )
            // The quantity detail row appears when the quantity differs from 1 at the unit's
            // decimal precision, or when the unit is measurable. The unit price shown there is
            // price before taxes, while the row above uses the taxed price.
            if (preparationOrderProduct.quantity.different(Double.one, preparationOrderProduct.product.unitMeasurementType.decimals) || preparationOrderProduct.product.unitMeasurementType.isMeasurable) {
                val quantity = preparationOrderProduct.quantity.toStringUnitMeasurementWithSymbol(preparationOrderProduct.product.unitMeasurementType)
                val unitPrice = price.toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                out.write(PrinterPaperRemote.printTextWithBreakLine(" $quantity X $unitPrice"))
            }
            // Picks a discount fraction between 0 and 1. On the house gives 1. A percent discount
            // gives discount/100. An amount discount is divided by the untaxed price and is capped
            // at 1 when it exceeds 1 at two decimals. A price that is not greater than zero gives
            // 0. Example: amount 4 on price 16 gives 0.25; amount 20 on 16 gives 1.25, capped to
            // 1.
            val discountPercent = if (preparationOrderProduct.onTheHouse) Double.one else if (preparationOrderProduct.isPercentDiscount) preparationOrderProduct.discount.div(Double.hundred) else price.let { _priceWithDiscount ->
                when {
                    _priceWithDiscount.isGtZero(preparationOrderProduct.product.currency) -> {
                        preparationOrderProduct.discount.div(_priceWithDiscount).let { _percentDiscount ->
                            if (_percentDiscount.isGtRound(Double.one, Int.two)) Double.one else _percentDiscount
                        }
                    }
                    else -> Double.zero
                }
            }
            // The fraction is applied to the taxed unit price minus the ICBPER amount from
            // TaxUtils.getIcbper, so that part of the tax is never discounted. Example: taxed
            // 18.88, ICBPER 0.5 and fraction 0.25 give 4.595 per unit.
            val discount = priceWithTaxes.minus(icbper).times(discountPercent)
            // The discount row is written only for a positive per-unit discount. Its amount is
            // quantity times that discount, forced negative through abs times minus one.
            if (discount.isGtZero()) out.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        " ${context.getString(R.string.printer_preparation_order_discount)}",
                        abs(preparationOrderProduct.quantity.times(discount)).times(-Int.one).toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                    ),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one),
                    printerPaperWidth = thePrinterPaperWidth
                )
            )
            // Product Child
            val theProductChild = preparationOrderProduct.bundleItemProducts.joinToString("\n") { p ->
                "${p.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(p.bundleItemProduct.product.unitMeasurementType)} ${p.bundleItemProduct.product.name}"
            }
            // The children were joined with newlines and are split again here, so each one prints
            // as its own row behind a two-space first column. A child name that contains a newline
            // becomes several rows. With no children the joined string is blank and nothing is
            // written.
            if (theProductChild.isNotBlank()) {
                theProductChild.split("\n").forEach { productChild ->
                    out.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf("  ", productChild),
                            arrayListOf(Int.zero, Int.zero),
                            arrayListOf(Int.zero, Int.one),
                            printerPaperWidth = thePrinterPaperWidth
                        )
                    )
                }
            }
            // Both sums are per unit multiplied by quantity. They match the amounts printed on the
            // item and discount rows.
            subTotal += priceWithTaxes.times(preparationOrderProduct.quantity)
            subTotalDiscount += discount.times(preparationOrderProduct.quantity)
        }
        // subTotalDiscount2 starts from the loose-product discounts and then adds each course
        // product's discount, so after the loop it holds every item discount on the ticket.
        var subTotalDiscount2: Double = subTotalDiscount
        // Course products print after the loose ones, in course order, with no course heading.
        // They use the same Pending and Canceled filter as the loose products.
        preparationOrder.courses.forEach Course@{ course ->
            val theProducts2 = course.products.filter { p ->
                p.statePreparationOrder != StatePreparationOrderEnum.Pending &&
                p.statePreparationOrder != StatePreparationOrderEnum.Canceled
            }
            // Every step for a course product follows the loose-product rules above: price, tax,
            // quantity row, discount fraction, discount row and child rows.
            theProducts2.forEach { preparationOrderProduct ->
                val icbper = TaxUtils.getIcbper(preparationOrderProduct.product.taxes)
                // Bundle children add either catalog price times quantity or their own bundle
                // price, depending on sumOfProducts, exactly as for loose products.
                val price = preparationOrderProduct.product.price + preparationOrderProduct.bundleItemProducts.sumOf { p ->
                    if (preparationOrderProduct.product.sumOfProducts) p.bundleItemProduct.product.price.times(p.bundleItemProduct.quantity)
                    else p.bundleItemProduct.price
                }
                val priceWithTaxes = TaxUtils.addTaxes(
                    price,
                    preparationOrderProduct.product.taxOperationType,
                    preparationOrderProduct.product.taxes,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
                out.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            preparationOrderProduct.product.name,
                            (preparationOrderProduct.quantity.times(priceWithTaxes)).toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                        ),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one),
                        printerPaperWidth = thePrinterPaperWidth
                    )
                )
                if (preparationOrderProduct.quantity.different(Double.one, preparationOrderProduct.product.unitMeasurementType.decimals) || preparationOrderProduct.product.unitMeasurementType.isMeasurable) {
                    val quantity = preparationOrderProduct.quantity.toStringUnitMeasurementWithSymbol(preparationOrderProduct.product.unitMeasurementType)
                    val unitPrice = price.toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                    out.write(PrinterPaperRemote.printTextWithBreakLine(" $quantity X $unitPrice"))
                }
                // Uses the same fraction rules as for loose products: on the house gives 1, a
                // percent gives discount/100, and an amount is divided by price and capped at 1.
                val discountPercent = if (preparationOrderProduct.onTheHouse) Double.one else if (preparationOrderProduct.isPercentDiscount) preparationOrderProduct.discount.div(Double.hundred) else price.let { _priceWithDiscount ->
                    when {
                        _priceWithDiscount.isGtZero(preparationOrderProduct.product.currency) -> {
                            preparationOrderProduct.discount.div(_priceWithDiscount).let { _percentDiscount ->
                                if (_percentDiscount.isGtRound(Double.one, Int.two)) Double.one else _percentDiscount
                            }
                        }
                        else -> Double.zero
                    }
                }
                // As before, the discount excludes the ICBPER part of the taxed unit price.
                val discount = priceWithTaxes.minus(icbper).times(discountPercent)
                if (discount.isGtZero()) out.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            " ${context.getString(R.string.printer_preparation_order_discount)}",
                            abs(preparationOrderProduct.quantity.times(discount)).times(-Int.one).toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                        ),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one),
                        printerPaperWidth = thePrinterPaperWidth
                    )
                )
                // Product Child
                val theProductChild = preparationOrderProduct.bundleItemProducts.joinToString("\n") { p ->
                    "${p.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(p.bundleItemProduct.product.unitMeasurementType)} ${p.bundleItemProduct.product.name}"
                }
                if (theProductChild.isNotBlank()) {
                    theProductChild.split("\n").forEach { productChild ->
                        out.write(
                            PrinterPaperRemote.printColumns(
                                arrayListOf("  ", productChild),
                                arrayListOf(Int.zero, Int.zero),
                                arrayListOf(Int.zero, Int.one),
                                printerPaperWidth = thePrinterPaperWidth
                            )
                        )
                    }
                }
                // The course discount goes into subTotalDiscount2, not subTotalDiscount, so the
                // totals below see it.
                subTotal += priceWithTaxes.times(preparationOrderProduct.quantity)
                subTotalDiscount2 += discount.times(preparationOrderProduct.quantity)
            }
        }
        // This divider separates the item rows from the totals block and leaves left alignment in
        // effect for the totals rows.
        out.write(divider(thePrinterPaperWidth))
        // This is the amount left after item discounts, despite its name. Example: subTotal 100
        // and item discounts 10 give 90.
        val subTotalWithoutDiscount = subTotal.minus(subTotalDiscount2)
        // The order-level discount fraction. A percent discount gives discount/100. An amount
        // discount is divided by the remaining amount and capped at 1 when it exceeds 1 at two
        // decimals. A remaining amount that is not greater than zero gives 0. Example: amount 9 on
        // 90 gives 0.1.
        val discountPercent = if (preparationOrder.percentDiscount) preparationOrder.discount.div(Double.hundred) else subTotalWithoutDiscount.let { _priceWithDiscount ->
            when {
                _priceWithDiscount.isGtZero(preparationOrder.currency) -> {
                    preparationOrder.discount.div(_priceWithDiscount).let { _percentDiscount ->
                        if (_percentDiscount.isGtRound(Double.one, Int.two)) Double.one else _percentDiscount
                    }
                }
                else -> Double.zero
            }
        }
        // Turns the fraction back into money against the remaining amount. An uncapped amount
        // discount therefore comes back unchanged: 0.1 times 90 is 9. A capped one becomes the
        // whole remainder: 120 on 90 gives 90. The result is zero when nothing remains.
        val discount = if (subTotalWithoutDiscount.isGtZero(preparationOrder.currency)) discountPercent.times(subTotalWithoutDiscount) else Double.zero
        // The subtotal row shows the gross before any item or order discount.
        out.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_preparation_order_sub_total),
                    subTotal.toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = thePrinterPaperWidth
            )
        )
        // A single discount row combines all item discounts with the order discount, printed
        // negative. Example: item discounts 10 plus order discount 9 prints as minus 19.
        out.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_preparation_order_discount),
                    abs(subTotalDiscount2.plus(discount)).times(-Int.one).toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = thePrinterPaperWidth
            )
        )
        // A blank line, then font B at double size in bold for the total row. The same font and
        // size also go to printColumns for that row.
        out.write(PrinterPaperRemote.blankLine())
        out.write(PrinterPaperGeneral.FONT_B)
        out.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // The total is the remaining amount minus the order discount, printed through abs.
        // Example: 90 minus 9 prints 81. A negative remainder would print as its magnitude.
        out.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_preparation_order_total),
                    abs(subTotalWithoutDiscount.minus(discount)).toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                PrinterPaperGeneral.FONT_B,
                PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                printerPaperWidth = thePrinterPaperWidth
            )
        )
        // Switches back to normal font and size, centered and bold, before the closing divider and
        // title.
        out.write(PrinterPaperGeneral.FONT_A)
        out.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        out.write(PrinterPaperGeneral.ALIGN_CENTER)
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // The footer repeats the pre-check title between two dividers, mirroring the header, so
        // the title is easy to spot at either end of the ticket.
        out.write(divider(thePrinterPaperWidth))
        out.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_preparation_order_pre_check)))
        out.write(divider(thePrinterPaperWidth))
        // Two blank lines at default spacing feed the paper past the last text before the cut.
        out.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(Int.two) { out.write(PrinterPaperRemote.BREAK_LINE) }
        out.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        // The cut is the last write, so everything written before it lands on this ticket.
        out.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Writes the same ticket as print58mm laid out for 80mm paper, with the same totals and the
     * same rules for products, courses and discounts. Here the dining table is not followed by its
     * own divider. The item, discount and totals printColumns calls omit printerPaperWidth and so
     * use that parameter's default, while the bundle child rows and the dividers pass 80mm
     * explicitly.
     */
    internal fun print80mm(
        out: OutputStream,
        preparationOrder: PreparationOrderEntity,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity?
    ) {
        // The width sizes the logo, the dividers and the bundle child rows.
        val thePrinterPaperWidth = PrinterPaperWidthEnum.Ticket80mm
        // subTotal collects the taxed gross of every served product, loose or inside a course.
        var subTotal = Double.zero
        // Holds only the loose-product discounts, which later seed subTotalDiscount2.
        var subTotalDiscount = Double.zero
        val bitmap = Logo.generateLogoPrinter(context, thePrinterPaperWidth)
        // Printer state is reset first, then character mode and the baseline font, emphasis, size
        // and centering are set for the header.
        out.write(PrinterPaperGeneral.INITIALIZE)
        out.write(PrinterPaperRemote.CHARACTER_MODE)
        out.write(PrinterPaperGeneral.FONT_A)
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        out.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        out.write(PrinterPaperGeneral.ALIGN_CENTER)
        // The logo prints centered because ALIGN_CENTER was written just before it.
        out.write(PrinterPaperGeneral.printBitmap(bitmap))
        // Default spacing for the two blank lines under the logo, then spacing four for the header
        // text.
        out.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(Int.two) { out.write(PrinterPaperRemote.BREAK_LINE) }
        out.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        out.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
        out.write(PrinterPaperRemote.printTextWithBreakLine(company.documentIdentity.documentOrGeneric))
        out.write(PrinterPaperRemote.printTextWithBreakLine(company.fiscalAddress))
        out.write(
            PrinterPaperRemote.printTextWithBreakLine(
                String.format(
                    "%1\$s, %2\$s, %3\$s",
                    company.district, company.province, company.department
                )
            )
        )
        // Establishment
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // The establishment label comes from a string resource, printed between bold and normal
        // emphasis.
        val establishmentName = context.getString(R.string.printer_preparation_order_establishment, establishment.name)
        out.write(PrinterPaperRemote.printTextWithBreakLine(establishmentName))
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // Device
        val deviceName = context.getString(R.string.printer_preparation_order_cash_drawer, device?.name.ifNullEmpty())
        // When device is null, ifNullEmpty yields an empty name, so the line still prints.
        out.write(PrinterPaperRemote.printTextWithBreakLine(deviceName))
        // Waiter
        val waiterName = context.getString(R.string.printer_preparation_order_waiter, preparationOrder.waiter.fullName)
        out.write(PrinterPaperRemote.printTextWithBreakLine(waiterName))
        // Dining table
        preparationOrder.diningTable?.let { diningTable ->
            out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
            // The table line prints only when the order has a dining table. No divider follows it
            // on this width.
            val diningTableName = context.getString(R.string.printer_preparation_order_dining_table, diningTable.name)
            out.write(PrinterPaperRemote.printTextWithBreakLine(diningTableName))
            out.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        }
        // Divider
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // divider resets font A, left alignment and normal emphasis.
        out.write(divider(thePrinterPaperWidth))
        // Only alignment is restored here, so the pre-check title prints centered with the font
        // and emphasis that divider left in effect.
        out.write(PrinterPaperGeneral.ALIGN_CENTER)
        out.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_preparation_order_pre_check)))
        out.write(divider(thePrinterPaperWidth))
        // Only products that are neither Pending nor Canceled are printed and totalled.
        val theProducts = preparationOrder.products.filter { p ->
            p.statePreparationOrder != StatePreparationOrderEnum.Pending &&
            p.statePreparationOrder != StatePreparationOrderEnum.Canceled
        }
        // The per-product steps here match those of print58mm.
        theProducts.forEach { preparationOrderProduct ->
            val icbper = TaxUtils.getIcbper(preparationOrderProduct.product.taxes)
            // The untaxed unit amount is the base price plus the bundle children. With
            // sumOfProducts, a child counts as its catalog price times its quantity; otherwise it
            // counts as its own bundle price.
            val price = preparationOrderProduct.product.price + preparationOrderProduct.bundleItemProducts.sumOf { p ->
                if (preparationOrderProduct.product.sumOfProducts) p.bundleItemProduct.product.price.times(p.bundleItemProduct.quantity)
                else p.bundleItemProduct.price
            }
            // Gives the taxed unit price, including the company's consumption surcharge settings.
            val priceWithTaxes = TaxUtils.addTaxes(
                price,
                preparationOrderProduct.product.taxOperationType,
                preparationOrderProduct.product.taxes,
                company.applyConsumptionSurcharge,
                company.consumptionSurcharge
            )
            // The name-and-total row is laid out with printColumns' default paper width.
            out.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        preparationOrderProduct.product.name,
                        (preparationOrderProduct.quantity.times(priceWithTaxes)).toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                    ),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one)
                )
            )
            // The quantity row prints when the quantity is not 1 at the unit's precision, or when
            // the unit is measurable. It shows the untaxed unit price.
            if (preparationOrderProduct.quantity.different(Double.one, preparationOrderProduct.product.unitMeasurementType.decimals) || preparationOrderProduct.product.unitMeasurementType.isMeasurable) {
                val quantity = preparationOrderProduct.quantity.toStringUnitMeasurementWithSymbol(preparationOrderProduct.product.unitMeasurementType)
                val unitPrice = price.toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                out.write(PrinterPaperRemote.printTextWithBreakLine(" $quantity X $unitPrice"))
            }
            // On the house gives 1, a percent gives discount/100, and an amount divided by a
            // positive price is capped at 1. Otherwise the fraction is 0.
            val discountPercent = if (preparationOrderProduct.onTheHouse) Double.one else if (preparationOrderProduct.isPercentDiscount) preparationOrderProduct.discount.div(Double.hundred) else price.let { _priceWithDiscount ->
                when {
                    _priceWithDiscount.isGtZero(preparationOrderProduct.product.currency) -> {
                        preparationOrderProduct.discount.div(_priceWithDiscount).let { _percentDiscount ->
                            if (_percentDiscount.isGtRound(Double.one, Int.two)) Double.one else _percentDiscount
                        }
                    }
                    else -> Double.zero
                }
            }
            // The per-unit discount is applied to the taxed price minus ICBPER.
            val discount = priceWithTaxes.minus(icbper).times(discountPercent)
            // The discount row is written only when the discount is positive. The amount prints
            // negative.
            if (discount.isGtZero()) out.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        " ${context.getString(R.string.printer_preparation_order_discount)}",
                        abs(preparationOrderProduct.quantity.times(discount)).times(-Int.one).toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                    ),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one)
                )
            )
            // Product Child
            val theProductChild = preparationOrderProduct.bundleItemProducts.joinToString("\n") { p ->
                "${p.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(p.bundleItemProduct.product.unitMeasurementType)} ${p.bundleItemProduct.product.name}"
            }
            // Each bundle child gets its own indented row. These calls pass the 80mm width
            // explicitly.
            if (theProductChild.isNotBlank()) {
                theProductChild.split("\n").forEach { productChild ->
                    out.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf("  ", productChild),
                            arrayListOf(Int.zero, Int.zero),
                            arrayListOf(Int.zero, Int.one),
                            printerPaperWidth = thePrinterPaperWidth
                        )
                    )
                }
            }
            // Adds quantity-scaled amounts. Loose-product discounts go to subTotalDiscount.
            subTotal += priceWithTaxes.times(preparationOrderProduct.quantity)
            subTotalDiscount += discount.times(preparationOrderProduct.quantity)
        }
        // Seeded with the loose-product discounts so that it ends up holding every item discount
        // on the ticket.
        var subTotalDiscount2: Double = subTotalDiscount
        // Course products follow the loose ones in course order, with no heading, and use the same
        // state filter.
        preparationOrder.courses.forEach Course@{ course ->
            val theProducts2 = course.products.filter { p ->
                p.statePreparationOrder != StatePreparationOrderEnum.Pending &&
                p.statePreparationOrder != StatePreparationOrderEnum.Canceled
            }
            // Uses the same calculation as for loose products, but discounts accumulate into
            // subTotalDiscount2.
            theProducts2.forEach { preparationOrderProduct ->
                val icbper = TaxUtils.getIcbper(preparationOrderProduct.product.taxes)
                // Bundle children are added by catalog price times quantity, or by their own
                // bundle price, depending on sumOfProducts.
                val price = preparationOrderProduct.product.price + preparationOrderProduct.bundleItemProducts.sumOf { p ->
                    if (preparationOrderProduct.product.sumOfProducts) p.bundleItemProduct.product.price.times(p.bundleItemProduct.quantity)
                    else p.bundleItemProduct.price
                }
                val priceWithTaxes = TaxUtils.addTaxes(
                    price,
                    preparationOrderProduct.product.taxOperationType,
                    preparationOrderProduct.product.taxes,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
                out.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            preparationOrderProduct.product.name,
                            (preparationOrderProduct.quantity.times(priceWithTaxes)).toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                        ),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one)
                    )
                )
                if (preparationOrderProduct.quantity.different(Double.one, preparationOrderProduct.product.unitMeasurementType.decimals) || preparationOrderProduct.product.unitMeasurementType.isMeasurable) {
                    val quantity = preparationOrderProduct.quantity.toStringUnitMeasurementWithSymbol(preparationOrderProduct.product.unitMeasurementType)
                    val unitPrice = price.toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                    out.write(PrinterPaperRemote.printTextWithBreakLine(" $quantity X $unitPrice"))
                }
                // Uses the same fraction rules and the same cap at 1 as for loose products.
                val discountPercent = if (preparationOrderProduct.onTheHouse) Double.one else if (preparationOrderProduct.isPercentDiscount) preparationOrderProduct.discount.div(Double.hundred) else price.let { _priceWithDiscount ->
                    when {
                        _priceWithDiscount.isGtZero(preparationOrderProduct.product.currency) -> {
                            preparationOrderProduct.discount.div(_priceWithDiscount).let { _percentDiscount ->
                                if (_percentDiscount.isGtRound(Double.one, Int.two)) Double.one else _percentDiscount
                            }
                        }
                        else -> Double.zero
                    }
                }
                // The ICBPER part is excluded from the discounted base.
                val discount = priceWithTaxes.minus(icbper).times(discountPercent)
                if (discount.isGtZero()) out.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            " ${context.getString(R.string.printer_preparation_order_discount)}",
                            abs(preparationOrderProduct.quantity.times(discount)).times(-Int.one).toStringCurrencyWithSymbol(preparationOrderProduct.product.currency)
                        ),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one)
                    )
                )
                // Product Child
                val theProductChild = preparationOrderProduct.bundleItemProducts.joinToString("\n") { p ->
                    "${p.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(p.bundleItemProduct.product.unitMeasurementType)} ${p.bundleItemProduct.product.name}"
                }
                if (theProductChild.isNotBlank()) {
                    theProductChild.split("\n").forEach { productChild ->
                        out.write(
                            PrinterPaperRemote.printColumns(
                                arrayListOf("  ", productChild),
                                arrayListOf(Int.zero, Int.zero),
                                arrayListOf(Int.zero, Int.one),
                                printerPaperWidth = thePrinterPaperWidth
                            )
                        )
                    }
                }
                // Both quantity-scaled sums feed the totals below.
                subTotal += priceWithTaxes.times(preparationOrderProduct.quantity)
                subTotalDiscount2 += discount.times(preparationOrderProduct.quantity)
            }
        }
        // This divider separates the items from the totals block.
        out.write(divider(thePrinterPaperWidth))
        // The amount after item discounts. Example: 100 gross minus 10 in item discounts gives 90.
        val subTotalWithoutDiscount = subTotal.minus(subTotalDiscount2)
        // The order discount fraction: discount/100 for a percent, otherwise the amount over the
        // remainder capped at 1, or 0 when nothing remains.
        val discountPercent = if (preparationOrder.percentDiscount) preparationOrder.discount.div(Double.hundred) else subTotalWithoutDiscount.let { _priceWithDiscount ->
            when {
                _priceWithDiscount.isGtZero(preparationOrder.currency) -> {
                    preparationOrder.discount.div(_priceWithDiscount).let { _percentDiscount ->
                        if (_percentDiscount.isGtRound(Double.one, Int.two)) Double.one else _percentDiscount
                    }
                }
                else -> Double.zero
            }
        }
        // Turns the fraction back into money against the remainder. Example: 0.1 times 90 gives 9.
        val discount = if (subTotalWithoutDiscount.isGtZero(preparationOrder.currency)) discountPercent.times(subTotalWithoutDiscount) else Double.zero
        // The subtotal row shows the gross before any discount, using the default column width.
        out.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_preparation_order_sub_total),
                    subTotal.toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one)
            )
        )
        // Item discounts plus the order discount, printed negative. Example: 10 plus 9 prints as
        // minus 19.
        out.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_preparation_order_discount),
                    abs(subTotalDiscount2.plus(discount)).times(-Int.one).toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one)
            )
        )
        // The total row is printed in font B at double size, in bold.
        out.write(PrinterPaperRemote.blankLine())
        out.write(PrinterPaperGeneral.FONT_B)
        out.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // The total is the remainder minus the order discount, printed through abs. Example: 90
        // minus 9 gives 81.
        out.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_preparation_order_total),
                    abs(subTotalWithoutDiscount.minus(discount)).toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                PrinterPaperGeneral.FONT_B,
                PrinterPaperGeneral.FONT_SIZE_DOUBLE
            )
        )
        // Restores normal font and size, resets emphasis, then sets centering and bold before the
        // closing divider.
        out.write(PrinterPaperGeneral.FONT_A)
        out.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        out.write(PrinterPaperGeneral.ALIGN_CENTER)
        out.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        out.write(divider(thePrinterPaperWidth))
        // The title is repeated between dividers at the foot of the ticket.
        out.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_preparation_order_pre_check)))
        out.write(divider(thePrinterPaperWidth))
        // Two blank lines at default spacing feed the paper before the cut.
        out.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        repeat(Int.two) { out.write(PrinterPaperRemote.BREAK_LINE) }
        out.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        // The cut ends the ticket and is the last byte sequence written.
        out.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Prefixes the rule bytes with font A, left alignment and normal emphasis, so every rule looks
     * the same whatever modes came before. Those settings stay in effect after the rule, which is
     * why callers rewrite alignment, emphasis or font before text that must differ.
     */
    private fun divider(printerPaperWidth: PrinterPaperWidthEnum): ByteArray {
        return PrinterPaperGeneral.FONT_A +
            PrinterPaperGeneral.ALIGN_LEFT +
            PrinterPaperGeneral.FONT_EMPHASIS_NORMAL +
            PrinterPaperRemote.divider(printerPaperWidth = printerPaperWidth)
    }

}
