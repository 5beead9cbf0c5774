/*
 * Joins a product to a tax by id; value may be null.
 */
package com.jalvovia.core.android.library.core_model.product

data class ProductXTaxEntity(
    val idProduct: String,
    val idTax: String,
    val value: Double?,
)
