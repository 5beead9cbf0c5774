/*
 * Describes one configured printer as an immutable value and maps it to a SQLite table named
 * Printer, whose schema the companion builds and migrates. Both migrations read the table's column
 * list and create the table directly when that list is empty. Otherwise they rebuild it: the old
 * table is renamed, the new schema is created, the columns shared by both are copied across, and
 * the old table is dropped. Each migration wraps its schema changes in one transaction and logs a
 * debug line when done.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.PrinterDpiEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

import timber.log.Timber

/**
 * Every property has a default, so PrinterDto() is a Ticket printer at 80 mm and 203 dpi with zero
 * margins and empty id, ip and name.
 */
data class PrinterDto(
    val id: String = String.empty,
    val ip: String = String.empty,
    val name: String = String.empty,
    val printerPaperWidth: PrinterPaperWidthEnum = PrinterPaperWidthEnum.Ticket80mm,
    val printerType: PrinterTypeEnum = PrinterTypeEnum.Ticket,
    val printerDpi: PrinterDpiEnum = PrinterDpiEnum.Dpi203,
    val marginTop: Int = Int.zero,
    val marginLeft: Int = Int.zero,

    ) {
    companion object {

        const val TABLE = "Printer"
        const val COLUMN_ID = "id"
        const val COLUMN_IP = "ip"
        const val COLUMN_NAME = "name"

        /**
         * These three columns store enum ids as INTEGER, not the enum values that the data class
         * holds.
         */
        const val COLUMN_ID_PRINTER_PAPER_WIDTH = "idPrinterPaperWidth"
        const val COLUMN_ID_PRINTER_TYPE = "idPrinterType"
        const val COLUMN_ID_PRINTER_DPI = "idPrinterDpi"
        const val COLUMN_MARGIN_TOP = "marginTop"
        const val COLUMN_MARGIN_LEFT = "marginLeft"

        /**
         * Upper-cased so that matching against existing column names ignores case; for example, a
         * stored column "MarginTop" still matches marginTop.
         */
        private val COLUMNS = listOf(
            COLUMN_ID,
            COLUMN_IP,
            COLUMN_NAME,
            COLUMN_ID_PRINTER_PAPER_WIDTH,
            COLUMN_ID_PRINTER_TYPE,
            COLUMN_ID_PRINTER_DPI,
            COLUMN_MARGIN_TOP,
            COLUMN_MARGIN_LEFT

        ).map { it.uppercase() }

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {

            val columnsNew = StringBuilder()
            val columnsOld = StringBuilder()

            // Each row of this cursor describes one existing column; an empty result means there
            // is nothing to copy.
            val tableData = db.tableInfo(TABLE)

            // With nothing to copy, the table is only created, which avoids renaming a table that
            // holds no columns.
            if (tableData.count.isLteZero) {

                if (!tableData.isClosed) {
                    tableData.close()
                }

                db.beginTransaction()

                createTableFrom1To2(
                    db = db,
                )

                db.setTransactionSuccessful()

                db.endTransaction()

                Timber
                    .tag("sqlite")
                    .d("migration 1To2 Printer end")

                return

            }

            // Keep only the existing columns that the new table still knows
            while (tableData.moveToNext()) {

                // The value at Int.one in each row is read as the column name; the non-null
                // assertion below throws if it is null.
                val columnName = tableData.getString(Int.one)

                // Columns missing from COLUMNS are left out and vanish with the old table; with
                // old columns id, ip, name and extra, both lists become "id,ip,name".
                if (COLUMNS.contains(columnName!!.uppercase())) {

                    columnsNew
                        .append(columnName)
                        .append(",")

                    columnsOld
                        .append(columnName)
                        .append(",")

                }

            }

            if (!tableData.isClosed) {
                tableData.close()
            }

            // Removes the trailing comma. At least one column must have matched, since on an empty
            // builder the index is negative and deleteCharAt throws.
            columnsNew.deleteCharAt(columnsNew.length - Int.one)
            columnsOld.deleteCharAt(columnsOld.length - Int.one)

            db.beginTransaction()

            // Frees the name Printer so that the create below, guarded by IF NOT EXISTS, builds
            // the new schema instead of keeping the old one.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            createTableFrom1To2(
                db = db,
            )

            // Both lists hold the same names in the same order, so each value lands in its own
            // column. Columns absent from the old table take their defaults, such as type Ticket,
            // dpi None and zero margins. id, ip and idPrinterPaperWidth have no default, so a
            // source table without them fails here under NOT NULL.
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsOld)
                SELECT $columnsNew
                FROM ${TABLE}_old
            """
            )

            // The drop comes only after the copy, inside the same transaction, so the old rows
            // remain until the new table holds them.
            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()

            db.endTransaction()

            Timber
                .tag("sqlite")
                .d("migration 1To2 Printer end")

        }

        /**
         * Target schema: id is the text primary key, and every column is NOT NULL.
         */
        private fun createTableFrom1To2(
            db: SupportSQLiteDatabase,
        ) {

            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_IP` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_PRINTER_PAPER_WIDTH` INTEGER NOT NULL,
                `$COLUMN_ID_PRINTER_TYPE` INTEGER NOT NULL DEFAULT ${PrinterTypeEnum.Ticket.id},
                `$COLUMN_ID_PRINTER_DPI` INTEGER NOT NULL DEFAULT ${PrinterDpiEnum.None.id},
                `$COLUMN_MARGIN_TOP` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_MARGIN_LEFT` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )

        }

        /**
         * Runs the same rebuild steps as migrationFrom1To2, but against createTableSync, whose
         * table definition currently has the same text; editing one schema does not change the
         * other.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {

            val columnsNew = StringBuilder()
            val columnsOld = StringBuilder()

            val tableData = db.tableInfo(TABLE)

            if (tableData.count.isLteZero) {

                if (!tableData.isClosed) {
                    tableData.close()
                }

                db.beginTransaction()

                createTableSync(
                    db = db,
                )

                db.setTransactionSuccessful()

                db.endTransaction()

                Timber
                    .tag("sqlite")
                    .d("migration sync Printer end")

                return

            }

            // Keep only the existing columns that the new table still knows
            while (tableData.moveToNext()) {

                val columnName = tableData.getString(Int.one)

                if (COLUMNS.contains(columnName!!.uppercase())) {

                    columnsNew
                        .append(columnName)
                        .append(",")

                    columnsOld
                        .append(columnName)
                        .append(",")

                }

            }

            if (!tableData.isClosed) {
                tableData.close()
            }

            // Same trailing-comma removal, with the same need for at least one matched column.
            columnsNew.deleteCharAt(columnsNew.length - Int.one)
            columnsOld.deleteCharAt(columnsOld.length - Int.one)

            db.beginTransaction()

            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            createTableSync(
                db = db,
            )

            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsOld)
                SELECT $columnsNew
                FROM ${TABLE}_old
            """
            )

            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()

            db.endTransaction()

            Timber
                .tag("sqlite")
                .d("migration sync Printer end")

        }

        /**
         * Schema used by migrationSync; keep it in step with COLUMNS, since only the columns
         * listed there survive the copy.
         */
        private fun createTableSync(
            db: SupportSQLiteDatabase,
        ) {

            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_IP` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_PRINTER_PAPER_WIDTH` INTEGER NOT NULL,
                `$COLUMN_ID_PRINTER_TYPE` INTEGER NOT NULL DEFAULT ${PrinterTypeEnum.Ticket.id},
                `$COLUMN_ID_PRINTER_DPI` INTEGER NOT NULL DEFAULT ${PrinterDpiEnum.None.id},
                `$COLUMN_MARGIN_TOP` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_MARGIN_LEFT` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )

        }

    }
}
