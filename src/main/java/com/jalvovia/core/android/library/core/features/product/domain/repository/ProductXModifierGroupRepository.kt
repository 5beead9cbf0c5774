/*
 * Declares suspend company sync, bulk add and listing by product id for links between products and
 * modifier groups, with no delete.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.ProductXModifierGroupEntity

interface ProductXModifierGroupRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(vararg productXModifierGroups: ProductXModifierGroupEntity)

    suspend fun listByIdProduct(
        idProduct: String,
    ): List<ProductXModifierGroupEntity>
}
