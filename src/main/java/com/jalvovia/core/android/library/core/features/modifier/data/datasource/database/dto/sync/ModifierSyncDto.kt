/*
 * Names the Modifier table and the column names whose indexes ModifierSyncDtoMapper looks up in a
 * cursor.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.sync

object ModifierSyncDto {
    const val PREFIX = "M"

    const val TABLE = "Modifier"

    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_PRICE = "price"
    const val COLUMN_ID_MODIFIER_GROUP = "idModifierGroup"
}
