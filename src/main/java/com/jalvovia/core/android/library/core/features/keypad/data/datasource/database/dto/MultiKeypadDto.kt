/*
 * Describes one MultiKeypad row and rebuilds the MultiKeypad SQLite table to a fixed schema. Each
 * migration reads the current column list through tableInfo and pairs every recognised old column
 * with its new name. It then renames the table, creates the new one, copies the paired columns
 * across and drops the old copy, all in one transaction. If tableInfo returns no rows, it only
 * creates the table. Both migrations build the same schema and differ only in their log text.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Locale
import kotlin.text.trimIndent
import timber.log.Timber

/**
 * Every field defaults to an empty string or false, so a bare MultiKeypadDto() is a valid blank
 * row.
 */
data class MultiKeypadDto(
    val id: String = String.empty,

    val name: String = String.empty,

    val default: Boolean = false,

    val editable: Boolean = false,

    val searchMultiKeypad: Boolean = false,
) {

    companion object {

        const val TABLE = "MultiKeypad"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_IS_DEFAULT = "isDefault"
        const val COLUMN_IS_EDITABLE = "isEditable"
        const val COLUMN_IS_SEARCH_MULTI_KEYPAD = "isSearchMultiKeypad"

        /**
         * Column names are upper-cased with Locale.ROOT so that names read from the table can be
         * matched regardless of case.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(Locale.ROOT),
            COLUMN_NAME.uppercase(Locale.ROOT),
            COLUMN_IS_DEFAULT.uppercase(Locale.ROOT),
            COLUMN_IS_EDITABLE.uppercase(Locale.ROOT),
            COLUMN_IS_SEARCH_MULTI_KEYPAD.uppercase(Locale.ROOT),
        )

        /**
         * Rebuilds the table while keeping the data in the columns it recognises. For example, old
         * columns id, name, default and isEditable give the SELECT list
         * "id,name,`default`,isEditable" and the INSERT list "id,name,isDefault,isEditable". The
         * missing isSearchMultiKeypad column then takes its DEFAULT 0.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {

            val columns = StringBuilder()
            val newColumns = StringBuilder()

            // A count of zero or less means no column info was found, so the table is created
            // fresh and the method returns before any copy is attempted.
            db.tableInfo(TABLE).also { cursor ->
                if (cursor.count.isLteZero()) {
                    if (!cursor.isClosed) {
                        cursor.close()
                    }
                    db.beginTransaction()
                    createTableFrom1To2(db = db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                    return
                }
            }.apply {
                while (moveToNext()) {
                    // The second cursor column is read as the column's name.
                    val name = getString(Int.one)!!

                    // The legacy "default" column is copied into isDefault
                    if (name.uppercase(Locale.ROOT) == "default".uppercase(Locale.ROOT)) {
                        // The name is backquoted in the SELECT list because default is an SQL
                        // keyword.
                        columns.append("`default`").append(",")
                        newColumns.append(COLUMN_IS_DEFAULT).append(",")

                    } else if (COLUMNS.contains(name.uppercase(Locale.ROOT))) {
                        columns.append(name).append(",")
                        newColumns.append(name).append(",")
                    }
                }
                if (!isClosed) {
                    close()
                }
            }

            // This strips the trailing comma from each list, which assumes at least one column was
            // matched.
            columns.deleteCharAt(columns.length - Int.one)
            newColumns.deleteCharAt(newColumns.length - Int.one)

            db.beginTransaction()
            // The rename must come before the create, since both tables would otherwise have the
            // same name. The old copy is kept until its rows have been read.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db = db)
            // The two lists were built in step, so each SELECT position feeds the INSERT column at
            // the same position.
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumns)
                SELECT $columns
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Booleans are stored as INTEGER NOT NULL DEFAULT 0, and id is the primary key. IF NOT
         * EXISTS lets the early-return path call this without error.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_IS_DEFAULT` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_IS_EDITABLE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_IS_SEARCH_MULTI_KEYPAD` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY (id)
                )
            """.trimIndent()
            )
        }

        /**
         * Runs the same steps as migrationFrom1To2 but uses createTableSync and its own log
         * message.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {

            val columns = StringBuilder()
            val newColumns = StringBuilder()

            db.tableInfo(TABLE).also { cursor ->
                if (cursor.count.isLteZero()) {
                    if (!cursor.isClosed) {
                        cursor.close()
                    }
                    db.beginTransaction()
                    createTableSync(db = db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration sync $TABLE end")
                    return
                }
            }.apply {
                while (moveToNext()) {
                    val name = getString(Int.one)!!

                    // The legacy "default" column is copied into isDefault
                    if (name.uppercase(Locale.ROOT) == "default".uppercase(Locale.ROOT)) {
                        columns.append("`default`").append(",")
                        newColumns.append(COLUMN_IS_DEFAULT).append(",")
                    } else if (COLUMNS.contains(name.uppercase(Locale.ROOT))) {
                        columns.append(name).append(",")
                        newColumns.append(name).append(",")
                    }
                }
                if (!isClosed) {
                    close()
                }
            }

            columns.deleteCharAt(columns.length - Int.one)
            newColumns.deleteCharAt(newColumns.length - Int.one)

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableSync(db = db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumns)
                SELECT $columns
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Produces the same schema as createTableFrom1To2, so both migrations leave the table in
         * the same shape.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_IS_DEFAULT` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_IS_EDITABLE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_IS_SEARCH_MULTI_KEYPAD` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY (id)
                )
            """.trimIndent()
            )
        }
    }
}
