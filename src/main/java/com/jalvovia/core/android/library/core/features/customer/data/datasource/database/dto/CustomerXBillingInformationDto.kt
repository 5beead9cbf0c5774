/*
 * Holds one customer's billing record, and in its companion the schema migrations for the
 * CustomerXBillingInformation table. migrationFrom1To2 either creates the table fresh or rebuilds
 * an existing one, carrying over only the columns it recognises. migrationFrom7To8 adds an index
 * on the customer column. Each migration begins and ends its own transaction around its
 * statements.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

/**
 * The identity, customer, name, document and invoice fields are non-null, matching the NOT NULL
 * columns created below. Address, email and phone parts may be null.
 */
data class CustomerXBillingInformationDto(
    val id: String,
    val idCustomer: String,
    val businessName: String,
    val typeDocumentIdentity: TypeDocumentIdentityEnum,
    val documentIdentityNumber: String,
    val typeInvoice: TypeInvoiceEnum,
    val address: String?,
    val email: String?,
    val phonePrefix: String?,
    val phoneNumber: String?,
) {
    companion object {
        const val TABLE = "CustomerXBillingInformation"
        const val PREFIX = "CXBI"

        // columns
        const val COLUMN_ID = "id"
        const val COLUMN_ID_CUSTOMER = "idCustomer"
        const val COLUMN_BUSINESS_NAME = "businessName"
        const val COLUMN_ID_TYPE_DOCUMENT_IDENTITY = "idTypeDocumentIdentity"
        const val COLUMN_DOCUMENT_IDENTITY_NUMBER = "documentIdentityNumber"
        const val COLUMN_ID_TYPE_INVOICE = "idTypeInvoice"
        const val COLUMN_ADDRESS = "address"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_PHONE_PREFIX = "phonePrefix"
        const val COLUMN_PHONE_NUMBER = "phoneNumber"

        /**
         * Uppercased so the membership test in migrationFrom1To2 ignores case: an existing column
         * spelled idcustomer or IDCUSTOMER still matches.
         */
        private val COLUMNS = listOf(
            COLUMN_ID,
            COLUMN_ID_CUSTOMER,
            COLUMN_BUSINESS_NAME,
            COLUMN_ID_TYPE_DOCUMENT_IDENTITY,
            COLUMN_DOCUMENT_IDENTITY_NUMBER,
            COLUMN_ID_TYPE_INVOICE,
            COLUMN_ADDRESS,
            COLUMN_EMAIL,
            COLUMN_PHONE_PREFIX,
            COLUMN_PHONE_NUMBER,
        ).map {
            it.uppercase()
        }

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnsList = StringBuilder()
            val columnsListNew = StringBuilder()

            val cursor = db.tableInfo(TABLE)

            // An empty result from tableInfo is treated as the table not existing yet, so there is
            // nothing to copy.
            if (cursor.count.isLteZero) {
                if (!cursor.isClosed) {
                    cursor.close()
                }

                // Fresh path: create the version-2 table and return, skipping the rename-and-copy
                // steps below.
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite")
                    .d("migration 1To2 CustomerXBillingInformation end")
                return
            }

            while (cursor.moveToNext()) {
                // The value at index Int.one of each row is taken as a column name. Names not in
                // COLUMNS are skipped, so their data is lost when the old table is dropped.
                // Example: existing columns id, idCustomer, legacyFlag build "id,idCustomer,".
                val column = cursor.getString(Int.one)
                if (COLUMNS.contains(column!!.uppercase())) {
                    columnsList.append(column).append(",")
                    columnsListNew.append(column).append(",")
                }
            }

            if (!cursor.isClosed) {
                cursor.close()
            }

            // Strips the trailing comma, turning "id,idCustomer," into "id,idCustomer" so it can
            // be used in SQL.
            columnsList.deleteCharAt(columnsList.length - Int.one)
            columnsListNew.deleteCharAt(columnsListNew.length - Int.one)

            db.beginTransaction()

            // The rename must come first. Otherwise CREATE TABLE IF NOT EXISTS would find the
            // existing table and do nothing.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            createTableFrom1To2(db)

            // Copies rows by the shared column names, keeping the spelling and order found in the
            // old table. Both lists are built identically, so each source column lands in the
            // same-named target column.
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsListNew)
                SELECT $columnsList
                FROM ${TABLE}_old
            """
            )

            // Dropping the renamed copy inside the same transaction means it is removed only if
            // the copy succeeded.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 CustomerXBillingInformation end")
        }

        /**
         * Shared by both paths of migrationFrom1To2, so fresh and rebuilt tables get the same
         * schema with id as the primary key.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS `$TABLE` (
                    `$COLUMN_ID` TEXT NOT NULL,
                    `$COLUMN_ID_CUSTOMER` TEXT NOT NULL,
                    `$COLUMN_BUSINESS_NAME` TEXT NOT NULL,
                    `$COLUMN_ID_TYPE_DOCUMENT_IDENTITY` TEXT NOT NULL,
                    `$COLUMN_DOCUMENT_IDENTITY_NUMBER` TEXT NOT NULL,
                    `$COLUMN_ID_TYPE_INVOICE` TEXT NOT NULL,
                    `$COLUMN_ADDRESS` TEXT,
                    `$COLUMN_EMAIL` TEXT,
                    `$COLUMN_PHONE_PREFIX` TEXT,
                    `$COLUMN_PHONE_NUMBER` TEXT,
                    PRIMARY KEY(`$COLUMN_ID`)
                    )
                """.trimIndent()
            )
        }

        fun migrationFrom7To8(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom7To8(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 7To8 CustomerXBillingInformation end")
        }

        /**
         * IF NOT EXISTS lets this run again without error when the index is already present.
         */
        private fun createTableFrom7To8(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_CustomerXBillingInformation_idCustomer
                    ON CustomerXBillingInformation($COLUMN_ID_CUSTOMER)
                    """
            )
        }
    }
}
