/*
 * Declares suspend type variant links per product; add pairs one product id with any number of
 * TypeVariantEntity values, and delete and list key on that id.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity

interface ProductXTypeVariantRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(idProduct: String, vararg typeVariants: TypeVariantEntity)
    suspend fun deleteByIdProduct(idProduct: String)
    suspend fun listByIdProduct(idProduct: String): List<TypeVariantEntity>
}
