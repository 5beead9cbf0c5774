/*
 * Maps an AttentionArea row to a data class with two string fields, and holds the migrations for
 * its table. Each migration reads the live table's column info. If the table is missing, it
 * creates the table inside a transaction and returns. Otherwise, in one transaction, it renames
 * the table to AttentionArea_old, recreates it, copies over the columns whose names match COLUMNS,
 * and drops the old copy. migrationFrom1To2 and migrationSync take the same path and build the
 * same table; only migrationFrom1To2 logs the database path on entry.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one

import java.util.Locale

import timber.log.Timber

/**
 * Defaults of String.empty let the class be built with no arguments, while the table itself allows
 * no null in either column.
 */
data class AttentionAreaDto(
    val id: String = String.empty,
    val name: String = String.empty
) {

    companion object {
        const val PREFIX = "AA"
        const val TABLE = "AttentionArea"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"

        /**
         * Upper-cased with Locale.ROOT so the match against the table's columns ignores case and
         * does not depend on the device locale; under a Turkish locale "id".uppercase() would give
         * "İD" and never match.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(Locale.ROOT),
            COLUMN_NAME.uppercase(Locale.ROOT)
        )

        fun migrationFrom1To2(database: SupportSQLiteDatabase) {
            Timber.tag("sqlite").d("migration 1To2 $TABLE path: ${database.path}")
            val onlyColumnNamesFrom = StringBuilder()
            val onlyColumnNamesTo = StringBuilder()
            //Si la tabla no existe la creamos y salimos
            val cursorTableCheck = database.tableInfo(TABLE)
            // A count of zero or less from the table info cursor is taken to mean the table does
            // not exist yet, so there is nothing to copy.
            if (cursorTableCheck.count.isLteZero()) {
                if (cursorTableCheck.isClosed.not()) cursorTableCheck.close()
                database.beginTransaction()
                createTableFrom1To2(database)
                // Marking the transaction successful is what lets endTransaction commit; without
                // it the CREATE would be rolled back.
                database.setTransactionSuccessful()
                database.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            // Takes the string at index Int.one of each row as a column name and keeps it only if
            // it is in COLUMNS; for an old table with id, name and extra, both builders end as
            // "id,name," and extra is left behind.
            while (cursorTableCheck.moveToNext()) {
                val columnName = cursorTableCheck.getString(Int.one)
                if (COLUMNS.contains(columnName.uppercase(Locale.ROOT))) {
                    onlyColumnNamesFrom.append("$columnName,")
                    onlyColumnNamesTo.append("$columnName,")
                }
            }
            if (cursorTableCheck.isClosed.not()) cursorTableCheck.close()
            // Strips the trailing comma, so "id,name," becomes "id,name".
            onlyColumnNamesFrom.deleteCharAt(onlyColumnNamesFrom.length.dec())
            onlyColumnNamesTo.deleteCharAt(onlyColumnNamesTo.length.dec())
            //renombro la tabla la crea y copio os datos que existen en la tabla vieja a la nueva y la elimino
            database.beginTransaction()
            // Renaming frees the name AttentionArea, so the CREATE TABLE IF NOT EXISTS that
            // follows builds the new table instead of finding the old one.
            database.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(database)
            // Copies each kept column into the column of the same name; a row with a null in
            // either column, or two rows sharing an id, breaks the NOT NULL or primary key rule
            // and fails the insert.
            database.execSQL(
                """
                INSERT INTO $TABLE ($onlyColumnNamesTo)
                SELECT $onlyColumnNamesFrom
                FROM ${TABLE}_old
            """
            )
            // The old table is dropped in the same transaction as the copy, so its data is gone
            // only once the whole sequence commits.
            database.execSQL("DROP TABLE ${TABLE}_old")
            database.setTransactionSuccessful()
            database.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        private fun createTableFrom1To2(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                        "`$COLUMN_ID` TEXT NOT NULL,\n" +
                        "`$COLUMN_NAME` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`$COLUMN_ID`)\n" +
                        ")"
            )
        }

        /**
         * Runs the same check, rename, recreate, copy and drop sequence as migrationFrom1To2, but
         * builds the table through createTableSync and does not log on entry.
         */
        fun migrationSync(database: SupportSQLiteDatabase) {
            val onlyColumnNamesFrom = StringBuilder()
            val onlyColumnNamesTo = StringBuilder()
            //Si la tabla no existe la creamos y salimos
            val cursorTableCheck = database.tableInfo(TABLE)
            if (cursorTableCheck.count.isLteZero()) {
                if (cursorTableCheck.isClosed.not()) cursorTableCheck.close()
                database.beginTransaction()
                createTableSync(database)
                database.setTransactionSuccessful()
                database.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }
            while (cursorTableCheck.moveToNext()) {
                val columnName = cursorTableCheck.getString(Int.one)
                if (COLUMNS.contains(columnName.uppercase(Locale.ROOT))) {
                    onlyColumnNamesFrom.append("$columnName,")
                    onlyColumnNamesTo.append("$columnName,")
                }
            }
            if (cursorTableCheck.isClosed.not()) cursorTableCheck.close()
            onlyColumnNamesFrom.deleteCharAt(onlyColumnNamesFrom.length.dec())
            onlyColumnNamesTo.deleteCharAt(onlyColumnNamesTo.length.dec())
            //renombro la tabla la crea y copio os datos que existen en la tabla vieja a la nueva y la elimino
            database.beginTransaction()
            database.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableSync(database)
            database.execSQL(
                """
                INSERT INTO $TABLE ($onlyColumnNamesTo)
                SELECT $onlyColumnNamesFrom
                FROM ${TABLE}_old
            """
            )
            database.execSQL("DROP TABLE ${TABLE}_old")
            database.setTransactionSuccessful()
            database.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Builds the same schema as createTableFrom1To2, so both migrations end with an identical
         * table.
         */
        private fun createTableSync(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                        "`$COLUMN_ID` TEXT NOT NULL,\n" +
                        "`$COLUMN_NAME` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`$COLUMN_ID`)\n" +
                        ")"
            )
        }

    }
}
