package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.TaxEntity

interface TaxRepository {
    suspend fun sync(idCompany: String)
    suspend fun list(): List<TaxEntity>
    /**
     * getById may return null, while getMain's return type is non-null.
     */
    suspend fun getById(id: String): TaxEntity?
    suspend fun getMain(): TaxEntity
}
