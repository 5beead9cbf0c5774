/*
 * Turns one stored additional-product link row into its domain entity, and each call stands alone.
 * The nested product holds only the additional product's id, so
 * ProductXAdditionalWithDetailDtoDataMapper reuses this result and swaps in a fully mapped
 * product.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXAdditionalDto
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductXAdditionalEntity

class ProductXAdditionalDtoDataMapper : Mapper<ProductXAdditionalDto, ProductXAdditionalEntity> {
    override fun map(origin: ProductXAdditionalDto): ProductXAdditionalEntity = ProductXAdditionalEntity(
        idProduct = origin.idProduct,
        product = ProductEntity(
            id = origin.idProductAdditional
        ),
        salePrice = origin.salePrice,
        unlimited = origin.unlimited,
        maxQuantity = origin.maxQuantity
    )

    /**
     * A null row gets a default-constructed entity instead of an exception. Otherwise map runs,
     * and the !! there depends on isNull() having returned false.
     */
    override fun mapOrEmpty(origin: ProductXAdditionalDto?): ProductXAdditionalEntity =
        if (origin.isNull()) ProductXAdditionalEntity() else map(origin!!)
}
