/*
 * Pairs one ModifierGroupDto with its ModifierDto rows, which Room loads into a list by matching
 * each modifier's group column to the group's id column; the list is empty when nothing matches.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.custom

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.ModifierDto
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.ModifierGroupDto

data class ModifierGroupWithDetailDto(
    @Embedded
    val modifierGroup: ModifierGroupDto,
    @Relation(
        parentColumn = ModifierGroupDto.COLUMN_ID,
        entity = ModifierDto::class,
        entityColumn = ModifierDto.COLUMN_ID_MODIFIER_GROUP
    )
    val modifiers: List<ModifierDto>
)
