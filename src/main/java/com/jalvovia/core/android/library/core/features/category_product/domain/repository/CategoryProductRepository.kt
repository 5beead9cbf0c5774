/*
 * Declares the suspending storage contract for category products: paged listing narrowed by
 * optional terms, with or without detail, creation of one or a batch, lookup by id, update and a
 * per-company sync.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity

interface CategoryProductRepository {
    suspend fun list(page: Int, size: Int, terms: String?): List<CategoryProductEntity>

    suspend fun listWithDetail(page: Int, size: Int, terms: String?): List<CategoryProductEntity>

    suspend fun create(categoryProduct: CategoryProductEntity)

    suspend fun add(categoryProducts: Array<CategoryProductEntity>)

    /**
     * Declares Failure.EmptyData for Java callers; getByIdWithDetail carries no such declaration.
     */
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): CategoryProductEntity

    suspend fun getByIdWithDetail(id: String): CategoryProductEntity

    suspend fun update(categoryProduct: CategoryProductEntity)

    suspend fun sync(idCompany: String)
}
