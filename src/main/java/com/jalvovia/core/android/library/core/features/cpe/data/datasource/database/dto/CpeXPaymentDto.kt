/*
 * Defines a Room entity for one payment row linked to a CPE and the schema-2 migration for its
 * table. The companion's column constants are shared by the entity annotations, the COLUMNS
 * whitelist and the raw SQL, so a name changed in one place changes everywhere. migrationFrom1To2
 * reads the existing table's columns, keeps those that match COLUMNS, and then rebuilds the table
 * with createTableFrom1To2. It copies the surviving columns across and drops the old copy. If the
 * table does not exist yet, it only creates it.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one

import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * Room checks the table against this entity, so each column's name, nullability and default here
 * must match the CREATE statement in createTableFrom1To2. For example, tip has default 0.0 and
 * void has default 0 in both places.
 */
@Entity(tableName = CpeXPaymentDto.TABLE)
data class CpeXPaymentDto(
        @PrimaryKey @ColumnInfo(name = COLUMN_ID) val id: String,
        @ColumnInfo(name = COLUMN_ID_CPE) val idCpe: String,
        @ColumnInfo(name = COLUMN_ID_PAYMENT_METHOD) val paymentMethod: PaymentMethodEnum,
        @ColumnInfo(name = COLUMN_ID_SUB_PAYMENT_METHOD) val subPaymentMethod: SubPaymentMethodEnum?,
        @ColumnInfo(name = COLUMN_ID_ACQUIRER_TYPE, defaultValue = "NULL") val acquirerType: AcquirerTypeEnum?,
        @ColumnInfo(name = COLUMN_ID_PAYMENT_CHANNEL, defaultValue = "NULL") val paymentChannel: PaymentChannelEnum?,
        @ColumnInfo(name = COLUMN_AMOUNT) val amount: Double,
        @ColumnInfo(name = COLUMN_RECEIVED) val received: Double,
        @ColumnInfo(name = COLUMN_CHANGE) val change: Double,
        @ColumnInfo(name = COLUMN_TIP, defaultValue = "0.0") val tip: Double,
        @ColumnInfo(name = COLUMN_ID_QR, defaultValue = "NULL") val idQr: String?,
        @ColumnInfo(name = COLUMN_ID_QR_VOID, defaultValue = "NULL") val idQrVoid: String?,
        @ColumnInfo(name = COLUMN_IS_VOID, defaultValue = "0") val void: Boolean,
        @ColumnInfo(name = COLUMN_VOID_DATE, defaultValue = "NULL") val voidDate: Date?,
        @ColumnInfo(name = COLUMN_CARD_ID_RRN, defaultValue = "NULL") val cardIdRrn: String?,
        @ColumnInfo(name = COLUMN_CARD_BIN, defaultValue = "NULL") val cardBin: String?,
        @ColumnInfo(name = COLUMN_CARD_PAN, defaultValue = "NULL") val cardPan: String?,
        @ColumnInfo(name = COLUMN_CARD_AUTHORIZATION_CODE, defaultValue = "NULL") val cardAuthorizationCode: String?,
        @ColumnInfo(name = COLUMN_CARD_REFERENCE_CODE, defaultValue = "NULL") val cardReferenceCode: String?,
        @ColumnInfo(name = COLUMN_CARD_VOUCHER_COMPANY, defaultValue = "NULL") val cardVoucherCompany: String?,
        @ColumnInfo(name = COLUMN_CARD_VOUCHER_CUSTOMER, defaultValue = "NULL") val cardVoucherCustomer: String?,
        @ColumnInfo(name = COLUMN_THIRD_PARTY_REFERENCE_CODE, defaultValue = "NULL") val thirdPartyReferenceCode: String?,
        @ColumnInfo(name = COLUMN_BANK_TRANSACTION_REFERENCE_CODE, defaultValue = "NULL") val bankTransactionReferenceCode: String?,
        @ColumnInfo(name = COLUMN_ID_BANK_ACCOUNT, defaultValue = "NULL") val idBankAccount: String?,
        @ColumnInfo(name = COLUMN_ID_BANK, defaultValue = "NULL") val bank: BankEnum?,
        @ColumnInfo(name = COLUMN_ID_BANK_ACCOUNT_TYPE, defaultValue = "NULL") val bankAccountType: BankAccountTypeEnum?,
        @ColumnInfo(name = COLUMN_BANK_ACCOUNT_NUMBER, defaultValue = "NULL") val bankAccountNumber: String?,
        @ColumnInfo(name = COLUMN_BANK_ACCOUNT_NUMBER_CCI, defaultValue = "NULL") val bankAccountNumberCci: String?
) {
    // Holds the table and column names used by the annotations above and by the migration SQL,
    // plus the migration helpers themselves.
    companion object {
        //region { Table }
        const val TABLE = "CpeXPayment"
        //endregion

        //region { Columns }
        const val COLUMN_ID = "id"
        const val COLUMN_ID_CPE = "idCpe"
        const val COLUMN_ID_PAYMENT_METHOD = "idPaymentMethod"
        const val COLUMN_ID_SUB_PAYMENT_METHOD = "idSubPaymentMethod"
        const val COLUMN_ID_ACQUIRER_TYPE = "idAcquirerType"
        const val COLUMN_ID_PAYMENT_CHANNEL = "idPaymentChannel"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_RECEIVED = "received"
        const val COLUMN_CHANGE = "change"
        const val COLUMN_TIP = "tip"
        const val COLUMN_ID_QR = "idQR"
        const val COLUMN_ID_QR_VOID = "idQRVoid"
        const val COLUMN_IS_VOID = "isVoid"
        const val COLUMN_VOID_DATE = "voidDate"
        const val COLUMN_CARD_ID_RRN = "cardIdRrn"
        const val COLUMN_CARD_BIN = "cardBin"
        const val COLUMN_CARD_PAN = "cardPan"
        const val COLUMN_CARD_AUTHORIZATION_CODE = "cardAuthorizationCode"
        const val COLUMN_CARD_REFERENCE_CODE = "cardReferenceCode"
        const val COLUMN_CARD_VOUCHER_COMPANY = "cardVoucherCompany"
        const val COLUMN_CARD_VOUCHER_CUSTOMER = "cardVoucherCustomer"
        const val COLUMN_THIRD_PARTY_REFERENCE_CODE = "thirdPartyReferenceCode"
        const val COLUMN_BANK_TRANSACTION_REFERENCE_CODE = "bankTransactionReferenceCode"
        const val COLUMN_ID_BANK_ACCOUNT = "idBankAccount"
        const val COLUMN_ID_BANK = "idBank"
        const val COLUMN_ID_BANK_ACCOUNT_TYPE = "idBankAccountType"
        const val COLUMN_BANK_ACCOUNT_NUMBER = "bankAccountNumber"
        const val COLUMN_BANK_ACCOUNT_NUMBER_CCI = "bankAccountNumberCCI"
        //endregion

        private val COLUMNS = listOf(
                COLUMN_ID,
                COLUMN_ID_CPE,
                COLUMN_ID_PAYMENT_METHOD,
                COLUMN_ID_SUB_PAYMENT_METHOD,
                COLUMN_ID_ACQUIRER_TYPE,
                COLUMN_ID_PAYMENT_CHANNEL,
                COLUMN_AMOUNT,
                COLUMN_RECEIVED,
                COLUMN_CHANGE,
                COLUMN_TIP,
                COLUMN_ID_QR,
                COLUMN_ID_QR_VOID,
                COLUMN_IS_VOID,
                COLUMN_VOID_DATE,
                COLUMN_CARD_ID_RRN,
                COLUMN_CARD_BIN,
                COLUMN_CARD_PAN,
                COLUMN_CARD_AUTHORIZATION_CODE,
                COLUMN_CARD_REFERENCE_CODE,
                COLUMN_CARD_VOUCHER_COMPANY,
                COLUMN_CARD_VOUCHER_CUSTOMER,
                COLUMN_THIRD_PARTY_REFERENCE_CODE,
                COLUMN_BANK_TRANSACTION_REFERENCE_CODE,
                COLUMN_ID_BANK_ACCOUNT,
                COLUMN_ID_BANK,
                COLUMN_ID_BANK_ACCOUNT_TYPE,
                COLUMN_BANK_ACCOUNT_NUMBER,
                COLUMN_BANK_ACCOUNT_NUMBER_CCI
        ).map { it.uppercase(Locale.ROOT) }

        /**
         * Rebuilds the table in the schema-2 layout and keeps the data of every old column whose
         * name appears in COLUMNS. For example, an old table with id, idCpe, amount and legacyX
         * copies only id, idCpe and amount. New columns then take their declared defaults. Any NOT
         * NULL column in the new layout that has no default, such as received, must exist in the
         * old table, or the INSERT fails.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnsSelect = StringBuilder()
            val columnsInsert = StringBuilder()

            // Each row of this cursor describes one column of the table, and the name is read from
            // index 1 in the loop below.
            val cursor = db.tableInfo(TABLE)

            // No rows means the table is not there, so there is nothing to copy and the new table
            // is simply created.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                // Creation runs in its own transaction so it commits through the same
                // setTransactionSuccessful and endTransaction pair as the copy path.
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            // Matching upper-cases both sides with Locale.ROOT, so an old column stored as IDQR
            // still matches idQR. The original spelling is kept for the SQL, which SQLite resolves
            // without regard to case.
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)
                if (COLUMNS.contains(column.uppercase(Locale.ROOT))) {
                    columnsSelect.append(column).append(",")
                    columnsInsert.append(column).append(",")
                }
            }

            // The cursor is closed before any ALTER or INSERT runs on the same table.
            if (!cursor.isClosed) {
                cursor.close()
            }

            // Removes the trailing comma left by the loop, so id,idCpe, becomes id,idCpe. At least
            // one column must have matched; otherwise the builder is empty and deleteCharAt at
            // index -1 throws.
            columnsSelect.deleteCharAt(columnsSelect.length - Int.one)
            columnsInsert.deleteCharAt(columnsInsert.length - Int.one)

            // Rename, create, copy and drop run in one transaction, so they commit together as a
            // single step.
            db.beginTransaction()

            // Cambio el nombre a CpeXPayment_old
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            // Creo la CpeXPayment perfecta
            createTableFrom1To2(db)

            // The same ordered list fills both the insert and the select, so each copied value
            // lands in the column of the same name.
            db.execSQL("""
                INSERT INTO $TABLE (${columnsInsert})
                SELECT ${columnsSelect}
                FROM ${TABLE}_old
            """)

            // The old table is dropped only after its rows have been copied into the new one.
            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Creates the table in the schema-2 layout: TEXT keys and identifiers, REAL money fields,
         * and INTEGER for the void flag, the void date and the acquirer type. IF NOT EXISTS makes
         * it harmless to call when the table is already there. In the copy path the old table has
         * been renamed away first, so a fresh table is always built there.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_CPE` TEXT NOT NULL,
                `$COLUMN_ID_PAYMENT_METHOD` TEXT NOT NULL,
                `$COLUMN_ID_SUB_PAYMENT_METHOD` TEXT,
                `$COLUMN_ID_ACQUIRER_TYPE` INTEGER DEFAULT NULL,
                `$COLUMN_ID_PAYMENT_CHANNEL` TEXT DEFAULT NULL,
                `$COLUMN_AMOUNT` REAL NOT NULL,
                `$COLUMN_RECEIVED` REAL NOT NULL,
                `$COLUMN_CHANGE` REAL NOT NULL,
                `$COLUMN_TIP` REAL NOT NULL DEFAULT 0.0,
                `$COLUMN_ID_QR` TEXT DEFAULT NULL,
                `$COLUMN_ID_QR_VOID` TEXT DEFAULT NULL,
                `$COLUMN_IS_VOID` INTEGER NOT NULL DEFAULT 0,
                `$COLUMN_VOID_DATE` INTEGER DEFAULT NULL,
                `$COLUMN_CARD_ID_RRN` TEXT DEFAULT NULL,
                `$COLUMN_CARD_BIN` TEXT DEFAULT NULL,
                `$COLUMN_CARD_PAN` TEXT DEFAULT NULL,
                `$COLUMN_CARD_AUTHORIZATION_CODE` TEXT DEFAULT NULL,
                `$COLUMN_CARD_REFERENCE_CODE` TEXT DEFAULT NULL,
                `$COLUMN_CARD_VOUCHER_COMPANY` TEXT DEFAULT NULL,
                `$COLUMN_CARD_VOUCHER_CUSTOMER` TEXT DEFAULT NULL,
                `$COLUMN_THIRD_PARTY_REFERENCE_CODE` TEXT DEFAULT NULL,
                `$COLUMN_BANK_TRANSACTION_REFERENCE_CODE` TEXT DEFAULT NULL,
                `$COLUMN_ID_BANK_ACCOUNT` TEXT DEFAULT NULL,
                `$COLUMN_ID_BANK` TEXT DEFAULT NULL,
                `$COLUMN_ID_BANK_ACCOUNT_TYPE` TEXT DEFAULT NULL,
                `$COLUMN_BANK_ACCOUNT_NUMBER` TEXT DEFAULT NULL,
                `$COLUMN_BANK_ACCOUNT_NUMBER_CCI` TEXT DEFAULT NULL,
                PRIMARY KEY(`${COLUMN_ID}`)
                )
            """.trimIndent())
        }
    }
}
