/*
 * Stores one product line of a checkout as a Room table row and keeps the SQL that brings older
 * databases up to the schema this entity declares. Rows are keyed by id and indexed by idCheckout,
 * and the companion's column-name constants are shared by the annotations and the raw migration
 * SQL. migrationFrom1To2 rebuilds the table in one transaction. It reads the current columns, maps
 * four old column names to new ones, creates a fresh table, copies the rows across and drops the
 * old table. migrationFrom7To8 then adds the four category and sub-category columns and the
 * idCheckout index, none of which the version-2 table has.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * Room names the index on idCheckout index_CheckoutXProduct_idCheckout, which is the name
 * migrationFrom1To2 drops and migrationFrom7To8 creates. If that name changes, the migrations and
 * Room's expected schema no longer agree.
 */
@Entity(
    tableName = CheckoutXProductDto.TABLE,
    primaryKeys = [CheckoutXProductDto.COLUMN_ID],
    indices = [Index(CheckoutXProductDto.COLUMN_ID_CHECKOUT)]
)
/**
 * Nullable Kotlin types become nullable columns. The defaultValue strings are SQL defaults: an
 * empty string for idBundleItem and sku, NULL for idBatch and licensePlate, and 0 for the
 * surcharge and flag columns. They should stay in line with the DEFAULT clauses in the migration
 * SQL.
 */
