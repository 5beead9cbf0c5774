/*
 * Pairs one tax with the price and discount of a product line.
 */
package com.jalvovia.core.android.library.core_model.internal_control

import com.jalvovia.core.android.library.core_model.product.TaxEntity

data class InternalControlXProductXTaxEntity(
    val idInternalControlXProduct: String,
    val tax: TaxEntity,
    val price: Double,
    val discount: Double
)
