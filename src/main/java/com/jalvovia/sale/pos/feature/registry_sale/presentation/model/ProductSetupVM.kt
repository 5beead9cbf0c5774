/*
 * Holds the setup of one product line in a sale: quantity, currency, prices and discounts, note,
 * plate, and lists of modifier names, discounts, variants and bundle products, with a computed
 * total.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import kotlin.math.abs

/**
 * Each new instance built without an id gets a fresh hex string from a new ObjectId, while copy()
 * keeps the existing id unless one is passed.
 */
data class ProductSetupVM(
    val id: String = ObjectId().toHexString(),
    val idProduct: String = String.empty,
    val name: String = String.empty,
    val generic: Boolean = false,
    val quantity: Double = Double.one,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val icbper: Double = Double.zero,
    val price: Double = Double.zero,
    val salePrice: Double = Double.zero,
    val discount: Double = Double.zero,
    val saleDiscount: Double = Double.zero,
    val note: String = String.empty,
    val licensePlate: String = String.empty,
    val globalDiscount: Boolean = false,
    val modifiers: List<String> = emptyList(),
    val discounts: List<DiscountVM> = emptyList(),
    val variants: List<VariantVM> = emptyList(),
    val bundleProducts: List<BundleProductVM> = emptyList(),
) {
    /**
     * Recomputed on each read from sale price minus sale discount, made non-negative, then
     * multiplied by quantity; e.g. salePrice 10, saleDiscount 12, quantity 2 gives abs(-2) × 2 =
     * 4.
     */
    val total: Double get() = abs(salePrice - saleDiscount).times(quantity)
}
