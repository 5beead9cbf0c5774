/*
 * Holds one modifier inside a product's modifier group, identified by idProduct, idModifierGroup
 * and idModifier together, with a display name and sale price.
 */
package com.jalvovia.core.android.library.core_model.product

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * By default the modifier is not marked as default, and every identifier starts from String.empty.
 */
data class ProductXModifierGroupXModifierEntity(
    val idProduct: String = String.empty,
    val idModifierGroup: String = String.empty,
    val idModifier: String = String.empty,
    val name: String = String.empty,
    val salePrice: Double = Double.zero,
    val default: Boolean = false,
)
