/*
 * Copies a CategoryProductDto from the database into a CategoryProductEntity, one field at a time.
 * mapOrEmpty turns a null DTO into an entity built from constructor defaults instead of returning
 * null.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity

class CategoryProductDtoDataMapper : Mapper<CategoryProductDto, CategoryProductEntity> {
    /**
     * The DTO's color is copied as is; subCategoriesProduct keeps its default and is filled only by the
     * detail mapper.
     */
    override fun map(origin: CategoryProductDto): CategoryProductEntity = CategoryProductEntity(
        id = origin.id,
        name = origin.name,
        color = origin.color,
        photo = origin.photo,
        code = origin.code
    )

    override fun mapOrEmpty(origin: CategoryProductDto?): CategoryProductEntity {
        // Null input never reaches map, so callers always get an entity; for example,
        // mapOrEmpty(null) equals CategoryProductEntity().
        return if (origin.isNull()) {
            CategoryProductEntity()
        } else {
            map(origin)
        }
    }

}
