/*
 * Describes one voucher row. The DTO carries the values the data store writes and the mapper reads
 * back, and its companion holds the table and column names both sides use.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.dto

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NiubizVoucherTypeEnum

import java.util.Date

/**
 * Every field is non-null. The date and the two enums are converted to milliseconds and ids only
 * when written to the table.
 */
class VoucherDTO(
    val id: String,
    val issueDate: Date,
    val voucherCompany: String,
    val voucherCustomer: String,
    val idMerchant: String,
    val idTerminal: String,
    val idTrace: String,
    val idTransaction: String,
    val idExternal: String,
    val amount: Double,
    val currency: CurrencyEnum,
    val voucherType: NiubizVoucherTypeEnum,
    val brand: String,
    val email: String,
    val sync: Boolean
) {

    companion object {
        const val TABLE = "Voucher"

        const val COLUMN_ID = "id"
        /**
         * Holds epoch milliseconds, and both list queries sort on it.
         */
        const val COLUMN_ISSUE_DATE = "issueDate"
        const val COLUMN_VOUCHER_COMPANY = "voucherCompany"
        const val COLUMN_VOUCHER_CUSTOMER = "voucherCustomer"
        const val COLUMN_ID_MERCHANT = "idMerchant"
        const val COLUMN_ID_TERMINAL = "idTerminal"
        const val COLUMN_ID_TRACE = "idTrace"
        const val COLUMN_ID_TRANSACTION = "idTransaction"
        const val COLUMN_ID_EXTERNAL = "idExternal"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_ID_CURRENCY = "idCurrency"
        const val COLUMN_VOUCHER_TYPE = "voucherType"
        const val COLUMN_BRAND = "brand"
        const val COLUMN_EMAIL = "email"
        /**
         * Written from a Boolean, so rows hold 1 or 0; listUnSync selects the rows holding 0.
         */
        const val COLUMN_SYNC = "sync"

        /**
         * The projection passed to both queries. The mapper finds columns by name, so this order
         * sets the cursor layout but not how rows are mapped.
         */
        val COLUMNS = arrayOf(
            COLUMN_ID,
            COLUMN_ISSUE_DATE,
            COLUMN_VOUCHER_COMPANY,
            COLUMN_VOUCHER_CUSTOMER,
            COLUMN_ID_MERCHANT,
            COLUMN_ID_TERMINAL,
            COLUMN_ID_TRACE,
            COLUMN_ID_TRANSACTION,
            COLUMN_ID_EXTERNAL,
            COLUMN_AMOUNT,
            COLUMN_ID_CURRENCY,
            COLUMN_VOUCHER_TYPE,
            COLUMN_BRAND,
            COLUMN_EMAIL,
            COLUMN_SYNC,
        )
    }

}
