/*
 * Holds the Room row model for dining tables and the raw SQLite migrations that rebuild its table.
 * Each migration either creates the table when it is missing, or copies the rows into a freshly
 * created table. When copying, it renames the old table, creates the new one, copies the matching
 * columns and drops the old table, all in one transaction.
 */
package com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.ShapeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

import timber.log.Timber

/**
 * Defaults describe an empty, enabled, unavailable square table; they match the SQL defaults
 * except that shape is stored as idShape text.
 */
data class DiningTableDto(
    val id: String = String.empty,
    val name: String = String.empty,
    val shape: ShapeEnum = ShapeEnum.Square,
    val idAttentionArea: String = String.empty,
    val attentionAreaName: String = String.empty,
    val pax: Int = Int.zero,
    val available: Boolean = false,
    val enabled: Boolean = true
) {

    companion object {
        const val TABLE = "DiningTable"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_ID_SHAPE = "idShape"
        const val COLUMN_ID_ATTENTION_AREA = "idAttentionArea"
        const val COLUMN_ATTENTION_AREA_NAME = "attentionAreaName"
        const val COLUMN_PAX = "pax"
        const val COLUMN_AVAILABLE = "available"
        const val COLUMN_ENABLE = "enable"
        /**
         * Names are uppercased so that column lookups during migration are case-insensitive, the
         * same way SQLite treats identifiers.
         */
        private val COLUMNS = listOf(
            COLUMN_ID, COLUMN_NAME, COLUMN_ID_SHAPE, COLUMN_ID_ATTENTION_AREA,
            COLUMN_ATTENTION_AREA_NAME, COLUMN_PAX, COLUMN_AVAILABLE, COLUMN_ENABLE
        ).map { it.uppercase() }

        /**
         * Builds two comma lists in matching order from the existing columns: source names
         * (oldRows) and target names (newRows). Unknown columns are left out, so their data is
         * dropped.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val oldRows = StringBuilder()
            val newRows = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // A count of zero means the table does not exist yet, so there is nothing to copy.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                db.createTableFrom1To2()
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            // Legacy isAvailable/isEnable columns are copied into available/enable
            while (cursor.moveToNext()) {
                // Column 1 of each row is read as the column name; the non-null assertion throws
                // if it is null.
                val columnName = cursor.getString(1)!!
                if (columnName.uppercase() == "isAvailable".uppercase()) {
                    oldRows.append("isAvailable,")
                    newRows.append("$COLUMN_AVAILABLE,")
                } else if (columnName.uppercase() == "isEnable".uppercase()) {
                    oldRows.append("isEnable,")
                    newRows.append("$COLUMN_ENABLE,")
                } else if (columnName.uppercase() in COLUMNS) {
                    oldRows.append("$columnName,")
                    newRows.append("$columnName,")
                }
            }
            if (!cursor.isClosed) cursor.close()
            // Removes the trailing comma left by the last append.
            oldRows.deleteCharAt(oldRows.length.dec())
            newRows.deleteCharAt(newRows.length.dec())
            db.beginTransaction()
            // The rename must come first, because CREATE TABLE IF NOT EXISTS would do nothing
            // while the old table still holds the name.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            db.createTableFrom1To2()
            // Target columns that are not listed get their DEFAULT values. So an old table lacking
            // attentionAreaName, pax, available or enable still copies, with '', 0, 0 and 1.
            db.execSQL(
                """
                INSERT INTO $TABLE ($newRows)
                SELECT $oldRows
                FROM ${TABLE}_old
            """
            )
            // The drop runs only after the copy succeeds inside the same transaction, so the old
            // data is never removed before it is copied.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Booleans are stored as INTEGER 0/1. Enable defaults to 1, matching enabled = true. The
         * column is named enable, not enabled, so the names differ between the class and the
         * schema.
         */
        private fun SupportSQLiteDatabase.createTableFrom1To2() {
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_ID_SHAPE` TEXT NOT NULL,
                `$COLUMN_ID_ATTENTION_AREA` TEXT NOT NULL,
                `$COLUMN_ATTENTION_AREA_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_PAX` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_AVAILABLE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ENABLE` INTEGER NOT NULL DEFAULT ${Int.one},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }

        /**
         * Follows the same create-or-copy steps and legacy column mapping as migrationFrom1To2. It
         * differs only in using createTableSync and in its log message.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val oldRows = StringBuilder()
            val newRows = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                db.createTableSync()
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(1)!!
                if (columnName.uppercase() == "isAvailable".uppercase()) {
                    oldRows.append("isAvailable,")
                    newRows.append("$COLUMN_AVAILABLE,")
                } else if (columnName.uppercase() == "isEnable".uppercase()) {
                    oldRows.append("isEnable,")
                    newRows.append("$COLUMN_ENABLE,")
                } else if (columnName.uppercase() in COLUMNS) {
                    oldRows.append("$columnName,")
                    newRows.append("$columnName,")
                }
            }
            if (!cursor.isClosed) cursor.close()
            oldRows.deleteCharAt(oldRows.length.dec())
            newRows.deleteCharAt(newRows.length.dec())
            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            db.createTableSync()
            db.execSQL(
                """
                INSERT INTO $TABLE ($newRows)
                SELECT $oldRows
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Builds the same column set, defaults and primary key as createTableFrom1To2, so either
         * migration leaves an identical table.
         */
        private fun SupportSQLiteDatabase.createTableSync() {
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_ID_SHAPE` TEXT NOT NULL,
                `$COLUMN_ID_ATTENTION_AREA` TEXT NOT NULL,
                `$COLUMN_ATTENTION_AREA_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_PAX` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_AVAILABLE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ENABLE` INTEGER NOT NULL DEFAULT ${Int.one},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }
    }
}
