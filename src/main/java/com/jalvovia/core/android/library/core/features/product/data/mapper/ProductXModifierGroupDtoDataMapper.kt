/*
 * Copies one product-to-modifier-group row into its domain entity field for field, with no checks
 * or conversion, and each call stands alone.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXModifierGroupDto
import com.jalvovia.core.android.library.core_model.product.ProductXModifierGroupEntity

class ProductXModifierGroupDtoDataMapper : Mapper<ProductXModifierGroupDto, ProductXModifierGroupEntity> {
    override fun map(origin: ProductXModifierGroupDto): ProductXModifierGroupEntity = ProductXModifierGroupEntity(
        idProduct = origin.idProduct,
        idModifierGroup = origin.idModifierGroup,
        name = origin.name,
        required = origin.required,
        maxToPick = origin.maxToPick
    )

    /**
     * A null row maps to a default-constructed entity rather than throwing. The !! is reached only
     * after isNull() has returned false.
     */
    override fun mapOrEmpty(origin: ProductXModifierGroupDto?): ProductXModifierGroupEntity =
        if (origin.isNull()) ProductXModifierGroupEntity() else map(origin!!)
}
