package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.TaxEntity

interface TaxRepository {
    suspend fun sync(idCompany: String)
    suspend fun list(): List<TaxEntity>
    /**
     * getById throws Failure.EmptyData for an unknown id, while getMain may return null.
     */
    suspend fun getById(id: String): TaxEntity
    suspend fun getMain(): TaxEntity?
}
