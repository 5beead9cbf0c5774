/*
 * Names the ModifierGroup table and the column names whose indexes ModifierGroupSyncDtoMapper
 * looks up in a cursor.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.sync

object ModifierGroupSyncDto {
    const val PREFIX = "MG"

    const val TABLE = "ModifierGroup"

    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_MAX_TO_PICK = "maxToPick"
    const val COLUMN_IS_REQUIRED = "isRequired"
}
