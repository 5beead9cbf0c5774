/*
 * Turns the current row of a Cursor into a GlobalPreparationAreaDto by reading the id, name and
 * color columns as strings by column index.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.sync.GlobalPreparationAreaSyncDto

class GlobalPreparationAreaSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, GlobalPreparationAreaDto> {
    /**
     * Each index is looked up on the constructor's cursor the first time map runs, then reused for
     * every origin passed in. getColumnIndex gives -1 when a column is absent.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex(GlobalPreparationAreaSyncDto.COLUMN_ID) }
    private val INDEX_NAME by lazy { cursor.getColumnIndex(GlobalPreparationAreaSyncDto.COLUMN_NAME) }
    private val INDEX_COLOR by lazy { cursor.getColumnIndex(GlobalPreparationAreaSyncDto.COLUMN_COLOR) }

    override fun map(origin: Cursor): GlobalPreparationAreaDto =
        GlobalPreparationAreaDto(
            id = origin.getStringValidateIndex(INDEX_ID),
            name = origin.getStringValidateIndex(INDEX_NAME),
            color = origin.getStringValidateIndex(INDEX_COLOR)
        )

    /**
     * A null cursor yields a default-built dto. A non-null one goes through map and reads its
     * current row.
     */
    override fun mapOrEmpty(origin: Cursor?): GlobalPreparationAreaDto =
        if (origin.isNull()) GlobalPreparationAreaDto()
        else map(origin)
}
