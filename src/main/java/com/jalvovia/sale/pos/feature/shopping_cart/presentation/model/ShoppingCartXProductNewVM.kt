/*
 * Holds an immutable display model of one cart line, with its product data, prices, discounts and
 * UI state flags. The only logic is getTotal, which derives the line amount from the sale price,
 * the sale discount and the quantity.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

data class ShoppingCartXProductNewVM(
    val id: String,
    val idProduct: String,
    val idProductParent: String?,
    val name: String,
    val price: Double,
    val salePrice: Double,
    val discount: Double,
    val saleDiscount: Double,
    val currency: CurrencyEnum,
    val quantity: Double,
    val unitMeasurementType: UnitMeasurementTypeEnum,
    val productType: ProductTypeEnum,
    val photo: String?,
    val note: String?,
    val bundle: String,
    val discounts: List<DiscountVM>,
    val isExpanded: Boolean = false,
    val showActions: Boolean = false,
    val withAnimate: Boolean = true
) {
    fun getTotal(): Double {
        // The absolute difference is used, so the result is the same whichever field is larger.
        // For example, salePrice 10, saleDiscount 2 and quantity 3 give 8 × 3 = 24.
        val discount = Math.abs(this.salePrice - this.saleDiscount)
        return discount * quantity
    }
}
