/*
 * Holds an extra product that can be added to a product. It carries that product's own
 * ProductEntity and sale price, plus a limit on how many can be taken.
 */
package com.jalvovia.core.android.library.core_model.product

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Every field has a default, so a no-argument instance is possible. By default unlimited is true
 * and maxQuantity is Double.one.
 */
data class ProductXAdditionalEntity(
    val idProduct: String = String.empty,
    val product: ProductEntity = ProductEntity(),
    val salePrice: Double = Double.zero,
    val unlimited: Boolean = true,
    val maxQuantity: Double = Double.one,
)
