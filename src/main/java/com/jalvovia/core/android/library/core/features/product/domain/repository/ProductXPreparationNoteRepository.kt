/*
 * Declares suspend company sync, deletion by product id and listing by product id for product
 * preparation notes, with no add operation.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.core.android.library.core_model.product.ProductXPreparationNoteEntity

interface ProductXPreparationNoteRepository {
    suspend fun sync(idCompany: String)
    suspend fun deleteByIdProduct(idProduct: String)
    suspend fun listByIdProduct(idProduct: String): List<ProductXPreparationNoteEntity>
}
