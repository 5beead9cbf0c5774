/*
 * Copies a stored ModifierDto field by field into a ModifierEntity, covering id, name, salePrice
 * and idModifierGroup; mapOrEmpty returns a default ModifierEntity for null input instead of
 * failing.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.ModifierDto
import com.jalvovia.core.android.library.core_model.modifier.ModifierEntity

/**
 * @see ModifierEntity
 */
internal class ModifierDtoDataMapper : Mapper<ModifierDto, ModifierEntity> {
    override fun map(origin: ModifierDto): ModifierEntity = ModifierEntity(
            id = origin.id,
            name = origin.name,
            salePrice = origin.salePrice,
            idModifierGroup = origin.idModifierGroup,
    )

    override fun mapOrEmpty(origin: ModifierDto?): ModifierEntity {
        // map(origin) compiles on the nullable origin only because isNull lets the compiler treat
        // origin as non-null in the else branch.
        return if (origin.isNull()) ModifierEntity() else map(origin)
    }
}
