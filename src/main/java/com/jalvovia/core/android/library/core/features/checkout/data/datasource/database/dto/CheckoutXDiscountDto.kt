/*
 * Defines one discount row applied to a checkout, together with the SQLite table it is stored in
 * and two schema migration steps for that table. The constructor properties mirror the column
 * constants in the companion object. migrationFrom2To3 either creates the table or rebuilds it,
 * copying only the columns that the current layout still knows. migrationFrom7To8 later adds an
 * index on the checkout id. Its index name matches the one that the 2-to-3 rebuild drops.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

/**
 * Two columns are named differently from their properties: discountType is stored as
 * idDiscountType and percent as isPercent.
 */
data class CheckoutXDiscountDto(
    val id: String,

    val idCheckout: String,

    val idDiscount: String?,

    val discountType: DiscountTypeEnum,

    val name: String?,

    val value: Double,

    val percent: Boolean,

    val amount: Double,

    val couponCode: String?,

    val canBeStacked: Boolean,

    val discountApplyType: DiscountApplyTypeEnum
) {
    companion object {
        const val TABLE = "CheckoutXDiscount"
        const val PREFIX = "CXD"

        const val COLUMN_ID = "id"
        const val COLUMN_ID_CHECKOUT = "idCheckout"
        const val COLUMN_ID_DISCOUNT = "idDiscount"
        const val COLUMN_ID_DISCOUNT_TYPE = "idDiscountType"
        const val COLUMN_NAME = "name"
        const val COLUMN_VALUE = "value"
        const val COLUMN_IS_PERCENT = "isPercent"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_COUPON_CODE = "couponCode"
        const val COLUMN_CAN_BE_STACKED = "canBeStacked"
        const val COLUMN_ID_DISCOUNT_APPLY_TYPE = "idDiscountApplyType"

        /**
         * Names are upper-cased so the migration can compare case-insensitively: an existing
         * column reported as "IDCHECKOUT" or "idCheckout" matches either way.
         */
        private val COLUMNS = listOf(
            COLUMN_ID,
            COLUMN_ID_CHECKOUT,
            COLUMN_ID_DISCOUNT,
            COLUMN_ID_DISCOUNT_TYPE,
            COLUMN_NAME,
            COLUMN_VALUE,
            COLUMN_IS_PERCENT,
            COLUMN_AMOUNT,
            COLUMN_COUPON_CODE,
            COLUMN_CAN_BE_STACKED,
            COLUMN_ID_DISCOUNT_APPLY_TYPE
        ).map { it.uppercase() }

        /**
         * When the table info is empty, the table is only created, and a failure on that path is
         * printed and swallowed. Otherwise the existing table is rebuilt, and a failure is
         * rethrown after rollback.
         */
        fun migrationFrom2To3(db: SupportSQLiteDatabase) {
            val tmpTable = "${TABLE}_old"

            val oldColumns = StringBuilder()
            val newColumns = StringBuilder()

            val cursor = db.tableInfo(TABLE)
            // A count of zero or less means no column rows came back for TABLE, so there is
            // nothing to copy.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                try {
                    db.beginTransaction()
                    createTableFrom2To3(db)
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    db.endTransaction()
                }
                Timber.tag("sqlite").d("migration 2To3 CheckoutXDiscount end")
                return
            }

            // Keep only the existing columns that the new table still knows
            while (cursor.moveToNext()) {
                // Reads position 1 of each table-info row as the column name.
                val columnName = cursor.getString(Int.one)
                if (!COLUMNS.contains(columnName.uppercase())) continue

                oldColumns.append(columnName).append(",")
                // Both builders get the same names in the same order, so the INSERT column list
                // and the SELECT list line up by position.
                newColumns.append(columnName).append(",")
            }


            if (!cursor.isClosed) cursor.close()
            // Strips the trailing comma, for example "id,idCheckout," becomes "id,idCheckout".
            oldColumns.deleteCharAt(oldColumns.length - Int.one)
            newColumns.deleteCharAt(newColumns.length - Int.one)

            // Rename, create, copy and drop run in one transaction. On an exception the success
            // flag is never set, so endTransaction rolls everything back and the exception is
            // rethrown to the caller.
            try {
                db.beginTransaction()

                // Renaming first frees TABLE for the new definition while the old rows stay
                // readable under the _old name.
                db.execSQL("ALTER TABLE $TABLE RENAME TO $tmpTable")
                // Drops the index that follows the renamed table, so its name is free again for
                // the CREATE INDEX IF NOT EXISTS in migrationFrom7To8.
                db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_CHECKOUT}")
                createTableFrom2To3(db)
                db.execSQL(
                    """
                INSERT INTO $TABLE (${newColumns})
                SELECT ${oldColumns}
                FROM $tmpTable
            """
                )

                db.execSQL("DROP TABLE $tmpTable")
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                db.endTransaction()
            }

            Timber.tag("sqlite").d("migration 2To3 CheckoutXDiscount end")
        }

        /**
         * Booleans are stored as INTEGER, the two amounts as REAL and the enum ids as TEXT, with
         * id as the only primary key. IF NOT EXISTS makes the call harmless if the table is
         * already present.
         */
        private fun createTableFrom2To3(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL, 
                `$COLUMN_ID_CHECKOUT` TEXT NOT NULL,
                `$COLUMN_ID_DISCOUNT` TEXT, 
                `$COLUMN_ID_DISCOUNT_TYPE` TEXT NOT NULL, 
                `$COLUMN_NAME` TEXT, 
                `$COLUMN_VALUE` REAL NOT NULL, 
                `$COLUMN_IS_PERCENT` INTEGER NOT NULL,
                `$COLUMN_AMOUNT` REAL NOT NULL,  
                `$COLUMN_COUPON_CODE` TEXT, 
                `$COLUMN_CAN_BE_STACKED` INTEGER NOT NULL,
                `$COLUMN_ID_DISCOUNT_APPLY_TYPE` TEXT NOT NULL,
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }

        /**
         * Adds the lookup index on idCheckout. Because the index uses IF NOT EXISTS, running this
         * again leaves an existing index unchanged.
         */
        fun migrationFrom7To8(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom7To8(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 7To8 CheckoutXDiscount end")
        }

        private fun createTableFrom7To8(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_CHECKOUT}
                    ON ${TABLE}($COLUMN_ID_CHECKOUT)
                    """
            )
        }
    }
}
