/*
 * Records one discount on a cart line. percentDiscount and discount can change in place, and
 * idDiscount may be null.
 */
package com.jalvovia.core.android.library.core_model.shopping_cart

data class ShoppingCartXProductXDiscountEntity(
    val id: String,
    val idShoppingCart: String,
    val idShoppingCartXProduct: String,
    val idDiscount: String?,
    var percentDiscount: Boolean,
    var discount: Double,
    val globalDiscount: Boolean,
)
