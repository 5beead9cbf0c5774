/*
 * Converts rows of a cursor over the sync database's DiningTable table into DiningTableDto
 * objects, one row per map call. Column positions are looked up by name on the cursor given to the
 * constructor, once, and then reused for every row passed to map. So the constructor cursor and
 * the mapped cursor must share the same column layout; the repository passes the same cursor to
 * both.
 */
package com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ShapeEnum
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getIntValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.DiningTableDto
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.DiningTableSyncDto.COLUMN_ATTENTION_AREA_NAME
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.DiningTableSyncDto.COLUMN_ID
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.DiningTableSyncDto.COLUMN_ID_ATTENTION_AREA
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.DiningTableSyncDto.COLUMN_ID_SHAPE
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.DiningTableSyncDto.COLUMN_IS_AVAILABLE
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.DiningTableSyncDto.COLUMN_IS_ENABLE
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.DiningTableSyncDto.COLUMN_NAME
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.DiningTableSyncDto.COLUMN_PAX

internal class DiningTableSyncDtoMapper(
    private val cursor: Cursor,
) : Mapper<Cursor, DiningTableDto> {
    /**
     * Each index is resolved on first access during the first map call. getColumnIndex gives -1
     * for a column the query lacks, and that -1 is passed unchanged to the ValidateIndex
     * extensions.
     */
    private val indexId by lazy { cursor.getColumnIndex(COLUMN_ID) }
    private val indexName by lazy { cursor.getColumnIndex(COLUMN_NAME) }
    private val indexIdShape by lazy { cursor.getColumnIndex(COLUMN_ID_SHAPE) }
    private val indexIdAttentionArea by lazy {
        cursor.getColumnIndex(COLUMN_ID_ATTENTION_AREA)
    }
    private val indexAttentionAreaName by lazy {
        cursor.getColumnIndex(COLUMN_ATTENTION_AREA_NAME)
    }
    private val indexPax by lazy { cursor.getColumnIndex(COLUMN_PAX) }
    private val indexIsAvailable by lazy { cursor.getColumnIndex(COLUMN_IS_AVAILABLE) }
    private val indexIsEnable by lazy { cursor.getColumnIndex(COLUMN_IS_ENABLE) }

    /**
     * Reads only the cursor's current row, so the caller must already have moved it onto a row, as
     * the repository does with moveToNext.
     */
    override fun map(origin: Cursor): DiningTableDto {
        return DiningTableDto(
            id = origin.getStringValidateIndex(indexId),
            name = origin.getStringValidateIndex(indexName),
            shape = ShapeEnum.find(origin.getStringValidateIndex(indexIdShape)),
            idAttentionArea = origin.getStringValidateIndex(indexIdAttentionArea),
            attentionAreaName = origin.getStringValidateIndex(indexAttentionAreaName),
            pax = origin.getIntValidateIndex(indexPax),
            available = origin.getBooleanValidateIndex(indexIsAvailable),
            enabled = origin.getBooleanValidateIndex(indexIsEnable)
        )
    }

    /**
     * A null cursor gives a DiningTableDto with its default values instead of throwing.
     */
    override fun mapOrEmpty(origin: Cursor?): DiningTableDto {
        return if (origin.isNull()) {
            DiningTableDto()
        } else {
            map(origin)
        }
    }
}
