/*
 * Turns a PreparationAreaWithGlobalPreparationAreaDto into a PreparationAreaEntity. The base row
 * is mapped first, and its id-only global area is then replaced with the fully mapped one.
 * Attention areas are not touched, so they keep whatever the base mapping leaves.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.mapper.GlobalPreparationAreaDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.custom.PreparationAreaWithGlobalPreparationAreaDto
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity

class PreparationAreaWithGlobalPreparationAreaDtoDataMapper :
    Mapper<PreparationAreaWithGlobalPreparationAreaDto, PreparationAreaEntity> {

    private val preparationAreaDtoDataMapper: PreparationAreaDtoDataMapper = PreparationAreaDtoDataMapper()

    private val globalPreparationAreaDtoDataMapper: GlobalPreparationAreaDtoDataMapper = GlobalPreparationAreaDtoDataMapper()

    /**
     * Works like the detail mapper without the attention-area step; a null global area is passed
     * to mapOrEmpty.
     */
    override fun map(origin: PreparationAreaWithGlobalPreparationAreaDto): PreparationAreaEntity {
        return preparationAreaDtoDataMapper.map(origin = origin.preparationArea).copy(
            globalPreparationArea = globalPreparationAreaDtoDataMapper.mapOrEmpty(origin = origin.globalPreparationArea)
        )
    }

    /**
     * Null input gives an entity with an empty id, the same as the other preparation area mappers.
     */
    override fun mapOrEmpty(origin: PreparationAreaWithGlobalPreparationAreaDto?): PreparationAreaEntity {
        return if (origin.isNull()) {
            PreparationAreaEntity(id = String.empty)
        } else {
            map(origin = origin)
        }
    }
}
