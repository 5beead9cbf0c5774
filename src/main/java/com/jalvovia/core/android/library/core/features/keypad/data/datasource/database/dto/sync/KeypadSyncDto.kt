/*
 * Names the Keypad table and its columns for the sync layer; KeypadSyncDtoMapper looks up each
 * column constant here by name when reading cursor rows into KeypadDto.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.sync

object KeypadSyncDto {
    const val TABLE = "Keypad"
    const val PREFIX = "K"

    const val COLUMN_ID = "id"
    const val COLUMN_COLOR = "color"
    const val COLUMN_ID_PARENT = "idParent"
    const val COLUMN_NAME = "name"
    const val COLUMN_ID_PRODUCT = "idProduct"
    const val COLUMN_POSITION = "position"
    const val COLUMN_PHOTO = "photo"
    const val COLUMN_ID_KEYPAD_TYPE = "idKeypadType"
    const val COLUMN_ID_MULTI_KEYPAD = "idMultiKeypad"
}
