/*
 * Declares suspending lookups that return one ProductEntity, found either by barcode or by id.
 */
package com.jalvovia.core.android.library.core.features.product_master.domain.repository

import com.jalvovia.core.android.library.core_model.product.ProductEntity

interface ProductMasterRepository {
    suspend fun getByBarcode(
        barcode: String
    ): ProductEntity

    suspend fun getById(
        id: String
    ): ProductEntity
}
