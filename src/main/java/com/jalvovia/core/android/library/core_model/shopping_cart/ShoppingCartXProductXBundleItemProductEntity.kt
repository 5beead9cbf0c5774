/*
 * Records a bundle item chosen for a cart line, with an inclusion flag, notes and how many times
 * it was picked.
 */
package com.jalvovia.core.android.library.core_model.shopping_cart

import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity

/**
 * Every field has a default. idShoppingCartXProduct gets a new ObjectId hex string for each
 * constructed instance, while copy() keeps the existing one.
 */
data class ShoppingCartXProductXBundleItemProductEntity(
    val idShoppingCartXProduct: String = ObjectId().toHexString(),
    val included: Boolean = false,
    val preparationNotes: String = String.empty,
    val note: String = String.empty,
    val bundleItemProduct: BundleItemProductEntity = BundleItemProductEntity(),
    val pickTimes: Int = Int.one,
)
