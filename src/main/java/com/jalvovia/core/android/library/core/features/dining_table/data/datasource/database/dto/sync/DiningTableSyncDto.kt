/*
 * Holds the table name and column names used to query the sync database's dining tables with raw
 * SQL and to find cursor columns by name.
 */
package com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync

object DiningTableSyncDto {
    const val TABLE = "DiningTable"

    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_ID_SHAPE = "idShape"
    const val COLUMN_ID_ATTENTION_AREA = "idAttentionArea"
    const val COLUMN_ATTENTION_AREA_NAME = "attentionAreaName"
    const val COLUMN_PAX = "pax"
    const val COLUMN_IS_AVAILABLE = "isAvailable"
    const val COLUMN_IS_ENABLE = "isEnable"
}
