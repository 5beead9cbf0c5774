/*
 * Converts an AttentionAreaDto from the database layer into the AttentionAreaEntity model, copying
 * id and name directly without checks.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity

class AttentionAreaDtoDataMapper : Mapper<AttentionAreaDto, AttentionAreaEntity> {

    override fun map(origin: AttentionAreaDto): AttentionAreaEntity = AttentionAreaEntity(
        id = origin.id,
        name = origin.name
    )

    /**
     * A null DTO maps to a default AttentionAreaEntity, so callers always get a non-null entity.
     */
    override fun mapOrEmpty(origin: AttentionAreaDto?): AttentionAreaEntity =
        if (origin.isNull()) AttentionAreaEntity() else map(origin)
}
