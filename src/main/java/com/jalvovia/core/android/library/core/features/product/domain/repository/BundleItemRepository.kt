/*
 * Declares suspend sync, bulk add, delete and list operations for bundle items, each scoped by
 * company id or product id.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.BundleItemEntity

interface BundleItemRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(vararg bundleItems: BundleItemEntity)
    suspend fun deleteByIdProduct(idProduct: String)
    suspend fun listByIdProduct(idProduct: String): List<BundleItemEntity>
}
