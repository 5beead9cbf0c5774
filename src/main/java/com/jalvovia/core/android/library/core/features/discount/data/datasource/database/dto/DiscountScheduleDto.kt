/*
 * Describes one row of the DiscountSchedule table, a discount id with a day of week and an all-day
 * flag, and rebuilds that table in place during database upgrades. Each migration entry point
 * reads the live column list and keeps only the names the current schema knows. It then moves the
 * old table aside, creates the new one, copies the kept columns across and drops the old copy, all
 * inside one transaction. When the table info has no rows, the table is simply created.
 * migrationFrom2To3 and migrationSync differ only in their create helper and their log lines.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto

import android.database.Cursor

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero

import timber.log.Timber

data class DiscountScheduleDto(
    val idDiscount: String = String.empty,
    val dayOfWeek: DayOfWeekEnum = DayOfWeekEnum.Monday,
    val allDay: Boolean = true
) {
    companion object {
        const val TABLE = "DiscountSchedule"
        const val PREFIX = "DS"

        const val COLUMN_ID_DISCOUNT = "idDiscount"
        const val COLUMN_DAY_OF_WEEK = "dayOfWeek"
        const val COLUMN_APPLY_ALL_DAY = "applyAllDay"

        /**
         * Upper-cased so that names read back from the table match regardless of case, as SQLite
         * treats idDiscount and IDDISCOUNT as the same column.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_DISCOUNT.uppercase(),
            COLUMN_DAY_OF_WEEK.uppercase(),
            COLUMN_APPLY_ALL_DAY.uppercase()
        )

        /**
         * When the table exists it must hold at least one known column; otherwise the builders
         * stay empty and deleteCharAt(-1) throws before any SQL runs.
         */
        fun migrationFrom2To3(db: SupportSQLiteDatabase) {
            var columnsOld = StringBuilder()
            var columnsNew = StringBuilder()

            val cursor: Cursor = db.tableInfo(TABLE)
            // No rows in the table info is treated as a missing table, so it is created fresh and
            // there is nothing to copy.
            if(cursor.count.isLteZero()) {
                if(!cursor.isClosed) {
                    cursor.close()
                }

                db.beginTransaction()
                createTableFrom2To3(db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 2To3 $TABLE end")
                return
            }

            // Column 1 of the table info is the column name; keep only known columns
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(1)

                // Example: old columns idDiscount, dayOfWeek, applyAllDay and note give
                // idDiscount,dayOfWeek,applyAllDay, and note's data is lost when the old table is
                // dropped.
                if(columnName.uppercase() in COLUMNS) {
                    columnsOld.append(columnName).append(",")
                    columnsNew.append(columnName).append(",")
                }
            }

            if(!cursor.isClosed) {
                cursor.close()
            }

            // Trims the trailing comma, so idDiscount,dayOfWeek, becomes idDiscount,dayOfWeek;
            // both builders hold the same names in the same order, so INSERT and SELECT columns
            // pair up by position.
            columnsOld.deleteCharAt(columnsOld.length.dec())
            columnsNew.deleteCharAt(columnsNew.length.dec())

            db.beginTransaction()

            // Renaming first frees the name; otherwise CREATE TABLE IF NOT EXISTS would see the
            // old table and do nothing, and the SELECT from the _old name would find no table.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom2To3(db)
            // Rows repeating an idDiscount and dayOfWeek pair break the new primary key and make
            // this INSERT throw, so the transaction is never marked successful.
            db.execSQL("""
                    INSERT INTO $TABLE ($columnsNew)
                    SELECT $columnsOld
                    FROM ${TABLE}_old
                """)
            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 2To3 $TABLE end")
        }

        private fun createTableFrom2To3(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountSchedule` (\n" +
                    "`idDiscount` TEXT NOT NULL,\n" +
                    "`dayOfWeek` INTEGER NOT NULL,\n" +
                    "`applyAllDay` INTEGER NOT NULL,\n" +
                    "PRIMARY KEY(`idDiscount`,`dayOfWeek`)\n" +
                    ")")
        }

        /**
         * Follows the same steps as migrationFrom2To3 but creates the table through
         * createTableSync and logs the database path first.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            Timber.tag("sqlite").d("migration sync $TABLE path: ${db.path}")

            var columnsOld = StringBuilder()
            var columnsNew = StringBuilder()

            val cursor: Cursor = db.tableInfo(TABLE)
            if(cursor.count.isLteZero()) {
                if(!cursor.isClosed) {
                    cursor.close()
                }

                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }

            while (cursor.moveToNext()) {
                val columnName = cursor.getString(1)

                if(columnName.uppercase() in COLUMNS) {
                    columnsOld.append(columnName).append(",")
                    columnsNew.append(columnName).append(",")
                }
            }

            if(!cursor.isClosed) {
                cursor.close()
            }

            columnsOld.deleteCharAt(columnsOld.length.dec())
            columnsNew.deleteCharAt(columnsNew.length.dec())

            db.beginTransaction()

            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableSync(db)
            db.execSQL("""
                    INSERT INTO $TABLE ($columnsNew)
                    SELECT $columnsOld
                    FROM ${TABLE}_old
                """)
            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 2To3 $TABLE end")
        }

        /**
         * Creates the same schema as createTableFrom2To3, whose composite key allows each discount
         * at most one row per day of week.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountSchedule` (\n" +
                    "`idDiscount` TEXT NOT NULL,\n" +
                    "`dayOfWeek` INTEGER NOT NULL,\n" +
                    "`applyAllDay` INTEGER NOT NULL,\n" +
                    "PRIMARY KEY(`idDiscount`,`dayOfWeek`)\n" +
                    ")")
        }
    }
}
