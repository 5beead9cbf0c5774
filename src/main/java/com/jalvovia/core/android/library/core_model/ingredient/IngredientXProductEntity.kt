/*
 * Pairs an ingredient, referenced only by idIngredient, with an embedded ProductEntity and an Int
 * position; the defaults build a blank link.
 */
package com.jalvovia.core.android.library.core_model.ingredient

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.product.ProductEntity

data class IngredientXProductEntity(
    val id: String = String.empty,
    val idIngredient: String = String.empty,
    val product: ProductEntity = ProductEntity(),
    val position: Int = Int.zero,
)
