/*
 * Maps one payment row of a checkout to the Room table CheckoutXPayment and carries two
 * hand-written schema migrations for it. migrationFrom1To2 either creates the table outright or
 * rebuilds it: it renames the existing table, creates the new layout, copies across only the
 * columns it recognises and then drops the renamed copy. migrationFrom7To8 only adds the index on
 * idCheckout. Both run their statements inside a transaction on the given SupportSQLiteDatabase
 * and log a debug line under the "sqlite" tag when they finish. The column names, nullability and
 * defaults in the raw SQL mirror the annotations on the entity, so a change to one side needs the
 * same change on the other.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date
import timber.log.Timber
import kotlin.text.trimIndent

/**
 * The index name Room generates by default for this index is index_CheckoutXPayment_idCheckout.
 * That is the name both migrations build by hand, in the DROP INDEX of migrationFrom1To2 and the
 * CREATE INDEX of migrationFrom7To8.
 */
@Entity(
    tableName = CheckoutXPaymentDto.TABLE,
    indices = [
        Index(value = [
            CheckoutXPaymentDto.COLUMN_ID_CHECKOUT
        ])
    ]
)
/**
 * Each defaultValue here matches the DEFAULT clause in createTableFrom1To2. Examples are "null"
 * for the optional columns, 0.0 for the money columns, 0 for issueDate and 'P' for state. Rows
 * copied by the migration therefore get the same values Room expects for any column the old table
 * lacked.
 */
