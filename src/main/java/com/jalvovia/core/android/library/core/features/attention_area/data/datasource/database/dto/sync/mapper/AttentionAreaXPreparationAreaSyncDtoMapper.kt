/*
 * Reads the current cursor row of the AttentionAreaXPreparationArea join table into an
 * AttentionAreaXPreparationAreaDto holding the two linked ids. The indexes come from the cursor
 * given to the constructor, while map reads from its argument. Callers should therefore pass rows
 * from that same cursor, or from one with identical column layout.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaXPreparationAreaDto
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.sync.AttentionAreaXPreparationAreaSyncDto

class AttentionAreaXPreparationAreaSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, AttentionAreaXPreparationAreaDto> {

    /**
     * Each index is resolved once, on the first map call, and cached; a missing column yields -1.
     */
    private val indexIdAttentionArea by lazy { cursor.getColumnIndex(AttentionAreaXPreparationAreaSyncDto.COLUMN_ID_ATTENTION_AREA) }
    private val indexIdPreparationArea by lazy { cursor.getColumnIndex(AttentionAreaXPreparationAreaSyncDto.COLUMN_ID_PREPARATION_AREA) }

    override fun map(origin: Cursor): AttentionAreaXPreparationAreaDto = AttentionAreaXPreparationAreaDto(
        idAttentionArea = origin.getStringValidateIndex(indexIdAttentionArea),
        idPreparationArea = origin.getStringValidateIndex(indexIdPreparationArea)
    )

    /**
     * Null input returns a default-constructed AttentionAreaXPreparationAreaDto without reading
     * any column.
     */
    override fun mapOrEmpty(origin: Cursor?): AttentionAreaXPreparationAreaDto =
        if (origin.isNull()) AttentionAreaXPreparationAreaDto() else map(origin)
}
