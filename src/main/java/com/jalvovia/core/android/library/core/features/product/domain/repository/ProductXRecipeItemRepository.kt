/*
 * Declares suspend sync, bulk add, delete and list for a product's recipe items; delete and list
 * both key on product id.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.ProductXRecipeItemEntity

interface ProductXRecipeItemRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(vararg productXRecipeItem: ProductXRecipeItemEntity)
    suspend fun deleteByIdProduct(idProduct: String)
    suspend fun listByIdProduct(idProduct: String): List<ProductXRecipeItemEntity>
}
