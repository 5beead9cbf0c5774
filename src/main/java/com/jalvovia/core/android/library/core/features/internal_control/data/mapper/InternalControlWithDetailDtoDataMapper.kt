/*
 * Builds an InternalControlEntity from a header DTO and its product rows by handing each part to a
 * smaller mapper and merging the results.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.custom.InternalControlWithDetailDto
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlEntity

/**
 * Combines a stored internal control with its product lines (each with its taxes) into one
 * entity. The lines come back as stored: parents and their children side by side in one list.
 */
internal class InternalControlWithDetailDtoDataMapper :
    Mapper<InternalControlWithDetailDto, InternalControlEntity> {

    /**
     * Both helper mappers are created once per instance and reused on every map call.
     */
    private val internalControlDtoDataMapper = InternalControlDtoDataMapper()
    private val internalControlXProductWithDetailDtoDataMapper = InternalControlXProductWithDetailDtoDataMapper()

    /**
     * The header mapper fills in the entity first, then copy replaces only products, so any
     * products value the header mapper set is overwritten by the mapped product rows.
     */
    override fun map(origin: InternalControlWithDetailDto) =
        internalControlDtoDataMapper.map(origin.internalControl).copy(
            products = internalControlXProductWithDetailDtoDataMapper.map(
                origin.internalControlXProducts
            )
        )

    /**
     * Null input returns a default InternalControlEntity; the !! is reached only after isNull has
     * ruled null out.
     */
    override fun mapOrEmpty(origin: InternalControlWithDetailDto?): InternalControlEntity {
        if (isNull(origin)) return InternalControlEntity()
        return map(origin!!)
    }
}
