/*
 * Maps rows of the InternalControlXProductXTax SQLite table, one per product line and tax, and
 * upgrades that table from schema 1 to 2. The migration reads the existing columns through
 * tableInfo and pairs each old column with its new name. It then rebuilds the table in one
 * transaction: rename it to a backup, create the new shape with createTableFrom1To2, copy the rows
 * across and drop the backup. When the table has no columns on record, it only creates the table.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

data class InternalControlXProductXTaxDto(
    val idInternalControlXProduct: String,
    val idTax: String,
    val name: String,
    val isMain: Boolean,
    val isPercent: Boolean,
    val value: Double,
    val price: Double,
    val discount: Double,
    val taxCodeType: TaxCodeTypeEnum,
    val taxInternationalCode: TaxInternationalCodeEnum
) {
    companion object {
        const val TABLE = "InternalControlXProductXTax"
        const val COLUMN_ID_INTERNAL_CONTROL_X_PRODUCT = "idInternalControlXProduct"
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
         * Upper-cased so the migration matches existing column names regardless of case, since
         * SQLite identifiers are case-insensitive.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_INTERNAL_CONTROL_X_PRODUCT.uppercase(),
            COLUMN_ID_TAX.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_IS_MAIN.uppercase(),
            COLUMN_IS_PERCENT.uppercase(),
            COLUMN_VALUE.uppercase(),
            COLUMN_PRICE.uppercase(),
            COLUMN_DISCOUNT.uppercase(),
            COLUMN_ID_TAX_CODE_TYPE.uppercase(),
            COLUMN_ID_TAX_INTERNATIONAL_CODE.uppercase()
        )

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val newColumns = StringBuilder()
            val oldColumns = StringBuilder()

            val cursorOldColumns = db.tableInfo(TABLE)
            // A non-positive row count means the table has no columns on record, so there is
            // nothing to copy and the table is created fresh.
            if (cursorOldColumns.count.isLteZero()) {
                if (!cursorOldColumns.isClosed) {
                    cursorOldColumns.close()
                }
                db.beginTransaction()
                db.createTableFrom1To2()
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            // Old tax columns are copied into their renamed counterparts
            while (cursorOldColumns.moveToNext()) {
                // Index one of each table-info row is read as the column name.
                val column = cursorOldColumns.getString(Int.one)
                if (column == "codeTaxType") {
                    oldColumns.append("codeTaxType,")
                    newColumns.append("idTaxCodeType,")
                    continue
                }
                if (column == "codeInternational") {
                    oldColumns.append("codeInternational,")
                    newColumns.append("idTaxInternationalCode,")
                    continue
                }
                // Columns whose upper-cased name is not in COLUMNS stay out of both lists, so
                // their data is dropped along with the old table.
                if (column!!.uppercase() in COLUMNS) {
                    oldColumns.append(column).append(",")
                    newColumns.append(column).append(",")
                }
            }
            if (!cursorOldColumns.isClosed) {
                cursorOldColumns.close()
            }

            // Removes the trailing comma; if no column matched, the builders are empty and
            // deleteCharAt(-1) throws.
            oldColumns.deleteCharAt(oldColumns.length - Int.one)
            newColumns.deleteCharAt(newColumns.length - Int.one)

            db.beginTransaction()

            db.execSQL(
                """
                ALTER TABLE $TABLE RENAME TO ${TABLE}_old
            """.trimIndent()
            )

            db.createTableFrom1To2()

            // Both lists are appended in the same order, so each old column feeds the new column
            // at the same position; for example, codeTaxType fills idTaxCodeType. New columns
            // missing from the list take their defaults.
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumns)
                SELECT $oldColumns
                FROM ${TABLE}_old
            """
            )

            db.execSQL(
                """
                DROP TABLE ${TABLE}_old
            """.trimIndent()
            )

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * The composite primary key means that duplicate (idInternalControlXProduct, idTax) pairs
         * in the old data would make the copy fail. The two tax code columns default to the Igv
         * and ValueAddedTax ids, which fills them for rows whose old table lacked those columns.
         */
        private fun SupportSQLiteDatabase.createTableFrom1To2() {
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_INTERNAL_CONTROL_X_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_TAX` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_IS_MAIN` INTEGER NOT NULL,
                `$COLUMN_IS_PERCENT` INTEGER NOT NULL,
                `$COLUMN_VALUE` REAL NOT NULL,
                `$COLUMN_PRICE` REAL NOT NULL,
                `$COLUMN_DISCOUNT` REAL NOT NULL,
                `$COLUMN_ID_TAX_CODE_TYPE` TEXT NOT NULL DEFAULT '${TaxCodeTypeEnum.Igv.id}',
                `$COLUMN_ID_TAX_INTERNATIONAL_CODE` TEXT NOT NULL DEFAULT '${TaxInternationalCodeEnum.ValueAddedTax.id}',
                PRIMARY KEY(`$COLUMN_ID_INTERNAL_CONTROL_X_PRODUCT`, `$COLUMN_ID_TAX`)
                )
            """.trimIndent()
            )
        }
    }
}
