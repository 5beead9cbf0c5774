/*
 * Holds one queued entry of a preparation order and rebuilds its SQLite table in the version 2
 * layout. migrationFrom1To2 reads the table's current columns and then either creates the table
 * outright, or renames it, recreates it through createTableFrom1To2 and copies the shared columns
 * across. COLUMNS must list the same names as the CREATE statement, because it decides which old
 * columns survive.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.PreparationOrderQueueTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one

import java.util.Date
import java.util.Locale

import timber.log.Timber

data class PreparationOrderQueueDto(
    val id: Int,

    val idPreparationOrder: String,

    val preparationOrderQueueType: PreparationOrderQueueTypeEnum,

    val value: String = String.empty,

    val createdAt: Date
) {
    companion object {
        const val TABLE = "PreparationOrderQueue"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_PREPARATION_ORDER = "idPreparationOrderQueue"
        const val COLUMN_ID_PREPARATION_ORDER_QUEUE_TYPE = "idPreparationOrderQueueType"
        const val COLUMN_VALUE = "value"
        const val COLUMN_CREATED_AT = "createdAt"

        const val PREFIX = "POQ"

        /**
         * Names are upper-cased so the match ignores case: a stored column spelled "Value" still
         * matches COLUMN_VALUE.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(Locale.ROOT),
            COLUMN_ID_PREPARATION_ORDER.uppercase(Locale.ROOT),
            COLUMN_ID_PREPARATION_ORDER_QUEUE_TYPE.uppercase(Locale.ROOT),
            COLUMN_VALUE.uppercase(Locale.ROOT),
            COLUMN_CREATED_AT.uppercase(Locale.ROOT)
        )

        // Rebuilds the table, copying over the existing columns that are still known
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnFilter = StringBuilder()
            val columns = StringBuilder()

            val cursor = db.tableInfo(TABLE)

            // If no rows describe the table, there is nothing to copy, so the new layout is
            // created and the method returns before any rename.
            if (cursor.count.isLteZero) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 PreparationOrderQueue end")
                return
            }

            // Each row's value at index Int.one is taken as a column name and kept in its stored
            // spelling only if COLUMNS lists it. With old columns id, idPreparationOrderQueue and
            // notes, both builders end as "id,idPreparationOrderQueue,".
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)
                if (COLUMNS.contains(columnName.uppercase(Locale.ROOT))) {
                    columnFilter.append(columnName).append(",")
                    columns.append(columnName).append(",")
                }
            }

            if (!cursor.isClosed) cursor.close()

            // Removes the trailing comma left by the loop, turning "id,idPreparationOrderQueue,"
            // into "id,idPreparationOrderQueue".
            columnFilter.deleteCharAt(columnFilter.length - Int.one)
            columns.deleteCharAt(columns.length - Int.one)

            db.beginTransaction()
            // The rename must come first, because createTableFrom1To2 uses IF NOT EXISTS and would
            // otherwise leave the old table in place.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            // Rows are copied by column name. New columns missing from the list take their
            // defaults (value becomes ''), and the data of unlisted old columns is dropped with
            // the _old table.
            db.execSQL(
                """
                INSERT INTO $TABLE ($columns)
                SELECT $columnFilter
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 PreparationOrderQueue end")
        }

        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS $TABLE (
                `$COLUMN_ID` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                `$COLUMN_ID_PREPARATION_ORDER` TEXT NOT NULL,
                `$COLUMN_ID_PREPARATION_ORDER_QUEUE_TYPE` INTEGER NOT NULL,
                `$COLUMN_VALUE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_CREATED_AT` INTEGER NOT NULL)
            """
            )
        }
    }
}
