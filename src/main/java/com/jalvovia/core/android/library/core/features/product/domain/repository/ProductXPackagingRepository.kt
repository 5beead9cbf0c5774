/*
 * Declares suspend sync, bulk add and two listings by product id for product packaging links, one
 * plain and one with detail.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.ProductXPackagingEntity

interface ProductXPackagingRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(vararg productXPackagings: ProductXPackagingEntity)
    suspend fun listByIdProduct(idProduct: String): List<ProductXPackagingEntity>
    suspend fun listWithDetailByIdProduct(idProduct: String): List<ProductXPackagingEntity>
}
