/*
 * Converts a stored PreparationAreaDto into a PreparationAreaEntity and stands in for the linked
 * global area with an entity that carries only its id. The combined mappers call map first and
 * then replace that id-only global area.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity

class PreparationAreaDtoDataMapper : Mapper<PreparationAreaDto, PreparationAreaEntity> {
    override fun map(origin: PreparationAreaDto): PreparationAreaEntity {
        // Only the id is set on the global area here; its other fields keep their defaults unless
        // a caller, such as the detail mapper, copies in a fully mapped one.
        return PreparationAreaEntity(id = origin.id,
            name = origin.name,
            globalPreparationArea = GlobalPreparationAreaEntity(id = origin.idGlobalPreparationArea)
        )
    }

    /**
     * Null input gives an entity whose id is the empty string, and every other field keeps its
     * constructor default.
     */
    override fun mapOrEmpty(origin: PreparationAreaDto?): PreparationAreaEntity {
        return if (origin.isNull()) {
            PreparationAreaEntity(id = String.empty)
        } else {
            map(origin = origin)
        }
    }
}
