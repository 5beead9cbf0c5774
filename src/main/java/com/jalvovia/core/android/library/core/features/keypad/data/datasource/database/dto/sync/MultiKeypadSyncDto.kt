/*
 * Names the MultiKeypad table and its columns, which MultiKeypadSyncDtoMapper resolves to cursor
 * indices when reading rows into MultiKeypadDto.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.sync

object MultiKeypadSyncDto {
    const val TABLE = "MultiKeypad"

    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_IS_DEFAULT = "isDefault"
    const val COLUMN_IS_EDITABLE = "isEditable"
    const val COLUMN_IS_SEARCH_MULTI_KEYPAD = "isSearchMultiKeypad"
}
