/*
 * Holds only an id and a sync flag whose column names match PinpadEventDto's id and sync columns;
 * sync defaults to true.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class SyncDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_SYNC)
    val sync: Boolean = true
) {
    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_SYNC = "sync"
    }
}
