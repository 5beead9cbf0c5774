/*
 * Turns a stored preparation area into the domain entity used above the data layer. map does the
 * copy, and mapOrEmpty guards against null input before calling it.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity

/**
 * Copies id, name and color field for field from the database DTO to the domain entity.
 */
class GlobalPreparationAreaDtoDataMapper : Mapper<GlobalPreparationAreaDto, GlobalPreparationAreaEntity> {

    /**
     * Performs no checks or trimming, so empty strings and any color format pass through to the
     * entity unchanged.
     */
    override fun map(origin: GlobalPreparationAreaDto): GlobalPreparationAreaEntity =
        GlobalPreparationAreaEntity(
            id = origin.id,
            name = origin.name,
            color = origin.color
        )

    /**
     * Null input gives a default GlobalPreparationAreaEntity instead of an exception.
     */
    override fun mapOrEmpty(origin: GlobalPreparationAreaDto?): GlobalPreparationAreaEntity =
        if (origin.isNull()) GlobalPreparationAreaEntity()
        else map(origin)
}
