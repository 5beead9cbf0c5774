/*
 * Holds one cash register balance record as a plain data object, and in its companion the SQLite
 * table name, the column names and two migrations that rebuild the table. Each migration reads the
 * current table's columns through tableInfo and keeps only the names found in COLUMNS. It then
 * renames the table, creates the new one, copies the kept columns across and drops the old copy,
 * all inside one transaction. When the table reports no columns, the migration only creates it and
 * copies nothing.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber
import java.util.Date
import kotlin.text.trimIndent

/**
 * Defaults give empty strings, zero amounts, the Pen currency, null dates and false flags. The
 * currency field corresponds to the idCurrency column, and the two Date fields correspond to
 * nullable INTEGER columns.
 */
data class CashRegisterBalanceDto(
    val id: String = String.empty,

    val idDevice: String = String.empty,

    val deviceName: String = String.empty,

    val idEstablishment: String = String.empty,

    val establishmentName: String = String.empty,

    val currency: CurrencyEnum = CurrencyEnum.Pen,

    val openDate: Date? = null,

    val closeDate: Date? = null,

    val totalSale: Double = Double.zero,

    val totalSaleCash: Double = Double.zero,

    val totalSaleCard: Double = Double.zero,

    val totalSaleQr: Double = Double.zero,

    val totalSaleThirdParty: Double = Double.zero,

    val totalSaleBankTransaction: Double = Double.zero,

    val totalSaleCreditNote: Double = Double.zero,

    val totalSaleCredit: Double = Double.zero,

    val totalSaleVoidCash: Double = Double.zero,

    val totalSaleVoidCard: Double = Double.zero,

    val totalSaleVoidQr: Double = Double.zero,

    val totalSaleVoidThirdParty: Double = Double.zero,

    val totalSaleVoidBankTransaction: Double = Double.zero,

    val totalSaleVoidCreditNote: Double = Double.zero,

    val totalSaleVoidCredit: Double = Double.zero,

    val cashRegisterOpen: Double = Double.zero,

    val cashRegisterClose: Double = Double.zero,

    val cashRegisterIncome: Double = Double.zero,

    val cashRegisterOutflow: Double = Double.zero,

    val cashRegisterVoid: Double = Double.zero,

    val cashRegisterIncomeSale: Double = Double.zero,

    val completed: Boolean = false,

    val synced: Boolean = false
) {
    companion object {
        /**
         * Also used as the prefix of the temporary `${TABLE}_old` table during a rebuild. SQLite
         * refuses the rename if a table with that name is left over from an earlier run.
         */
        const val TABLE = "CashRegisterBalance"

        const val COLUMN_ID = "id"
        const val COLUMN_ID_DEVICE = "idDevice"
        const val COLUMN_DEVICE_NAME = "deviceName"
        const val COLUMN_ID_ESTABLISHMENT = "idEstablishment"
        const val COLUMN_ESTABLISHMENT_NAME = "establishmentName"
        /**
         * Declared TEXT NOT NULL with no default, so a rebuild only succeeds when the old table
         * already has this column and every row holds a value in it.
         */
        const val COLUMN_ID_CURRENCY = "idCurrency"
        const val COLUMN_OPEN_DATE = "openDate"
        const val COLUMN_CLOSE_DATE = "closeDate"

        const val COLUMN_TOTAL_SALE = "totalSale"
        const val COLUMN_TOTAL_SALE_CASH = "totalSaleCash"
        const val COLUMN_TOTAL_SALE_CARD = "totalSaleCard"
        const val COLUMN_TOTAL_SALE_QR = "totalSaleQr"
        const val COLUMN_TOTAL_SALE_THIRD_PARTY = "totalSaleThirdParty"
        const val COLUMN_TOTAL_SALE_BANK_TRANSACTION = "totalSaleBankTransaction"
        const val COLUMN_TOTAL_SALE_CREDIT_NOTE = "totalSaleCreditNote"
        const val COLUMN_TOTAL_SALE_CREDIT = "totalSaleCredit"

        const val COLUMN_TOTAL_SALE_VOID_CASH = "totalSaleVoidCash"
        const val COLUMN_TOTAL_SALE_VOID_CARD = "totalSaleVoidCard"
        const val COLUMN_TOTAL_SALE_VOID_QR = "totalSaleVoidQr"
        const val COLUMN_TOTAL_SALE_VOID_THIRD_PARTY = "totalSaleVoidThirdParty"
        const val COLUMN_TOTAL_SALE_VOID_BANK_TRANSACTION = "totalSaleVoidBankTransaction"
        const val COLUMN_TOTAL_SALE_VOID_CREDIT_NOTE = "totalSaleVoidCreditNote"
        const val COLUMN_TOTAL_SALE_VOID_CREDIT = "totalSaleVoidCredit"

        const val COLUMN_CASH_REGISTER_OPEN = "cashRegisterOpen"
        const val COLUMN_CASH_REGISTER_CLOSE = "cashRegisterClose"
        const val COLUMN_CASH_REGISTER_INCOME = "cashRegisterIncome"
        const val COLUMN_CASH_REGISTER_OUTFLOW = "cashRegisterOutflow"
        const val COLUMN_CASH_REGISTER_VOID = "cashRegisterVoid"
        const val COLUMN_CASH_REGISTER_INCOME_SALE = "cashRegisterIncomeSale"

        const val COLUMN_COMPLETED = "completed"
        const val COLUMN_SYNCED = "synced"

        /**
         * Upper-cased so the migrations match names regardless of case. For example, "iddevice"
         * and "IDDEVICE" both match "IDDEVICE". Old columns missing from this list are dropped by
         * the copy, and new columns missing from the old table get their DEFAULT.
         */
        private val COLUMNS = listOf(
            COLUMN_ID,
            COLUMN_ID_DEVICE,
            COLUMN_DEVICE_NAME,
            COLUMN_ID_ESTABLISHMENT,
            COLUMN_ESTABLISHMENT_NAME,
            COLUMN_ID_CURRENCY,
            COLUMN_OPEN_DATE,
            COLUMN_CLOSE_DATE,

            COLUMN_TOTAL_SALE,
            COLUMN_TOTAL_SALE_CASH,
            COLUMN_TOTAL_SALE_CARD,
            COLUMN_TOTAL_SALE_QR,
            COLUMN_TOTAL_SALE_THIRD_PARTY,
            COLUMN_TOTAL_SALE_BANK_TRANSACTION,
            COLUMN_TOTAL_SALE_CREDIT_NOTE,
            COLUMN_TOTAL_SALE_CREDIT,

            COLUMN_TOTAL_SALE_VOID_CASH,
            COLUMN_TOTAL_SALE_VOID_CARD,
            COLUMN_TOTAL_SALE_VOID_QR,
            COLUMN_TOTAL_SALE_VOID_THIRD_PARTY,
            COLUMN_TOTAL_SALE_VOID_BANK_TRANSACTION,
            COLUMN_TOTAL_SALE_VOID_CREDIT_NOTE,
            COLUMN_TOTAL_SALE_VOID_CREDIT,

            COLUMN_CASH_REGISTER_OPEN,
            COLUMN_CASH_REGISTER_CLOSE,
            COLUMN_CASH_REGISTER_INCOME,
            COLUMN_CASH_REGISTER_OUTFLOW,
            COLUMN_CASH_REGISTER_VOID,
            COLUMN_CASH_REGISTER_INCOME_SALE,

            COLUMN_COMPLETED,
            COLUMN_SYNCED
        ).map { it.uppercase() }

        /**
         * Rebuilds the table with the createTableFrom1To2 layout and keeps the data of every
         * column the old and new layouts share. Callers pass the open database; the method opens
         * and ends its own transaction.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val oldColumnsBuilder = StringBuilder()
            val newColumnsBuilder = StringBuilder()

            // Each row of this cursor describes one column of the table, and the loop below reads
            // the column name at index one.
            val cursor = db.tableInfo(TABLE)

            // A count of zero or less is treated as "no table yet". The cursor is closed before
            // any SQL runs, and the fresh table is created with nothing to copy.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()

                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            // Builds two identical comma lists in the old table's column order. For example, old
            // columns id, idDevice and extra give "id,idDevice," in both builders, because extra
            // is not in COLUMNS.
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)

                // The name is upper-cased before the lookup because COLUMNS holds only upper-case
                // names.
                if (COLUMNS.contains(column.uppercase())) {
                    oldColumnsBuilder.append(column).append(",")
                    newColumnsBuilder.append(column).append(",")
                }
            }

            // The cursor must be closed before the table is renamed and rebuilt below.
            if (!cursor.isClosed) cursor.close()

            // Drops the trailing comma, so "id,idDevice," becomes "id,idDevice". At least one old
            // column must match COLUMNS: on an empty builder the index is -1 and deleteCharAt
            // throws.
            oldColumnsBuilder.deleteCharAt(oldColumnsBuilder.length - Int.one)
            newColumnsBuilder.deleteCharAt(newColumnsBuilder.length - Int.one)

            // Rename, create, copy and drop belong to one transaction, so a failure part way
            // leaves no committed half-migrated state.
            db.beginTransaction()

            // Renaming first frees the name. Without this step, CREATE TABLE IF NOT EXISTS would
            // find the old table, create nothing, and the insert would read from a table about to
            // be dropped.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            createTableFrom1To2(db)

            // Both lists hold the same names in the same order, so each selected value lands in
            // its own column. Because id is the new primary key, the old rows need distinct,
            // non-null ids for the insert to succeed.
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumnsBuilder)
                SELECT $oldColumnsBuilder
                FROM ${TABLE}_old
            """
            )

            // Runs only after the copy has finished, so the old rows are discarded only once they
            // exist in the new table.
            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            // Logged only after the transaction ends; the early-return path logs the same message.
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Declares one column per constructor field plus the id primary key. The Boolean flags are
         * stored as INTEGER with default zero, amounts as REAL with default zero, and the text
         * columns default to empty strings, except id and idCurrency. IF NOT EXISTS makes the call
         * a no-op when the table is already present.
         */
        @Suppress("SpellCheckingInspection")
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_DEVICE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_DEVICE_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_ESTABLISHMENT` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ESTABLISHMENT_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_CURRENCY` TEXT NOT NULL,
                `$COLUMN_OPEN_DATE` INTEGER,
                `$COLUMN_CLOSE_DATE` INTEGER,
                `$COLUMN_TOTAL_SALE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_CASH` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_CARD` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_QR` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_THIRD_PARTY` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_BANK_TRANSACTION` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_CREDIT_NOTE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_CREDIT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_CASH` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_CARD` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_QR` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_THIRD_PARTY` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_BANK_TRANSACTION` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_CREDIT_NOTE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_CREDIT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_OPEN` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_CLOSE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_INCOME` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_OUTFLOW` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_VOID` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_INCOME_SALE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_COMPLETED` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_SYNCED` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }

        /**
         * Follows the same steps and preconditions as migrationFrom1To2 but builds the table with
         * createTableSync and logs its own message. This lets another migration step reuse the
         * copy logic independently.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val oldColumnsBuilder = StringBuilder()
            val newColumnsBuilder = StringBuilder()

            val cursor = db.tableInfo(TABLE)

            // As in the first migration, an empty column list leads straight to creating the
            // table, and the cursor is closed before the transaction starts.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()

                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }

            // Collects the shared column names in the old table's order, as in migrationFrom1To2.
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)

                if (COLUMNS.contains(column.uppercase())) {
                    oldColumnsBuilder.append(column).append(",")
                    newColumnsBuilder.append(column).append(",")
                }
            }

            if (!cursor.isClosed) cursor.close()

            // Removes the trailing comma. This again needs at least one matching column, or the
            // index becomes -1.
            oldColumnsBuilder.deleteCharAt(oldColumnsBuilder.length - Int.one)
            newColumnsBuilder.deleteCharAt(newColumnsBuilder.length - Int.one)

            db.beginTransaction()

            // Moves the current table aside so that createTableSync can create the new one under
            // the original name.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            createTableSync(db)

            // Copies the shared columns by position. New columns absent from the old table take
            // their DEFAULT, and rows with duplicate ids would break the primary key.
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumnsBuilder)
                SELECT $oldColumnsBuilder
                FROM ${TABLE}_old
            """
            )

            // Runs last inside the transaction, after the rows have been copied into the new
            // table.
            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Declares the same columns, types, defaults and primary key as createTableFrom1To2, so
         * both migrations produce the same layout.
         */
        @Suppress("SpellCheckingInspection")
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_DEVICE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_DEVICE_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_ESTABLISHMENT` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ESTABLISHMENT_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_CURRENCY` TEXT NOT NULL,
                `$COLUMN_OPEN_DATE` INTEGER,
                `$COLUMN_CLOSE_DATE` INTEGER,
                `$COLUMN_TOTAL_SALE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_CASH` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_CARD` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_QR` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_THIRD_PARTY` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_BANK_TRANSACTION` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_CREDIT_NOTE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_CREDIT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_CASH` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_CARD` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_QR` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_THIRD_PARTY` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_BANK_TRANSACTION` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_CREDIT_NOTE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL_SALE_VOID_CREDIT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_OPEN` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_CLOSE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_INCOME` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_OUTFLOW` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_VOID` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CASH_REGISTER_INCOME_SALE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_COMPLETED` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_SYNCED` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }
    }
}
