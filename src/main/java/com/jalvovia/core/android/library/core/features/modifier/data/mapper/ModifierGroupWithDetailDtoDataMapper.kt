/*
 * Builds a complete ModifierGroupEntity from a group row together with its modifier rows. The
 * group mapper fills in the scalar fields, then copy replaces modifiers with the list produced by
 * the modifier mapper. Both child mappers are created lazily on first use and kept for as long as
 * this mapper lives.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.custom.ModifierGroupWithDetailDto
import com.jalvovia.core.android.library.core_model.modifier.ModifierGroupEntity

/**
 * @see ModifierGroupEntity
 */
internal class ModifierGroupWithDetailDtoDataMapper :
    Mapper<ModifierGroupWithDetailDto, ModifierGroupEntity> {
    @Suppress("ClassName")
    private val modifierGroupDtoDataMapper by lazy { ModifierGroupDtoDataMapper() }

    @Suppress("ClassName")
    private val modifierDtoDataMapper by lazy { ModifierDtoDataMapper() }

    /**
     * Passing the whole modifiers list to map uses a list form of Mapper.map rather than the
     * single-item map shown in ModifierDtoDataMapper.
     */
    override fun map(origin: ModifierGroupWithDetailDto): ModifierGroupEntity =
        modifierGroupDtoDataMapper.map(origin.modifierGroup).copy(
                modifiers = modifierDtoDataMapper.map(origin.modifiers),
        )

    override fun mapOrEmpty(origin: ModifierGroupWithDetailDto?): ModifierGroupEntity {
        return if (origin.isNull()) ModifierGroupEntity() else map(origin)
    }
}
