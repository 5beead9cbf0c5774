/*
 * Turns one cursor row of the ModifierGroup sync table into a ModifierGroupDto. Column indexes are
 * looked up by the names in ModifierGroupSyncDto, once each, on the first map call, and then
 * reused for every later row. mapOrEmpty gives a default ModifierGroupDto when isNull reports the
 * cursor as null, and otherwise hands the cursor to map.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getIntValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.ModifierGroupDto
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.sync.ModifierGroupSyncDto

class ModifierGroupSyncDtoMapper(private val cursor: Cursor) :
    Mapper<Cursor, ModifierGroupDto> {
    /**
     * Each index is looked up on the cursor given to the constructor but used to read the origin
     * cursor in map, so both must share one column layout; getColumnIndex gives -1 for a column
     * the cursor lacks.
     */
    private val indexId by lazy {
        cursor.getColumnIndex(ModifierGroupSyncDto.COLUMN_ID)
    }

    private val indexName by lazy {
        cursor.getColumnIndex(ModifierGroupSyncDto.COLUMN_NAME)
    }

    private val indexMaxToPick by lazy {
        cursor.getColumnIndex(ModifierGroupSyncDto.COLUMN_MAX_TO_PICK)
    }

    private val indexIsRequired by lazy {
        cursor.getColumnIndex(ModifierGroupSyncDto.COLUMN_IS_REQUIRED)
    }

    /**
     * Reads the row the origin cursor is on now, so the caller must move it to a valid row before
     * each call.
     */
    override fun map(origin: Cursor): ModifierGroupDto {
        return ModifierGroupDto(
            id = origin.getStringValidateIndex(indexId),
            name = origin.getStringValidateIndex(indexName),
            maxToPick = origin.getIntValidateIndex(indexMaxToPick),
            required = origin.getBooleanValidateIndex(indexIsRequired)
        )
    }

    override fun mapOrEmpty(origin: Cursor?): ModifierGroupDto {
        return if (origin.isNull()) {
            ModifierGroupDto()
        } else {
            map(origin)
        }
    }
}
