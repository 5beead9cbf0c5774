/*
 * Converts one row linking a product, a modifier group and a modifier into its domain entity by a
 * direct field copy. Nothing is validated, so values such as salePrice pass through exactly as
 * stored.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXModifierGroupXModifierDto
import com.jalvovia.core.android.library.core_model.product.ProductXModifierGroupXModifierEntity

class ProductXModifierGroupXModifierDtoDataMapper : Mapper<ProductXModifierGroupXModifierDto, ProductXModifierGroupXModifierEntity> {
    override fun map(origin: ProductXModifierGroupXModifierDto): ProductXModifierGroupXModifierEntity = ProductXModifierGroupXModifierEntity(
        idProduct = origin.idProduct,
        idModifierGroup = origin.idModifierGroup,
        idModifier = origin.idModifier,
        name = origin.name,
        salePrice = origin.salePrice,
        default =  origin.default
    )

    /**
     * Null input yields a default-constructed entity, so callers mapping optional rows get no
     * exception here.
     */
    override fun mapOrEmpty(origin: ProductXModifierGroupXModifierDto?): ProductXModifierGroupXModifierEntity =
        if (origin.isNull()) ProductXModifierGroupXModifierEntity() else map(origin!!)
}
