/*
 * Links a product id, an idTypeVariant and an idVariant as one record.
 */
package com.jalvovia.core.android.library.core_model.product

data class ProductXTypeVariantXVariantEntity(
    val idProduct: String,
    val idTypeVariant: String,
    val idVariant: String
)
