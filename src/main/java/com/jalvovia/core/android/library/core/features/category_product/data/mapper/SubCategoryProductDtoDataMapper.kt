/*
 * Copies a SubCategoryProductDto into a SubCategoryProductEntity and keeps idCategoryProduct as
 * the link to its parent category. CategoryProductWithDetailDtoDataMapper uses map to fill a
 * category's sub-categories.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity

class SubCategoryProductDtoDataMapper : Mapper<SubCategoryProductDto, SubCategoryProductEntity> {
    override fun map(origin: SubCategoryProductDto): SubCategoryProductEntity =
        SubCategoryProductEntity(
            id = origin.id,
            name = origin.name,
            code = origin.code,
            idCategoryProduct = origin.idCategoryProduct
        )

    override fun mapOrEmpty(origin: SubCategoryProductDto?): SubCategoryProductEntity {
        // A null DTO gives SubCategoryProductEntity() with its constructor defaults instead of
        // null.
        return if (origin.isNull()) {
            SubCategoryProductEntity()
        } else {
            map(origin)
        }
    }

}
