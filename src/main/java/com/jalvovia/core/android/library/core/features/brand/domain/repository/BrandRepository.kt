/*
 * Declares the brand data operations the interactors call: sync by company id, add, create, update
 * and a paged, filterable list.
 */
package com.jalvovia.core.android.library.core.features.brand.domain.repository

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core_model.brand.BrandEntity

interface BrandRepository {

    suspend fun sync(idCompany: String)

    suspend fun add(brand: BrandEntity)
    suspend fun create(brand: BrandEntity): BrandEntity
    suspend fun update(brand: BrandEntity)
    /**
     * page and size default to the extensions one and thirty; terms has no default, so every
     * caller passes it, possibly as null.
     */
    suspend fun list(
        page: Int = Int.one,
        size: Int = Int.thirty,
        terms: String?
    ): List<BrandEntity>

}
