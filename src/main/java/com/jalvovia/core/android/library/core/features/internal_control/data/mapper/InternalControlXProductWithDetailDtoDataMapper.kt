package com.jalvovia.core.android.library.core.features.internal_control.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.custom.InternalControlXProductWithDetailDto
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductEntity

/**
 * Combines a product line with its tax rows into one entity.
 */
internal class InternalControlXProductWithDetailDtoDataMapper :
    Mapper<InternalControlXProductWithDetailDto, InternalControlXProductEntity> {

    private val internalControlXProductDtoDataMapper = InternalControlXProductDtoDataMapper()
    private val internalControlXProductXTaxDtoDataMapper = InternalControlXProductXTaxDtoDataMapper()

    /**
     * The base line is mapped first and then copied with its taxes attached. The product line
     * mapper never sets taxes, so without the copy the taxes would stay at
     * the entity default.
     */
    override fun map(origin: InternalControlXProductWithDetailDto) =
        internalControlXProductDtoDataMapper.map(origin.internalControlXProduct).copy(
            taxes = internalControlXProductXTaxDtoDataMapper.map(
                origin.internalControlXProductXTaxes
            )
        )

    override fun mapOrEmpty(origin: InternalControlXProductWithDetailDto?): InternalControlXProductEntity {
        if (isNull(origin)) return InternalControlXProductEntity()
        return map(origin!!)
    }
}
