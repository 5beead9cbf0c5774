/*
 * Turns one stored packaging link row into ProductXPackagingEntity and keeps no state between
 * calls. The packaging product becomes a ProductEntity holding only its id, and
 * ProductXPackagingWithDetailDtoDataMapper builds on this result by replacing that product with a
 * full one.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPackagingDto
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductXPackagingEntity

class ProductXPackagingDtoDataMapper : Mapper<ProductXPackagingDto, ProductXPackagingEntity> {
    override fun map(origin: ProductXPackagingDto): ProductXPackagingEntity = ProductXPackagingEntity(
        idProduct = origin.idProduct,
        product = ProductEntity(
            id = origin.idProductPackaging
        ),
        salePrice = origin.salePrice,
        quantity = origin.quantity,
        optional = origin.optional
    )

    /**
     * Null input gives a default-constructed entity. Otherwise map runs on the non-null row.
     */
    override fun mapOrEmpty(origin: ProductXPackagingDto?): ProductXPackagingEntity =
        if (origin.isNull()) ProductXPackagingEntity() else map(origin!!)
}
