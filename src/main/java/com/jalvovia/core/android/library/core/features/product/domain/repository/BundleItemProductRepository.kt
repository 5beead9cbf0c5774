/*
 * Declares suspend operations for links between bundle items and products: a company sync, a bulk
 * add, and deletion and listing by bundle item id.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity

interface BundleItemProductRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(vararg bundleItemProducts: BundleItemProductEntity)
    suspend fun deleteByIdBundleItem(idBundleItem: String)

    suspend fun listByIdBundleItem(idBundleItem: String): List<BundleItemProductEntity>

    /**
     * Returns a non-null entity, so a missing pair cannot come back as null.
     */
    suspend fun getByIdBundleItemAndIdProduct(
        idBundleItem: String,
        idProduct: String
    ): BundleItemProductEntity
}