data class CheckoutXPaymentDto(
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID)
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID_CHECKOUT)
    val idCheckout: String,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID_PAYMENT_METHOD)
    val paymentMethod: PaymentMethodEnum,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID_SUB_PAYMENT_METHOD, defaultValue = "null")
    val subPaymentMethod: SubPaymentMethodEnum?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID_ACQUIRER_TYPE, defaultValue = "null")
    val acquirerType: AcquirerTypeEnum?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID_PAYMENT_CHANNEL, defaultValue = "null")
    val paymentChannel: PaymentChannelEnum?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_AMOUNT, defaultValue = "0.0")
    val amount: Double,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_RECEIVED, defaultValue = "0.0")
    val received: Double,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_CHANGE, defaultValue = "0.0")
    val change: Double,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_TIP, defaultValue = "0.0")
    val tip: Double,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID_QR, defaultValue = "null")
    val idQr: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID_QR_VOID, defaultValue = "null")
    val idQrVoid: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_CARD_ID_RRN, defaultValue = "null")
    val cardIdRrn: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_CARD_BIN, defaultValue = "null")
    val cardBin: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_CARD_PAN, defaultValue = "null")
    val cardPan: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_CARD_AUTHORIZATION_CODE, defaultValue = "null")
    val cardAuthorizationCode: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_CARD_REFERENCE_CODE, defaultValue = "null")
    val cardReferenceCode: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_CARD_VOUCHER_COMPANY, defaultValue = "null")
    val cardVoucherCompany: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_CARD_VOUCHER_CUSTOMER, defaultValue = "null")
    val cardVoucherCustomer: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_THIRD_PARTY_REFERENCE_CODE, defaultValue = "null")
    val thirdPartyReferenceCode: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_BANK_TRANSACTION_REFERENCE_CODE, defaultValue = "null")
    val bankTransactionReferenceCode: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID_BANK_ACCOUNT, defaultValue = "null")
    val idBankAccount: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID_BANK, defaultValue = "null")
    val bank: BankEnum?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ID_BANK_ACCOUNT_TYPE, defaultValue = "null")
    val bankAccountType: BankAccountTypeEnum?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_BANK_ACCOUNT_NUMBER, defaultValue = "null")
    val bankAccountNumber: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_BANK_ACCOUNT_NUMBER_CCI, defaultValue = "null")
    val bankAccountNumberCCI: String?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_ISSUE_DATE, defaultValue = "0")
    val issueDate: Date,
    @ColumnInfo(
        name = CheckoutXPaymentDto.COLUMN_LATITUDE,
        defaultValue = "NULL"
    )
    val latitude: Double?,
    @ColumnInfo(
        name = CheckoutXPaymentDto.COLUMN_LONGITUDE,
        defaultValue = "NULL"
    )
    val longitude: Double?,
    @ColumnInfo(name = CheckoutXPaymentDto.COLUMN_STATE, defaultValue = "'P'")
    val state: String
) {
    // The names are compile-time constants because the @Entity and @ColumnInfo annotations need
    // constants. Renaming one changes the column both in Room's schema and in every raw SQL
    // statement below.
    companion object {
        const val TABLE: String = "CheckoutXPayment"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_CHECKOUT = "idCheckout"
        const val COLUMN_ID_PAYMENT_METHOD = "idPaymentMethod"
        const val COLUMN_ID_SUB_PAYMENT_METHOD = "idSubPaymentMethod"
        const val COLUMN_ID_ACQUIRER_TYPE = "idAcquirerType"
        const val COLUMN_ID_PAYMENT_CHANNEL = "idPaymentChannel"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_RECEIVED = "received"
        const val COLUMN_CHANGE = "change"
        const val COLUMN_TIP = "tip"
        const val COLUMN_ID_QR = "idQr"
        const val COLUMN_ID_QR_VOID = "idQrVoid"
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
        const val COLUMN_ISSUE_DATE = "issueDate"
        const val COLUMN_LATITUDE = "latitude"
        const val COLUMN_LONGITUDE = "longitude"
        const val COLUMN_STATE = "state"

        /**
         * The list is upper-cased so that a column name read from the old table can be matched
         * regardless of case. Any old column not listed here is dropped by the rebuild. For
         * example, old columns id, idCheckout and extra copy only id and idCheckout.
         */
        private val COLUMNS = listOf(
            COLUMN_ID,
            COLUMN_ID_CHECKOUT,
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
            COLUMN_BANK_ACCOUNT_NUMBER_CCI,
            COLUMN_ISSUE_DATE,
            COLUMN_LATITUDE,
            COLUMN_LONGITUDE,
            COLUMN_STATE,
        ).map { column ->
            column.uppercase()
        }

        /**
         * Takes one of two paths depending on whether the cursor from tableInfo has rows.
         * oldColumns actually holds a table name, CheckoutXPayment_old, which the existing table
         * is renamed to.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val oldColumns = "${TABLE}_old"
            val oldToNewNames = StringBuilder()
            val columnsInOld = StringBuilder()

            // The loop below reads index 1 of each cursor row as a column name.
            val cursor = db.tableInfo(TABLE)

            // Si la tabla no existe (la crea de cero)
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom1To2(db = db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 $TABLE end")

                return
            }

            // Both builders receive the same names in the same order, each followed by a comma.
            // This keeps the INSERT column list and the SELECT list aligned by position.
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)
                // A null column name throws here via !!.
                if (columnName!!.uppercase() in COLUMNS) {
                    oldToNewNames.append("$columnName,")
                    columnsInOld.append("$columnName,")
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }

            // Strips the trailing comma. If no column matched COLUMNS, the builders are empty and
            // deleteCharAt(-1) throws before any transaction begins.
            oldToNewNames.deleteCharAt(oldToNewNames.length - Int.one)
            columnsInOld.deleteCharAt(columnsInOld.length - Int.one)

            db.beginTransaction()
            // The old table has to give up the name first, so that createTableFrom1To2 can create
            // a fresh table called CheckoutXPayment.
            db.execSQL(
                "ALTER TABLE $TABLE RENAME TO $oldColumns"
            )
            // After the rename, the index keeps its name and stays attached to the _old table.
            // Dropping it leaves the rebuilt table without this index until migrationFrom7To8
            // creates it.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_ID_CHECKOUT")
            createTableFrom1To2(db = db)
            // Columns absent from the old table are left out of the INSERT and take their DEFAULT.
            // The NOT NULL columns without a default (id, idCheckout, idPaymentMethod) must
            // therefore exist in the old table, or every row fails the constraint.
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsInOld)
                SELECT $oldToNewNames
                FROM $oldColumns
            """
            )
            // Dropping the renamed copy last means the data exists in both tables until the copy
            // has succeeded within the same transaction.
            db.execSQL("DROP TABLE $oldColumns")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * The table is created without the idCheckout index, which only migrationFrom7To8 adds. IF
         * NOT EXISTS makes a second call a no-op, but it would also keep an already existing table
         * with a different layout.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_CHECKOUT` TEXT NOT NULL,
                `$COLUMN_ID_PAYMENT_METHOD` TEXT NOT NULL,
                `$COLUMN_ID_SUB_PAYMENT_METHOD` TEXT DEFAULT NULL,
                `$COLUMN_ID_ACQUIRER_TYPE` INTEGER DEFAULT NULL,
                `$COLUMN_ID_PAYMENT_CHANNEL` TEXT DEFAULT NULL,
                `$COLUMN_AMOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_RECEIVED` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CHANGE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TIP` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_ID_QR` TEXT DEFAULT NULL,
                `$COLUMN_ID_QR_VOID` TEXT DEFAULT NULL,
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
                `$COLUMN_ISSUE_DATE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_LATITUDE` REAL DEFAULT NULL,
                `$COLUMN_LONGITUDE` REAL DEFAULT NULL,
                `$COLUMN_STATE` TEXT NOT NULL DEFAULT 'P',
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent())
        }

        /**
         * Touches no data; it only wraps the index creation in a transaction and logs.
         */
        fun migrationFrom7To8(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom7To8(
                db = db,
            )
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 7To8 $TABLE end")
        }

        private fun createTableFrom7To8(
            db: SupportSQLiteDatabase,
        ) {
            // IF NOT EXISTS lets this run safely on a database that already has the index. The
            // name and column match the index declared in @Entity.
            db.execSQL("""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_CHECKOUT
                    ON $TABLE($COLUMN_ID_CHECKOUT)
                    """)
        }
    }
}
