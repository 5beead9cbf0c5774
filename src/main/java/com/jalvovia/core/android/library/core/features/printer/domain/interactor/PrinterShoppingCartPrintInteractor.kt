/*
 * Prints a pre-check ticket for a shopping cart on network ticket printers. execute loads the
 * company, establishment and device whose ids are kept in SharedPreferences. It then keeps the
 * Ticket printers that have an IP address and serve the requested or the device's attention area,
 * and hands each one to printShoppingCart in turn. printShoppingCart opens a socket on the IO
 * dispatcher and picks print80mm or print58mm by paper width. Both write the same sequence of
 * printer command bytes and text: logo, company header, line items with taxes and discounts,
 * totals and a paper cut. A failed Exception on one printer is logged and the next printer still
 * prints.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.different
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
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils.addTaxes
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils.getIcbper
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import java.io.OutputStream
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interactor taking Params and returning Unit. All its fields are constructor-supplied vals, so
 * each execute rebuilds its data from the repositories and preferences. The Context provides the
 * label strings and the logo bitmap.
 */
class PrinterShoppingCartPrintInteractor(
    private val context: Context,
    private val companyRepository: CompanyRepository,
    private val establishmentRepository: EstablishmentRepository,
    private val deviceRepository: DeviceRepository,
    private val printerRepository: PrinterRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<PrinterShoppingCartPrintInteractor.Params, Unit> {
    /**
     * The three lookups run one after another before any printing. Only printShoppingCart catches
     * errors, so an exception from a lookup ends execute with nothing printed.
     */
    override suspend fun execute(params: Params) {
        // SettingsCore reads each stored id from sharedPreferences. The entities fetched here are
        // shared by every printer's ticket.
        val company: CompanyEntity = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        val establishment: EstablishmentEntity =
            establishmentRepository.getById(SettingsCore.getEstablishmentId(sharedPreferences))
        val device: DeviceEntity = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))

        // A printer passes only if its ip is not blank and it serves the chosen attention area,
        // matched by id. A cart with no override, printed from a device that has no attention
        // area, gets an empty list and nothing prints.
        val printers = printerRepository.list(PrinterTypeEnum.Ticket).filter {
            if (it.ip.isBlank()) {
                return@filter false
            }

            // A non-null idAttentionArea takes precedence, and the device's own area is not
            // consulted at all in that case.
            if (params.idAttentionArea != null) {
                return@filter it.attentionAreas.any { attentionArea -> attentionArea.id == params.idAttentionArea }
            }

            // Without an override, the printer must list the device's attention area. A null
            // device area makes the filter return false.
            device.attentionArea?.let { attentionArea ->
                it.attentionAreas.any { printerAttentionArea -> printerAttentionArea.id == attentionArea.id }
            } ?: false
        }

        // Printers are served one at a time, not in parallel. Each call suspends until that
        // printer's connection has been handled.
        printers.forEach {
            printShoppingCart(it, params.shoppingCart, company, establishment, device)
        }
    }

    private suspend fun printShoppingCart(
        printer: PrinterEntity,
        shoppingCart: ShoppingCartEntity,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity
    ) {
        // The socket connect and the writes block, so the whole job runs on Dispatchers.IO. socket
        // and outputStream are nullable vars declared outside try so the catch blocks can close
        // whatever was opened before a failure.
        withContext(Dispatchers.IO) {
            var socket: Socket? = null
            var outputStream: OutputStream? = null
            try {
                // Connects to the printer's ip on fixed TCP port 9100. An unreachable host fails
                // here and lands in the first catch.
                socket = Socket(printer.ip, 9100)
                outputStream = socket.getOutputStream()

                // Widths other than Ticket80mm and Ticket58mm hit the empty branch. The connection
                // is still opened, flushed and closed, but nothing is written.
                when (printer.printerPaperWidth) {
                    PrinterPaperWidthEnum.Ticket80mm -> print80mm(
                        outputStream,
                        shoppingCart,
                        company,
                        establishment,
                        device
                    )
                    PrinterPaperWidthEnum.Ticket58mm -> print58mm(
                        outputStream,
                        shoppingCart,
                        company,
                        establishment,
                        device
                    )
                    else -> {}
                }

                // On the normal path the stream is flushed before closing so buffered bytes reach
                // the printer. The stream is closed before the socket.
                outputStream.flush()
                outputStream.close()
                socket.close()
            } catch (e: Exception) {
                // Any Exception is logged and swallowed, so execute goes on to the next printer.
                // Each cleanup step has its own try, so a failing flush does not skip the closes.
                e.printStackTrace()
                try {
                    outputStream?.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    outputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    socket?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Throwable) {
                // Reached only for Throwables that are not Exceptions. Cleanup mirrors the
                // Exception branch, but the throwable is rethrown afterwards, which ends execute
                // for the remaining printers.
                try {
                    outputStream?.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    outputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    socket?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                throw e
            }
        }
    }

    /**
     * Writes a whole 80 mm pre-check ticket in one pass: setup and logo, company and session
     * header, a heading between dividers, one block per cart line, subtotal, discount and total,
     * the closing heading, then feed and cut. Order matters, because each command block changes
     * printer state (font, emphasis, alignment) that stays in effect for all text written after
     * it.
     */
    private fun print80mm(
        outputStream: OutputStream,
        shoppingCart: ShoppingCartEntity,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity?
    ) {
        // The logo bitmap is generated for the 80 mm width before any bytes are sent.
        val companyLogo = Logo.generateLogoPrinter(context, printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm)

        // INITIALIZE is sent first so the printer starts from its default state. The commands that
        // follow set font A, normal emphasis, normal size and centered alignment for the logo and
        // header.
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.printBitmap(companyLogo))
        // Default spacing is used for the two blank feeds after the logo. Spacing then switches to
        // FONT_LINE_SPACING_FOUR for the header text.
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)

        repeat(Int.two) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }

        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.documentIdentity.documentOrGeneric))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.fiscalAddress))
        // Puts district, province and department on one comma-separated line.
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
        // Only the establishment line is bold. Emphasis returns to normal for the cash drawer and
        // seller lines.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(R.string.printer_shopping_cart_establishment, establishment.name)
            )
        )
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // device is nullable here, and ifNullEmpty supplies the argument when the device or its
        // name is null.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_shopping_cart_cash_drawer,
                    device?.name.ifNullEmpty()
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_shopping_cart_seller,
                    shoppingCart.seller.fullName
                )
            )
        )
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)

        // divider prepends font A, left alignment and normal emphasis. As a result, the bold set
        // just before does not reach the divider line, and the heading below must set center and
        // bold again.
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))

        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_shopping_cart_pre_check)))
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))

        // Four running totals, split by whether a line is under a global discount: taxed line
        // amounts and taxed line discounts, each kept for global and for individual lines. Only
        // the global pair later receives the cart-level discount.
        var globalTaxedProductsAmount = Double.zero
        var individualTaxedProductsAmount = Double.zero
        var globalTaxedProductsDiscountAmount = Double.zero
        var individualTaxedProductsDiscountAmount = Double.zero
        shoppingCart.products.forEach {
            // Computes the bundle children's share of the unit price. With sumOfProducts, each
            // child's own product price is multiplied by its quantity, e.g. children 2 × 3.00 and
            // 1 × 5.00 give 11.00. Otherwise the price stored on each bundle item is summed
            // without quantity. A line with no bundle items gets 0.
            val bundlePrice = if (it.product.sumOfProducts) {
                it.bundleItemProducts.sumOf { productChild ->
                    productChild.bundleItemProduct.product.price * productChild.bundleItemProduct.quantity
                }
            } else {
                it.bundleItemProducts.sumOf { productChild ->
                    productChild.bundleItemProduct.price
                }
            }
            // product is the untaxed unit price including the bundle children. taxedProduct adds
            // the product's taxes and passes the company's consumption surcharge settings to
            // addTaxes.
            val product = it.product.price + bundlePrice
            val taxedProduct = product.addTaxes(
                taxOperationType = it.product.taxOperationType,
                taxes = it.product.taxes,
                applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                consumptionSurcharge = company.consumptionSurcharge
            )

            // Carries the untaxed line discount over to the taxed price in the same proportion,
            // with the icbper amount left out of the base. E.g. product 100, discount 10,
            // taxedProduct 118 and icbper 0 give a ratio of 0.1 and 11.8 per unit. When isGtZero
            // reports the untaxed price as not above zero, the result is 0, so the method never
            // divides by zero.
            val taxedProductDiscount = if (product.isGtZero(it.product.currency)) {
                val icbper = it.product.taxes.getIcbper()
                val proportionalDiscount =
                    it.discount / product
                (taxedProduct - icbper) * proportionalDiscount
            } else {
                Double.zero
            }

            // A line counts as global if any of its discounts has globalDiscount set; an empty
            // discounts list makes it individual. Each line's quantity × taxed price goes into
            // exactly one of the two sums.
            val globalDiscount = it.discounts.any { discount -> discount.globalDiscount }
            globalTaxedProductsAmount += if (globalDiscount) {
                it.quantity * taxedProduct
            } else {
                Double.zero
            }

            individualTaxedProductsAmount += if (!globalDiscount) {
                it.quantity * taxedProduct
            } else {
                Double.zero
            }

            // Prints the name and the taxed line total. abs prints the amount as positive even if
            // the price or quantity is negative.
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        it.product.name,
                        (Math.abs(taxedProduct * it.quantity)).toStringCurrencyWithSymbol(it.product.currency)
                    ),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one)
                )
            )
            // The quantity detail line is printed when quantity differs from 1 at the unit's
            // decimals, and always for measurable units. It shows quantity X the untaxed unit
            // price product, not the taxed price used in the total.
            if (it.quantity.different(
                    Double.one,
                    decimals = it.product.unitMeasurementType.decimals
                ) || it.product.unitMeasurementType.isMeasurable
            ) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        " ${
                            it.quantity.toStringUnitMeasurementWithSymbol(it.product.unitMeasurementType)
                        } X ${
                            product.toStringCurrencyWithSymbol(it.product.currency)
                        }"
                    )
                )
            }
            // Line discounts are accumulated and printed only when the line discount is above zero
            // for the cart currency. The amount is forced negative with abs and -1, e.g. 11.8 per
            // unit × 2 prints as -23.6.
            if (it.discount.isGtZero(shoppingCart.currency)) {
                globalTaxedProductsDiscountAmount += if (globalDiscount) {
                    it.quantity * taxedProductDiscount
                } else {
                    Double.zero
                }

                individualTaxedProductsDiscountAmount += if (!globalDiscount) {
                    it.quantity * taxedProductDiscount
                } else {
                    Double.zero
                }

                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            " ${context.getString(R.string.printer_shopping_cart_discount)}",
                            (Math.abs(taxedProductDiscount * it.quantity) * -Int.one).toStringCurrencyWithSymbol(
                                it.product.currency
                            )
                        ),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one)
                    )
                )
            }
            // Builds one "quantity-with-unit - name" entry per bundle child, joins them with
            // newlines, then splits them again so each prints as its own row behind a two-space
            // first column. No children gives a blank string, and nothing is printed.
            val items = it.bundleItemProducts.joinToString("\n") { bundleItem ->
                String.format(
                    "%s - %s",
                    bundleItem.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(
                        bundleItem.bundleItemProduct.product.unitMeasurementType
                    ),
                    bundleItem.bundleItemProduct.product.name
                )
            }
            if (items.isNotBlank()) {
                items.split("\n").forEach { item ->
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(
                                "  ",
                                item
                            ),
                            arrayListOf(Int.zero, Int.zero),
                            arrayListOf(Int.zero, Int.one),
                            printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm
                        )
                    )
                }
            }
            // The plate line appears only for a non-blank plate. The isNullOrBlank check
            // guarantees the !! below.
            if (!it.licensePlate.isNullOrBlank()) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        String.format(
                            " Placa: %s",
                            it.licensePlate!!
                        )
                    )
                )
            }
        }

        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))

        // Net amounts are line totals minus line discounts, with abs keeping them non-negative.
        val globalTaxedProductsNetAmount = Math.abs(globalTaxedProductsAmount - globalTaxedProductsDiscountAmount)
        val individualTaxedProductsNetAmount = Math.abs(individualTaxedProductsAmount - individualTaxedProductsDiscountAmount)
        // Turns the cart discount into a fraction of the global net amount. With percentDiscount,
        // 10 becomes 0.10. Otherwise it is an amount: 30 against a global net of 200 gives 0.15,
        // and 250 against 200 gives 1.25, which isGtRound at two decimals reports as above one, so
        // it is capped at 1. A global net not above zero gives 0.
        val percentDiscount = if (shoppingCart.percentDiscount) {
            shoppingCart.discount.div(Double.hundred)
        } else {
            if (globalTaxedProductsNetAmount.isGtZero(shoppingCart.currency)) {
                val discount = shoppingCart.discount / globalTaxedProductsNetAmount
                if (discount.isGtRound(Double.one, Int.two)) {
                    Double.one
                } else {
                    discount
                }
            } else {
                Double.zero
            }
        }
        // The cart discount applies only to global lines, as fraction × global net, e.g. 0.10 ×
        // 200 = 20. Individual lines never receive it.
        val discount = if (globalTaxedProductsNetAmount.isGtZero(shoppingCart.currency)) {
            percentDiscount * globalTaxedProductsNetAmount
        } else {
            Double.zero
        }

        // The subtotal is the taxed line totals before any discount, e.g. global 200 + individual
        // 50 = 250.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_shopping_cart_sub_total),
                    (Math.abs(globalTaxedProductsAmount + individualTaxedProductsAmount)).toStringCurrencyWithSymbol(
                        shoppingCart.currency
                    )
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one)
            )
        )

        // The printed discount adds both line-discount sums and the cart discount, and is always
        // shown as negative.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_shopping_cart_discount),
                    (Math.abs(globalTaxedProductsDiscountAmount + individualTaxedProductsDiscountAmount + discount) * -Int.one).toStringCurrencyWithSymbol(
                        shoppingCart.currency
                    )
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one)
            )
        )

        outputStream.write(PrinterPaperRemote.blankLine())

        // Font B, double size and bold are switched on only for the total row. They are reset
        // right after it, so the closing heading is back in font A at normal size.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // Total = global net + individual net - cart discount, as an absolute value. With the
        // numbers above and no line discounts, 200 + 50 - 20 = 230.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_shopping_cart_total),
                    (Math.abs(globalTaxedProductsNetAmount + individualTaxedProductsNetAmount - discount)).toStringCurrencyWithSymbol(
                        shoppingCart.currency
                    )
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                font = PrinterPaperGeneral.FONT_B,
                size = PrinterPaperGeneral.FONT_SIZE_DOUBLE
            )
        )
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)

        // The closing heading repeats the pre-check label between dividers. The last divider
        // leaves the printer in font A, left aligned, with normal emphasis.
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_shopping_cart_pre_check)))
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))

        // Two feeds at default spacing leave room below the text before CUT_PAPER ends the ticket.
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)

        repeat(Int.two) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }

        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Same layout and arithmetic as print80mm, but for 58 mm paper: the logo, dividers and every
     * printColumns call use Ticket58mm. After the first divider it re-sends font A, normal size
     * and bold before the centered heading. A change to the totals logic needs to be made in both
     * methods, or the two ticket widths will print different amounts.
     */
    private fun print58mm(
        outputStream: OutputStream,
        shoppingCart: ShoppingCartEntity,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity?
    ) {
        // The logo is generated for the narrower 58 mm width.
        val companyLogo = Logo.generateLogoPrinter(context, printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm)

        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.printBitmap(companyLogo))
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)

        repeat(Int.two) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }

        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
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
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(R.string.printer_shopping_cart_establishment, establishment.name)
            )
        )
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_shopping_cart_cash_drawer,
                    device?.name.ifNullEmpty()
                )
            )
        )
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_shopping_cart_seller,
                    shoppingCart.seller.fullName
                )
            )
        )
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)

        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)

        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_shopping_cart_pre_check)))
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))

        var globalTaxedProductsAmount = Double.zero
        var individualTaxedProductsAmount = Double.zero
        var globalTaxedProductsDiscountAmount = Double.zero
        var individualTaxedProductsDiscountAmount = Double.zero
        // Each line is computed as in print80mm: bundle price, taxed price, proportional taxed
        // discount and the split between global and individual sums.
        shoppingCart.products.forEach {
            val bundlePrice = if (it.product.sumOfProducts) {
                it.bundleItemProducts.sumOf { productChild ->
                    productChild.bundleItemProduct.product.price * productChild.bundleItemProduct.quantity
                }
            } else {
                it.bundleItemProducts.sumOf { productChild ->
                    productChild.bundleItemProduct.price
                }
            }
            val product = it.product.price + bundlePrice
            val taxedProduct = product.addTaxes(
                taxOperationType = it.product.taxOperationType,
                taxes = it.product.taxes,
                applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                consumptionSurcharge = company.consumptionSurcharge
            )

            val taxedProductDiscount = if (product.isGtZero(it.product.currency)) {
                val icbper = it.product.taxes.getIcbper()
                val proportionalDiscount =
                    it.discount / product
                (taxedProduct - icbper) * proportionalDiscount
            } else {
                Double.zero
            }

            val globalDiscount = it.discounts.any { discount -> discount.globalDiscount }
            globalTaxedProductsAmount += if (globalDiscount) {
                it.quantity * taxedProduct
            } else {
                Double.zero
            }

            individualTaxedProductsAmount += if (!globalDiscount) {
                it.quantity * taxedProduct
            } else {
                Double.zero
            }

            // Each row passes Ticket58mm, so printColumns lays it out for the narrower paper.
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    arrayListOf(
                        it.product.name,
                        (Math.abs(taxedProduct * it.quantity)).toStringCurrencyWithSymbol(it.product.currency)
                    ),
                    arrayListOf(Int.zero, Int.two),
                    arrayListOf(Int.two, Int.one),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                )
            )
            if (it.quantity.different(
                    Double.one,
                    decimals = it.product.unitMeasurementType.decimals
                ) || it.product.unitMeasurementType.isMeasurable
            ) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        " ${
                            it.quantity.toStringUnitMeasurementWithSymbol(it.product.unitMeasurementType)
                        } X ${
                            product.toStringCurrencyWithSymbol(it.product.currency)
                        }"
                    )
                )
            }
            // Discount sums grow only when the line discount is above zero for the cart currency,
            // and the row prints the amount as negative.
            if (it.discount.isGtZero(shoppingCart.currency)) {
                globalTaxedProductsDiscountAmount += if (globalDiscount) {
                    it.quantity * taxedProductDiscount
                } else {
                    Double.zero
                }

                individualTaxedProductsDiscountAmount += if (!globalDiscount) {
                    it.quantity * taxedProductDiscount
                } else {
                    Double.zero
                }

                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            " ${context.getString(R.string.printer_shopping_cart_discount)}",
                            (Math.abs(taxedProductDiscount * it.quantity) * -Int.one).toStringCurrencyWithSymbol(
                                it.product.currency
                            )
                        ),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one),
                        printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                    )
                )
            }
            // Bundle children print one per row under their line, behind a two-space column. A
            // cart line without children prints none.
            val items = it.bundleItemProducts.joinToString("\n") { bundleItem ->
                String.format(
                    "%s - %s",
                    bundleItem.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(
                        bundleItem.bundleItemProduct.product.unitMeasurementType
                    ),
                    bundleItem.bundleItemProduct.product.name
                )
            }
            if (items.isNotBlank()) {
                items.split("\n").forEach { item ->
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(
                                "  ",
                                item
                            ),
                            arrayListOf(Int.zero, Int.zero),
                            arrayListOf(Int.zero, Int.one),
                            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                        )
                    )
                }
            }
            if (!it.licensePlate.isNullOrBlank()) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        String.format(
                            " Placa: %s",
                            it.licensePlate!!
                        )
                    )
                )
            }
        }

        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))

        // Uses the same cart-discount fraction and cap at 1 as print80mm. A fixed amount larger
        // than the global net therefore removes at most the whole global net.
        val globalTaxedProductsNetAmount = Math.abs(globalTaxedProductsAmount - globalTaxedProductsDiscountAmount)
        val individualTaxedProductsNetAmount = Math.abs(individualTaxedProductsAmount - individualTaxedProductsDiscountAmount)
        val percentDiscount = if (shoppingCart.percentDiscount) {
            shoppingCart.discount.div(Double.hundred)
        } else {
            if (globalTaxedProductsNetAmount.isGtZero(shoppingCart.currency)) {
                val discount = shoppingCart.discount / globalTaxedProductsNetAmount
                if (discount.isGtRound(Double.one, Int.two)) {
                    Double.one
                } else {
                    discount
                }
            } else {
                Double.zero
            }
        }
        val discount = if (globalTaxedProductsNetAmount.isGtZero(shoppingCart.currency)) {
            percentDiscount * globalTaxedProductsNetAmount
        } else {
            Double.zero
        }

        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_shopping_cart_sub_total),
                    (Math.abs(globalTaxedProductsAmount + individualTaxedProductsAmount)).toStringCurrencyWithSymbol(
                        shoppingCart.currency
                    )
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )

        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_shopping_cart_discount),
                    (Math.abs(globalTaxedProductsDiscountAmount + individualTaxedProductsDiscountAmount + discount) * -Int.one).toStringCurrencyWithSymbol(
                        shoppingCart.currency
                    )
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )

        outputStream.write(PrinterPaperRemote.blankLine())

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // Total = global net + individual net - cart discount, taken as an absolute value and
        // printed in font B at double size.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_shopping_cart_total),
                    (Math.abs(globalTaxedProductsNetAmount + individualTaxedProductsNetAmount - discount)).toStringCurrencyWithSymbol(
                        shoppingCart.currency
                    )
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
                font = PrinterPaperGeneral.FONT_B,
                size = PrinterPaperGeneral.FONT_SIZE_DOUBLE
            )
        )
        // Resets font and size after the total, then centers and bolds the closing heading. The
        // divider that follows replaces the bold and alignment again.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_shopping_cart_pre_check)))
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))

        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)

        repeat(Int.two) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }

        // Spacing goes back to FONT_LINE_SPACING_FOUR, then CUT_PAPER ends the ticket.
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Returns one byte array: the reset commands for font A, left alignment and normal emphasis,
     * followed by the width-specific divider from PrinterPaperRemote. Because of this prefix, any
     * bold or center set before a divider is replaced, and callers must set it again afterwards.
     */
    private fun divider(printerPaperWidth: PrinterPaperWidthEnum): ByteArray {
        return PrinterPaperGeneral.FONT_A + PrinterPaperGeneral.ALIGN_LEFT + PrinterPaperGeneral.FONT_EMPHASIS_NORMAL + PrinterPaperRemote.divider(
            printerPaperWidth = printerPaperWidth
        )
    }

    /**
     * Input for execute: the cart to print, plus an optional attention area id. When the id is
     * non-null, it replaces the device's area in choosing which printers receive the ticket.
     */
    data class Params(
        val shoppingCart: ShoppingCartEntity,
        val idAttentionArea: String? = null
    )
}
