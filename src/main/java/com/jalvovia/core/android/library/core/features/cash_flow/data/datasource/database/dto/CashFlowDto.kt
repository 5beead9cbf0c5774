/*
 * Models one cash flow record in memory and holds the SQL that rebuilds the CashFlow table during
 * schema upgrades. The companion object keeps the table and column names and an uppercased list of
 * the known columns. It also has two migrations, migrationFrom1To2 and migrationSync, which follow
 * one rebuild path: read the existing table's columns, keep those found in the known list, rename
 * the old table, create the new one, copy the kept columns across and drop the old table. When no
 * table info rows come back, each migration only creates the table. The two create helpers issue
 * identical CREATE TABLE statements.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date
import timber.log.Timber

/**
 * The defaults let a record be built with no arguments: empty ids and names, the construction time
 * for created, a zero amount, synced false and null bank details.
 */
data class CashFlowDto(
    val id: String = String.empty,
    val idDevice: String = String.empty,
    val idCashFlowGroup: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val cashFlowType: CashFlowTypeEnum = CashFlowTypeEnum.In,
    val cashFlowConceptType: CashFlowConceptTypeEnum = CashFlowConceptTypeEnum.DepositCashRegister,
    val created: Date = Date(),
    val idUser: String = String.empty,
    val userFirstName: String = String.empty,
    val userLastName: String = String.empty,
    val note: String? = null,
    val amount: Double = Double.zero,
    val idBankAccount: String? = null,
    val bank: BankEnum? = null,
    val bankAccountType: BankAccountTypeEnum? = null,
    val bankAccountNumber: String? = null,
    val bankAccountNumberCCI: String? = null,
    val synced: Boolean = false
) {
    companion object {
        /**
         * The migration SQL below writes CashFlow as a literal, so a change to this name must be
         * repeated in those statements.
         */
        const val TABLE = "CashFlow"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_DEVICE = "idDevice"
        const val COLUMN_ID_CASH_FLOW_GROUP = "idCashFlowGroup"
        const val COLUMN_ID_CURRENCY = "idCurrency"
        const val COLUMN_ID_CASH_FLOW_TYPE = "idCashFlowType"
        const val COLUMN_ID_CASH_FLOW_CONCEPT_TYPE = "idCashFlowConceptType"
        const val COLUMN_CREATED = "created"
        const val COLUMN_ID_USER = "idUser"
        const val COLUMN_USER_FIRST_NAME = "userFirstName"
        const val COLUMN_USER_LAST_NAME = "userLastName"
        const val COLUMN_NOTE = "note"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_ID_BANK_ACCOUNT = "idBankAccount"
        const val COLUMN_ID_BANK = "idBank"
        const val COLUMN_ID_BANK_ACCOUNT_TYPE = "idBankAccountType"
        const val COLUMN_BANK_ACCOUNT_NUMBER = "bankAccountNumber"
        const val COLUMN_BANK_ACCOUNT_NUMBER_CCI = "bankAccountNumberCCI"
        const val COLUMN_SYNCED = "synced"

        /**
         * Names are uppercased so the scan in the migrations matches regardless of case: a
         * reported column "idDevice" or "IDDEVICE" both match. A column missing from this list is
         * left out of the copy, and its data is gone once the old table is dropped.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_DEVICE.uppercase(),
            COLUMN_ID_CASH_FLOW_GROUP.uppercase(),
            COLUMN_ID_CURRENCY.uppercase(),
            COLUMN_ID_CASH_FLOW_TYPE.uppercase(),
            COLUMN_ID_CASH_FLOW_CONCEPT_TYPE.uppercase(),
            COLUMN_CREATED.uppercase(),
            COLUMN_ID_USER.uppercase(),
            COLUMN_USER_FIRST_NAME.uppercase(),
            COLUMN_USER_LAST_NAME.uppercase(),
            COLUMN_NOTE.uppercase(),
            COLUMN_AMOUNT.uppercase(),
            COLUMN_ID_BANK_ACCOUNT.uppercase(),
            COLUMN_ID_BANK.uppercase(),
            COLUMN_ID_BANK_ACCOUNT_TYPE.uppercase(),
            COLUMN_BANK_ACCOUNT_NUMBER.uppercase(),
            COLUMN_BANK_ACCOUNT_NUMBER_CCI.uppercase(),
            COLUMN_SYNCED.uppercase()
        )

        /**
         * Rebuilds CashFlow to the createTableFrom1To2 schema while keeping its rows. For example,
         * if the old table has id, amount and legacyField, the scan yields "id,amount,", and the
         * copy moves only id and amount. Columns the old table lacks take their defaults, such as
         * '' for idDevice and Int.one for synced.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // Both lists are built from the same names in the same order, so each selected value
            // lands in the column of the same name.
            var columns = StringBuilder()
            var destinationColumns = StringBuilder()

            // Determinar las columnas conocidas existentes en la tabla antigua
            db.tableInfo("CashFlow").apply {
                // A count at or below zero means no table info rows came back, which the code
                // takes to mean there is no CashFlow table to migrate.
                if (count.isLteZero()) {
                    // The cursor is closed before any write on both paths.
                    if (!isClosed) close()
                    // No hay tabla antigua, crear la nueva tabla y terminar.
                    db.beginTransaction()
                    createTableFrom1To2(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration 1To2 CashFlow end")
                    return
                }
                while (moveToNext()) {
                    // Index 1 of each info row is read as the column's name.
                    val columnName = getString(1)
                    if (COLUMNS.contains(columnName.uppercase())) {
                        columns.append("$columnName,")
                        destinationColumns.append("$columnName,")
                    }
                }
                if (!isClosed) close()
                // Elimina la última coma de cada cadena
                columns.deleteCharAt(columns.length - 1)
                // Strips the trailing comma the loop leaves, turning "id,amount," into
                // "id,amount".
                destinationColumns.deleteCharAt(destinationColumns.length - 1)
            }

            // The rename, create, copy and drop run in one transaction. endTransaction commits
            // only because setTransactionSuccessful is called before it.
            db.beginTransaction()

            // Renombrar la tabla antigua
            db.execSQL("ALTER TABLE CashFlow RENAME TO CashFlow_old")

            // This must follow the rename. Otherwise CREATE TABLE IF NOT EXISTS would find the old
            // table still named CashFlow and create nothing, and the INSERT would read from and
            // write to that same table.
            createTableFrom1To2(db)

            // Copiar datos de la tabla antigua a la nueva
            db.execSQL("""
                INSERT INTO CashFlow ($destinationColumns)
                SELECT $columns
                FROM CashFlow_old
            """)

            // Eliminar la tabla antigua
            db.execSQL("DROP TABLE CashFlow_old")

            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 CashFlow end")
        }

        /**
         * Target schema: id is the primary key, note and the bank fields are nullable, created is
         * stored as INTEGER and amount as REAL. idDevice and synced carry defaults, so rows copied
         * from a table that lacks them still satisfy NOT NULL.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS `CashFlow` (
                `id` TEXT NOT NULL,
                `idDevice` TEXT NOT NULL DEFAULT '',
                `idCashFlowGroup` TEXT NOT NULL,
                `idCurrency` TEXT NOT NULL,
                `idCashFlowType` TEXT NOT NULL,
                `idCashFlowConceptType` TEXT NOT NULL,
                `created` INTEGER NOT NULL,
                `idUser` TEXT NOT NULL,
                `userFirstName` TEXT NOT NULL,
                `userLastName` TEXT NOT NULL,
                `note` TEXT,
                `amount` REAL NOT NULL,
                `idBankAccount` TEXT,
                `idBank` TEXT,
                `idBankAccountType` TEXT,
                `bankAccountNumber` TEXT,
                `bankAccountNumberCCI` TEXT,
                `synced` INTEGER NOT NULL DEFAULT ${Int.one},
                PRIMARY KEY(`id`)
                )
            """.trimIndent())
        }

        /**
         * Runs the same scan, rename, copy and drop sequence as migrationFrom1To2. It differs only
         * in calling createTableSync and in its log message, so editing one method without the
         * other makes them diverge.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            var columns = StringBuilder()
            var destinationColumns = StringBuilder()

            // Determinar las columnas conocidas existentes en la tabla antigua
            db.tableInfo("CashFlow").apply {
                // As in migrationFrom1To2, no table info rows means the table is only created,
                // inside its own transaction.
                if (count.isLteZero()) {
                    if (!isClosed) close()
                    // No hay tabla antigua, crear la nueva tabla y terminar.
                    db.beginTransaction()
                    createTableSync(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration sync CashFlow end")
                    return
                }
                while (moveToNext()) {
                    val columnName = getString(1)
                    // Uses the same case-insensitive filter against COLUMNS, so unknown columns
                    // are dropped here too.
                    if (COLUMNS.contains(columnName.uppercase())) {
                        columns.append("$columnName,")
                        destinationColumns.append("$columnName,")
                    }
                }
                if (!isClosed) close()
                // Elimina la última coma de cada cadena
                columns.deleteCharAt(columns.length - 1)
                // Removes the trailing comma from both lists before they are placed into the
                // INSERT.
                destinationColumns.deleteCharAt(destinationColumns.length - 1)
            }

            db.beginTransaction()

            // Renombrar la tabla antigua
            db.execSQL("ALTER TABLE CashFlow RENAME TO CashFlow_old")

            // Created only after the rename, so the new table takes the CashFlow name and the copy
            // reads from CashFlow_old.
            createTableSync(db)

            // Copiar datos de la tabla antigua a la nueva
            db.execSQL("""
                INSERT INTO CashFlow ($destinationColumns)
                SELECT $columns
                FROM CashFlow_old
            """)

            // Eliminar la tabla antigua
            db.execSQL("DROP TABLE CashFlow_old")

            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync CashFlow end")
        }

        /**
         * Issues the same statement as createTableFrom1To2. The synced default of Int.one applies
         * to rows copied from a table without a synced column, while a new CashFlowDto defaults
         * synced to false.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS `CashFlow` (
                `id` TEXT NOT NULL,
                `idDevice` TEXT NOT NULL DEFAULT '',
                `idCashFlowGroup` TEXT NOT NULL,
                `idCurrency` TEXT NOT NULL,
                `idCashFlowType` TEXT NOT NULL,
                `idCashFlowConceptType` TEXT NOT NULL,
                `created` INTEGER NOT NULL,
                `idUser` TEXT NOT NULL,
                `userFirstName` TEXT NOT NULL,
                `userLastName` TEXT NOT NULL,
                `note` TEXT,
                `amount` REAL NOT NULL,
                `idBankAccount` TEXT,
                `idBank` TEXT,
                `idBankAccountType` TEXT,
                `bankAccountNumber` TEXT,
                `bankAccountNumberCCI` TEXT,
                `synced` INTEGER NOT NULL DEFAULT ${Int.one},
                PRIMARY KEY(`id`)
                )
            """.trimIndent())
        }
    }
}
