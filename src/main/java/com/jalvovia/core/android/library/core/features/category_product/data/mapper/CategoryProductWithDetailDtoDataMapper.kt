/*
 * Builds a CategoryProductEntity from a category joined with its sub-categories. The base category
 * goes through CategoryProductDtoDataMapper, origin.subCategoriesProduct goes through
 * SubCategoryProductDtoDataMapper, and copy then combines the two results. Both delegate mappers
 * are created on first use and kept for this mapper's lifetime. mapOrEmpty returns a default
 * entity for null input.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.custom.CategoryProductWithDetailDto
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity

class CategoryProductWithDetailDtoDataMapper() : Mapper<CategoryProductWithDetailDto, CategoryProductEntity> {
    /**
     * by lazy delays building each delegate until map first reads it, and the default lazy mode
     * synchronizes that first build.
     */
    private val categoryProductDtoDataMapper: CategoryProductDtoDataMapper by lazy { CategoryProductDtoDataMapper() }
    private val subCategoryProductDtoDataMapper: SubCategoryProductDtoDataMapper by lazy { SubCategoryProductDtoDataMapper() }

    override fun map(origin: CategoryProductWithDetailDto): CategoryProductEntity {
        // The base category is mapped first. It leaves subCategoriesProduct at its default, so copy then
        // attaches the mapped sub-categories.
        val categoryProductEntity = categoryProductDtoDataMapper.map(origin.categoryProduct)
        val subCategoryProductEntity = subCategoryProductDtoDataMapper.map(origin.subCategoriesProduct)
        return categoryProductEntity.copy(
            subCategoriesProduct = subCategoryProductEntity
        )
    }

    override fun mapOrEmpty(origin: CategoryProductWithDetailDto?): CategoryProductEntity {
        // Null input skips both delegates, so the result keeps the default subCategoriesProduct.
        return if (origin.isNull()) {
            CategoryProductEntity()
        } else {
            map(origin)
        }
    }
}
