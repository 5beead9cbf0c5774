/*
 * Declares the Room entity for the join table that links printers to attention areas, keyed by the
 * pair of ids, along with the raw-SQL migrations that rebuild that table. Both migrationFrom1To2
 * and migrationSync read the current column list through tableInfo. When that cursor has no rows
 * they create the table outright. Otherwise they rename the old table, drop its index, recreate
 * the table and index, copy the shared columns and drop the old copy, all inside one transaction.
 * The CREATE statements and the Index name must stay identical to the entity annotations so that
 * the migrated schema matches what Room expects.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

/**
 * The index name is spelled out so it equals the one the raw SQL below builds from the same TABLE
 * and COLUMN_ID_ATTENTION_AREA interpolation.
 */
@Suppress("SqlDetekt")
@Entity(
    tableName = PrinterXAttentionAreaDto.TABLE,
    primaryKeys = [PrinterXAttentionAreaDto.COLUMN_ID_PRINTER, PrinterXAttentionAreaDto.COLUMN_ID_ATTENTION_AREA],
    indices = [
        Index(name = "index_${PrinterXAttentionAreaDto.TABLE}_${PrinterXAttentionAreaDto.COLUMN_ID_ATTENTION_AREA}", value = [PrinterXAttentionAreaDto.COLUMN_ID_ATTENTION_AREA])
    ]
)
/**
 * Each row is one printer and attention area pair; both columns form the composite primary key, so
 * the same pair can be stored only once. The defaults let an instance be built with no arguments.
 */
data class PrinterXAttentionAreaDto(
    @ColumnInfo(name = COLUMN_ID_PRINTER)
    val idPrinter: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_ATTENTION_AREA)
    val idAttentionArea: String = String.empty
) {
    companion object {

        const val TABLE = "PrinterXAttentionArea"
        const val COLUMN_ID_PRINTER = "idPrinter"
        const val COLUMN_ID_ATTENTION_AREA = "idAttentionArea"

        /**
         * Upper-cased names of the columns the current schema keeps; the migrations compare
         * existing column names against this list case-insensitively, so a stored column named
         * IDPRINTER still matches.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_PRINTER.uppercase(),
            COLUMN_ID_ATTENTION_AREA.uppercase()
        )

        /**
         * Rebuilds the table in place. Example: if the old table has idPrinter, idAttentionArea
         * and a third column, both builders end as "idPrinter,idAttentionArea" and the third
         * column's data is not copied.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnsSelect = StringBuilder()
            val columns = StringBuilder()

            db.tableInfo(PrinterXAttentionAreaDto.TABLE).run {
                // A cursor with no rows is taken to mean the table is absent, so the new table and
                // index are created in their own transaction and the copy steps are skipped.
                if (count.isLteZero()) {
                    // The cursor is closed before writing so it is not left open across the early
                    // return.
                    if (!isClosed) close()
                    db.beginTransaction()
                    createTableFrom1To2(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration 1To2 ${PrinterXAttentionAreaDto.TABLE} end")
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

            db.execSQL("ALTER TABLE ${PrinterXAttentionAreaDto.TABLE} RENAME TO ${PrinterXAttentionAreaDto.TABLE}_old")
            // SQLite index names are schema-wide and stay attached to the renamed table. Without
            // this drop, CREATE INDEX IF NOT EXISTS in createTableFrom1To2 would find the old name
            // and skip building the index on the new table.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_ATTENTION_AREA}")
            createTableFrom1To2(db)

            // Copies only the kept columns, listed in the same order on both sides, so each value
            // lands in the column of the same name.
            db.execSQL(
                """
                INSERT INTO ${PrinterXAttentionAreaDto.TABLE} ($columnsSelect)
                SELECT $columns
                FROM ${PrinterXAttentionAreaDto.TABLE}_old
            """
            )

            // Dropping the renamed copy also removes anything still attached to it; committing
            // after this makes the rename, rebuild and copy apply together.
            db.execSQL("DROP TABLE ${PrinterXAttentionAreaDto.TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 ${PrinterXAttentionAreaDto.TABLE} end")
        }


        /**
         * IF NOT EXISTS lets this run both on a fresh database and after the rename; the column
         * types, NOT NULL flags and composite key mirror the entity.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
        CREATE TABLE IF NOT EXISTS `${TABLE}` (
        `$COLUMN_ID_PRINTER` TEXT NOT NULL,
        `$COLUMN_ID_ATTENTION_AREA` TEXT NOT NULL,
        PRIMARY KEY(`$COLUMN_ID_PRINTER`, `$COLUMN_ID_ATTENTION_AREA`)
        )
    """.trimIndent()
            )

            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_ATTENTION_AREA}
                    ON $TABLE($COLUMN_ID_ATTENTION_AREA)
                    """
            )
        }

        /**
         * Follows the same steps as migrationFrom1To2, but builds the table through
         * createTableSync.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val columnsSelect = StringBuilder()
            val columns = StringBuilder()

            db.tableInfo(PrinterXAttentionAreaDto.TABLE).run {
                if (count.isLteZero()) {
                    if (!isClosed) close()
                    db.beginTransaction()
                    createTableSync(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration sync ${PrinterXAttentionAreaDto.TABLE} end")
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

            db.execSQL("ALTER TABLE ${PrinterXAttentionAreaDto.TABLE} RENAME TO ${PrinterXAttentionAreaDto.TABLE}_old")
            // The index is dropped after the rename for the same reason as in migrationFrom1To2.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_ATTENTION_AREA}")
            createTableSync(db)

            db.execSQL(
                """
                INSERT INTO ${PrinterXAttentionAreaDto.TABLE} ($columnsSelect)
                SELECT $columns
                FROM ${PrinterXAttentionAreaDto.TABLE}_old
            """
            )

            db.execSQL("DROP TABLE ${PrinterXAttentionAreaDto.TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration sync ${PrinterXAttentionAreaDto.TABLE} end")
        }
        /**
         * Same table and index definition as createTableFrom1To2, so a change to the entity has to
         * be made in both.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
        CREATE TABLE IF NOT EXISTS `${TABLE}` (
        `$COLUMN_ID_PRINTER` TEXT NOT NULL,
        `$COLUMN_ID_ATTENTION_AREA` TEXT NOT NULL,
        PRIMARY KEY(`$COLUMN_ID_PRINTER`, `$COLUMN_ID_ATTENTION_AREA`)
        )
    """.trimIndent()
            )

            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_ATTENTION_AREA}
                    ON $TABLE($COLUMN_ID_ATTENTION_AREA)
                    """
            )
        }
    }
}
