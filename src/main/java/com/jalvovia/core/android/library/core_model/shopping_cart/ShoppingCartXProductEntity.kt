/*
 * Models one product line in a cart: its quantity, a discount that percentDiscount marks as a
 * percent or an amount, notes, and an optional serial number and license plate.
 */
package com.jalvovia.core.android.library.core_model.shopping_cart

import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * Only product and the two lists have defaults, so callers must pass every other field.
 */
data class ShoppingCartXProductEntity(
    val id: String,
    val idShoppingCart: String,
    val quantity: Double,
    val discount: Double,
    val percentDiscount: Boolean,
    val preparationNotes: String,
    val note: String,
    val serialNumber: String?,
    val licensePlate: String?,
    val product: ProductEntity = ProductEntity(),
    val bundleItemProducts: List<ShoppingCartXProductXBundleItemProductEntity> = emptyList(),
    val discounts: List<ShoppingCartXProductXDiscountEntity> = emptyList(),
)
