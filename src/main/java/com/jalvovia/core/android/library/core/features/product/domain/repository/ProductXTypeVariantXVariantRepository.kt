/*
 * Declares suspend sync, add and delete for variants under a product's type variants.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity

interface ProductXTypeVariantXVariantRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(idProduct: String, vararg variants: VariantEntity)
    suspend fun deleteByIdProduct(idProduct: String)
    /**
     * Listing needs both the product id and the type variant id, while delete clears by product id
     * alone.
     */
    suspend fun listByIdProductAndIdTypeVariant(
        idProduct: String,
        idTypeVariant: String
    ): List<VariantEntity>
}
