/*
 * Declares the Room entity for the table that links printers to preparation areas with a
 * supervisor flag, keyed by all three columns, along with the raw-SQL migrations that rebuild it.
 * migrationFrom1To2 and migrationSync each read the existing column list through tableInfo and
 * create the table directly when the cursor is empty. Otherwise, inside one transaction, they
 * rename the table, recreate it, copy the shared columns with duplicates collapsed, and drop the
 * old copy. The CREATE statements must match the entity's columns, key and default so the result
 * agrees with the Room schema.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

/**
 * isSupervisor is part of the primary key, so one printer and area pair may appear twice, once
 * with the flag 0 and once with 1.
 */
@Suppress("SqlDetekt")
@Entity(
    tableName = PrinterXPreparationAreaDto.TABLE,
    primaryKeys = [PrinterXPreparationAreaDto.COLUMN_ID_PRINTER, PrinterXPreparationAreaDto.COLUMN_ID_PREPARATION_AREA, PrinterXPreparationAreaDto.COLUMN_IS_SUPERVISOR],
)
data class PrinterXPreparationAreaDto(
    @ColumnInfo(name = COLUMN_ID_PRINTER)
    val idPrinter: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_PREPARATION_AREA)
    val idPreparationArea: String = String.empty,

    @ColumnInfo(name = COLUMN_IS_SUPERVISOR, defaultValue = "0")
    val supervisor: Boolean = false
) {
    companion object {

        const val TABLE = "PrinterXPreparationArea"
        const val COLUMN_ID_PRINTER = "idPrinter"
        const val COLUMN_ID_PREPARATION_AREA = "idPreparationArea"
        const val COLUMN_IS_SUPERVISOR = "isSupervisor"


        /**
         * Upper-cased names of the three kept columns, compared case-insensitively against the
         * existing column names.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_PRINTER.uppercase(),
            COLUMN_ID_PREPARATION_AREA.uppercase(),
            COLUMN_IS_SUPERVISOR.uppercase()
        )


        /**
         * Example: an old table with only idPrinter and idPreparationArea yields the list
         * "idPrinter,idPreparationArea". isSupervisor is then left out of the insert list, so
         * every copied row takes its default 0.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnsSelect = StringBuilder()
            val columns = StringBuilder()

            db.tableInfo(PrinterXPreparationAreaDto.TABLE).run {
                // An empty cursor is treated as no table: the new table is created and the copy is
                // skipped.
                if (count.isLteZero()) {
                    if (!isClosed) close()
                    db.beginTransaction()
                    createTableFrom1To2(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration 1To2 ${PrinterXPreparationAreaDto.TABLE} end")
                    return
                }

                // Keep only the existing columns that are still part of the table
                while (moveToNext()) {
                    // Index one of each cursor row is read as the column name.
                    val columnName = getString(Int.one)
                    if (columnName.uppercase() in COLUMNS) {
                        columns.append(columnName).append(",")
                        columnsSelect.append(columnName).append(",")
                    }
                }
                if (!isClosed) close()
            }

            // Removes the trailing comma that the loop leaves after the last name.
            columns.deleteCharAt(columns.length - Int.one)
            columnsSelect.deleteCharAt(columnsSelect.length - Int.one)

            db.beginTransaction()

            // This table has no index, so unlike the attention area table only the rename is
            // needed before recreating it.
            db.execSQL("ALTER TABLE ${PrinterXPreparationAreaDto.TABLE} RENAME TO ${PrinterXPreparationAreaDto.TABLE}_old")
            createTableFrom1To2(db)
            // GROUP BY over every copied column leaves one row per distinct combination. For
            // example, two old rows (p1, a1) become one, which keeps the insert from breaking the
            // composite primary key.
            db.execSQL(
                """
                INSERT INTO ${PrinterXPreparationAreaDto.TABLE} ($columnsSelect)
                SELECT $columns
                FROM ${PrinterXPreparationAreaDto.TABLE}_old
                GROUP BY $columns
            """
            )
            // The rename, rebuild and copy are committed together only after the old table is
            // dropped.
            db.execSQL("DROP TABLE ${PrinterXPreparationAreaDto.TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 ${PrinterXPreparationAreaDto.TABLE} end")
        }


        /**
         * IF NOT EXISTS lets this statement serve both fresh and renamed databases; DEFAULT 0
         * fills isSupervisor for rows copied without it.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `${TABLE}` (
            `$COLUMN_ID_PRINTER` TEXT NOT NULL,
            `$COLUMN_ID_PREPARATION_AREA` TEXT NOT NULL,
            `$COLUMN_IS_SUPERVISOR` INTEGER NOT NULL DEFAULT 0,
            PRIMARY KEY(`$COLUMN_ID_PRINTER`, `${COLUMN_ID_PREPARATION_AREA}`, `${COLUMN_IS_SUPERVISOR}`)
            )
        """.trimIndent()
            )
        }

        /**
         * Follows the same steps as migrationFrom1To2, including the GROUP BY deduplication, but
         * creates the table through createTableSync.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val columnsSelect = StringBuilder()
            val columns = StringBuilder()

            db.tableInfo(PrinterXPreparationAreaDto.TABLE).run {
                if (count.isLteZero()) {
                    if (!isClosed) close()
                    db.beginTransaction()
                    createTableSync(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration sync ${PrinterXPreparationAreaDto.TABLE} end")
                    return
                }

                // Keep only the existing columns that are still part of the table
                while (moveToNext()) {
                    val columnName = getString(Int.one)
                    if (columnName.uppercase() in COLUMNS) {
                        columns.append(columnName).append(",")
                        columnsSelect.append(columnName).append(",")
                    }
                }
                if (!isClosed) close()
            }

            columns.deleteCharAt(columns.length - Int.one)
            columnsSelect.deleteCharAt(columnsSelect.length - Int.one)

            db.beginTransaction()

            db.execSQL("ALTER TABLE ${PrinterXPreparationAreaDto.TABLE} RENAME TO ${PrinterXPreparationAreaDto.TABLE}_old")
            createTableSync(db)
            // Groups by the copied columns for the same reason as in migrationFrom1To2.
            db.execSQL(
                """
                INSERT INTO ${PrinterXPreparationAreaDto.TABLE} ($columnsSelect)
                SELECT $columns
                FROM ${PrinterXPreparationAreaDto.TABLE}_old
                GROUP BY $columns
            """
            )
            db.execSQL("DROP TABLE ${PrinterXPreparationAreaDto.TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration sync ${PrinterXPreparationAreaDto.TABLE} end")
        }

        /**
         * Same definition as createTableFrom1To2; keep both in step with the entity.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `${TABLE}` (
            `$COLUMN_ID_PRINTER` TEXT NOT NULL,
            `$COLUMN_ID_PREPARATION_AREA` TEXT NOT NULL,
            `$COLUMN_IS_SUPERVISOR` INTEGER NOT NULL DEFAULT 0,
            PRIMARY KEY(`$COLUMN_ID_PRINTER`, `${COLUMN_ID_PREPARATION_AREA}`, `${COLUMN_IS_SUPERVISOR}`)
            )
        """.trimIndent()
            )
        }
    }
}
