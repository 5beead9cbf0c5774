/*
 * Builds the line-item view model for a product in a sale, computing its unit price, discount and
 * line total from the product, its taxes and its consumption surcharge. The mapper holds the
 * sale's currency and authorize actions, so one instance serves every product of that sale. It
 * flags each product whose id appears in any action, and mapOrEmpty returns a default view model
 * for null input.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXProductVM

class SaleXProductVMMapper(
    private val currency: CurrencyEnum,
    private val authorizeActions: List<CheckoutXAuthorizeActionEntity>
) : Mapper<CheckoutXProductEntity, SaleXProductVM> {

    override fun map(origin: CheckoutXProductEntity): SaleXProductVM {

        var totalPrice = origin.product.price
        var totalDiscount = 0.0

        // The unit price is the product price plus the sum of all tax prices plus the surcharge
        // price; an empty tax list adds zero.
        totalPrice += origin.taxes.sumOf { tax -> tax.price }

        totalPrice += origin.consumptionSurcharge.price

        if (origin.percentDiscount) {
            // A percentage discount applies to the tax- and surcharge-inclusive price and replaces
            // the tax and surcharge discounts rather than adding to them.
            totalDiscount = (origin.discount * totalPrice) / Double.hundred
        } else {
            // Fixed discounts add up: price 10, one tax priced 1.8 with discount 0.2, surcharge 0
            // and discount 1 give price 11.8 and discount 1.2, and for quantity 3 a total of (11.8
            // - 1.2) * 3 = 31.8.
            totalDiscount += origin.discount

            totalDiscount += origin.taxes.sumOf { tax -> tax.discount }

            totalDiscount += origin.consumptionSurcharge.discount
        }

        // Stock tracking is on if the main product or any sub-product tracks stock, and
        // authorizeAction scans every action's ids for this product's id.
        return SaleXProductVM(
            id = origin.id,
            name = origin.product.name,
            price = totalPrice,
            discount = totalDiscount,
            total = (totalPrice - totalDiscount) * origin.quantity,
            quantity = origin.quantity,
            description = origin.products.joinToString(separator = "\n") {
                // Each sub-product becomes one line of a dash, its quantity with the unit symbol
                // and its name; with no sub-products the description is an empty string.
                String.format(
                    "-%1\$s %2\$s",
                    it.quantity.toStringUnitMeasurementWithSymbol(it.product.unitMeasurementType),
                    it.product.name
                )
            },
            unitMeasurementType = origin.product.unitMeasurementType,
            note = if (origin.note.isNullOrBlank()) {
                // Blank notes become null, so the view model never receives whitespace-only text.
                null
            } else {
                origin.note
            },
            productSaleState = origin.productSaleState,
            discountIndicator = origin.discountIndicator,
            isStockTracking = origin.product.stockTracking || origin.products.any { it.product.stockTracking },
            licensePlate = origin.licensePlate.ifNullEmpty(),
            currency = currency,
            authorizeAction = authorizeActions.any { authorizeAction ->
                authorizeAction.ids.any { id ->
                    id == origin.id
                }
            }
        )
    }

    override fun mapOrEmpty(origin: CheckoutXProductEntity?): SaleXProductVM = if (origin.isNull()) {
        SaleXProductVM()
    } else {
        map(origin)
    }
}
