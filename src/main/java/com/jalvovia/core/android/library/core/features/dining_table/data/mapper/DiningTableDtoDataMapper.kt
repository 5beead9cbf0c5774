/*
 * Turns the flat DiningTableDto read from the local database into the DiningTableEntity domain
 * model, copying each field and grouping the attention area fields.
 */
package com.jalvovia.core.android.library.core.features.dining_table.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.DiningTableDto
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity

/**
 * Data mapper to take [DiningTableDto] and transform into [DiningTableEntity].
 */
internal class DiningTableDtoDataMapper :
    Mapper<DiningTableDto, DiningTableEntity> {

    override fun map(origin: DiningTableDto): DiningTableEntity {
        return DiningTableEntity(
            id = origin.id,
            name = origin.name,
            shape = origin.shape,
            attentionArea = AttentionAreaEntity(
                id = origin.idAttentionArea,
                name = origin.attentionAreaName
            ),
            pax = origin.pax,
            isAvailable = origin.available,
            isEnable = origin.enabled
        )
    }

    override fun mapOrEmpty(origin: DiningTableDto?): DiningTableEntity {
        // A null DTO yields an entity built from only an empty string, with every other field left
        // to the entity's defaults.
        return if (origin.isNull()) DiningTableEntity(String.empty) else map(origin)
    }
}
