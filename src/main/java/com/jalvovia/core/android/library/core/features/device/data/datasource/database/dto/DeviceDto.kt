/*
 * Describes one row of the SQLite Device table and holds the schema plus the step that moves that
 * table from version 1 to version 2. The data class carries a row's values, while the companion
 * keeps the column names shared by the CREATE statement in createTableFrom1To2 and by
 * migrationFrom1To2. The migration reads the live table's columns and either creates the table
 * when none are reported or rebuilds it: rename to Device_old, create the new layout, copy the
 * columns both layouts know, then drop the renamed copy. Columns new in version 2 are filled from
 * the DEFAULT clauses of the CREATE statement.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.AdsTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * Each property matches a column in createTableFrom1To2, where Boolean fields are INTEGER columns
 * and adsType is an AdsTypeEnum while its column stores an id string, defaulting to
 * AdsTypeEnum.Operator.id; the nullable properties are the columns declared without NOT NULL.
 */
data class DeviceDto(
    val id: String,
    val name: String,
    val invoiceSerial: String,
    val invoiceSequence: Int,
    val invoiceCreditNoteSerial: String,
    val invoiceCreditNoteSequence: Int,
    val invoiceDebitNoteSerial: String,
    val invoiceDebitNoteSequence: Int,
    val ticketSerial: String,
    val ticketSequence: Int,
    val ticketCreditNoteSerial: String,
    val ticketCreditNoteSequence: Int,
    val ticketDebitNoteSerial: String,
    val ticketDebitNoteSequence: Int,
    val orderSerial: String,
    val orderSequence: Int,
    val internalControlSerial: String,
    val internalControlSequence: Int,
    val receiveCashPayments: Boolean,
    val receiveCardPayments: Boolean,
    val receiveQrPayments: Boolean,
    val receiveCreditNotePayments: Boolean,
    val receiveThirdPartyPayments: Boolean,
    val receiveBankTransactionPayments: Boolean,
    val externalPinpad: Boolean,
    val idAttentionArea: String?,
    val attentionAreaName: String?,
    val adsType: AdsTypeEnum,
    val adsPreparationOrderProductsWithoutPreparationArea: Boolean,
    val adsPreparationOrderDelayTimeMedium: Int?,
    val adsPreparationOrderDelayTimeHigh: Int?,
    val idWarehouse: String?,
    val warehouseName: String?,
    val warehouseGenerateEgressOrder: Boolean,
    val autoPrintIntegratedCpe: Boolean,
    val quickSaleIsAvailable: Boolean,
    val synced: Boolean
) {
    /**
     * Holds the table and column names, so the SQL in the migration and in the CREATE statement
     * can only refer to columns through these constants.
     */
    companion object {
        /**
         * Also the prefix of the temporary name Device_old used while the table is rebuilt.
         */
        const val TABLE = "Device"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_INVOICE_SERIAL = "invoiceSerial"
        const val COLUMN_INVOICE_SEQUENCE = "invoiceSequence"
        const val COLUMN_INVOICE_CREDIT_NOTE_SERIAL = "invoiceCreditNoteSerial"
        const val COLUMN_INVOICE_CREDIT_NOTE_SEQUENCE = "invoiceCreditNoteSequence"
        const val COLUMN_INVOICE_DEBIT_NOTE_SERIAL = "invoiceDebitNoteSerial"
        const val COLUMN_INVOICE_DEBIT_NOTE_SEQUENCE = "invoiceDebitNoteSequence"
        const val COLUMN_TICKET_SERIAL = "ticketSerial"
        const val COLUMN_TICKET_SEQUENCE = "ticketSequence"
        const val COLUMN_TICKET_CREDIT_NOTE_SERIAL = "ticketCreditNoteSerial"
        const val COLUMN_TICKET_CREDIT_NOTE_SEQUENCE = "ticketCreditNoteSequence"
        const val COLUMN_TICKET_DEBIT_NOTE_SERIAL = "ticketDebitNoteSerial"
        const val COLUMN_TICKET_DEBIT_NOTE_SEQUENCE = "ticketDebitNoteSequence"
        const val COLUMN_ORDER_SERIAL = "orderSerial"
        const val COLUMN_ORDER_SEQUENCE = "orderSequence"
        const val COLUMN_INTERNAL_CONTROL_SERIAL = "internalControlSerial"
        const val COLUMN_INTERNAL_CONTROL_SEQUENCE = "internalControlSequence"
        const val COLUMN_RECEIVE_CASH_PAYMENTS = "receiveCashPayments"
        const val COLUMN_RECEIVE_CARD_PAYMENTS = "receiveCardPayments"
        const val COLUMN_RECEIVE_QR_PAYMENTS = "receiveQrPayments"
        const val COLUMN_RECEIVE_CREDIT_NOTE_PAYMENTS = "receiveCreditNotePayments"
        const val COLUMN_RECEIVE_THIRD_PARTY_PAYMENTS = "receiveThirdPartyPayments"
        const val COLUMN_RECEIVE_BANK_TRANSACTION_PAYMENTS = "receiveBankTransactionPayments"
        /**
         * The column name carries an is prefix that the externalPinpad property lacks, so SQL must
         * use this constant rather than the property name.
         */
        const val COLUMN_IS_EXTERNAL_PINPAD = "isExternalPinpad"
        const val COLUMN_ID_ATTENTION_AREA = "idAttentionArea"
        const val COLUMN_ATTENTION_AREA_NAME = "attentionAreaName"
        /**
         * Named idAdsType because the column holds the id of an AdsTypeEnum value, not the enum
         * itself.
         */
        const val COLUMN_ID_ADS_TYPE = "idAdsType"
        const val COLUMN_ADS_PREPARATION_ORDER_PRODUCTS_WITHOUT_PREPARATION_AREA = "adsPreparationOrderProductsWithoutPreparationArea"
        const val COLUMN_ADS_PREPARATION_ORDER_DELAY_TIME_MEDIUM = "adsPreparationOrderDelayTimeMedium"
        const val COLUMN_ADS_PREPARATION_ORDER_DELAY_TIME_HIGH = "adsPreparationOrderDelayTimeHigh"
        const val COLUMN_ID_WAREHOUSE = "idWarehouse"
        const val COLUMN_WAREHOUSE_NAME = "warehouseName"
        const val COLUMN_WAREHOUSE_GENERATE_EGRESS_ORDER = "warehouseGenerateEgressOrder"
        const val COLUMN_AUTO_PRINT_INTEGRATED_CPE = "autoPrintIntegratedCpe"
        const val COLUMN_QUICK_SALE_IS_AVAILABLE = "quickSaleIsAvailable"
        const val COLUMN_SYNCED = "synced"

        // Upper-cased names of the columns that survive the migration
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_INVOICE_SERIAL.uppercase(),
            COLUMN_INVOICE_SEQUENCE.uppercase(),
            COLUMN_INVOICE_CREDIT_NOTE_SERIAL.uppercase(),
            COLUMN_INVOICE_CREDIT_NOTE_SEQUENCE.uppercase(),
            COLUMN_INVOICE_DEBIT_NOTE_SERIAL.uppercase(),
            COLUMN_INVOICE_DEBIT_NOTE_SEQUENCE.uppercase(),
            COLUMN_TICKET_SERIAL.uppercase(),
            COLUMN_TICKET_SEQUENCE.uppercase(),
            COLUMN_TICKET_CREDIT_NOTE_SERIAL.uppercase(),
            COLUMN_TICKET_CREDIT_NOTE_SEQUENCE.uppercase(),
            COLUMN_TICKET_DEBIT_NOTE_SERIAL.uppercase(),
            COLUMN_TICKET_DEBIT_NOTE_SEQUENCE.uppercase(),
            COLUMN_ORDER_SERIAL.uppercase(),
            COLUMN_ORDER_SEQUENCE.uppercase(),
            COLUMN_INTERNAL_CONTROL_SERIAL.uppercase(),
            COLUMN_INTERNAL_CONTROL_SEQUENCE.uppercase(),
            COLUMN_RECEIVE_CASH_PAYMENTS.uppercase(),
            COLUMN_RECEIVE_CARD_PAYMENTS.uppercase(),
            COLUMN_RECEIVE_QR_PAYMENTS.uppercase(),
            COLUMN_RECEIVE_CREDIT_NOTE_PAYMENTS.uppercase(),
            COLUMN_RECEIVE_THIRD_PARTY_PAYMENTS.uppercase(),
            COLUMN_RECEIVE_BANK_TRANSACTION_PAYMENTS.uppercase(),
            COLUMN_IS_EXTERNAL_PINPAD.uppercase(),
            COLUMN_ID_ATTENTION_AREA.uppercase(),
            COLUMN_ATTENTION_AREA_NAME.uppercase(),
            COLUMN_ID_ADS_TYPE.uppercase(),
            COLUMN_ADS_PREPARATION_ORDER_PRODUCTS_WITHOUT_PREPARATION_AREA.uppercase(),
            COLUMN_ADS_PREPARATION_ORDER_DELAY_TIME_MEDIUM.uppercase(),
            COLUMN_ADS_PREPARATION_ORDER_DELAY_TIME_HIGH.uppercase(),
            COLUMN_ID_WAREHOUSE.uppercase(),
            COLUMN_WAREHOUSE_NAME.uppercase(),
            COLUMN_WAREHOUSE_GENERATE_EGRESS_ORDER.uppercase(),
            COLUMN_AUTO_PRINT_INTEGRATED_CPE.uppercase(),
            COLUMN_QUICK_SALE_IS_AVAILABLE.uppercase(),
            COLUMN_SYNCED.uppercase(),
        )

        /**
         * Rebuilds the Device table in place, keeping every row and every column listed in
         * COLUMNS. The DDL and copy run inside one transaction that is committed only after the
         * old table has been dropped.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // Name the current table is moved to while the new layout is created under the
            // original name.
            val tmpTable = "${TABLE}_old"

            // The two builders receive the same names in the same order, so each copied value
            // lands in the column of the same name.
            val columns = StringBuilder()
            val columnsToSelect = StringBuilder()

            // The column name is read from index Int.one of each row this cursor returns.
            val cursor = db.tableInfo(TABLE)

            // No existing table: just create it
            if (cursor.count.isLteZero()) {
                // The cursor is closed before any DDL runs, since it is not read again on this
                // path.
                if (!cursor.isClosed) cursor.close()

                db.beginTransaction()

                // IF NOT EXISTS in the CREATE statement makes this path harmless when the table is
                // already there.
                createTableFrom1To2(db)

                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 Device end")

                return
            }

            // Keep only the existing columns that are still known
            while (cursor.moveToNext()) {
                // SQLite treats identifiers without regard to case, so the name is upper-cased
                // before matching against COLUMNS; a column that is not listed there is not copied
                // and is lost when the old table is dropped.
                val columnName = cursor.getString(Int.one)
                if (COLUMNS.contains(columnName.uppercase())) {
                    columns.append("${columnName},")
                    columnsToSelect.append("${columnName},")
                }
            }

            // Closed here, once every column has been read, before the rename changes the table it
            // describes.
            if (!cursor.isClosed) cursor.close()

            // Removes the trailing comma, for example turning id,name, into id,name. This assumes
            // at least one listed column was found, since an empty builder has no character to
            // delete.
            columns.deleteCharAt(columns.length - Int.one)
            columnsToSelect.deleteCharAt(columnsToSelect.length - Int.one)

            // The rename, create, copy and drop are grouped so they are committed together by
            // setTransactionSuccessful below.
            db.beginTransaction()

            // After the rename the name Device is free, so the following CREATE builds a fresh
            // table instead of being skipped.
            db.execSQL("ALTER TABLE $TABLE RENAME TO $tmpTable")
            createTableFrom1To2(db)
            // Only matched columns are named, so a version 1 table without orderSerial still
            // copies, and each new row takes the empty string and Int.zero defaults for
            // orderSerial and orderSequence.
            db.execSQL("""
                INSERT INTO $TABLE ($columnsToSelect)
                SELECT $columns
                FROM $tmpTable
            """)
            // Drops the renamed copy once its rows are in the new table, leaving Device as the
            // only table.
            db.execSQL("DROP TABLE $tmpTable")

            // Marks the work as successful so endTransaction commits it rather than rolling it
            // back.
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 Device end")
        }
        /**
         * Builds the version 2 layout with id as primary key. Defaults let an INSERT that names
         * only some columns still meet every NOT NULL rule: serials default to the empty string,
         * most flags to Int.zero, autoPrintIntegratedCpe and synced to Int.one, and the ads type
         * to the Operator id. Columns declared without NOT NULL default to NULL.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            // trimIndent only strips the leading indentation that the Kotlin raw string carries,
            // so the SQL text sent to SQLite is the same statement without padding.
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_INVOICE_SERIAL` TEXT NOT NULL,
                `$COLUMN_INVOICE_SEQUENCE` INTEGER NOT NULL,
                `$COLUMN_INVOICE_CREDIT_NOTE_SERIAL` TEXT NOT NULL,
                `$COLUMN_INVOICE_CREDIT_NOTE_SEQUENCE` INTEGER NOT NULL,
                `$COLUMN_INVOICE_DEBIT_NOTE_SERIAL` TEXT NOT NULL,
                `$COLUMN_INVOICE_DEBIT_NOTE_SEQUENCE` INTEGER NOT NULL,
                `$COLUMN_TICKET_SERIAL` TEXT NOT NULL,
                `$COLUMN_TICKET_SEQUENCE` INTEGER NOT NULL,
                `$COLUMN_TICKET_CREDIT_NOTE_SERIAL` TEXT NOT NULL,
                `$COLUMN_TICKET_CREDIT_NOTE_SEQUENCE` INTEGER NOT NULL,
                `$COLUMN_TICKET_DEBIT_NOTE_SERIAL` TEXT NOT NULL,
                `$COLUMN_TICKET_DEBIT_NOTE_SEQUENCE` INTEGER NOT NULL,
                `$COLUMN_ORDER_SERIAL` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ORDER_SEQUENCE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_INTERNAL_CONTROL_SERIAL` TEXT NOT NULL DEFAULT '',
                `$COLUMN_INTERNAL_CONTROL_SEQUENCE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECEIVE_CASH_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECEIVE_CARD_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECEIVE_QR_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECEIVE_CREDIT_NOTE_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECEIVE_THIRD_PARTY_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECEIVE_BANK_TRANSACTION_PAYMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_IS_EXTERNAL_PINPAD` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ID_ATTENTION_AREA` TEXT DEFAULT NULL,
                `$COLUMN_ATTENTION_AREA_NAME` TEXT DEFAULT NULL,
                `$COLUMN_ID_ADS_TYPE` TEXT NOT NULL DEFAULT '${AdsTypeEnum.Operator.id}',
                `$COLUMN_ADS_PREPARATION_ORDER_PRODUCTS_WITHOUT_PREPARATION_AREA` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ADS_PREPARATION_ORDER_DELAY_TIME_MEDIUM` INTEGER DEFAULT NULL,
                `$COLUMN_ADS_PREPARATION_ORDER_DELAY_TIME_HIGH` INTEGER DEFAULT NULL,
                `$COLUMN_ID_WAREHOUSE` TEXT DEFAULT NULL,
                `$COLUMN_WAREHOUSE_NAME` TEXT DEFAULT NULL,
                `$COLUMN_WAREHOUSE_GENERATE_EGRESS_ORDER` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_AUTO_PRINT_INTEGRATED_CPE` INTEGER NOT NULL DEFAULT ${Int.one},
                `$COLUMN_QUICK_SALE_IS_AVAILABLE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_SYNCED` INTEGER NOT NULL DEFAULT ${Int.one},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent())
        }
    }
}
