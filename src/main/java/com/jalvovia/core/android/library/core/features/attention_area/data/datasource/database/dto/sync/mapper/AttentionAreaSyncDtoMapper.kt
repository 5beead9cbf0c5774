/*
 * Turns the current row of a database cursor into an AttentionAreaDto by reading the id and name
 * columns named in AttentionAreaSyncDto. Column indexes are looked up on the constructor's cursor
 * and reused for every row passed to map, so the rows mapped must come from a cursor with the same
 * columns.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.sync.AttentionAreaSyncDto

class AttentionAreaSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, AttentionAreaDto> {

    /**
     * Lazy, so the lookup runs once on first use; Android returns -1 when the column is absent.
     */
    private val indexId by lazy { cursor.getColumnIndex(AttentionAreaSyncDto.COLUMN_ID) }
    private val indexName by lazy { cursor.getColumnIndex(AttentionAreaSyncDto.COLUMN_NAME) }

    override fun map(origin: Cursor): AttentionAreaDto = AttentionAreaDto(
        id = origin.getStringValidateIndex(indexId),
        name = origin.getStringValidateIndex(indexName)
    )

    /**
     * A null cursor gives a default AttentionAreaDto and never resolves the indexes.
     */
    override fun mapOrEmpty(origin: Cursor?): AttentionAreaDto =
        if (origin.isNull()) AttentionAreaDto() else map(origin)
}
