/*
 * Builds a ProductEntity from a database result that pairs a product with its category.
 * ProductDtoDataMapper maps the product part, and the category is then set by
 * CategoryProductDtoDataMapper through copy. Both helper mappers are created lazily and reused by
 * this instance.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.category_product.data.mapper.CategoryProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithCategoryProductDto
import com.jalvovia.core.android.library.core_model.product.ProductEntity

internal class ProductWithCategoryProductDtoDataMapper : Mapper<ProductWithCategoryProductDto, ProductEntity> {

    private val productDtoDataMapper by lazy { ProductDtoDataMapper() }

    private val categoryProductDtoDataMapper by lazy { CategoryProductDtoDataMapper() }

    /**
     * The copied category replaces whatever category ProductDtoDataMapper produced. Because
     * mapOrEmpty is used, a product without a category still gets that mapper's empty category,
     * not null.
     */
    override fun map(origin: ProductWithCategoryProductDto): ProductEntity =
        productDtoDataMapper.map(origin.product).copy(
            categoryProduct = categoryProductDtoDataMapper.mapOrEmpty(origin.categoryProduct),
        )

    override fun mapOrEmpty(origin: ProductWithCategoryProductDto?): ProductEntity =
        when {
            origin.isNull() -> ProductEntity()
            else -> map(origin)
        }
}
