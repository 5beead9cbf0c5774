/*
 * Links a product to a packaging item, carrying that packaging's ProductEntity, sale price,
 * quantity and whether it is optional.
 */
package com.jalvovia.core.android.library.core_model.product

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Defaults set optional to false and quantity to Double.zero.
 */
data class ProductXPackagingEntity(
    val idProduct: String = String.empty,
    val product: ProductEntity = ProductEntity(),
    val salePrice: Double = Double.zero,
    val quantity: Double = Double.zero,
    val optional: Boolean = false
)
