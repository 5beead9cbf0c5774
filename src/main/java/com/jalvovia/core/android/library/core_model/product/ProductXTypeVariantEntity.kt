/*
 * Links a product id to an idTypeVariant, carrying nothing else.
 */
package com.jalvovia.core.android.library.core_model.product

data class ProductXTypeVariantEntity(
    val idProduct:String,
    val idTypeVariant:String
)
