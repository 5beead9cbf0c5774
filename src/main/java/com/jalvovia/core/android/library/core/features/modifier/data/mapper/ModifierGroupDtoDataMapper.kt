/*
 * Turns a stored ModifierGroupDto into a ModifierGroupEntity by copying id, name, required and
 * maxToPick. The entity's modifiers are not passed, so they keep the constructor's default.
 * mapOrEmpty returns a default entity for null input.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.ModifierGroupDto
import com.jalvovia.core.android.library.core_model.modifier.ModifierGroupEntity

/**
 * @see ModifierGroupEntity
 */
internal class ModifierGroupDtoDataMapper : Mapper<ModifierGroupDto, ModifierGroupEntity> {
    override fun map(origin: ModifierGroupDto): ModifierGroupEntity = ModifierGroupEntity(
            id = origin.id,
            name = origin.name,
            required = origin.required,
            maxToPick = origin.maxToPick,
    )

    override fun mapOrEmpty(origin: ModifierGroupDto?): ModifierGroupEntity {
        return if (origin.isNull()) ModifierGroupEntity() else map(origin)
    }
}
