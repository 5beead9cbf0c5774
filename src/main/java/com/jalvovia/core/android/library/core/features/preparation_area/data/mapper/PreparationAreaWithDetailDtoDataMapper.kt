/*
 * Builds a full PreparationAreaEntity from a PreparationAreaWithDetailDto by handing each part to
 * its own mapper. The base row goes through PreparationAreaDtoDataMapper, and copy then puts in
 * the mapped global area and attention areas. Because of this, the id-only global area from the
 * base mapping is never returned to the caller.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.attention_area.data.mapper.AttentionAreaDtoDataMapper
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.mapper.GlobalPreparationAreaDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.custom.PreparationAreaWithDetailDto
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity

class PreparationAreaWithDetailDtoDataMapper :
    Mapper<PreparationAreaWithDetailDto, PreparationAreaEntity> {

    /**
     * The child mappers are created once for each instance and reused on every call.
     */
    private val preparationAreaDtoDataMapper: PreparationAreaDtoDataMapper = PreparationAreaDtoDataMapper()

    private val globalPreparationAreaDtoDataMapper: GlobalPreparationAreaDtoDataMapper = GlobalPreparationAreaDtoDataMapper()

    private val attentionAreaDtoDataMapper: AttentionAreaDtoDataMapper = AttentionAreaDtoDataMapper()

    override fun map(origin: PreparationAreaWithDetailDto): PreparationAreaEntity {
        // The order matters because the base mapping sets globalPreparationArea to an id-only
        // entity and copy overwrites it. A null global area goes through mapOrEmpty, since map
        // would not accept it.
        return preparationAreaDtoDataMapper.map(origin = origin.preparationArea).copy(
            globalPreparationArea = globalPreparationAreaDtoDataMapper.mapOrEmpty(origin = origin.globalPreparationArea),
            attentionAreas = attentionAreaDtoDataMapper.map(origin.attentionAreas)
        )
    }

    /**
     * Null input returns an entity with an empty id, and none of the detail mappers run.
     */
    override fun mapOrEmpty(origin: PreparationAreaWithDetailDto?): PreparationAreaEntity {
        return if (origin.isNull()) {
            PreparationAreaEntity(id = String.empty)
        } else {
            map(origin = origin)
        }
    }
}
