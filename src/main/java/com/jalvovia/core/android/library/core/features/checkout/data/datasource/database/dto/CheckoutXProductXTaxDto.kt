/*
 * Defines one stored tax line of a checkout product, with its table and column names and the
 * schema changes for database versions 2 and 8. migrationFrom1To2 reads the existing table's
 * columns, creates the version 2 table, copies the rows across and renames two old columns on the
 * way. If the table does not exist yet, it only creates it. migrationFrom7To8 adds an index on
 * idCheckoutXProduct, which the version 2 step drops while it rebuilds the table.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber
import kotlin.text.trimIndent

data class CheckoutXProductXTaxDto(
    val idCheckoutXProduct: String,
    val idTax: String,
    val name: String,
    val main: Boolean,
    val percent: Boolean,
    val value: Double,
    val price: Double,
    val discount: Double,
    val taxCodeType: TaxCodeTypeEnum,
    val taxInternationalCode: TaxInternationalCodeEnum,
) {
    companion object {
        const val TABLE = "CheckoutXProductXTax"
        const val COLUMN_ID_CHECKOUT_X_PRODUCT = "idCheckoutXProduct"
        const val COLUMN_ID_TAX = "idTax"
        const val COLUMN_NAME = "name"
        const val COLUMN_IS_MAIN = "isMain"
        const val COLUMN_IS_PERCENT = "isPercent"
        const val COLUMN_VALUE = "value"
        const val COLUMN_PRICE = "price"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_ID_TAX_CODE_TYPE = "idTaxCodeType"
        const val COLUMN_ID_TAX_INTERNATIONAL_CODE = "idTaxInternationalCode"

        /**
         * The names are uppercased so that the check against old column names ignores case.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_CHECKOUT_X_PRODUCT,
            COLUMN_ID_TAX,
            COLUMN_NAME,
            COLUMN_IS_MAIN,
            COLUMN_IS_PERCENT,
            COLUMN_VALUE,
            COLUMN_PRICE,
            COLUMN_DISCOUNT,
            COLUMN_ID_TAX_CODE_TYPE,
            COLUMN_ID_TAX_INTERNATIONAL_CODE
        ).map { it.uppercase() }

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            var columnNamesOld = StringBuilder()
            var columnNamesNew = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // A cursor with no rows means the table does not exist yet, so nothing needs copying
            // and only the new table is created.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            while (cursor.moveToNext()) {
                // Each cursor row describes one existing column, and index one holds its name.
                when (val columnName = cursor.getString(Int.one)) {
                    "codeTaxType" -> {
                        columnNamesOld.append("codeTaxType,")
                        columnNamesNew.append("idTaxCodeType,")
                    }
                    "codeInternational" -> {
                        columnNamesOld.append("codeInternational,")
                        columnNamesNew.append("idTaxInternationalCode,")
                    }
                    else -> {
                        // Old columns that the new schema lacks are left out of both lists, so
                        // their data is not copied.
                        if (columnName!!.uppercase() in COLUMNS) {
                            columnNamesOld.append(columnName).append(",")
                            columnNamesNew.append(columnName).append(",")
                        }
                    }
                }
            }
            if (!cursor.isClosed) cursor.close()
            // This strips the trailing comma. At least one column must have matched, because with
            // an empty builder the index would be -1.
            columnNamesOld.deleteCharAt(columnNamesOld.length - Int.one)
            columnNamesNew.deleteCharAt(columnNamesNew.length - Int.one)

            db.beginTransaction()
            // The index keeps its name after the table is renamed, so it is dropped to free that
            // name. migrationFrom7To8 creates it on the new table.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_ID_CHECKOUT_X_PRODUCT")
            createTableFrom1To2(db)
            // Both lists hold the same columns in the same order, so the copy pairs each old
            // column with its new one. New columns with no old source take their declared
            // defaults.
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnNamesNew)
                SELECT $columnNamesOld
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Both enum columns default to fixed enum ids, so rows copied from an older table without
         * them still meet NOT NULL.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_CHECKOUT_X_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_TAX` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_IS_MAIN` INTEGER NOT NULL,
                `$COLUMN_IS_PERCENT` INTEGER NOT NULL,
                `$COLUMN_VALUE` REAL NOT NULL,
                `$COLUMN_PRICE` REAL NOT NULL,
                `$COLUMN_DISCOUNT` REAL NOT NULL,
                `$COLUMN_ID_TAX_CODE_TYPE` TEXT NOT NULL DEFAULT '${TaxCodeTypeEnum.Igv.id}',
                `$COLUMN_ID_TAX_INTERNATIONAL_CODE` TEXT NOT NULL DEFAULT '${TaxInternationalCodeEnum.ValueAddedTax.id}',
                PRIMARY KEY(`$COLUMN_ID_CHECKOUT_X_PRODUCT`, `$COLUMN_ID_TAX`)
                )
            """.trimIndent()
            )
        }

        fun migrationFrom7To8(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom7To8(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 7To8 $TABLE end")
        }

        /**
         * IF NOT EXISTS keeps a second run from failing when the index is already there.
         */
        private fun createTableFrom7To8(db: SupportSQLiteDatabase) {
            db.run {
                execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_CHECKOUT_X_PRODUCT
                    ON $TABLE($COLUMN_ID_CHECKOUT_X_PRODUCT)
                    """
                )
            }
        }
    }
}
