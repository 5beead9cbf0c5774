/*
 * Describes one stored product line of a CPE and owns the SQL schema and version 1 to 2 migration
 * of the CpeXProduct table. The data class carries the row's identity, batch, pricing, discount,
 * consumption surcharge, tax and license plate values, and the companion object names the table
 * and its columns. migrationFrom1To2 reads the table's current columns with tableInfo. It either
 * creates the table when none exists or rebuilds it: rename to a _old copy, create the new layout
 * through createTableFrom1To2, copy the matching columns across, and drop the copy. The
 * upper-cased COLUMNS list decides which old columns survive the copy.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Locale
import timber.log.Timber

/**
 * Dto model in DB.
 */
data class CpeXProductDto(
    val id: String,
    val idCpe: String,
    val idProduct: String,
    val idBatch: String?,
    val batchName: String?,
    val productType: ProductTypeEnum,
    val unitMeasurementType: UnitMeasurementTypeEnum,
    val name: String,
    val price: Double,
    val quantity: Double,
    val discountValue: Double,
    val discountPercent: Double,
    val note: String,
    val description: String?,
    val serialNumber: String?,
    val sku: String,
    val idGlobalPreparationArea: String?,
    val applyConsumptionSurcharge: Boolean,
    val consumptionSurchargeValuePrice: Double,
    val consumptionSurchargeValueDiscount: Double,
    val consumptionSurchargePercent: Double,
    val productTaxOperationType: TaxOperationTypeEnum,
    val saleTaxOperationType: TaxOperationTypeEnum?,
    val taxExemptionReasonCode: TaxExemptionReasonCodeEnum?,
    val idUNSPSC: String?,
    val supportLicensePlate: Boolean,
    val licensePlate: String?,
    val discountIndicator: DiscountIndicatorEnum,
) {
    @Suppress("MaxLineLength", "MoreThanTwoConsecutive")
    companion object {
        //Table
        const val TABLE = "CpeXProduct"

        //Columns
        const val COLUMN_ID = "id"
        const val COLUMN_ID_CPE = "idCpe"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_BATCH = "idBatch"
        const val COLUMN_BATCH_NAME = "batchName"
        const val COLUMN_ID_PRODUCT_TYPE = "idProductType"
        const val COLUMN_ID_UNIT_MEASUREMENT_TYPE = "idUnitMeasurementType"
        const val COLUMN_NAME = "name"
        const val COLUMN_PRICE = "price"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_DISCOUNT_VALUE = "discountValue"
        const val COLUMN_DISCOUNT_PERCENT = "discountPercent"
        const val COLUMN_NOTE = "note"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_SERIAL_NUMBER = "serialNumber"
        const val COLUMN_SKU = "sku"
        const val COLUMN_ID_UNSPSC = "idUNSPSC"
        /**
         * Backs the idGlobalPreparationArea property, so the column name and the property name
         * differ.
         */
        const val COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA = "idGlobalAreaOfPreparationArea"
        const val COLUMN_APPLY_CONSUMPTION_SURCHARGE = "applyConsumptionSurcharge"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE = "consumptionSurchargeValuePrice"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT = "consumptionSurchargeValueDiscount"
        const val COLUMN_CONSUMPTION_SURCHARGE_PERCENT = "consumptionSurchargePercent"
        /**
         * Product and sale tax operation types are kept in separate columns; only the product one
         * is NOT NULL, defaulting to the Taxed id, while the sale one may be NULL.
         */
        const val COLUMN_PRODUCT_ID_TAX_OPERATION_TYPE = "productIdTaxOperationType"
        const val COLUMN_SALE_ID_TAX_OPERATION_TYPE = "saleIdTaxOperationType"
        const val COLUMN_ID_TAX_EXEMPTION_REASON_CODE = "idTaxExemptionReasonCode"
        const val COLUMN_SUPPORT_LICENSE_PLATE = "supportLicensePlate"
        const val COLUMN_LICENSE_PLATE = "licensePlate"
        const val COLUMN_ID_DISCOUNT_INDICATOR = "idDiscountIndicator"

        /**
         * Upper-cased with uppercase(), which ignores the device locale, to match the Locale.ROOT
         * upper-casing in the migration, so an old column spelled "IdBatch" becomes "IDBATCH" and
         * still matches.
         */
        private val COLUMNS = listOf<String>(
            COLUMN_ID,
            COLUMN_ID_CPE,
            COLUMN_ID_PRODUCT,
            COLUMN_ID_BATCH,
            COLUMN_BATCH_NAME,
            COLUMN_ID_PRODUCT_TYPE,
            COLUMN_ID_UNIT_MEASUREMENT_TYPE,
            COLUMN_NAME,
            COLUMN_PRICE,
            COLUMN_QUANTITY,
            COLUMN_DISCOUNT_VALUE,
            COLUMN_DISCOUNT_PERCENT,
            COLUMN_NOTE,
            COLUMN_DESCRIPTION,
            COLUMN_SERIAL_NUMBER,
            COLUMN_SKU,
            COLUMN_ID_UNSPSC,
            COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA,
            COLUMN_APPLY_CONSUMPTION_SURCHARGE,
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE,
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT,
            COLUMN_CONSUMPTION_SURCHARGE_PERCENT,
            COLUMN_PRODUCT_ID_TAX_OPERATION_TYPE,
            COLUMN_SALE_ID_TAX_OPERATION_TYPE,
            COLUMN_ID_TAX_EXEMPTION_REASON_CODE,
            COLUMN_SUPPORT_LICENSE_PLATE,
            COLUMN_LICENSE_PLATE,
            COLUMN_ID_DISCOUNT_INDICATOR,
        ).map { column -> column.uppercase() }


        /**
         * Begins and ends its own transactions, so the table is either fully rebuilt or created
         * fresh when the migration returns normally.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            with(db) {
                val columnNewList = StringBuilder()
                val columnOldList = StringBuilder()

                // The cursor has one row per column of the existing table; zero rows means the
                // table does not exist yet.
                val cursorTable: Cursor = tableInfo(TABLE)

                // No existing table: just create the new one
                if (cursorTable.count.isLteZero()) {
                    // The cursor is closed before any schema change, since its data is no longer
                    // needed on this path.
                    if (!cursorTable.isClosed) {
                        cursorTable.close()
                    }

                    beginTransaction()
                    createTableFrom1To2(this)
                    setTransactionSuccessful()
                    endTransaction()

                    Timber.tag("sqlite")
                        .d("migration 1To2 CpeXProduct end")

                    return
                }

                // Builds two lists in the same order so that the nth INSERT target column receives
                // the nth SELECT source column; for old columns id, idCpe,
                // consumptionSurchargeValue the lists become "id,idCpe,consumptionSurchargeValue,"
                // and "id,idCpe,consumptionSurchargeValuePrice,".
                while (cursorTable.moveToNext()) {
                    // Index one of each row is read as the column name.
                    val oldColumn = cursorTable.getString(Int.one)

                    when (oldColumn) {
                        "idUnitMeasurmentType" -> {
                            columnOldList.append("idUnitMeasurmentType,")
                            columnNewList.append("idUnitMeasurementType,")
                        }

                        "consumptionSurchargeValue" -> {
                            columnOldList.append("consumptionSurchargeValue,")
                            columnNewList.append("consumptionSurchargeValuePrice,")
                        }

                        "idTaxCategoryType" -> {
                            columnOldList.append("idTaxCategoryType,")
                            columnNewList.append("idTaxExemptionReasonCode,")
                        }

                        else -> {
                            val oldColumnUpper: String = oldColumn
                                .uppercase(Locale.ROOT)

                            // An old column whose name is not in the new schema is left out of
                            // both lists, so its data is not copied; new columns missing from the
                            // old table take the DEFAULT declared in the create statement where
                            // one exists.
                            if (COLUMNS.contains(oldColumnUpper)) {
                                columnOldList.append(oldColumn).append(",")
                                columnNewList.append(oldColumn).append(",")
                            }
                        }
                    }
                }

                if (!cursorTable.isClosed) {
                    cursorTable.close()
                }

                // Removes the trailing comma left by the last append on each list.
                columnOldList.deleteCharAt(columnOldList.length - Int.one)
                columnNewList.deleteCharAt(columnNewList.length - Int.one)

                beginTransaction()

                // Renaming first frees the table name, otherwise the CREATE TABLE IF NOT EXISTS
                // that follows would find the old table and skip building the new layout.
                execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

                createTableFrom1To2(this)

                // Copies every kept row from the renamed table into the new one, mapping old names
                // to new ones by position.
                execSQL(
                    """
                INSERT INTO $TABLE ($columnNewList)
                SELECT $columnOldList
                FROM ${TABLE}_old
            """,
                )

                // Dropped only after the copy, inside the same transaction, so the data is not
                // lost before it has been moved.
                execSQL("DROP TABLE ${TABLE}_old")

                // Marks the rename, create, copy and drop as successful so endTransaction commits
                // them together.
                setTransactionSuccessful()
                endTransaction()

                Timber.tag("sqlite")
                    .d("migration 1To2 CpeXProduct end")
            }
        }

        /**
         * Declares the version 2 layout with id as primary key. Nullable text columns default to
         * NULL, flags are INTEGER defaulting to zero, and amounts are REAL defaulting to zero.
         * Enum columns store each enum's id, defaulting to the Simple product type, the Taxed
         * operation type and the None discount indicator.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            with(db) {
                val createTableSql = """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_CPE` TEXT NOT NULL,
                `$COLUMN_ID_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_BATCH` TEXT,
                `$COLUMN_BATCH_NAME` TEXT,
                `$COLUMN_ID_PRODUCT_TYPE` TEXT NOT NULL DEFAULT '${ProductTypeEnum.Simple.id}',
                `$COLUMN_ID_UNIT_MEASUREMENT_TYPE` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_PRICE` REAL NOT NULL,
                `$COLUMN_QUANTITY` REAL NOT NULL,
                `$COLUMN_DISCOUNT_VALUE` REAL NOT NULL,
                `$COLUMN_DISCOUNT_PERCENT` REAL NOT NULL,
                `$COLUMN_NOTE` TEXT NOT NULL,
                `$COLUMN_DESCRIPTION` TEXT,
                `$COLUMN_SERIAL_NUMBER` TEXT,
                `$COLUMN_SKU` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA` TEXT DEFAULT NULL,
                `$COLUMN_APPLY_CONSUMPTION_SURCHARGE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_PERCENT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_PRODUCT_ID_TAX_OPERATION_TYPE` TEXT NOT NULL DEFAULT '${TaxOperationTypeEnum.Taxed.id}',
                `$COLUMN_SALE_ID_TAX_OPERATION_TYPE` TEXT DEFAULT NULL,
                `$COLUMN_ID_TAX_EXEMPTION_REASON_CODE` TEXT DEFAULT NULL,
                `$COLUMN_ID_UNSPSC` TEXT DEFAULT NULL,
                `$COLUMN_SUPPORT_LICENSE_PLATE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_LICENSE_PLATE` TEXT DEFAULT NULL,
                `$COLUMN_ID_DISCOUNT_INDICATOR` TEXT NOT NULL DEFAULT '${DiscountIndicatorEnum.None.id}',
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """

                // trimIndent strips the indentation shared by the lines of the raw string before
                // it is executed.
                execSQL(createTableSql.trimIndent())
            }
        }
    }
}
