/*
 * Copies one product-to-variant-type link row, holding the product id and the variant type id,
 * into ProductXTypeVariantEntity, one row per call with no shared state.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantDto
import com.jalvovia.core.android.library.core_model.product.ProductXTypeVariantEntity

class ProductXTypeVariantDtoDataMapper : Mapper<ProductXTypeVariantDto, ProductXTypeVariantEntity> {
    override fun map(origin: ProductXTypeVariantDto): ProductXTypeVariantEntity {
        return ProductXTypeVariantEntity(
            idProduct = origin.idProduct,
            idTypeVariant = origin.idTypeVariant
        )
    }

    /**
     * For a null row both ids are set to String.empty explicitly rather than left to constructor
     * defaults. Otherwise map copies the row.
     */
    override fun mapOrEmpty(origin: ProductXTypeVariantDto?): ProductXTypeVariantEntity {
        return if (origin.isNull()) ProductXTypeVariantEntity(
            idProduct = String.empty,
            idTypeVariant = String.empty
        ) else map(origin!!)
    }
}
