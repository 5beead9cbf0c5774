/*
 * Defines the storage contract for variants: create one, sync them by company id, and add any
 * number at once through a vararg.
 */
package com.jalvovia.core.android.library.core.features.type_variant.domain.repository

import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity

interface VariantRepository {

    suspend fun create(variant: VariantEntity) : VariantEntity

    suspend fun sync(idCompany: String)

    suspend fun add(vararg variants: VariantEntity)
}
