/*
 * Defines the Room row for an establishment's settings and the step that moves its table from
 * schema 1 to 2. The column name constants feed both the entity annotations and the raw SQL, so
 * the two stay aligned. The migration reads the current columns, then either creates the table
 * fresh when none are found or renames the old table, creates the new one, copies matching columns
 * and drops the old copy inside one transaction.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * id is the primary key and code is the only nullable property, matching the one TEXT column
 * without NOT NULL in createTableFrom1To2.
 */
@Entity(tableName = EstablishmentDto.TABLE)
data class EstablishmentDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_CODE)
    val code: String?,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
    @ColumnInfo(name = COLUMN_ADDRESS)
    val address: String,
    @ColumnInfo(name = COLUMN_IS_REGISTER_IN_SUNAT)
    val registerInSunat: Boolean,
    @ColumnInfo(name = COLUMN_ANNEXED_CODE)
    val annexedCode: String,
    @ColumnInfo(name = COLUMN_CAN_BILLING)
    val canBilling: Boolean,
    @ColumnInfo(name = COLUMN_LABEL_PRINTING_WHEN)
    val labelPrintingWhen: LabelPrintingWhenEnum,
    @ColumnInfo(name = COLUMN_LOCAL_SERVER_IP)
    val localServerIP: String,
    @ColumnInfo(name = COLUMN_RECEIVE_CASH_PAYMENTS)
    val receiveCashPayments: Boolean,
    @ColumnInfo(name = COLUMN_RECEIVE_CARD_PAYMENTS)
    val receiveCardPayments: Boolean,
    @ColumnInfo(name = COLUMN_RECEIVE_QR_PAYMENTS)
    val receiveQrPayments: Boolean,
    @ColumnInfo(name = COLUMN_RECEIVE_CREDIT_NOTE_PAYMENTS)
    val receiveCreditNotePayments: Boolean,
    @ColumnInfo(name = COLUMN_RECEIVE_THIRD_PARTY_PAYMENTS)
    val receiveThirdPartyPayments: Boolean,
    @ColumnInfo(name = COLUMN_RECEIVE_BANK_TRANSACTION_PAYMENTS)
    val receiveBankTransactionPayments: Boolean,
) {
    companion object {
        const val TABLE = "Establishment"
        const val COLUMN_ID = "id"
        const val COLUMN_CODE = "code"
        const val COLUMN_NAME = "name"
        const val COLUMN_ADDRESS = "address"
        const val COLUMN_IS_REGISTER_IN_SUNAT = "isRegisterInSunat"
        const val COLUMN_ANNEXED_CODE = "annexedCode"
        const val COLUMN_CAN_BILLING = "canBilling"
        const val COLUMN_LABEL_PRINTING_WHEN = "labelPrintingWhen"
        const val COLUMN_LOCAL_SERVER_IP = "localServerIP"
        const val COLUMN_RECEIVE_CASH_PAYMENTS = "receiveCashPayments"
        const val COLUMN_RECEIVE_CARD_PAYMENTS = "receiveCardPayments"
        const val COLUMN_RECEIVE_QR_PAYMENTS = "receiveQrPayments"
        const val COLUMN_RECEIVE_CREDIT_NOTE_PAYMENTS = "receiveCreditNotePayments"
        const val COLUMN_RECEIVE_THIRD_PARTY_PAYMENTS = "receiveThirdPartyPayments"
        const val COLUMN_RECEIVE_BANK_TRANSACTION_PAYMENTS = "receiveBankTransactionPayments"

        // Rebuilds the table, copying over the old columns that still exist in the new schema
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // Both builders get the same names in the same order, so the INSERT and SELECT lists
            // line up by position.
            val oldColumns = StringBuilder()
            val newColumns = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // Upper-cased so the match against existing columns ignores case.
            // receiveBankTransactionPayments is not listed, so it is never copied and migrated
            // rows take its default of Int.zero.
            val arrayCompare = listOf(
                COLUMN_ID.uppercase(),
                COLUMN_CODE.uppercase(),
                COLUMN_NAME.uppercase(),
                COLUMN_ADDRESS.uppercase(),
                COLUMN_IS_REGISTER_IN_SUNAT.uppercase(),
                COLUMN_ANNEXED_CODE.uppercase(),
                COLUMN_CAN_BILLING.uppercase(),
                COLUMN_LABEL_PRINTING_WHEN.uppercase(),
                COLUMN_LOCAL_SERVER_IP.uppercase(),
                COLUMN_RECEIVE_CASH_PAYMENTS.uppercase(),
                COLUMN_RECEIVE_CARD_PAYMENTS.uppercase(),
                COLUMN_RECEIVE_QR_PAYMENTS.uppercase(),
                COLUMN_RECEIVE_CREDIT_NOTE_PAYMENTS.uppercase(),
                COLUMN_RECEIVE_THIRD_PARTY_PAYMENTS.uppercase(),
            )
            // An empty table-info cursor means there is nothing to copy, so the table is only
            // created and the copy steps are skipped.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 Establishment end")
                return
            }
            // The value at index Int.one of each row is read as a column name and kept in the old
            // table's order and case; old columns id, name, code give id,name,code, with a
            // trailing comma.
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)
                if (arrayCompare.contains(column.uppercase())) {
                    oldColumns.append("$column,")
                    newColumns.append("$column,")
                }
            }
            if (!cursor.isClosed) cursor.close()
            // Drops the trailing comma, so id,name, becomes id,name.
            oldColumns.deleteCharAt(oldColumns.length - Int.one)
            newColumns.deleteCharAt(newColumns.length - Int.one)
            db.beginTransaction()
            // Renaming first is needed because the CREATE TABLE IF NOT EXISTS in
            // createTableFrom1To2 would do nothing while the old table kept the name.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            // Columns left out of the copy are filled from their DEFAULT, for example
            // labelPrintingWhen and receiveCashPayments get Int.one.
            db.execSQL("""
                INSERT INTO $TABLE ($newColumns)
                SELECT $oldColumns
                FROM ${TABLE}_old
            """)
            db.execSQL("DROP TABLE ${TABLE}_old")
            // Marking success before endTransaction commits the rename, create, copy and drop
            // together.
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 Establishment end")
        }

        /**
         * Booleans are stored as INTEGER, and the NOT NULL DEFAULT clauses let the copy omit
         * columns the old table lacked.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_CODE` TEXT DEFAULT '',
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_ADDRESS` TEXT NOT NULL,
                `$COLUMN_IS_REGISTER_IN_SUNAT` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ANNEXED_CODE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_CAN_BILLING` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_LABEL_PRINTING_WHEN` INTEGER NOT NULL DEFAULT ${Int.one},
                `$COLUMN_LOCAL_SERVER_IP` TEXT NOT NULL DEFAULT '',
                `$COLUMN_RECEIVE_CASH_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.one},
                `$COLUMN_RECEIVE_CARD_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECEIVE_QR_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECEIVE_CREDIT_NOTE_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECEIVE_THIRD_PARTY_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECEIVE_BANK_TRANSACTION_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent())
        }
    }
}
