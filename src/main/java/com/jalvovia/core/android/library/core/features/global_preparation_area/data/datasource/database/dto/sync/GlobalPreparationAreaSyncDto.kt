/*
 * Names the GlobalArea table and its id, name and color columns for cursor reads.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.sync

object GlobalPreparationAreaSyncDto {
    const val TABLE = "GlobalArea"

    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_COLOR = "color"
}
