/*
 * Holds one keypad product line as an immutable data class whose defaults describe a single unit
 * at zero price, and derives its line total from the sale fields.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date

/**
 * Quantity defaults to one rather than zero, so a freshly built instance already counts as one
 * unit; lists default to empty.
 */
data class KeypadProductSetupNewVM(
    val id: String = String.empty,
    val idProduct: String = String.empty,
    val name: String = String.empty,
    val price: Double = Double.zero,
    val salePrice: Double = Double.zero,
    val discount: Double = Double.zero,
    val saleDiscount: Double = Double.zero,
    val quantity: Double = Double.one,
    val note: String? = null,
    val licensePlate: String? = null,
    val variants: List<VariantNewVM> = listOf(),
    val products: List<BundleProductVM> = listOf(),
    val discounts: List<DiscountVM> = listOf(),
    val createdAt: Date? = null,
    val idPreparationOrderXCourse: String? = null,
    val idGlobalAreaOfPreparationArea: String? = null,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val preparationNotes: List<String> = listOf()
) {
    /**
     * Recomputed on each read and ignores price and discount. Example: salePrice 10, saleDiscount
     * 2, quantity 3 gives (10 − 2) × 3 = 24.
     */
    val total: Double
        get() = ((salePrice.minus(saleDiscount)).times(quantity))
}