data class CheckoutXProductDto(
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_ID_CHECKOUT)
    val idCheckout: String,
    @ColumnInfo(name = COLUMN_ID_PRODUCT)
    val idProduct: String,
    @ColumnInfo(name = COLUMN_ID_BUNDLE_ITEM, defaultValue = "")
    val idBundleItem: String,
    @ColumnInfo(name = COLUMN_ID_CURRENCY)
    val currency: CurrencyEnum,
    @ColumnInfo(name = COLUMN_ID_PRODUCT_TYPE)
    val productType: ProductTypeEnum,
    @ColumnInfo(name = COLUMN_ID_CATEGORY_PRODUCT)
    val idCategoryProduct: String,
    @ColumnInfo(name = COLUMN_CATEGORY_PRODUCT_NAME)
    val categoryProductName: String,
    @ColumnInfo(name = COLUMN_CATEGORY_PRODUCT_CODE)
    val categoryProductCode: String?,
    @ColumnInfo(name = COLUMN_ID_SUB_CATEGORY_PRODUCT)
    val idSubCategoryProduct: String?,
    @ColumnInfo(name = COLUMN_SUB_CATEGORY_PRODUCT_NAME)
    val subCategoryProductName: String?,
    @ColumnInfo(name = COLUMN_SUB_CATEGORY_PRODUCT_CODE)
    val subCategoryProductCode: String?,
    @ColumnInfo(name = COLUMN_ID_BATCH, defaultValue = "null")
    val idBatch: String?,
    @ColumnInfo(name = COLUMN_BATCH_NAME)
    val batchName: String?,
    @ColumnInfo(name = COLUMN_PHOTO)
    val photo: String?,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
    @ColumnInfo(name = COLUMN_DESCRIPTION)
    val description: String?,
    @ColumnInfo(name = COLUMN_PRICE)
    val price: Double,
    @ColumnInfo(name = COLUMN_QUANTITY)
    val quantity: Double,
    @ColumnInfo(name = COLUMN_DISCOUNT)
    val discount: Double,
    @ColumnInfo(name = COLUMN_IS_PERCENT_DISCOUNT)
    val isPercentDiscount: Boolean,
    @ColumnInfo(name = COLUMN_NOTE)
    val note: String,
    @ColumnInfo(name = COLUMN_SERIAL_NUMBER)
    val serialNumber: String?,
    @ColumnInfo(name = COLUMN_ID_CHECKOUT_X_PRODUCT_PARENT)
    val idCheckoutXProductParent: String?,
    @ColumnInfo(name = COLUMN_ID_UNIT_MEASUREMENT_TYPE)
    val unitMeasurementType: UnitMeasurementTypeEnum,
    @ColumnInfo(name = COLUMN_SKU, defaultValue = "")
    val sku: String,
    @ColumnInfo(name = COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA)
    val idGlobalPreparationArea: String?,
    @ColumnInfo(name = COLUMN_APPLY_CONSUMPTION_SURCHARGE, defaultValue = "0")
    val applyConsumptionSurcharge: Boolean,
    @ColumnInfo(
        name = COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE,
        defaultValue = "0.0"
    )
    val consumptionSurchargeValuePrice: Double,
    @ColumnInfo(
        name = COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT,
        defaultValue = "0.0"
    )
    val consumptionSurchargeValueDiscount: Double,
    @ColumnInfo(
        name = COLUMN_CONSUMPTION_SURCHARGE_PERCENT,
        defaultValue = "0.0"
    )
    val consumptionSurchargePercent: Double,
    @ColumnInfo(
        name = COLUMN_PRODUCT_ID_TAX_OPERATION_TYPE
    )
    val productTaxOperationType: TaxOperationTypeEnum,
    @ColumnInfo(
        name = COLUMN_SALE_ID_TAX_OPERATION_TYPE
    )
    val saleTaxOperationType: TaxOperationTypeEnum?,
    @ColumnInfo(
        name = COLUMN_ID_TAX_EXEMPTION_REASON_CODE
    )
    val taxExemptionReasonCode: TaxExemptionReasonCodeEnum?,
    @ColumnInfo(
        name = COLUMN_ID_UNSPSC
    )
    val idUNSPSC: String?,
    @ColumnInfo(name = COLUMN_IS_GENERIC, defaultValue = "0")
    val isGeneric: Boolean,
    @ColumnInfo(name = COLUMN_SUPPORT_LICENSE_PLATE, defaultValue = "0")
    val supportLicensePlate: Boolean,
    @ColumnInfo(name = COLUMN_LICENSE_PLATE, defaultValue = "null")
    val licensePlate: String?,
    @ColumnInfo(
        name = COLUMN_ID_PRODUCT_SALE_STATE
    )
    val productSaleState: ProductSaleStateEnum,
    @ColumnInfo(
        name = COLUMN_ID_DISCOUNT_INDICATOR
    )
    val discountIndicator: DiscountIndicatorEnum
) {
    // The annotations and the ALTER and INSERT statements use these constants, but the CREATE
    // statement in createTableFrom1To2 spells its column names out literally. Renaming a constant
    // therefore does not rename that column there.
    companion object {
        const val TABLE = "CheckoutXProduct"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_CHECKOUT = "idCheckout"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_BUNDLE_ITEM = "idBundleItem"
        /**
         * Several column names differ from their property names. For example, currency is stored
         * in idCurrency, productType in idProductType and unitMeasurementType in
         * idUnitMeasurementType.
         */
        const val COLUMN_ID_CURRENCY = "idCurrency"
        const val COLUMN_ID_PRODUCT_TYPE = "idProductType"
        const val COLUMN_ID_CATEGORY_PRODUCT = "idCategoryProduct"
        const val COLUMN_CATEGORY_PRODUCT_CODE = "categoryProductCode"
        const val COLUMN_ID_SUB_CATEGORY_PRODUCT = "idSubCategoryProduct"
        const val COLUMN_SUB_CATEGORY_PRODUCT_NAME = "subCategoryProductName"
        const val COLUMN_SUB_CATEGORY_PRODUCT_CODE = "subCategoryProductCode"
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
        const val COLUMN_ID_CHECKOUT_X_PRODUCT_PARENT = "idCheckoutXProductParent"
        const val COLUMN_ID_UNIT_MEASUREMENT_TYPE = "idUnitMeasurementType"
        const val COLUMN_SKU = "sku"
        /**
         * The property idGlobalPreparationArea is stored in this column. A column literally named
         * idGlobalPreparationArea in an old table is copied into this one by migrationFrom1To2.
         */
        const val COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA = "idGlobalAreaOfPreparationArea"
        const val COLUMN_APPLY_CONSUMPTION_SURCHARGE = "applyConsumptionSurcharge"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE = "consumptionSurchargeValuePrice"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT =
            "consumptionSurchargeValueDiscount"
        const val COLUMN_CONSUMPTION_SURCHARGE_PERCENT = "consumptionSurchargePercent"
        /**
         * The product-level tax operation type is NOT NULL and defaults to
         * TaxOperationTypeEnum.Taxed's id in the rebuilt table. The sale-level one below it is
         * nullable.
         */
        const val COLUMN_PRODUCT_ID_TAX_OPERATION_TYPE = "productIdTaxOperationType"
        const val COLUMN_SALE_ID_TAX_OPERATION_TYPE = "saleIdTaxOperationType"
        const val COLUMN_ID_TAX_EXEMPTION_REASON_CODE = "idTaxExemptionReasonCode"
        const val COLUMN_ID_UNSPSC = "idUNSPSC"
        const val COLUMN_IS_GENERIC = "isGeneric"
        const val COLUMN_SUPPORT_LICENSE_PLATE = "supportLicensePlate"
        const val COLUMN_LICENSE_PLATE = "licensePlate"
        const val COLUMN_ID_PRODUCT_SALE_STATE = "idProductSaleState"
        const val COLUMN_ID_DISCOUNT_INDICATOR = "idDiscountIndicator"

        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_CHECKOUT.uppercase(),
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
            COLUMN_ID_CHECKOUT_X_PRODUCT_PARENT.uppercase(),
            COLUMN_ID_UNIT_MEASUREMENT_TYPE.uppercase(),
            COLUMN_SKU.uppercase(),
            COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA.uppercase(),
            COLUMN_APPLY_CONSUMPTION_SURCHARGE.uppercase(),
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE.uppercase(),
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT.uppercase(),
            COLUMN_CONSUMPTION_SURCHARGE_PERCENT.uppercase(),
            COLUMN_PRODUCT_ID_TAX_OPERATION_TYPE.uppercase(),
            COLUMN_SALE_ID_TAX_OPERATION_TYPE.uppercase(),
            COLUMN_ID_TAX_EXEMPTION_REASON_CODE.uppercase(),
            COLUMN_ID_UNSPSC.uppercase(),
            COLUMN_IS_GENERIC.uppercase(),
            COLUMN_SUPPORT_LICENSE_PLATE.uppercase(),
            COLUMN_LICENSE_PLATE.uppercase(),
            COLUMN_ID_PRODUCT_SALE_STATE.uppercase(),
            COLUMN_ID_DISCOUNT_INDICATOR.uppercase()
        )

        /**
         * Recreates the table, copying the known old columns and mapping renamed ones.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // Names are uppercased so that names read from the existing table match regardless of
            // case. The four category-code and sub-category columns are left out, so the version-2
            // table matches what createTableFrom1To2 builds. If an old table has any of those
            // columns, their data is not copied.
            val columns = listOf(
                COLUMN_ID.uppercase(),
                COLUMN_ID_CHECKOUT.uppercase(),
                COLUMN_ID_PRODUCT.uppercase(),
                COLUMN_ID_BUNDLE_ITEM.uppercase(),
                COLUMN_ID_CURRENCY.uppercase(),
                COLUMN_ID_PRODUCT_TYPE.uppercase(),
                COLUMN_ID_CATEGORY_PRODUCT.uppercase(),
                COLUMN_CATEGORY_PRODUCT_NAME.uppercase(),
                COLUMN_ID_BATCH.uppercase(),
                COLUMN_BATCH_NAME.uppercase(),
                COLUMN_PHOTO.uppercase(),
                COLUMN_NAME.uppercase(),
                COLUMN_DESCRIPTION.uppercase(),
                COLUMN_PRICE.uppercase(),
                COLUMN_QUANTITY.uppercase(),
                COLUMN_DISCOUNT.uppercase(),
                COLUMN_IS_PERCENT_DISCOUNT.uppercase(),
                COLUMN_NOTE.uppercase(),
                COLUMN_SERIAL_NUMBER.uppercase(),
                COLUMN_ID_CHECKOUT_X_PRODUCT_PARENT.uppercase(),
                COLUMN_ID_UNIT_MEASUREMENT_TYPE.uppercase(),
                COLUMN_SKU.uppercase(),
                COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA.uppercase(),
                COLUMN_APPLY_CONSUMPTION_SURCHARGE.uppercase(),
                COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE.uppercase(),
                COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT.uppercase(),
                COLUMN_CONSUMPTION_SURCHARGE_PERCENT.uppercase(),
                COLUMN_PRODUCT_ID_TAX_OPERATION_TYPE.uppercase(),
                COLUMN_SALE_ID_TAX_OPERATION_TYPE.uppercase(),
                COLUMN_ID_TAX_EXEMPTION_REASON_CODE.uppercase(),
                COLUMN_ID_UNSPSC.uppercase(),
                COLUMN_IS_GENERIC.uppercase(),
                COLUMN_SUPPORT_LICENSE_PLATE.uppercase(),
                COLUMN_LICENSE_PLATE.uppercase(),
                COLUMN_ID_PRODUCT_SALE_STATE.uppercase(),
                COLUMN_ID_DISCOUNT_INDICATOR.uppercase()
            )
            // firstColumns collects the old-table source names and secondColumns the new-table
            // target names. Every branch below appends to both, so the nth SELECT column always
            // feeds the nth INSERT column.
            val firstColumns = StringBuilder()
            val secondColumns = StringBuilder()
            // The cursor from tableInfo is expected to return one row per column of the existing
            // table.
            val cursor = db.tableInfo(TABLE)
            // With no rows there is nothing to copy, so the table is simply created inside a
            // transaction. The rename, index drop and copy steps are skipped.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                db.createTableFrom1To2()
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            // For example, an old table with id, idCheckout and idUnitMeasurmentType builds
            // firstColumns "id,idCheckout,idUnitMeasurmentType," and secondColumns
            // "id,idCheckout,idUnitMeasurementType,".
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)
                when {
                    // These four branches handle old column names whose data moves into a
                    // differently named column. Values are copied as they are, with no conversion.
                    // For example, whatever idTaxCategoryType held becomes
                    // idTaxExemptionReasonCode.
                    columnName == "idUnitMeasurmentType" -> {
                        firstColumns.append("$columnName,")
                        secondColumns.append("idUnitMeasurementType,")
                    }

                    columnName == "consumptionSurchargeValue" -> {
                        firstColumns.append("$columnName,")
                        secondColumns.append("consumptionSurchargeValuePrice,")
                    }

                    columnName == "idTaxCategoryType" -> {
                        firstColumns.append("$columnName,")
                        secondColumns.append("idTaxExemptionReasonCode,")
                    }

                    columnName == "idGlobalPreparationArea" -> {
                        firstColumns.append("$columnName,")
                        secondColumns.append("idGlobalAreaOfPreparationArea,")
                    }

                    // A null column name throws here because of the !!. A column that is neither
                    // renamed above nor in the list matches no branch, is not copied, and its data
                    // is lost when the old table is dropped.
                    columns.contains(columnName!!.uppercase()) -> {
                        firstColumns.append("$columnName,")
                        secondColumns.append("$columnName,")
                    }
                }
            }
            // The cursor is closed before any write, whether or not the loop read every row.
            if (!cursor.isClosed) cursor.close()
            // This removes the trailing comma from each list. At least one column must have
            // matched, because an empty builder makes deleteCharAt(-1) throw.
            firstColumns.deleteCharAt(firstColumns.length - Int.one)
            secondColumns.deleteCharAt(secondColumns.length - Int.one)
            // Nothing from here on is committed unless setTransactionSuccessful is reached.
            db.beginTransaction()
            // Renaming the table frees its name for the new table. The idCheckout index keeps its
            // name and moves with the renamed table, so it is dropped next. The new table gets no
            // index here; migrationFrom7To8 recreates it.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_ID_CHECKOUT")
            db.createTableFrom1To2()
            // Target columns not listed in secondColumns take the DEFAULT from the CREATE
            // statement. A NOT NULL column without a default, such as name or price, must come
            // from the old table, or the insert fails with a constraint error as soon as any row
            // is copied.
            db.execSQL("""
                INSERT INTO $TABLE (${secondColumns})
                SELECT ${firstColumns}
                FROM ${TABLE}_old
            """)
            // The old table is dropped only after its rows are in the new table, within the same
            // transaction.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            // The same log line is written at the end of both the create-only path and the rebuild
            // path.
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * IF NOT EXISTS is safe to use on the rebuild path because the old table was renamed
         * first. Int.zero and Double.zero are interpolated as the numeric defaults. The enum
         * defaults use each enum's id inside quotes, because these columns are TEXT. The column
         * list has no category-code or sub-category columns and no index.
         */
        private fun SupportSQLiteDatabase.createTableFrom1To2() = execSQL(
            """
                CREATE TABLE IF NOT EXISTS `CheckoutXProduct` (
                `id` TEXT NOT NULL,
                `idCheckout` TEXT NOT NULL,
                `idProduct` TEXT NOT NULL,
                `idBundleItem` TEXT NOT NULL DEFAULT '',
                `idCurrency` TEXT NOT NULL,
                `idProductType` TEXT NOT NULL,
                `idCategoryProduct` TEXT NOT NULL,
                `idBatch` TEXT DEFAULT NULL,
                `batchName` TEXT DEFAULT NULL,
                `photo` TEXT DEFAULT NULL,
                `name` TEXT NOT NULL,
                `description` TEXT DEFAULT NULL,
                `categoryProductName` TEXT NOT NULL,
                `price` REAL NOT NULL,
                `quantity` REAL NOT NULL,
                `discount` REAL NOT NULL,
                `isPercentDiscount` INTEGER NOT NULL,
                `note` TEXT NOT NULL,
                `serialNumber` TEXT,
                `idCheckoutXProductParent` TEXT,
                `idUnitMeasurementType` TEXT NOT NULL,
                `sku` TEXT NOT NULL DEFAULT '',
                `idGlobalAreaOfPreparationArea` TEXT DEFAULT NULL,
                `applyConsumptionSurcharge` INTEGER NOT NULL DEFAULT ${Int.zero},
                `consumptionSurchargeValuePrice` REAL NOT NULL DEFAULT ${Double.zero},
                `consumptionSurchargeValueDiscount` REAL NOT NULL DEFAULT ${Double.zero},
                `consumptionSurchargePercent` REAL NOT NULL DEFAULT ${Double.zero},
                `productIdTaxOperationType` TEXT NOT NULL DEFAULT '${TaxOperationTypeEnum.Taxed.id}',
                `saleIdTaxOperationType` TEXT DEFAULT NULL,
                `idTaxExemptionReasonCode` TEXT DEFAULT NULL,
                `idUNSPSC` TEXT DEFAULT NULL,
                `isGeneric` INTEGER NOT NULL DEFAULT ${Int.zero},
                `supportLicensePlate` INTEGER NOT NULL DEFAULT ${Int.zero},
                `licensePlate` TEXT DEFAULT NULL,
                `idProductSaleState` TEXT NOT NULL DEFAULT '${ProductSaleStateEnum.Sold.id}',
                `idDiscountIndicator` TEXT NOT NULL DEFAULT '${DiscountIndicatorEnum.None.id}',
                PRIMARY KEY(`id`)
                )
            """.trimIndent()
        )

        /**
         * Each ALTER below fails if its column already exists, because SQLite rejects duplicate
         * column names. In that case the migration stops before setTransactionSuccessful and
         * nothing is committed.
         */
        fun migrationFrom7To8(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            db.createTableFrom7To8()
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 7To8 $TABLE end")
        }

        /**
         * The four added columns are nullable with DEFAULT NULL, so every existing row reads null
         * for them. The index uses Room's expected name and IF NOT EXISTS, so it is created once
         * even if it is already there.
         */
        private fun SupportSQLiteDatabase.createTableFrom7To8() {
            execSQL("ALTER TABLE $TABLE ADD COLUMN $COLUMN_CATEGORY_PRODUCT_CODE TEXT DEFAULT NULL")
            execSQL("ALTER TABLE $TABLE ADD COLUMN $COLUMN_ID_SUB_CATEGORY_PRODUCT TEXT DEFAULT NULL")
            execSQL("ALTER TABLE $TABLE ADD COLUMN ${COLUMN_SUB_CATEGORY_PRODUCT_NAME} TEXT DEFAULT NULL")
            execSQL("ALTER TABLE $TABLE ADD COLUMN ${COLUMN_SUB_CATEGORY_PRODUCT_CODE} TEXT DEFAULT NULL")
            execSQL("""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_CHECKOUT
                    ON $TABLE($COLUMN_ID_CHECKOUT)
                    """)
        }
    }
}
