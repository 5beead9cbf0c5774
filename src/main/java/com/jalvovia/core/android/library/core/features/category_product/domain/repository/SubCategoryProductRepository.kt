/*
 * Declares the suspending storage contract for sub-category products, listed per parent category
 * with paging and optional terms, plus create, add, id lookup, update and per-company sync.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity

interface SubCategoryProductRepository {
    suspend fun listByIdCategoryProduct(
        idCategoryProduct: String,
        page: Int,
        size: Int,
        terms: String?
    ): List<SubCategoryProductEntity>

    suspend fun create(subCategoryProduct: SubCategoryProductEntity)

    /**
     * Takes a vararg, unlike the Array parameter of CategoryProductRepository.add, so an array
     * needs the spread operator.
     */
    suspend fun add(vararg subCategoriesProduct: SubCategoryProductEntity)

    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): SubCategoryProductEntity

    suspend fun update(subCategoryProduct: SubCategoryProductEntity)

    suspend fun sync(idCompany: String)
}
