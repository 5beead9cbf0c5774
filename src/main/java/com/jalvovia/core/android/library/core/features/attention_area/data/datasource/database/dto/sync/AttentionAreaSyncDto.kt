/*
 * Names of the AttentionArea table and its id and name columns.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.sync

object AttentionAreaSyncDto {
    const val TABLE = "AttentionArea"
    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
}
