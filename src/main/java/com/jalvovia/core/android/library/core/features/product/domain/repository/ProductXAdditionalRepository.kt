/*
 * Declares suspend sync, bulk add and two listings by product id for product-to-additional links,
 * one plain and one with detail.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.ProductXAdditionalEntity

interface ProductXAdditionalRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(vararg productXAdditionals: ProductXAdditionalEntity)
    suspend fun listByIdProduct(idProduct: String): List<ProductXAdditionalEntity>
    suspend fun listWithDetailByIdProduct(idProduct: String): List<ProductXAdditionalEntity>
}
