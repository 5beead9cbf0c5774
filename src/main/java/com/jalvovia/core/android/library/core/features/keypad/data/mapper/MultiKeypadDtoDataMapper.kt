/*
 * Maps a stored multi-keypad DTO into MultiKeypadEntity, renaming default, editable and
 * searchMultiKeypad to their is-prefixed entity names. mapOrEmpty gives a fixed placeholder for
 * null input, spelling out every field instead of relying on constructor defaults.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.MultiKeypadDto
import com.jalvovia.core.android.library.core_model.keypad.MultiKeypadEntity

class MultiKeypadDtoDataMapper : Mapper<MultiKeypadDto, MultiKeypadEntity> {

    /**
     * Copies each field directly with no null handling, so the entity takes the DTO's values as
     * they are.
     */
    override fun map(origin: MultiKeypadDto): MultiKeypadEntity =
        MultiKeypadEntity(
            id = origin.id,
            name = origin.name,
            isDefault = origin.default,
            isEditable = origin.editable,
            isSearchMultiKeypad = origin.searchMultiKeypad
        )

    override fun mapOrEmpty(origin: MultiKeypadDto?): MultiKeypadEntity =
        if (origin.isNull()) {
            // The placeholder has empty id and name, and every flag is false, so it is never
            // treated as the default, editable or search multi-keypad.
            MultiKeypadEntity(
                id = String.empty,
                name = String.empty,
                isDefault = false,
                isEditable = false,
                isSearchMultiKeypad = false
            )
        } else {
            map(origin)
        }
}
