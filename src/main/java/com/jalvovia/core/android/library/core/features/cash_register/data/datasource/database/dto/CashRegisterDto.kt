/*
 * Holds one device's cash register settings and running cash totals, and its companion owns the
 * SQLite layout of the CashRegister table and the step that moves that table to version 2.
 * migrationFrom1To2 reads the table's columns through tableInfo. If no rows come back it only
 * creates the table; otherwise it renames the old table, creates the new one, copies the known
 * columns across and drops the old copy in one transaction. Both paths build the table through
 * createTableFrom1To2, so they end with the same layout.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * Only the two cash totals have defaults (zero), matching the REAL NOT NULL DEFAULT columns; every
 * other field must be passed in.
 */
data class CashRegisterDto(
    val idDevice: String,
    val keypadSize: KeypadSizeEnum,
    val cashRegisterOpen: Boolean,
    val idCashFlowCurrentGroupNational: String?,
    val idCashFlowCurrentGroupForeign: String?,
    val cashCurrentCurrencyNational: Double = Double.zero,
    val cashCurrentCurrencyForeign: Double = Double.zero,
    val addFastProduct: Boolean,
    val expressCommand: Boolean,
    val showProductsNotAvailable: Boolean,
    val synced: Boolean,
) {
    companion object {
        const val TABLE = "CashRegister"
        const val COLUMN_ID_DEVICE = "idDevice"
        const val COLUMN_ID_KEYPAD_SIZE = "idKeypadSize"
        const val COLUMN_IS_CASH_REGISTER_OPEN = "isCashRegisterOpen"
        const val COLUMN_ID_CASH_FLOW_CURRENT_GROUP_NATIONAL = "idCashFlowCurrentGroupNational"
        const val COLUMN_ID_CASH_FLOW_CURRENT_GROUP_FOREIGN = "idCashFlowCurrentGroupForeign"
        const val COLUMN_CASH_CURRENT_CURRENCY_NATIONAL = "cashCurrentCurrencyNational"
        const val COLUMN_CASH_CURRENT_CURRENCY_FOREIGN = "cashCurrentCurrencyForeign"
        const val COLUMN_ADD_FAST_PRODUCT = "addFastProduct"
        const val COLUMN_EXPRESS_COMMAND = "expressCommand"
        const val COLUMN_SHOW_PRODUCTS_NOT_AVAILABLE = "showProductsNotAvailable"

        const val COLUMN_SYNCED = "synced"

        // Upper-cased column names, used to match existing columns case-insensitively during migration.
        private val COLUMNS: List<String> = listOf(
            COLUMN_ID_DEVICE.uppercase(),
            COLUMN_ID_KEYPAD_SIZE.uppercase(),
            COLUMN_IS_CASH_REGISTER_OPEN.uppercase(),
            COLUMN_ID_CASH_FLOW_CURRENT_GROUP_NATIONAL.uppercase(),
            COLUMN_ID_CASH_FLOW_CURRENT_GROUP_FOREIGN.uppercase(),
            COLUMN_CASH_CURRENT_CURRENCY_NATIONAL.uppercase(),
            COLUMN_CASH_CURRENT_CURRENCY_FOREIGN.uppercase(),
            COLUMN_ADD_FAST_PRODUCT.uppercase(),
            COLUMN_EXPRESS_COMMAND.uppercase(),
            COLUMN_SHOW_PRODUCTS_NOT_AVAILABLE.uppercase(),
            COLUMN_SYNCED.uppercase()
        )

        /**
         * tableColumns becomes the SELECT list and tableColumnsValues the INSERT target list; the
         * two are filled in step, so entry n of one feeds entry n of the other.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val tableColumns: StringBuilder = StringBuilder()
            val tableColumnsValues: StringBuilder = StringBuilder()

            val cursor: Cursor = db.tableInfo(TABLE)
            // No rows from tableInfo means there is nothing to copy, so the table is just created
            // and the method returns early.
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom1To2(db = db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            // Collect the existing columns that are still known, to copy them into the rebuilt table.
            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.one)
                // Matching upper-cased lets a column such as idkeypadsize still count; columns not
                // in COLUMNS are left behind and lost when the old table is dropped.
                if (COLUMNS.contains(name.uppercase())) {
                    tableColumns.append(name).append(",")
                    tableColumnsValues.append(name).append(",")
                }
            }
            // A missing idDevice is filled with the literal '' so the NOT NULL key column gets a
            // value, e.g. old columns synced only give INSERT INTO CashRegister (synced,idDevice)
            // SELECT synced,'' FROM CashRegister_old.
            if (tableColumnsValues.split(",").none { it.equals(COLUMN_ID_DEVICE, ignoreCase = true) }) {
                tableColumns.append("'',")
                tableColumnsValues.append("$COLUMN_ID_DEVICE,")
            }
            if (cursor.isClosed.not()) {
                cursor.close()
            }
            // idDevice is always in both lists by now, so each builder ends in a comma and
            // trimming the last character never hits an empty builder.
            tableColumns.deleteCharAt(tableColumns.length - Int.one)
            tableColumnsValues.deleteCharAt(tableColumnsValues.length - Int.one)

            db.beginTransaction()
            // Renaming first frees the name, so CREATE TABLE IF NOT EXISTS really builds the new
            // layout instead of skipping.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db = db)
            // New columns not copied take their defaults, for example showProductsNotAvailable
            // becomes 1 and isCashRegisterOpen 0.
            db.execSQL(
                """
                INSERT INTO $TABLE (${tableColumnsValues})
                SELECT $tableColumns
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Keyed on idDevice, with keypad size defaulting to the Normal id; IF NOT EXISTS makes a
         * repeat call do nothing.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            val query = """
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `$COLUMN_ID_DEVICE` TEXT NOT NULL,
                `$COLUMN_ID_KEYPAD_SIZE` TEXT NOT NULL DEFAULT '${KeypadSizeEnum.Normal.id}',
                `$COLUMN_IS_CASH_REGISTER_OPEN` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ID_CASH_FLOW_CURRENT_GROUP_NATIONAL` TEXT,
                `$COLUMN_ID_CASH_FLOW_CURRENT_GROUP_FOREIGN` TEXT,
                `$COLUMN_CASH_CURRENT_CURRENCY_NATIONAL` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_CURRENT_CURRENCY_FOREIGN` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_ADD_FAST_PRODUCT` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_EXPRESS_COMMAND` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_SHOW_PRODUCTS_NOT_AVAILABLE` INTEGER NOT NULL DEFAULT ${Int.one},
                `$COLUMN_SYNCED` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`$COLUMN_ID_DEVICE`)
                )
            """.trimIndent()
            db.execSQL(query)
        }
    }
}
