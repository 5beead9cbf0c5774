/*
 * Turns a shopping cart into the printable cart model. Each line gets a taxed unit price and a
 * per-unit discount. Lines are then split by whether any of their discounts is global, and the
 * cart-level discount is spread only over the global-flagged group. The company, establishment,
 * device and user given to the constructor go into every result as they are, and the surcharge
 * settings are passed to TaxUtils.addTaxes for each line.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintProductVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrinterShoppingCartVM
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity

import kotlin.math.abs

class PrinterShoppingCartVMMapper(
    private val printCompany: PrintCompanyVM,
    private val printEstablishment: PrintEstablishmentVM,
    private val printDevice: PrintDeviceVM,
    private val printUser: PrintUserVM,
    private val applyConsumptionSurcharge: Boolean,
    private val consumptionSurchargePercent: Double
) : Mapper<ShoppingCartEntity, PrinterShoppingCartVM> {

    /**
     * Lines are mapped first because every total below is summed from the PrintProductVM values,
     * with price and discount each multiplied by quantity.
     */
    override fun map(origin: ShoppingCartEntity): PrinterShoppingCartVM {

        val products = origin.products.map {
            val unitPrice = run {
                // Bundle children add to the base price. With sumOfProducts set, each child adds
                // its product price times its quantity, e.g. 10 + 2×3 = 16. Otherwise each child
                // adds its own price, and its quantity is not applied.
                it.product.price + it.bundleItemProducts.sumOf { productChild ->
                    if (it.product.sumOfProducts)
                        productChild.bundleItemProduct.product.price * productChild.bundleItemProduct.quantity
                    else productChild.bundleItemProduct.price
                }
            }
            val priceWithTaxes = run {
                TaxUtils.addTaxes(
                    unitPrice,
                    it.product.taxOperationType,
                    it.product.taxes,
                    applyConsumptionSurcharge,
                    consumptionSurchargePercent
                )
            }
            // This amount is subtracted from the taxed price at the discount step, so the discount
            // fraction never scales it.
            val icbperAmount = run {
                TaxUtils.getIcbper(it.product.taxes)
            }
            // This holds the per-unit discount in taxed terms, not a price. The line discount is
            // taken as a share of the untaxed unit price and applied to the taxed price minus
            // icbper. Example: unit 100, discount 10, taxed 118 and icbper 0 give 0.1 × 118 =
            // 11.8. The isGtZero check keeps a zero unit price from being divided by and yields 0
            // instead.
            val priceWithTaxesAndDiscount = run {
                if ((unitPrice).isGtZero(it.product.currency)) {
                    val applicableDiscount = it.discount / unitPrice
                    val discountAmount = (priceWithTaxes - icbperAmount) * applicableDiscount
                    discountAmount
                } else Double.zero
            }
            // description has one line per bundle child, showing the quantity with its unit symbol
            // followed by the name. globalDiscount is true when any discount on the line is
            // flagged global.
            PrintProductVM(
                name = it.product.name,
                price = priceWithTaxes,
                discount = priceWithTaxesAndDiscount,
                quantity = it.quantity,
                currency = it.product.currency,
                unitMeasurementType = it.product.unitMeasurementType,
                description = it.bundleItemProducts.joinToString("\n") { productChild ->
                    StringBuilder().append(
                        String.format(
                            "%1\$s %2\$s",
                            productChild.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(
                                productChild.bundleItemProduct.product.unitMeasurementType
                            ),
                            productChild.bundleItemProduct.product.name
                        )
                    )
                },
                licensePlate = it.licensePlate,
                globalDiscount = it.discounts.any { it.globalDiscount }
            )
        }

        // Global-flagged lines are summed apart because the cart discount is based on their net
        // alone.
        val globalPriceTotal = products.filter { it.globalDiscount }.sumOf {
            it.price * it.quantity
        }


        val globalDiscountTotal = products.filter { it.globalDiscount }.sumOf {
            it.discount * it.quantity
        }

        // These are the same sums for lines with no global discount; such lines lose only their
        // own line discounts.
        val pricePerProductWithoutDiscount = products.filter { !it.globalDiscount }.sumOf {
            it.price * it.quantity
        }

        val discountPerProductWithoutDiscount = products.filter { !it.globalDiscount }.sumOf {
            it.discount * it.quantity
        }

        // These are the nets of each group, kept non-negative by abs.
        val globalPriceTotalWithDiscount = abs(globalPriceTotal - globalDiscountTotal)
        val pricePerProductWithoutDiscountWithDiscountLocal =
            abs(pricePerProductWithoutDiscount - discountPerProductWithoutDiscount)

        // This is the fraction of the global net to remove. A percent discount of 15 becomes 0.15.
        // A flat discount of 50 on a net of 200 becomes 0.25, capped at 1, and a net not above
        // zero gives 0.
        val discountApplied = run {
            if (origin.percentDiscount) {
                origin.discount / Double.hundred
            } else {
                //Ajusta el descuento en el caso que el usuario seleccione exactamente el total
                if ((globalPriceTotalWithDiscount).isGtZero(origin.currency)) {
                    //Come calculate the price to apply the discount on the remaining amount of the invoice
                    val priceWithDiscount = origin.discount / globalPriceTotalWithDiscount

                    //Check that the discount does not overflow more than allowed.
                    if (priceWithDiscount.isGtRound(Double.one, Int.two)) {
                        Double.one
                    } else
                        priceWithDiscount
                } else Double.zero
            }
        }


        // This is the cart discount amount. Example: global lines at 118 × 2 with discount 11.8
        // each give a net of 212.4, so a flat 21.24 gives fraction 0.1 and 21.24 here. Adding a 50
        // line without a global discount, subTotal is 286, discount is 44.84 and total is 241.16.
        val globalDiscountTotalAndDiscount = run {
            if ((globalPriceTotalWithDiscount).isGtZero(origin.currency)) {
                globalPriceTotalWithDiscount * discountApplied
            } else
                Double.zero
        }

        // subTotal is price × quantity over all lines. discount adds the line discounts and the
        // cart discount. total is the net of all lines minus the cart discount.
        return PrinterShoppingCartVM(
            id = origin.id,
            company = printCompany,
            establishment = printEstablishment,
            device = printDevice,
            seller = printUser,
            products = products,
            currency = origin.currency,
            subTotal = abs(globalPriceTotal + pricePerProductWithoutDiscount),
            discount = abs(
                globalDiscountTotal +
                        discountPerProductWithoutDiscount +
                        globalDiscountTotalAndDiscount
            ),
            total = abs(
                globalPriceTotalWithDiscount +
                        pricePerProductWithoutDiscountWithDiscountLocal
                        - globalDiscountTotalAndDiscount
            )
        )
    }

    /**
     * A null cart yields PrinterShoppingCartVM() built from its defaults instead of a mapping.
     */
    override fun mapOrEmpty(origin: ShoppingCartEntity?): PrinterShoppingCartVM {
        return origin?.let { map(it) } ?: PrinterShoppingCartVM()
    }
}
