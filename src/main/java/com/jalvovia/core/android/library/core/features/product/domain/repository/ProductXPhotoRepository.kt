/*
 * Declares suspend company sync, and deletion and listing by product id, for product photos; it
 * declares no add operation.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.ProductXPhotoEntity

interface ProductXPhotoRepository {
    suspend fun sync(idCompany: String)
    suspend fun deleteByIdProduct(idProduct: String)
    suspend fun listByIdProduct(idProduct: String): List<ProductXPhotoEntity>
}
