/*
 * Turns a link record joining a product, a variant type and a variant into its model entity by
 * copying the three ids unchanged. mapOrEmpty accepts a nullable record and still returns an
 * entity.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantXVariantDto
import com.jalvovia.core.android.library.core_model.product.ProductXTypeVariantXVariantEntity

internal class ProductXTypeVariantXVariantDtoDataMapper :
    Mapper<ProductXTypeVariantXVariantDto, ProductXTypeVariantXVariantEntity> {
    override fun map(origin: ProductXTypeVariantXVariantDto): ProductXTypeVariantXVariantEntity =
        ProductXTypeVariantXVariantEntity(
            idProduct = origin.idProduct,
            idTypeVariant = origin.idTypeVariant,
            idVariant = origin.idVariant,
        )

    /**
     * A null origin yields an entity whose three ids are all String.empty, so callers never
     * receive null; any other origin goes through map.
     */
    override fun mapOrEmpty(origin: ProductXTypeVariantXVariantDto?): ProductXTypeVariantXVariantEntity =
        if (origin.isNull()) {
            ProductXTypeVariantXVariantEntity(
                idProduct = String.empty,
                idTypeVariant = String.empty,
                idVariant = String.empty,
            )
        } else {
            map(origin)
        }
}
