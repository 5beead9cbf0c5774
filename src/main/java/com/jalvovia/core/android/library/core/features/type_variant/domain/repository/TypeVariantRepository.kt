/*
 * Defines the storage contract for type variants: create one, read them a page at a time, sync
 * them by company id, and add several at once.
 */
package com.jalvovia.core.android.library.core.features.type_variant.domain.repository

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity

interface TypeVariantRepository {

    suspend fun create(typeVariant: TypeVariantEntity) : TypeVariantEntity

    suspend fun list(
        page: Int = Int.one,
        size: Int = Int.thirty
    ) : List<TypeVariantEntity>

    suspend fun sync(idCompany: String)

    suspend fun add(vararg typeVariants: TypeVariantEntity)
}
