/*
 * Names of the join table linking attention areas to preparation areas, and of its two id columns.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.sync

object AttentionAreaXPreparationAreaSyncDto {
    const val TABLE = "AttentionAreaXPreparationArea"
    const val COLUMN_ID_PREPARATION_AREA = "idPreparationArea"
    const val COLUMN_ID_ATTENTION_AREA = "idAttentionArea"
}
