/*
 * Turns one cursor row of the Modifier sync table into a ModifierDto. Column indexes are looked up
 * by the names in ModifierSyncDto, once each, on the first map call, and then reused for every
 * later row. The price column fills salePrice. mapOrEmpty gives a default ModifierDto when isNull
 * reports the cursor as null.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.ModifierDto
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.sync.ModifierSyncDto

class ModifierSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, ModifierDto> {
    /**
     * The index is looked up on the constructor's cursor yet applied to the origin cursor in map,
     * so they must share one column layout; a missing column gives -1.
     */
    private val indexId by lazy {
        cursor.getColumnIndex(ModifierSyncDto.COLUMN_ID)
    }

    private val indexName by lazy {
        cursor.getColumnIndex(ModifierSyncDto.COLUMN_NAME)
    }

    private val indexPrice by lazy {
        cursor.getColumnIndex(ModifierSyncDto.COLUMN_PRICE)
    }

    private val indexIdModifierGroup by lazy {
        cursor.getColumnIndex(ModifierSyncDto.COLUMN_ID_MODIFIER_GROUP)
    }

    /**
     * Reads the current row only, so the caller positions origin first.
     */
    override fun map(origin: Cursor): ModifierDto {
        return ModifierDto(
            id = origin.getStringValidateIndex(indexId),
            name = origin.getStringValidateIndex(indexName),
            salePrice = origin.getDoubleValidateIndex(indexPrice),
            idModifierGroup = origin.getStringValidateIndex(indexIdModifierGroup)
        )
    }

    override fun mapOrEmpty(origin: Cursor?): ModifierDto {
        return if (origin.isNull()) {
            ModifierDto()
        } else {
            map(origin)
        }
    }
}
