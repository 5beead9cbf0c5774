/*
 * Defines one row of the InternalControlXProduct table as an immutable data class, and holds that
 * table's schema and its version 1 to 2 migration in the companion. The migration reads the
 * current table's column info. If the table has no columns, it just creates the new table.
 * Otherwise it pairs each known old column with its new name, renames the old table, creates the
 * new one, copies the rows across and drops the old copy, all in one transaction. The column
 * constants feed the CREATE statement, the COLUMNS whitelist and the copy lists, so a renamed
 * constant changes all three.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.isLteZero

import timber.log.Timber

/**
 * Row model whose property names do not always match the column names, for example currency is
 * stored under idCurrency and idGlobalPreparationArea under idGlobalAreaOfPreparationArea.
 */
data class InternalControlXProductDto(
    val id: String,

    val idInternalControl: String,

    val idProduct: String,

    val idBundleItem: String,

    val currency: CurrencyEnum,

    val productType: ProductTypeEnum,

    val idCategoryProduct: String,

    val idBatch: String?,

    val batchName: String?,

    val photo: String?,

    val name: String,

    val description: String?,

    val categoryProductName: String,

    val price: Double,

    val quantity: Double,

    val discount: Double,

    val isPercentDiscount: Boolean,

    val note: String,

    val serialNumber: String?,

    val idInternalControlXProductParent: String?,

    val unitMeasurementType: UnitMeasurementTypeEnum,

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

    val isGeneric: Boolean,

    val supportLicensePlate: Boolean,

    val licensePlate: String?,

    val productSaleState: ProductSaleStateEnum,

    val discountIndicator: DiscountIndicatorEnum

) {

    /**
     * Everything here is static and stateless, so the migration can run before any instance
     * exists.
     */
    companion object {

        /**
         * Used unquoted in the migration's ALTER, INSERT and DROP statements, so it must stay a
         * plain identifier.
         */
        const val TABLE = "InternalControlXProduct"

        const val COLUMN_ID = "id"
        const val COLUMN_ID_INTERNAL_CONTROL = "idInternalControl"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_BUNDLE_ITEM = "idBundleItem"
        /**
         * Enum-valued properties are kept as id text columns, which is why several column names
         * carry an id prefix that the matching properties lack.
         */
        const val COLUMN_ID_CURRENCY = "idCurrency"
        const val COLUMN_ID_PRODUCT_TYPE = "idProductType"
        const val COLUMN_ID_CATEGORY_PRODUCT = "idCategoryProduct"
        const val COLUMN_ID_BATCH = "idBatch"
        const val COLUMN_BATCH_NAME = "batchName"
        const val COLUMN_PHOTO = "photo"
        const val COLUMN_NAME = "name"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_CATEGORY_PRODUCT_NAME = "categoryProductName"
        const val COLUMN_PRICE = "price"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_IS_PERCENT_DISCOUNT = "isPercentDiscount"
        const val COLUMN_NOTE = "note"
        const val COLUMN_SERIAL_NUMBER = "serialNumber"
        const val COLUMN_ID_INTERNAL_CONTROL_X_PRODUCT_PARENT = "idInternalControlXProductParent"
        const val COLUMN_ID_UNIT_MEASUREMENT_TYPE = "idUnitMeasurementType"
        const val COLUMN_SKU = "sku"
        /**
         * Target of the old idGlobalPreparationArea column during the migration.
         */
        const val COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA =
            "idGlobalAreaOfPreparationArea"
        const val COLUMN_APPLY_CONSUMPTION_SURCHARGE = "applyConsumptionSurcharge"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE = "consumptionSurchargeValuePrice"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT = "consumptionSurchargeValueDiscount"
        const val COLUMN_CONSUMPTION_SURCHARGE_PERCENT = "consumptionSurchargePercent"
        const val COLUMN_PRODUCT_ID_TAX_OPERATION_TYPE = "productIdTaxOperationType"
        const val COLUMN_SALE_ID_TAX_OPERATION_TYPE = "saleIdTaxOperationType"
        const val COLUMN_ID_TAX_EXEMPTION_REASON_CODE = "idTaxExemptionReasonCode"
        const val COLUMN_ID_UNSPSC = "idUNSPSC"
        const val COLUMN_IS_GENERIC = "isGeneric"
        const val COLUMN_SUPPORT_LICENSE_PLATE = "supportLicensePlate"
        const val COLUMN_LICENSE_PLATE = "licensePlate"
        const val COLUMN_ID_PRODUCT_SALE_STATE = "idProductSaleState"
        const val COLUMN_ID_DISCOUNT_INDICATOR = "idDiscountIndicator"

        /**
         * Upper-cased so the membership test in the migration ignores letter case. Only membership
         * matters here, so the order of this list need not match the CREATE statement.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_INTERNAL_CONTROL.uppercase(),
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_BUNDLE_ITEM.uppercase(),
            COLUMN_ID_CURRENCY.uppercase(),
            COLUMN_ID_PRODUCT_TYPE.uppercase(),
            COLUMN_ID_CATEGORY_PRODUCT.uppercase(),
            COLUMN_ID_BATCH.uppercase(),
            COLUMN_BATCH_NAME.uppercase(),
            COLUMN_PHOTO.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_DESCRIPTION.uppercase(),
            COLUMN_CATEGORY_PRODUCT_NAME.uppercase(),
            COLUMN_PRICE.uppercase(),
            COLUMN_QUANTITY.uppercase(),
            COLUMN_DISCOUNT.uppercase(),
            COLUMN_IS_PERCENT_DISCOUNT.uppercase(),
            COLUMN_NOTE.uppercase(),
            COLUMN_SERIAL_NUMBER.uppercase(),
            COLUMN_ID_INTERNAL_CONTROL_X_PRODUCT_PARENT.uppercase(),
            COLUMN_ID_UNIT_MEASUREMENT_TYPE.uppercase(),
            COLUMN_SKU.uppercase(),
            COLUMN_ID_UNSPSC.uppercase(),
            COLUMN_IS_GENERIC.uppercase(),
            COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA.uppercase(),
            COLUMN_APPLY_CONSUMPTION_SURCHARGE.uppercase(),
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE.uppercase(),
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT.uppercase(),
            COLUMN_CONSUMPTION_SURCHARGE_PERCENT.uppercase(),
            COLUMN_PRODUCT_ID_TAX_OPERATION_TYPE.uppercase(),
            COLUMN_SALE_ID_TAX_OPERATION_TYPE.uppercase(),
            COLUMN_ID_TAX_EXEMPTION_REASON_CODE.uppercase(),
            COLUMN_SUPPORT_LICENSE_PLATE.uppercase(),
            COLUMN_LICENSE_PLATE.uppercase(),
            COLUMN_ID_PRODUCT_SALE_STATE.uppercase(),
            COLUMN_ID_DISCOUNT_INDICATOR.uppercase()
        )

        /**
         * Builds the version 2 table. Every column that may be missing from an old table has a
         * DEFAULT or is nullable, so the INSERT ... SELECT can leave it out. The NOT NULL columns
         * with no default, such as id, name and price, must be present in the old table, or the
         * copy fails on the constraint.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS makes this a no-op when the table is already there, which is why the
            // migration renames the old table before calling it.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_INTERNAL_CONTROL` TEXT NOT NULL,
                `$COLUMN_ID_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_BUNDLE_ITEM` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_CURRENCY` TEXT NOT NULL,
                `$COLUMN_ID_PRODUCT_TYPE` TEXT NOT NULL,
                `$COLUMN_ID_CATEGORY_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_BATCH` TEXT DEFAULT NULL,
                `$COLUMN_BATCH_NAME` TEXT DEFAULT NULL,
                `$COLUMN_PHOTO` TEXT DEFAULT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_DESCRIPTION` TEXT DEFAULT NULL,
                `$COLUMN_CATEGORY_PRODUCT_NAME` TEXT NOT NULL,
                `$COLUMN_PRICE` REAL NOT NULL,
                `$COLUMN_QUANTITY` REAL NOT NULL,
                `$COLUMN_DISCOUNT` REAL NOT NULL,
                `$COLUMN_IS_PERCENT_DISCOUNT` INTEGER NOT NULL,
                `$COLUMN_NOTE` TEXT NOT NULL,
                `$COLUMN_SERIAL_NUMBER` TEXT,
                `$COLUMN_ID_INTERNAL_CONTROL_X_PRODUCT_PARENT` TEXT,
                `$COLUMN_ID_UNIT_MEASUREMENT_TYPE` TEXT NOT NULL,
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
                `$COLUMN_IS_GENERIC` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_SUPPORT_LICENSE_PLATE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_LICENSE_PLATE` TEXT DEFAULT NULL,
                `$COLUMN_ID_PRODUCT_SALE_STATE` TEXT NOT NULL DEFAULT '${ProductSaleStateEnum.Sold.id}',
                `$COLUMN_ID_DISCOUNT_INDICATOR` TEXT NOT NULL DEFAULT '${DiscountIndicatorEnum.None.id}',
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }

        /**
         * Rebuilds the table instead of altering it in place, because columns are renamed as well
         * as added. selectColumnDto holds the old-table names to read, and selectColumn holds the
         * new-table names to write, appended pairwise in the same order.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val selectColumnDto = StringBuilder()
            val selectColumn = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            val count = cursor.count
            // No rows in the column info means the table does not exist yet, so it is created
            // fresh and there is nothing to copy.
            if (count.isLteZero()) {
                // The cursor is closed before any schema change so it does not stay open across
                // the transaction.
                if (!cursor.isClosed) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            // Old column names are mapped to their renamed columns; other known columns are copied as they are.
            while (cursor.moveToNext()) {
                // Reads the Int.one column of each info row as the column's name.
                val columnName = cursor.getString(Int.one)
                when (columnName) {
                    "idUnitMeasurmentType" -> {
                        // Example: an old table with idUnitMeasurmentType and name yields
                        // "idUnitMeasurmentType,name," to select and "idUnitMeasurementType,name,"
                        // to insert.
                        selectColumnDto.append("idUnitMeasurmentType,")
                        selectColumn.append("$COLUMN_ID_UNIT_MEASUREMENT_TYPE,")
                    }
                    "consumptionSurchargeValue" -> {
                        selectColumnDto.append("consumptionSurchargeValue,")
                        selectColumn.append("$COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE,")
                    }
                    "idTaxCategoryType" -> {
                        selectColumnDto.append("idTaxCategoryType,")
                        // Values of the old idTaxCategoryType column are copied unchanged into the
                        // tax exemption reason code column.
                        selectColumn.append("$COLUMN_ID_TAX_EXEMPTION_REASON_CODE,")
                    }
                    "idGlobalPreparationArea" -> {
                        selectColumnDto.append("idGlobalPreparationArea,")
                        selectColumn.append("$COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA,")
                    }
                    else -> {
                        // Old columns not in COLUMNS are dropped, because they appear in neither
                        // list. The original spelling is kept, which still resolves because SQLite
                        // matches column names without regard to case.
                        if (columnName.uppercase() in COLUMNS) {
                            selectColumnDto.append("$columnName,")
                            selectColumn.append("$columnName,")
                        }
                    }
                }
            }
            // Closed before the lists are trimmed and the transaction starts, so the cursor is
            // released whichever path leads here.
            if (!cursor.isClosed) {
                cursor.close()
            }
            // Strips the trailing comma left by the loop. If no old column matched, both builders
            // are empty and deleteCharAt(-1) throws StringIndexOutOfBoundsException before any
            // table is touched.
            selectColumnDto.deleteCharAt(selectColumnDto.length - Int.one)
            selectColumn.deleteCharAt(selectColumn.length - Int.one)

            // The rename, create, copy and drop run as one unit, so a failure before
            // setTransactionSuccessful rolls back to the original table.
            db.beginTransaction()
            // The old table is moved aside first, so the CREATE below makes a fresh table instead
            // of skipping the existing one.
            db.execSQL("""ALTER TABLE $TABLE RENAME TO ${TABLE}_old""")
            createTableFrom1To2(db)
            // Columns absent from selectColumn take the DEFAULT values from createTableFrom1To2,
            // for example productIdTaxOperationType becomes the Taxed id.
            db.execSQL(
                """
                INSERT INTO $TABLE ($selectColumn)
                SELECT $selectColumnDto
                FROM ${TABLE}_old
            """
            )
            // Dropped only after the copy succeeds, so the data always exists in one of the two
            // tables.
            db.execSQL("""DROP TABLE ${TABLE}_old""")
            db.setTransactionSuccessful()
            db.endTransaction()
            // Same log message as the fresh-create path, so both outcomes look alike in the sqlite
            // log.
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

    }


}
