/*
 * Defines the Room table row for bins, keyed by binStart, with column names kept as shared
 * constants.
 */
package com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name is the concatenation of PREFIX and TABLE.
 */
@Entity(
    tableName = BinsDto.PREFIX + BinsDto.TABLE,
)
data class BinsDto(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_BIN_START)
    val binStart: Int,
    @ColumnInfo(name = COLUMN_BIN_END)
    val binEnd: Int,
    @ColumnInfo(name = COLUMN_ID_GROUP)
    val idGroup: String,
    @ColumnInfo(name = COLUMN_ALLOW_INSTALLMENTS)
    val allowInstallments: Boolean,
) {
    /**
     * The column annotations read these constants, so one spelling serves every column.
     */
    companion object {
        const val PREFIX = "B"
        const val TABLE = "Bins"
        const val COLUMN_BIN_START = "binStart"
        const val COLUMN_BIN_END = "binEnd"
        const val COLUMN_ID_GROUP = "idGroup"
        const val COLUMN_ALLOW_INSTALLMENTS = "allowInstallments"
    }
}
