/*
 * Prints a check listing items, discounts and totals on every ticket printer that serves one
 * attention area. execute reads the company, establishment and device using ids kept in
 * SharedPreferences. It keeps ticket printers that have an IP and a matching attention area, then
 * loads either a shopping cart or a preparation order, depending on where the checkout came from.
 * Each kept printer receives that entity and this interactor through printShoppingCartTo or
 * printPreparationOrderTo. The four internal render methods write the header, item rows, totals
 * and a paper cut to an OutputStream, in an 80mm or a 58mm layout. No state is kept between calls,
 * and every running total is local to one render.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.OutputStream
import java.util.Calendar
import kotlin.math.absoluteValue

/**
 * The dependencies arrive through the constructor. context is used only to resolve string
 * resources for the printed labels. The repositories are read in execute and in the two loader
 * methods, and the render methods use only their arguments and context.
 */
class PrinterCheckPrintInteractor constructor(
    private val context: Context,
    private val companyRepository: CompanyRepository,
    private val establishmentRepository: EstablishmentRepository,
    private val deviceRepository: DeviceRepository,
    private val printerRepository: PrinterRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val preparationOrderRepository: PreparationOrderRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<PrinterCheckPrintInteractor.Params, Unit> {
    /**
     * id is the shopping cart id for MakeSale and QuickSale and the preparation order id for
     * TakeOrder. When idAttentionArea is non-null it replaces the device's own attention area in
     * printer selection. When it is null, printing depends on the device having an area.
     */
    data class Params(
        val id: String,
        val checkoutFrom: CheckoutFromEnum,
        val idAttentionArea: String? = null
    )

    /**
     * Runs the steps in a fixed order: settings lookup, printer selection, an early exit when no
     * printer qualifies, and a single branch on checkoutFrom. The cart or order is loaded only
     * after at least one printer is found, so nothing is read from those repositories when nothing
     * would print.
     */
    @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
    override suspend fun execute(params: Params) {
        /**
         * All three ids come from SettingsCore reading the injected SharedPreferences, so the
         * company, establishment and device must already be stored there. These same three objects
         * are passed unchanged to every printer.
         */
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        val establishment = establishmentRepository.getById(SettingsCore.getEstablishmentId(sharedPreferences))
        val device = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
        // Ticket printers with an IP that serve the requested attention area (or the device's own one)
        var printers = printerRepository.list(PrinterTypeEnum.Ticket).filter { _o ->
            if (_o.ip.isNotBlank()) {
                // If an explicit area is given, a printer is kept when any of its attentionAreas
                // has that id. For example, idAttentionArea "A" keeps a printer with areas [A, B]
                // and drops one with [B]. The device's area is then ignored.
                if (params.idAttentionArea != null) {
                    _o.attentionAreas.any { _u -> _u.id == params.idAttentionArea }
                } else {
                    // This is the fallback when no area was passed. The printer is compared
                    // against the device's attention area id in the same way as above.
                    if (device.attentionArea != null) {
                        _o.attentionAreas.any { _u -> _u.id == device.attentionArea?.id }
                    } else {
                        // With neither an explicit area nor a device area, every printer is
                        // rejected. The empty check below then ends the call.
                        false
                    }
                }
            } else {
                // A blank IP excludes a printer even when its attention areas match.
                false
            }
        }
        /**
         * Returning here skips loading the cart or preparation order.
         */
        if (printers.isEmpty()) return
        /**
         * MakeSale and QuickSale both print from a shopping cart, and TakeOrder prints from a
         * preparation order. params.id is read as the id of whichever entity the chosen branch
         * loads.
         */
        when (params.checkoutFrom) {
            CheckoutFromEnum.MakeSale, CheckoutFromEnum.QuickSale -> {
                printFromShoppingCart(params.id, printers, company, establishment, device)
            }

            CheckoutFromEnum.TakeOrder -> {
                printFromPreparationOrder(params.id, printers, company, establishment, device)
            }
        }
    }

    /**
     * Loads the cart once and shares that one instance with every selected printer. The printers
     * are handled one after another, because forEach inside a suspend function waits for each
     * withContext block to finish. An exception from one printer propagates out of the loop and
     * the remaining printers are not reached.
     */
    private suspend fun printFromShoppingCart(
        id: String,
        printers: List<PrinterEntity>,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity
    ) {
        // The cart is fetched before any printer is contacted, so a failing lookup means nothing
        // is printed.
        val shoppingCart = shoppingCartRepository.getById(id)
        printers.forEach { itPrinter ->
            withContext(Dispatchers.IO) {
                // Each printer call runs on Dispatchers.IO. The interactor itself is passed so the
                // receiver can reach the internal render methods below.
                itPrinter.printShoppingCartTo(this@PrinterCheckPrintInteractor, shoppingCart, company, establishment, device)
            }
        }
    }

    /**
     * Renders a shopping cart check at 80mm width: header, one block per product, a cart-level
     * discount, subtotal, discount and total lines, a footer and a cut. It only writes to the
     * stream and never flushes or closes it, so the caller owns the stream. Every amount is
     * recomputed here from product prices, taxes and discounts rather than read from stored
     * totals.
     */
    internal fun printCheckShoppingCart80mm(
        outputStream: OutputStream,
        shoppingCart: ShoppingCartEntity,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity
    ) {
        // The style writes come before the title text they are meant to format. The title uses
        // font B at double size, bold and centered, and then the style drops back to font A,
        // normal size and weight for the company block.
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check)))
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        // The blank line separates the title from the company details.
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.documentIdentity.documentOrGeneric))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.fiscalAddress))
        // District, province and department are joined with ", " on one line. Values "A", "B", "C"
        // print as "A, B, C", and an empty field still leaves its comma.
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
        // Only the establishment line is bold. Emphasis is switched off right after it, so the
        // date, cash drawer and cashier lines are normal weight.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_establishment, establishment.name)))
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // The issue date is the current device time at render, formatted by toStringInFormat's
        // default. It is not a timestamp stored on the cart, so reprinting the same cart shows a
        // new date.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_issue_date, Calendar.getInstance().time.toStringInFormat())))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_cash_drawer, device.name)))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_cashier, shoppingCart.seller.fullName)))
        // The recipient line appears only when the device has an attention area. The cart path
        // takes it from the device, while the preparation order path takes it from the order.
        if (device.attentionArea != null) {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_to, device.attentionArea?.name)))
        }
        // Left alignment set here stays in force for every item and total row, until the footer
        // centers the disclaimer.
        outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)
        outputStream.write(PrinterPaperRemote.divider())
        // These four sums split the cart in two. Products carrying any global discount feed the
        // _subTotal pair, and all other products feed the _total pair. The "WithOut" sums hold
        // gross taxed amounts and the "DiscountInProducts" sums hold per-item discounts. The
        // cart-level discount after the loop is applied only to the global group.
        var _subTotalWithOutDiscounts = Double.zero
        var _totalWithOutDiscounts = Double.zero
        var _subTotalDiscountInProducts = Double.zero
        var _totalDiscountInProducts = Double.zero
        // Each product is priced from its base price plus bundle components and then taxed. Its
        // item discount is converted to money, the product is added to one group, and its rows are
        // printed. Rows are printed in the order of the cart's product list.
        shoppingCart.products.forEach { itProduct ->
            val _priceBase = itProduct.product.price + itProduct.bundleItemProducts.map {
                // sumOfProducts selects how bundle items add to the base price. When it is true,
                // each component adds its product price times its quantity, so price 10 with
                // components 2×3 and 1×1 gives a base of 17. When it is false, each component adds
                // its own price field, and the component quantity is not multiplied in.
                if (itProduct.product.sumOfProducts) {
                    (it.bundleItemProduct.product.price) * it.bundleItemProduct.quantity
                } else {
                    it.bundleItemProduct.price
                }
            }.sumOf { it }
            // TaxUtils.addTaxes turns the combined base into the price shown on the check. It uses
            // the product's tax operation type and taxes plus the company's consumption surcharge
            // switch and rate. Every later amount for this product builds on _price.
            val _price = TaxUtils.addTaxes(
                _priceBase,
                itProduct.product.taxOperationType,
                itProduct.product.taxes,
                company.applyConsumptionSurcharge,
                company.consumptionSurcharge
            )
            // getIcbper reads one amount from the product's taxes. It is taken out of the taxed
            // price before the discount ratio is applied, so the item discount does not scale that
            // amount.
            val _icbper = TaxUtils.getIcbper(itProduct.product.taxes)
            val _discount = itProduct.discount
            // The discount share is itProduct.discount divided by the untaxed base, applied to the
            // taxed price minus _icbper. For example, base 100, _price 118, _icbper 0 and discount
            // 10 give 118 × 0.1 = 11.8 per unit. A base that isGtZero rejects at the product's
            // currency precision yields 0, which avoids dividing by zero.
            val _discountPercentageMonetary = if (_priceBase.isGtZero(itProduct.product.currency)) {
                ((_price - _icbper) * (_discount / _priceBase))
            } else {
                Double.zero
            }

            // Products with a global discount are accumulated apart from the rest
            _subTotalWithOutDiscounts += if (itProduct.discounts.any { _us -> _us.globalDiscount }) {
                _price * itProduct.quantity
            } else {
                Double.zero
            }
            // Each product adds price × quantity to exactly one of the two gross sums. With _price
            // 11.8 and quantity 2, 23.6 goes to _subTotalWithOutDiscounts if the product has a
            // global discount, and to _totalWithOutDiscounts otherwise.
            _totalWithOutDiscounts += if (itProduct.discounts.any { _us -> _us.globalDiscount }) {
                Double.zero
            } else {
                _price * itProduct.quantity
            }
            // The product row shows the absolute gross amount, price × quantity, in the product's
            // own currency. A negative quantity or price still prints as a positive figure,
            // although the signed value is what goes into the sums above.
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(itProduct.product.name, (_price * itProduct.quantity).absoluteValue.toStringCurrencyWithSymbol(itProduct.product.currency)),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one)
                )
            )

            // The "quantity X unit price" line is printed when the quantity differs from 1 at the
            // unit's decimal precision, or whenever the unit is measurable. For example, 2 units
            // prints " 2 X 11.80"-style text, while exactly 1 of a non-measurable unit prints
            // nothing. The unit price comes from the product overload of addTaxes, which takes no
            // bundle items, so with bundles it can differ from _price.
            if (itProduct.quantity.different(Double.one, itProduct.product.unitMeasurementType.decimals) || itProduct.product.unitMeasurementType.isMeasurable) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        " ${
                            itProduct.quantity.toStringUnitMeasurementWithSymbol(itProduct.product.unitMeasurementType)
                        } " + "X" + " ${
                            TaxUtils
                                .addTaxes(itProduct.product, company.applyConsumptionSurcharge, company.consumptionSurcharge)
                                .toStringCurrencyWithSymbol(itProduct.product.currency)
                        }"
                    )
                )
            }

            // This gate uses the cart's currency precision, while the amount itself uses the
            // product's currency. A zero discount adds nothing to either discount sum and prints
            // no discount row.
            if (itProduct.discount.isGtZero(shoppingCart.currency)) {
                // The discount money follows the same group as the product's gross amount. The
                // global group's discounts are taken out of the base that the cart-level factor is
                // later applied to.
                _subTotalDiscountInProducts += if (itProduct.discounts.any { _us -> _us.globalDiscount }) {
                    _discountPercentageMonetary * itProduct.quantity
                } else {
                    Double.zero
                }
                _totalDiscountInProducts += if (itProduct.discounts.any { _us -> _us.globalDiscount }) {
                    Double.zero
                } else {
                    _discountPercentageMonetary * itProduct.quantity
                }

                // The discount row always prints as a negative figure: its absolute value is
                // multiplied by -1. For 11.8 per unit and quantity 2, it shows -23.6 in the
                // product's currency.
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(" " + context.getString(R.string.printer_check_discount), ((_discountPercentageMonetary * itProduct.quantity).absoluteValue * -Int.one).toStringCurrencyWithSymbol(itProduct.product.currency)),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one)
                    )
                )
            }
            // Bundle components are listed under the product as "quantity - name" after a
            // two-space first column. No amount is printed for them, since their cost is already
            // inside the product row.
            itProduct.bundleItemProducts.forEach {
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            "  ", String.format(
                                "%1\$s - %2\$s",
                                it.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(it.bundleItemProduct.product.unitMeasurementType),
                                it.bundleItemProduct.product.name
                            )
                        ),
                        arrayListOf(Int.zero, Int.zero),
                        arrayListOf(Int.zero, Int.one)
                    )
                )
            }
        }
        // This holds the net amount of the global-discount group: its gross minus its item
        // discounts, as an absolute value. With a gross of 100 and item discounts of 20 it is 80,
        // and it is the base the cart-level discount applies to.
        val _totalDiscounts = (_subTotalWithOutDiscounts - _subTotalDiscountInProducts).absoluteValue
        // This is the same net amount for the products without a global discount. It passes
        // straight into the total and is never touched by the cart-level discount.
        val _totalWithDiscounts = (_totalWithOutDiscounts - _totalDiscountInProducts).absoluteValue
        // _factor is the share of the global group's net amount taken off by the cart-level
        // discount. In percent mode it is discount / 100, so 15 becomes 0.15, whatever the size of
        // the group.
        val _factor = if (shoppingCart.percentDiscount) {
            shoppingCart.discount / Double.hundred
        } else {
            // In fixed-amount mode the factor is the cart discount divided by the global net
            // amount. A fixed 10 on a net of 80 gives 0.125. An empty global group gives 0, so a
            // fixed cart discount then has no effect on the check.
            if (_totalDiscounts.isGtZero(shoppingCart.currency)) {
                (shoppingCart.discount / _totalDiscounts)
                    .let { it ->
                        it.isGtRound(Double.one, Int.two).let { itReal ->
                            if (itReal) {
                                // A ratio that isGtRound judges above 1 at two decimals is capped
                                // at 1. A fixed discount of 100 on a net of 80 (ratio 1.25)
                                // therefore takes off exactly 80 and cannot make the group
                                // negative.
                                Double.one
                            } else {
                                it
                            }
                        }
                    }
            } else {
                Double.zero
            }
        }
        // The cart-level discount is the factor times the global net amount, and 0 when that
        // amount is not above zero. For example, 10% of 80 is 8. The same zero guard also covers
        // percent mode.
        val _discount = (if (_totalDiscounts.isGtZero(shoppingCart.currency)) {
            (_factor * _totalDiscounts)
        } else {
            Double.zero
        })
        // The totals section starts after a default-width divider and uses the cart's currency,
        // not each product's.
        outputStream.write(PrinterPaperRemote.divider())
        // The subtotal is the gross of both groups before any discount. With a global gross of 100
        // and an other gross of 50, it prints 150.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_sub_total),
                    (_subTotalWithOutDiscounts + _totalWithOutDiscounts).absoluteValue.toStringCurrencyWithSymbol(shoppingCart.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one)
            )
        )
        // The discount line adds the item discounts of both groups to the cart-level discount and
        // prints the sum as a negative. With item discounts of 20 and 5 and a cart discount of 8,
        // it shows -33.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_discount),
                    ((_subTotalDiscountInProducts + _totalDiscountInProducts + _discount).absoluteValue * -Int.one).toStringCurrencyWithSymbol(shoppingCart.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one)
            )
        )
        // The total row is set in font B, double size and bold. The same font commands are also
        // passed to printColumns.
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // The total is the global net amount plus the other net amount minus the cart-level
        // discount. Continuing the example, 80 + 45 - 8 = 117, which equals the subtotal of 150
        // minus the 33 discount.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_total),
                    (_totalDiscounts + _totalWithDiscounts - _discount).absoluteValue.toStringCurrencyWithSymbol(shoppingCart.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                PrinterPaperGeneral.FONT_B,
                PrinterPaperGeneral.FONT_SIZE_DOUBLE
            )
        )
        // After the total, size and emphasis return to normal before the centered disclaimer.
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        // The footer disclaimer is a fixed string resource, centered, the same for every check.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_footer_disclaimer)))
        outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        // Two blank lines come before CUT_PAPER. Left alignment, font A and normal size and weight
        // are all written before the cut, so they are the last styles sent on this stream.
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Produces the same check as printCheckShoppingCart80mm with identical arithmetic. The only
     * difference is that every divider and printColumns call passes printerPaperWidth =
     * PrinterPaperWidthEnum.Ticket58mm, while printTextWithBreakLine calls take no width. Any
     * change to pricing or discount rules must be made in both methods to keep the two layouts in
     * agreement.
     */
    internal fun printCheckShoppingCart58mm(
        outputStream: OutputStream,
        shoppingCart: ShoppingCartEntity,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity
    ) {
        // This header uses the same style sequence as the 80mm check, including the line spacing
        // command that the preparation order checks do not send.
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check)))
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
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
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_establishment, establishment.name)))
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_issue_date, Calendar.getInstance().time.toStringInFormat())))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_cash_drawer, device.name)))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_cashier, shoppingCart.seller.fullName)))
        if (device.attentionArea != null) {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_to, device.attentionArea?.name)))
        }
        outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)
        // The divider is told the narrower paper width here and again before the totals. Leaving
        // the argument out would use the divider's default width.
        outputStream.write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))
        var _subTotalWithOutDiscounts = Double.zero
        var _totalWithOutDiscounts = Double.zero
        var _subTotalDiscountInProducts = Double.zero
        var _totalDiscountInProducts = Double.zero
        // This loop is the same per-product computation as in the 80mm method. For example, a
        // measurable product sold at 0.5 units still gets its quantity line, and it adds half its
        // taxed price to whichever group it belongs to.
        shoppingCart.products.forEach { itProduct ->
            val _priceBase = itProduct.product.price + itProduct.bundleItemProducts.map {
                if (itProduct.product.sumOfProducts) {
                    (it.bundleItemProduct.product.price) * it.bundleItemProduct.quantity
                } else {
                    it.bundleItemProduct.price
                }
            }.sumOf { it }
            val _price = TaxUtils.addTaxes(
                _priceBase,
                itProduct.product.taxOperationType,
                itProduct.product.taxes,
                company.applyConsumptionSurcharge,
                company.consumptionSurcharge
            )
            val _icbper = TaxUtils.getIcbper(itProduct.product.taxes)
            val _discount = itProduct.discount
            // A worked case with a nonzero _icbper: base 50, _price 59.5, _icbper 0.5 and discount
            // 5 give (59.5 - 0.5) × (5 / 50) = 5.9 per unit.
            val _discountPercentageMonetary = if (_priceBase.isGtZero(itProduct.product.currency)) {
                ((_price - _icbper) * (_discount / _priceBase))
            } else {
                Double.zero
            }

            // Products with a global discount are accumulated apart from the rest
            _subTotalWithOutDiscounts += if (itProduct.discounts.any { _us -> _us.globalDiscount }) {
                _price * itProduct.quantity
            } else {
                Double.zero
            }
            _totalWithOutDiscounts += if (itProduct.discounts.any { _us -> _us.globalDiscount }) {
                Double.zero
            } else {
                _price * itProduct.quantity
            }
            // Product rows pass the 58mm width along with the same column lists as the 80mm
            // layout.
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(itProduct.product.name, (_price * itProduct.quantity).absoluteValue.toStringCurrencyWithSymbol(itProduct.product.currency)),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )

            // The quantity line is plain text with no width argument, so it is printed as given on
            // both paper sizes.
            if (itProduct.quantity.different(Double.one, itProduct.product.unitMeasurementType.decimals) || itProduct.product.unitMeasurementType.isMeasurable) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        " ${
                            itProduct.quantity.toStringUnitMeasurementWithSymbol(itProduct.product.unitMeasurementType)
                        } " + "X" + " ${
                            TaxUtils
                                .addTaxes(itProduct.product, company.applyConsumptionSurcharge, company.consumptionSurcharge)
                                .toStringCurrencyWithSymbol(itProduct.product.currency)
                        }"
                    )
                )
            }

            // When the discount does not pass isGtZero at the cart's currency precision, both
            // discount sums are left unchanged and no negative row is printed.
            if (itProduct.discount.isGtZero(shoppingCart.currency)) {
                _subTotalDiscountInProducts += if (itProduct.discounts.any { _us -> _us.globalDiscount }) {
                    _discountPercentageMonetary * itProduct.quantity
                } else {
                    Double.zero
                }
                _totalDiscountInProducts += if (itProduct.discounts.any { _us -> _us.globalDiscount }) {
                    Double.zero
                } else {
                    _discountPercentageMonetary * itProduct.quantity
                }

                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(" " + context.getString(R.string.printer_check_discount), ((_discountPercentageMonetary * itProduct.quantity).absoluteValue * -Int.one).toStringCurrencyWithSymbol(itProduct.product.currency)),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one),
                        printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                    )
                )
            }
            itProduct.bundleItemProducts.forEach {
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            "  ", String.format(
                                "%1\$s - %2\$s",
                                it.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(it.bundleItemProduct.product.unitMeasurementType),
                                it.bundleItemProduct.product.name
                            )
                        ),
                        arrayListOf(Int.zero, Int.zero),
                        arrayListOf(Int.zero, Int.one),
                        printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                    )
                )
            }
        }
        // Both net amounts are absolute values, so a group whose discounts exceed its gross still
        // yields a positive figure here.
        val _totalDiscounts = (_subTotalWithOutDiscounts - _subTotalDiscountInProducts).absoluteValue
        val _totalWithDiscounts = (_totalWithOutDiscounts - _totalDiscountInProducts).absoluteValue
        // When the cart holds no global-discount products, _totalDiscounts is 0. The factor is
        // then 0 in fixed mode, and _discount below is 0 in either mode, so only item discounts
        // appear.
        val _factor = if (shoppingCart.percentDiscount) {
            shoppingCart.discount / Double.hundred
        } else {
            if (_totalDiscounts.isGtZero(shoppingCart.currency)) {
                (shoppingCart.discount / _totalDiscounts)
                    .let { it ->
                        it.isGtRound(Double.one, Int.two).let { itReal ->
                            if (itReal) {
                                Double.one
                            } else {
                                it
                            }
                        }
                    }
            } else {
                Double.zero
            }
        }
        // This is the same guard as in the 80mm method: no cart-level discount unless the global
        // group's net amount is above zero at the cart's currency precision.
        val _discount = (if (_totalDiscounts.isGtZero(shoppingCart.currency)) {
            (_factor * _totalDiscounts)
        } else {
            Double.zero
        })
        // The closing divider also takes the 58mm width, matching the opening one.
        outputStream.write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_sub_total),
                    (_subTotalWithOutDiscounts + _totalWithOutDiscounts).absoluteValue.toStringCurrencyWithSymbol(shoppingCart.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_discount),
                    ((_subTotalDiscountInProducts + _totalDiscountInProducts + _discount).absoluteValue * -Int.one).toStringCurrencyWithSymbol(shoppingCart.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // The total row passes font B, double size and the 58mm width together. The fonts are
        // given positionally and the width by name.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_total),
                    (_totalDiscounts + _totalWithDiscounts - _discount).absoluteValue.toStringCurrencyWithSymbol(shoppingCart.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                PrinterPaperGeneral.FONT_B,
                PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_footer_disclaimer)))
        outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        // The ending matches the 80mm check: two blank lines, then the cut.
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Mirrors printFromShoppingCart for table orders. It loads the preparation order once and
     * hands it to each selected printer in turn on Dispatchers.IO. An exception stops the
     * remaining printers.
     */
    private suspend fun printFromPreparationOrder(
        id: String,
        printers: List<PrinterEntity>,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity
    ) {
        // The second argument to getById is passed as true; the order loaded this way is shared by
        // every printer.
        val preparationOrder = preparationOrderRepository.getById(id, true)
        printers.forEach { itPrinter ->
            withContext(Dispatchers.IO) {
                itPrinter.printPreparationOrderTo(this@PrinterCheckPrintInteractor, preparationOrder, company, establishment, device)
            }
        }
    }

    /**
     * Renders a preparation order check at 80mm width. Unlike the cart check, it lists only
     * products in the Fire, Done or Finished states, walks top-level products and then each
     * course's products, and has no global-discount split. The order-level discount applies to the
     * whole net amount. It writes to the stream without flushing or closing it.
     */
    internal fun printCheckPreparationOrder80mm(
        outputStream: OutputStream,
        preparationOrder: PreparationOrderEntity,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity
    ) {
        // No line spacing command is written after CHARACTER_MODE here, unlike the cart check's
        // header.
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check)))
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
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
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_establishment, establishment.name)))
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_issue_date, Calendar.getInstance().time.toStringInFormat())))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_cash_drawer, device.name)))
        // The order prints its waiter in place of the cart's seller, under the waiter label.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_waiter, preparationOrder.waiter.fullName)))
        // A debug log under the tag "check-p" records the table and attention area before the
        // recipient line is chosen.
        Timber.tag("check-p").d("diningTable: ${preparationOrder.diningTable}, attentionArea: ${preparationOrder.attentionArea}")
        // orEmpty turns a missing table or a null name into an empty string, so a blank table name
        // falls through to the attention area. A table named "5" prints with the recipient label;
        // a table named "  " does not.
        if (preparationOrder.diningTable?.name.orEmpty().isNotBlank()) {
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_check_to,
                        preparationOrder.diningTable?.name ?: String.empty
                    )
                )
            )
        } else {
            // attentionArea is read with no null check here, so it is non-nullable on this entity,
            // and an order without a table always shows its area.
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_to, preparationOrder.attentionArea.name)))
        }
        outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)
        outputStream.write(PrinterPaperRemote.divider())
        // _total collects taxed line prices before any discount, and _totalDiscounts collects item
        // discounts. The same two sums are shared by the top-level products and by every course.
        var _total = Double.zero
        var _totalDiscounts = Double.zero
        // Products in any state other than Fire, Done or Finished are skipped entirely: they print
        // no row and add nothing to any total.
        preparationOrder.products
            .filter { itPoxp ->
                when (itPoxp.statePreparationOrder) {
                    StatePreparationOrderEnum.Fire, StatePreparationOrderEnum.Done, StatePreparationOrderEnum.Finished -> true
                    else -> {
                        false
                    }
                }
            }
            .forEach { itOrderProduct ->
                val _priceUnit = TaxUtils.addTaxes(itOrderProduct.product, company.applyConsumptionSurcharge, company.consumptionSurcharge) +
                        itOrderProduct.bundleItemProducts.sumOf { _itb ->
                            TaxUtils.addTaxes(
                                if (itOrderProduct.product.sumOfProducts) _itb.bundleItemProduct.product.price * _itb.bundleItemProduct.quantity else _itb.bundleItemProduct.price,
                                itOrderProduct.product.taxOperationType,
                                itOrderProduct.product.taxes,
                                company.applyConsumptionSurcharge,
                                company.consumptionSurcharge
                            )
                        }
                // The unit price is the product's taxed price plus each bundle amount taxed with
                // the product's tax settings. Bundle amounts follow the same sumOfProducts rule as
                // the cart. For example, a taxed unit of 12 plus bundle amounts totalling 3, at
                // quantity 2, gives 30.
                val _price = _priceUnit * itOrderProduct.quantity
                // The row prints _price as is, with no absoluteValue, so a negative amount would
                // show its sign.
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(itOrderProduct.product.name, _price.toStringCurrencyWithSymbol(itOrderProduct.product.currency)),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one)
                    )
                )
                // This uses the same quantity line rule as the cart check, with the unit price
                // again taken from the product alone without bundles.
                if (itOrderProduct.quantity.different(Double.one, itOrderProduct.product.unitMeasurementType.decimals) || itOrderProduct.product.unitMeasurementType.isMeasurable) {
                    outputStream.write(
                        PrinterPaperRemote.printTextWithBreakLine(
                            " ${
                                itOrderProduct.quantity.toStringUnitMeasurementWithSymbol(itOrderProduct.product.unitMeasurementType)
                            } " + "X" + " ${
                                TaxUtils
                                    .addTaxes(itOrderProduct.product, company.applyConsumptionSurcharge, company.consumptionSurcharge)
                                    .toStringCurrencyWithSymbol(itOrderProduct.product.currency)
                            }"
                        )
                    )
                }
                // The line price is added to the subtotal before its discount is considered.
                _total += _price
                // isGtZero is called without a currency here, unlike the cart path, which checks
                // at the cart's currency precision.
                if (itOrderProduct.discount.isGtZero()) {
                    // For a percent discount, the share is taken of the full taxed line price: 10%
                    // of 30 is 3. For a fixed discount, quantity × discount is passed through
                    // addTaxes, so a fixed 1 at quantity 2 is taxed as an untaxed 2.
                    val _discount = if (itOrderProduct.isPercentDiscount) {
                        (_price * itOrderProduct.discount) / Double.hundred
                    } else {
                        TaxUtils
                            .addTaxes(
                                itOrderProduct.quantity * itOrderProduct.discount,
                                itOrderProduct.product.taxOperationType,
                                itOrderProduct.product.taxes,
                                company.applyConsumptionSurcharge,
                                company.consumptionSurcharge
                            )
                    }
                    // Each item discount is summed before the order-level discount is computed, so
                    // a percent order discount applies to the amount left after item discounts.
                    _totalDiscounts += _discount
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(" " + context.getString(R.string.printer_check_discount), (_discount.absoluteValue * -Int.one).toStringCurrencyWithSymbol(itOrderProduct.product.currency)),
                            arrayListOf(Int.zero, Int.two),
                            arrayListOf(Int.two, Int.one)
                        )
                    )
                }
                // Bundle components are listed under each product as "quantity - name" rows with
                // no amounts, as in the cart check.
                itOrderProduct.bundleItemProducts.forEach { itBundle ->
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(
                                "  ", String.format(
                                    "%1\$s - %2\$s",
                                    itBundle.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(itBundle.bundleItemProduct.product.unitMeasurementType),
                                    itBundle.bundleItemProduct.product.name
                                )
                            ),
                            arrayListOf(Int.zero, Int.zero),
                            arrayListOf(Int.zero, Int.one)
                        )
                    )
                }
            }
        // Courses follow the top-level products in list order, with no course heading printed.
        // Their products go through the same filter, pricing, discount and row logic and feed the
        // same two sums.
        preparationOrder.courses.forEach { itCourse ->
            itCourse.products
                .filter { itPoxp ->
                    when (itPoxp.statePreparationOrder) {
                        StatePreparationOrderEnum.Fire, StatePreparationOrderEnum.Done, StatePreparationOrderEnum.Finished -> true
                        else -> {
                            false
                        }
                    }
                }
                .forEach { itOrderProduct ->
                    val _priceUnit = TaxUtils.addTaxes(itOrderProduct.product, company.applyConsumptionSurcharge, company.consumptionSurcharge) +
                            itOrderProduct.bundleItemProducts.sumOf { _itb ->
                                TaxUtils.addTaxes(
                                    if (itOrderProduct.product.sumOfProducts) _itb.bundleItemProduct.product.price * _itb.bundleItemProduct.quantity else _itb.bundleItemProduct.price,
                                    itOrderProduct.product.taxOperationType,
                                    itOrderProduct.product.taxes,
                                    company.applyConsumptionSurcharge,
                                    company.consumptionSurcharge
                                )
                            }
                    // This is the same line price as for top-level products: taxed unit including
                    // bundles times quantity.
                    val _price = _priceUnit * itOrderProduct.quantity
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(itOrderProduct.product.name, _price.toStringCurrencyWithSymbol(itOrderProduct.product.currency)),
                            arrayListOf(Int.zero, Int.two),
                            arrayListOf(Int.two, Int.one)
                        )
                    )
                    if (itOrderProduct.quantity.different(Double.one, itOrderProduct.product.unitMeasurementType.decimals) || itOrderProduct.product.unitMeasurementType.isMeasurable) {
                        outputStream.write(
                            PrinterPaperRemote.printTextWithBreakLine(
                                " ${
                                    itOrderProduct.quantity.toStringUnitMeasurementWithSymbol(itOrderProduct.product.unitMeasurementType)
                                } " + "X" + " ${
                                    TaxUtils
                                        .addTaxes(itOrderProduct.product, company.applyConsumptionSurcharge, company.consumptionSurcharge)
                                        .toStringCurrencyWithSymbol(itOrderProduct.product.currency)
                                }"
                            )
                        )
                    }
                    _total += _price
                    // The discount rule here matches the one above, again without a currency
                    // argument to isGtZero.
                    if (itOrderProduct.discount.isGtZero()) {
                        val _discount = if (itOrderProduct.isPercentDiscount) {
                            (_price * itOrderProduct.discount) / Double.hundred
                        } else {
                            TaxUtils
                                .addTaxes(
                                    itOrderProduct.quantity * itOrderProduct.discount,
                                    itOrderProduct.product.taxOperationType,
                                    itOrderProduct.product.taxes,
                                    company.applyConsumptionSurcharge,
                                    company.consumptionSurcharge
                                )
                        }
                        _totalDiscounts += _discount
                        outputStream.write(
                            PrinterPaperRemote.printColumns(
                                arrayListOf(" " + context.getString(R.string.printer_check_discount), (_discount.absoluteValue * -Int.one).toStringCurrencyWithSymbol(itOrderProduct.product.currency)),
                                arrayListOf(Int.zero, Int.two),
                                arrayListOf(Int.two, Int.one)
                            )
                        )
                    }
                    itOrderProduct.bundleItemProducts.forEach { itBundle ->
                        outputStream.write(
                            PrinterPaperRemote.printColumns(
                                arrayListOf(
                                    "  ", String.format(
                                        "%1\$s - %2\$s",
                                        itBundle.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(itBundle.bundleItemProduct.product.unitMeasurementType),
                                        itBundle.bundleItemProduct.product.name
                                    )
                                ),
                                arrayListOf(Int.zero, Int.zero),
                                arrayListOf(Int.zero, Int.one)
                            )
                        )
                    }
                }
        }
        // The net after item discounts is an absolute value. With a subtotal of 200 and item
        // discounts of 20, it is 180.
        val _totalWithDiscounts = (_total - _totalDiscounts).absoluteValue
        // A percent order discount is taken from that net amount: 10% of 180 is 18. A fixed order
        // discount is used as stored, without addTaxes, unlike fixed item discounts.
        val _discount = if (preparationOrder.percentDiscount) {
            preparationOrder.discount * _totalWithDiscounts / Double.hundred
        } else {
            preparationOrder.discount
        }
        outputStream.write(PrinterPaperRemote.divider())
        // The subtotal prints _total directly, with no absoluteValue, in the order's currency.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_sub_total),
                    _total.toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one)
            )
        )
        // The discount line shows item and order discounts together as a negative: -(20 + 18) =
        // -38 in the example.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_discount),
                    ((_totalDiscounts + _discount).absoluteValue * -Int.one).toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one)
            )
        )
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // The total is the net amount minus the order discount, as an absolute value: 180 - 18 =
        // 162, which equals 200 - 38.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_total),
                    (_totalWithDiscounts - _discount).absoluteValue.toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                PrinterPaperGeneral.FONT_B,
                PrinterPaperGeneral.FONT_SIZE_DOUBLE
            )
        )
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_footer_disclaimer)))
        outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        // As with the cart check, two blank lines come before the cut.
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Produces the same preparation order check as printCheckPreparationOrder80mm with identical
     * arithmetic and filtering. The difference is that dividers and printColumns calls pass
     * printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm. Changes to pricing, state filtering or
     * discounts must be repeated in both methods.
     */
    internal fun printCheckPreparationOrder58mm(
        outputStream: OutputStream,
        preparationOrder: PreparationOrderEntity,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity
    ) {
        // The header sequence matches the 80mm preparation order check, again with no line spacing
        // command.
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check)))
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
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
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_establishment, establishment.name)))
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_issue_date, Calendar.getInstance().time.toStringInFormat())))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_cash_drawer, device.name)))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_waiter, preparationOrder.waiter.fullName)))
        Timber.tag("check-p").d("diningTable: ${preparationOrder.diningTable}, attentionArea: ${preparationOrder.attentionArea}")
        // The table name, when not blank, wins over the attention area, as in the 80mm layout.
        if (preparationOrder.diningTable?.name.orEmpty().isNotBlank()) {
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_check_to,
                        preparationOrder.diningTable?.name ?: String.empty
                    )
                )
            )
        } else {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_to, preparationOrder.attentionArea.name)))
        }
        outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)
        // Dividers are given the 58mm width here and before the totals.
        outputStream.write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))
        var _total = Double.zero
        var _totalDiscounts = Double.zero
        // Only the Fire, Done and Finished states are printed and counted; a product in any other
        // state leaves both the rows and the totals unchanged.
        preparationOrder.products
            .filter { itPoxp ->
                when (itPoxp.statePreparationOrder) {
                    StatePreparationOrderEnum.Fire, StatePreparationOrderEnum.Done, StatePreparationOrderEnum.Finished -> true
                    else -> {
                        false
                    }
                }
            }
            .forEach { itOrderProduct ->
                val _priceUnit = TaxUtils.addTaxes(itOrderProduct.product, company.applyConsumptionSurcharge, company.consumptionSurcharge) +
                        itOrderProduct.bundleItemProducts.sumOf { _itb ->
                            TaxUtils.addTaxes(
                                if (itOrderProduct.product.sumOfProducts) _itb.bundleItemProduct.product.price * _itb.bundleItemProduct.quantity else _itb.bundleItemProduct.price,
                                itOrderProduct.product.taxOperationType,
                                itOrderProduct.product.taxes,
                                company.applyConsumptionSurcharge,
                                company.consumptionSurcharge
                            )
                        }
                // The line price is the taxed unit including bundles times quantity. For example,
                // a taxed unit of 5 at quantity 3 gives 15.
                val _price = _priceUnit * itOrderProduct.quantity
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(itOrderProduct.product.name, _price.toStringCurrencyWithSymbol(itOrderProduct.product.currency)),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one),
                        printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                    )
                )
                if (itOrderProduct.quantity.different(Double.one, itOrderProduct.product.unitMeasurementType.decimals) || itOrderProduct.product.unitMeasurementType.isMeasurable) {
                    outputStream.write(
                        PrinterPaperRemote.printTextWithBreakLine(
                            " ${
                                itOrderProduct.quantity.toStringUnitMeasurementWithSymbol(itOrderProduct.product.unitMeasurementType)
                            } " + "X" + " ${
                                TaxUtils
                                    .addTaxes(itOrderProduct.product, company.applyConsumptionSurcharge, company.consumptionSurcharge)
                                    .toStringCurrencyWithSymbol(itOrderProduct.product.currency)
                            }"
                        )
                    )
                }
                _total += _price
                // The fixed branch taxes quantity × discount and the percent branch takes a share
                // of the taxed line: 20% of 15 is 3.
                if (itOrderProduct.discount.isGtZero()) {
                    val _discount = if (itOrderProduct.isPercentDiscount) {
                        (_price * itOrderProduct.discount) / Double.hundred
                    } else {
                        TaxUtils
                            .addTaxes(
                                itOrderProduct.quantity * itOrderProduct.discount,
                                itOrderProduct.product.taxOperationType,
                                itOrderProduct.product.taxes,
                                company.applyConsumptionSurcharge,
                                company.consumptionSurcharge
                            )
                    }
                    _totalDiscounts += _discount
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(" " + context.getString(R.string.printer_check_discount), (_discount.absoluteValue * -Int.one).toStringCurrencyWithSymbol(itOrderProduct.product.currency)),
                            arrayListOf(Int.zero, Int.two),
                            arrayListOf(Int.two, Int.one),
                            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                        )
                    )
                }
                itOrderProduct.bundleItemProducts.forEach { itBundle ->
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(
                                "  ", String.format(
                                    "%1\$s - %2\$s",
                                    itBundle.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(itBundle.bundleItemProduct.product.unitMeasurementType),
                                    itBundle.bundleItemProduct.product.name
                                )
                            ),
                            arrayListOf(Int.zero, Int.zero),
                            arrayListOf(Int.zero, Int.one),
                            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                        )
                    )
                }
            }
        // The course products share _total and _totalDiscounts with the top-level products, so the
        // totals cover the whole order.
        preparationOrder.courses.forEach { itCourse ->
            itCourse.products
                .filter { itPoxp ->
                    when (itPoxp.statePreparationOrder) {
                        StatePreparationOrderEnum.Fire, StatePreparationOrderEnum.Done, StatePreparationOrderEnum.Finished -> true
                        else -> {
                            false
                        }
                    }
                }
                .forEach { itOrderProduct ->
                    val _priceUnit = TaxUtils.addTaxes(itOrderProduct.product, company.applyConsumptionSurcharge, company.consumptionSurcharge) +
                            itOrderProduct.bundleItemProducts.sumOf { _itb ->
                                TaxUtils.addTaxes(
                                    if (itOrderProduct.product.sumOfProducts) _itb.bundleItemProduct.product.price * _itb.bundleItemProduct.quantity else _itb.bundleItemProduct.price,
                                    itOrderProduct.product.taxOperationType,
                                    itOrderProduct.product.taxes,
                                    company.applyConsumptionSurcharge,
                                    company.consumptionSurcharge
                                )
                            }
                    val _price = _priceUnit * itOrderProduct.quantity
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(itOrderProduct.product.name, _price.toStringCurrencyWithSymbol(itOrderProduct.product.currency)),
                            arrayListOf(Int.zero, Int.two),
                            arrayListOf(Int.two, Int.one),
                            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                        )
                    )
                    if (itOrderProduct.quantity.different(Double.one, itOrderProduct.product.unitMeasurementType.decimals) || itOrderProduct.product.unitMeasurementType.isMeasurable) {
                        outputStream.write(
                            PrinterPaperRemote.printTextWithBreakLine(
                                " ${
                                    itOrderProduct.quantity.toStringUnitMeasurementWithSymbol(itOrderProduct.product.unitMeasurementType)
                                } " + "X" + " ${
                                    TaxUtils
                                        .addTaxes(itOrderProduct.product, company.applyConsumptionSurcharge, company.consumptionSurcharge)
                                        .toStringCurrencyWithSymbol(itOrderProduct.product.currency)
                                }"
                            )
                        )
                    }
                    _total += _price
                    if (itOrderProduct.discount.isGtZero()) {
                        val _discount = if (itOrderProduct.isPercentDiscount) {
                            (_price * itOrderProduct.discount) / Double.hundred
                        } else {
                            TaxUtils
                                .addTaxes(
                                    itOrderProduct.quantity * itOrderProduct.discount,
                                    itOrderProduct.product.taxOperationType,
                                    itOrderProduct.product.taxes,
                                    company.applyConsumptionSurcharge,
                                    company.consumptionSurcharge
                                )
                        }
                        _totalDiscounts += _discount
                        outputStream.write(
                            PrinterPaperRemote.printColumns(
                                arrayListOf(" " + context.getString(R.string.printer_check_discount), (_discount.absoluteValue * -Int.one).toStringCurrencyWithSymbol(itOrderProduct.product.currency)),
                                arrayListOf(Int.zero, Int.two),
                                arrayListOf(Int.two, Int.one),
                                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                            )
                        )
                    }
                    itOrderProduct.bundleItemProducts.forEach { itBundle ->
                        outputStream.write(
                            PrinterPaperRemote.printColumns(
                                arrayListOf(
                                    "  ", String.format(
                                        "%1\$s - %2\$s",
                                        itBundle.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(itBundle.bundleItemProduct.product.unitMeasurementType),
                                        itBundle.bundleItemProduct.product.name
                                    )
                                ),
                                arrayListOf(Int.zero, Int.zero),
                                arrayListOf(Int.zero, Int.one),
                                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                            )
                        )
                    }
                }
        }
        // With _total 15 and _totalDiscounts 3, the net amount is 12.
        val _totalWithDiscounts = (_total - _totalDiscounts).absoluteValue
        // A fixed order discount of 2 leaves a total of 10. Since the total line takes the
        // absolute value, a fixed discount larger than the net amount prints a positive figure.
        val _discount = if (preparationOrder.percentDiscount) {
            preparationOrder.discount * _totalWithDiscounts / Double.hundred
        } else {
            preparationOrder.discount
        }
        // The totals section repeats the 80mm arithmetic with the 58mm width passed to each
        // divider and column call.
        outputStream.write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_sub_total),
                    _total.toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_discount),
                    ((_totalDiscounts + _discount).absoluteValue * -Int.one).toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // The total is set in font B at double size, passed both as prior stream writes and as
        // printColumns arguments, along with the 58mm width.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_check_total),
                    (_totalWithDiscounts - _discount).absoluteValue.toStringCurrencyWithSymbol(preparationOrder.currency)
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                PrinterPaperGeneral.FONT_B,
                PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_check_footer_disclaimer)))
        outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        // The final cut ends this check; the stream is left open for the caller.
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }
}
