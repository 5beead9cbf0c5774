/*
 * Reads one PreparationAreaDto from the current row of a sync cursor, finding the id, name and
 * idGlobalArea columns by the names in PreparationAreaSyncDto. The column positions are looked up
 * once, from the cursor given to the constructor, and are then reused for every row passed to map.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.sync.PreparationAreaSyncDto

class PreparationAreaSyncDtoMapper(
    private val cursor: Cursor,
) : Mapper<Cursor, PreparationAreaDto> {

    /**
     * Lazy, so the lookup runs on the first map call and not at construction; getColumnIndex gives
     * -1 for a column the cursor does not have.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex(PreparationAreaSyncDto.COLUMN_ID) }
    private val INDEX_NAME by lazy { cursor.getColumnIndex(PreparationAreaSyncDto.COLUMN_NAME) }
    private val INDEX_ID_GLOBAL_AREA by lazy {
        cursor.getColumnIndex(
            PreparationAreaSyncDto.COLUMN_ID_GLOBAL_AREA
        )
    }

    /**
     * Reads only the row the cursor is on, so the caller must move the cursor before each call;
     * because the indexes come from the constructor's cursor, origin must have the same column
     * layout.
     */
    override fun map(origin: Cursor): PreparationAreaDto {
        return PreparationAreaDto(
            id = origin.getStringValidateIndex(INDEX_ID),
            name = origin.getStringValidateIndex(INDEX_NAME),
            idGlobalPreparationArea = origin.getStringValidateIndex(INDEX_ID_GLOBAL_AREA),
        )
    }

    /**
     * A null cursor gives PreparationAreaDto() with its default values instead of throwing.
     */
    override fun mapOrEmpty(origin: Cursor?): PreparationAreaDto {
        return if (origin.isNull()) {
            PreparationAreaDto()
        } else {
            map(origin = origin)
        }
    }
}
