/*
 * Turns one row of a Keypad sync cursor into a KeypadDto. Column indices are looked up by name
 * from the constructor cursor on first use and then reused, while map reads values from whichever
 * cursor it is given, so both cursors must share one column layout and the cursor must already sit
 * on a row. Id, multi-keypad id, type and position use non-null getters; the other fields may come
 * back null.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_android.getIntValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.KeypadDto
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.sync.KeypadSyncDto

class KeypadSyncDtoMapper(private val cursor: Cursor): Mapper<Cursor, KeypadDto> {
    /**
     * Each index is resolved once, on the first map call, so later rows skip the name lookup.
     */
    private val indexId by lazy {cursor.getColumnIndex(KeypadSyncDto.COLUMN_ID)}
    private val indexIdMultiKeypad by lazy {cursor.getColumnIndex(KeypadSyncDto.COLUMN_ID_MULTI_KEYPAD)}
    private val indexIdKeypadType by lazy {cursor.getColumnIndex(KeypadSyncDto.COLUMN_ID_KEYPAD_TYPE)}
    private val indexIdParent by lazy {cursor.getColumnIndex(KeypadSyncDto.COLUMN_ID_PARENT)}
    private val indexColor by lazy {cursor.getColumnIndex(KeypadSyncDto.COLUMN_COLOR)}
    private val indexName by lazy {cursor.getColumnIndex(KeypadSyncDto.COLUMN_NAME)}
    private val indexIdProduct by lazy {cursor.getColumnIndex(KeypadSyncDto.COLUMN_ID_PRODUCT)}
    private val indexPosition by lazy {cursor.getColumnIndex(KeypadSyncDto.COLUMN_POSITION)}
    private val indexPhoto by lazy {cursor.getColumnIndex(KeypadSyncDto.COLUMN_PHOTO)}

    override fun map(origin: Cursor): KeypadDto {
        // The keypad type is stored as an integer and converted through KeypadTypeEnum.find, with
        // Group passed as its default argument.
        return KeypadDto(
            id = origin.getStringValidateIndex(indexId),
            idMultiKeypad = origin.getStringValidateIndex(indexIdMultiKeypad),
            keypadType = KeypadTypeEnum.find(origin.getIntValidateIndex(indexIdKeypadType), KeypadTypeEnum.Group),idParent = origin.getStringOrNullValidateIndex(indexIdParent),
            color = origin.getStringOrNullValidateIndex(indexColor),
            name = origin.getStringOrNullValidateIndex(indexName),
            idProduct = origin.getStringOrNullValidateIndex(indexIdProduct),
            position =  origin.getIntValidateIndex(indexPosition),
            photo = origin.getStringOrNullValidateIndex(indexPhoto)
        )
    }

    /**
     * A null cursor yields a default-constructed KeypadDto without touching any column index.
     */
    override fun mapOrEmpty(origin: Cursor?): KeypadDto =
        if (origin.isNull()){
            KeypadDto()
        }else map(origin)
}
