/*
 * Maps a row that links an attention area id to a preparation area id, and holds the migrations
 * for the AttentionAreaXPreparationArea table. Each migration checks the table through its column
 * info. A missing table is just created. An existing one is renamed to a _old copy, recreated,
 * filled with the columns whose names match COLUMNS, and dropped, all in one transaction. The
 * recreated table takes the pair of ids as a composite primary key and adds an index on
 * idPreparationArea. migrationFrom1To2 and migrationSync take the same path and build the same
 * table.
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
 * Each instance stands for one pairing; the composite primary key stops the same pair from being
 * stored twice.
 */
data class AttentionAreaXPreparationAreaDto(
    val idAttentionArea: String = String.empty,
    val idPreparationArea: String = String.empty
) {

    companion object {
        const val PREFIX = "AAXPA"
        const val TABLE = "AttentionAreaXPreparationArea"

        const val COLUMN_ID_ATTENTION_AREA = "idAttentionArea"
        const val COLUMN_ID_PREPARATION_AREA = "idPreparationArea"

        /**
         * Upper-cased with Locale.ROOT so matching against the live table's column names ignores
         * case in the same way on every device locale.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_ATTENTION_AREA.uppercase(Locale.ROOT),
            COLUMN_ID_PREPARATION_AREA.uppercase(Locale.ROOT)
        )

        fun migrationFrom1To2(database: SupportSQLiteDatabase) {
            val onlyColumnNamesFrom = StringBuilder()
            val onlyColumnNamesTo = StringBuilder()
            //Si la tabla no existe la creamos y salimos
            val cursorTableCheck = database.tableInfo(TABLE)
            // No rows in the table info cursor means there is no table yet, so the table is
            // created with its index and the method returns without copying.
            if (cursorTableCheck.count.isLteZero()) {
                if (cursorTableCheck.isClosed.not()) cursorTableCheck.close()
                database.beginTransaction()
                createTableFrom1To2(database)
                database.setTransactionSuccessful()
                database.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            // Keeps only the two id columns; for an old table with idAttentionArea,
            // idPreparationArea and notes, both lists become "idAttentionArea,idPreparationArea,"
            // and notes is not carried over.
            while (cursorTableCheck.moveToNext()) {
                val columnName = cursorTableCheck.getString(Int.one)
                if (COLUMNS.contains(columnName.uppercase(Locale.ROOT))) {
                    onlyColumnNamesFrom.append("$columnName,")
                    onlyColumnNamesTo.append("$columnName,")
                }
            }
            if (cursorTableCheck.isClosed.not()) cursorTableCheck.close()
            // Removing the last character strips the trailing comma before the list goes into the
            // INSERT.
            onlyColumnNamesFrom.deleteCharAt(onlyColumnNamesFrom.length.dec())
            onlyColumnNamesTo.deleteCharAt(onlyColumnNamesTo.length.dec())
            //renombro la tabla la crea y copio os datos que existen en la tabla vieja a la nueva y la elimino
            database.beginTransaction()
            // Rename, create, copy and drop all run inside one transaction, and endTransaction
            // commits only because setTransactionSuccessful comes after the drop.
            database.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(database)
            // Rows are copied column by column under the same names; two old rows with the same
            // pair, or a null id, break the primary key or NOT NULL rule and fail the insert.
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
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * The primary key lists idAttentionArea first, so its index serves lookups by attention
         * area; the separate index below covers lookups by preparation area alone, which a
         * composite key led by the other column cannot serve.
         */
        private fun createTableFrom1To2(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                        "`$COLUMN_ID_ATTENTION_AREA` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_PREPARATION_AREA` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`$COLUMN_ID_ATTENTION_AREA`, `$COLUMN_ID_PREPARATION_AREA`)\n" +
                        ")"
            )
            // The index name is built as index_AttentionAreaXPreparationArea_idPreparationArea,
            // and IF NOT EXISTS makes this statement do nothing when an index of that name is
            // already present.
            database.execSQL("\n                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PREPARATION_AREA\n" +
                    "                    ON $TABLE($COLUMN_ID_PREPARATION_AREA)\n" +
                    "                    ")
        }

        /**
         * Follows the same steps as migrationFrom1To2 but builds the table through createTableSync
         * and logs its end as a sync migration.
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
         * Builds the same table and index as createTableFrom1To2, so either migration leaves the
         * same schema.
         */
        private fun createTableSync(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                        "`$COLUMN_ID_ATTENTION_AREA` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_PREPARATION_AREA` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`$COLUMN_ID_ATTENTION_AREA`, `$COLUMN_ID_PREPARATION_AREA`)\n" +
                        ")"
            )
            database.execSQL("\n                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PREPARATION_AREA\n" +
                    "                    ON $TABLE($COLUMN_ID_PREPARATION_AREA)\n" +
                    "                    ")
        }
    }
}
