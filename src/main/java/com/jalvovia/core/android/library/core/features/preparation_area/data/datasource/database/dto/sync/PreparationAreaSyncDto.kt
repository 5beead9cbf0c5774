/*
 * Names the PreparationArea table and its columns, so the sync cursor mapper finds its columns by
 * these exact strings.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.sync

object PreparationAreaSyncDto {
    const val TABLE = "PreparationArea"
    const val PREFIX = "PA"
    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_ID_GLOBAL_AREA = "idGlobalArea"
}
