/*
 * Builds the print model for a preparation order from its direct products and its course products,
 * skipping any item still Pending or already Canceled. Every remaining item is turned into a
 * product model by toProductVM, which prices it with its bundle items and TaxUtils taxes and gives
 * it a discount fraction. map then totals price and discount per unit times quantity and applies
 * the order-level discount as a fraction of the resulting subtotal. Company, establishment,
 * device, user and the surcharge settings come from the constructor and are shared by every order
 * this instance maps.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintProductVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrinterPreparationOrderVM
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity

/**
 * applyConsumptionSurcharge and consumptionSurchargePercent are passed to TaxUtils.addTaxes for
 * every item, so all orders mapped by one instance use the same surcharge rule.
 */
internal class PrinterPreparationOrderVMMapper(
    private val printCompany: PrintCompanyVM,
    private val printEstablishment: PrintEstablishmentVM,
    private val printDevice: PrintDeviceVM,
    private val printUser: PrintUserVM,
    private val applyConsumptionSurcharge: Boolean,
    private val consumptionSurchargePercent: Double
) : Mapper<PreparationOrderEntity, PrinterPreparationOrderVM> {

    override fun map(origin: PreparationOrderEntity): PrinterPreparationOrderVM = with(origin) {
        // Direct products keep only items whose state is neither Pending nor Canceled.
        val listSimpleProducts = products
            .filter {
                (it.statePreparationOrder != StatePreparationOrderEnum.Pending &&
                        it.statePreparationOrder != StatePreparationOrderEnum.Canceled)
            }
            .map { it.toProductVM() }

        // Course items are filtered by the same two states, flattened in course order and placed
        // after the direct products.
        val listCoursesProducts = courses.flatMap {
            it.products
                .filter { product -> product.statePreparationOrder != StatePreparationOrderEnum.Pending }
                .filter { product -> product.statePreparationOrder != StatePreparationOrderEnum.Canceled }
                .map { product -> product.toProductVM() }
        }

        val products = listSimpleProducts + listCoursesProducts
        // Gross total is price times quantity, e.g. 20 x 2 plus 10 x 1 gives 50.
        val totalPrice = products.fold(0.0) { acc, d ->
            acc + (d.price * d.quantity)
        }
        // Each item's discount is per unit, so it is multiplied by quantity as well.
        val totalDiscount = products.fold(0.0) { acc, d ->
            acc + (d.discount * d.quantity)
        }
        // Subtotal after item discounts, before the order-level discount.
        val subTotal = totalPrice - totalDiscount

        // Global discount as a fraction of the subtotal, capped at one
        val percentDiscount = when {
            // A percentage order discount becomes a fraction, e.g. 15 becomes 0.15.
            percentDiscount -> discount / Double.hundred
            // An amount discount is divided by the subtotal, so 5 on 50 gives 0.1, while 60 on 50
            // gives 1.2, which the isGtRound check caps at 1.
            subTotal.isGtZero(currency) -> {
                val discount = discount / subTotal
                if (discount.isGtRound(Double.one, Int.two)) Double.one else discount
            }

            else -> Double.zero
        }

        // The fraction is applied to the subtotal, e.g. 0.1 x 50 = 5. It is zero when the subtotal
        // is not above zero.
        val totalGlobalDiscount =
            if (subTotal.isGtZero(currency)) percentDiscount * subTotal else Double.zero

        // total stays gross, discount combines item and order discounts, and subTotal is net of
        // both. For example, 50 gross with 0 item discount and 5 global discount gives discount 5
        // and subTotal 45.
        return PrinterPreparationOrderVM(
            id = id,
            company = printCompany,
            establishment = printEstablishment,
            device = printDevice,
            waiter = printUser,
            currency = currency,
            products = products,
            total = totalPrice,
            discount = totalDiscount + totalGlobalDiscount,
            subTotal = subTotal - totalGlobalDiscount,
            diningTableName = diningTable?.name
        )
    }

    /**
     * A null order yields a default PrinterPreparationOrderVM.
     */
    override fun mapOrEmpty(origin: PreparationOrderEntity?): PrinterPreparationOrderVM {
        return if (origin.isNull()) PrinterPreparationOrderVM() else map(origin)
    }


    private fun PreparationOrderXProductEntity.toProductVM(): PrintProductVM = with(this) {
        // The ICBPER amount is kept apart so that it is excluded from the discount base at
        // totalDiscount.
        val totalIcbper = TaxUtils.getIcbper(product.taxes)
        val totalPrice = product.price
        // With sumOfProducts set, each bundle child adds its product price times its quantity,
        // e.g. 3 x 2 = 6, and otherwise it adds its own bundle price.
        val totalBundleProducts = bundleItemProducts.sumOf { child ->
            if (product.sumOfProducts) child.bundleItemProduct.product.price * child.bundleItemProduct.quantity
            else child.bundleItemProduct.price
        }
        val totalProductItem = totalPrice + totalBundleProducts
        // The item base is taxed through TaxUtils with the constructor's surcharge settings, and
        // the result is printed as the unit price.
        val totalTaxesGroup = TaxUtils.addTaxes(
            totalProductItem,
            product.taxOperationType,
            product.taxes,
            applyConsumptionSurcharge,
            consumptionSurchargePercent
        )

        // Item discount as a fraction of the price, capped at one
        val percentDiscount =
            if (onTheHouse) Double.one
            else {
                // On-the-house items get a fraction of 1. Otherwise percent discounts are divided
                // by 100, and amounts are divided by the untaxed item base and capped at 1.
                when {
                    isPercentDiscount -> discount / Double.hundred
                    totalProductItem.isGtZero(product.currency) -> {
                        val discount = discount / totalProductItem
                        if (discount.isGtRound(Double.one, Int.two)) Double.one else discount
                    }

                    else -> Double.zero
                }
            }

        // The discount base is the taxed price minus ICBPER. For example, taxed 11.8 with ICBPER
        // 0.5 and fraction 1 gives a discount of 11.3, so ICBPER is still charged.
        val totalDiscount = totalTaxesGroup - totalIcbper

        return PrintProductVM(
            name = product.name,
            price = totalTaxesGroup,
            discount = totalDiscount * percentDiscount,
            quantity = quantity,
            currency = product.currency,
            unitMeasurementType = product.unitMeasurementType,
            licensePlate = null,
            description = this.bundleItemProducts
                .joinToString(separator = "\n", transform = { productChild ->
                    buildString {
                        // Each bundle child is listed as its quantity with unit symbol and its
                        // name, one per line.
                        append("%1\$s %2\$s".format(
                            productChild.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(
                                productChild.bundleItemProduct.product.unitMeasurementType
                            ),
                            productChild.bundleItemProduct.product.name
                        ))
                    }
                }),
            globalDiscount = true
        )
    }
}
