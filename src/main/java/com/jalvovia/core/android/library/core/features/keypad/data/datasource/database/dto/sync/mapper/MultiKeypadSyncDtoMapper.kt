/*
 * Turns one row of a MultiKeypad sync cursor into a MultiKeypadDto, reading id and name as strings
 * and the three flags as booleans. Column indices come from the constructor cursor, while values
 * come from the cursor passed to map, so both need the same column layout.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.MultiKeypadDto
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.sync.MultiKeypadSyncDto

class MultiKeypadSyncDtoMapper(private val cursor: Cursor): Mapper<Cursor, MultiKeypadDto> {
    /**
     * Resolved lazily on the first map call and cached for every later row.
     */
    private val indexId by lazy{cursor.getColumnIndex(MultiKeypadSyncDto.COLUMN_ID)}
    private val indexName by lazy{cursor.getColumnIndex(MultiKeypadSyncDto.COLUMN_NAME)}
    private val indexIsDefault by lazy{cursor.getColumnIndex(MultiKeypadSyncDto.COLUMN_IS_DEFAULT)}
    private val indexIsEditable by lazy{cursor.getColumnIndex(MultiKeypadSyncDto.COLUMN_IS_EDITABLE)}
    private val indexIsSearchMultiKeypad by lazy {cursor.getColumnIndex(MultiKeypadSyncDto.COLUMN_IS_SEARCH_MULTI_KEYPAD)}


    /**
     * The isDefault, isEditable and isSearchMultiKeypad columns feed default, editable and
     * searchMultiKeypad.
     */
    override fun map(origin: Cursor): MultiKeypadDto =
        MultiKeypadDto(
        id = origin.getStringValidateIndex(indexId),
        name = origin.getStringValidateIndex(indexName),
        default = origin.getBooleanValidateIndex(indexIsDefault),
        editable = origin.getBooleanValidateIndex(indexIsEditable),
        searchMultiKeypad = origin.getBooleanValidateIndex(indexIsSearchMultiKeypad)
    )

    /**
     * Null input returns a default MultiKeypadDto rather than reading from the cursor.
     */
    override fun mapOrEmpty(origin: Cursor?): MultiKeypadDto =
        if (origin.isNull())
        MultiKeypadDto()
    else
        map(origin)
}
