/*
 * Declares suspend product tax links: a company sync plus add, delete and list by product id,
 * where add takes the product id beside bare TaxEntity values.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.TaxEntity

interface ProductXTaxRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(idProduct: String, vararg taxes: TaxEntity)
    suspend fun deleteByIdProduct(idProduct: String)
    suspend fun listByIdProduct(idProduct: String): List<TaxEntity>
}
