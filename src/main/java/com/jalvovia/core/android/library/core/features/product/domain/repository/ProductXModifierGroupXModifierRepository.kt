/*
 * Declares suspend company sync and bulk add for modifier links under a product's modifier group.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.ProductXModifierGroupXModifierEntity

interface ProductXModifierGroupXModifierRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(vararg productXModifierGroupXModifiers: ProductXModifierGroupXModifierEntity)

    /**
     * Both ids are required, so modifiers are listed per product and group pair.
     */
    suspend fun listByIdProductAndIdModifierGroup(
        idProduct: String,
        idModifierGroup: String,
    ): List<ProductXModifierGroupXModifierEntity>
}
