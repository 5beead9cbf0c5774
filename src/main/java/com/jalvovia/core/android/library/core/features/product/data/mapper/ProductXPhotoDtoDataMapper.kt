/*
 * Copies one product photo row's id and photo into ProductXPhotoEntity, one row per call.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto
import com.jalvovia.core.android.library.core_model.product.ProductXPhotoEntity

class ProductXPhotoDtoDataMapper : Mapper<ProductXPhotoDto, ProductXPhotoEntity> {
    override fun map(origin: ProductXPhotoDto): ProductXPhotoEntity = ProductXPhotoEntity(
        id = origin.id,
        photo = origin.photo
    )

    /**
     * In the null case both id and photo are set to String.empty here explicitly, instead of
     * coming from a no-argument constructor, so the entity is filled even without a row.
     */
    override fun mapOrEmpty(origin: ProductXPhotoDto?): ProductXPhotoEntity =
        if (origin.isNull()) ProductXPhotoEntity(
            id = String.empty,
            photo = String.empty
        ) else map(origin!!)
}
