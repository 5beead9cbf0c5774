/*
 * Describes a product row of a local SQLite table and holds the SQL that builds and upgrades that
 * table across schema versions. The data class carries the product's fields with defaults. Its
 * companion keeps the table and column names that every migration statement interpolates.
 * Migrations are plain functions taking a SupportSQLiteDatabase and are meant to run in version
 * order, since later steps alter the table the 1-to-2 step creates: 1-to-2 rebuilds the table with
 * renamed columns, 5-to-6 adds lookup indexes, 7-to-8 adds the subcategory column and 8-to-9 adds
 * the recipe columns. Each step wraps its statements in one transaction and logs under the sqlite
 * tag when it finishes.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.RecipeTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.getOne
import com.jalvovia.common.android.library.extensions_base.getZero
import com.jalvovia.common.android.library.extensions_base.isLteZero
import timber.log.Timber

/**
 * Holds one product as the app sees it, with a default for every field so a blank instance can be
 * built with no arguments. Property names do not all match column names: enterPriceWithTaxes is
 * stored as isEnterPriceWithTaxes and currency as idCurrency. The recipe columns added by the
 * 8-to-9 step have no property here.
 */
data class ProductDto(
    val id: String = String.empty,
    val name: String = String.empty,
    val sku: String = String.empty,
    val barcode: String? = null,
    val description: String? = null,
    val photo: String? = null,
    val idCategoryProduct: String = String.empty,
    val idSubCategoryProduct: String? = null,
    val idParent: String? = null,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val enterPriceWithTaxes: Boolean = true,
    val sumOfProducts: Boolean = false,
    val price: Double = Double.getZero(),
    val cost: Double = Double.getZero(),
    val idDetraction: String? = null,
    val trackingSerialNumber: Boolean = false,
    val stockTracking: Boolean = false,
    val sellWithoutStock: Boolean = false,
    val idStock: String? = null,
    val stock: Double = Double.getZero(),
    val stockLow: Double = Double.getZero(),
    val stockMedium: Double = Double.getZero(),
    val idBrand: String? = null,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val autoGenerateSku: Boolean = false,
    val idGlobalPreparationArea: String? = null,
    val available: Boolean = false,
    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,
    val idUNSPSC: String? = null,
    val generic: Boolean = false,
    val supportLicensePlate: Boolean = false,
    val consumable: Boolean = false,
    val sellable: Boolean = false,
    val purchasable: Boolean = false,
) {
    // Table and column names live here as compile-time constants, so the DTO, the CREATE
    // statements and the migrations all use the same spelling.
    companion object {
        const val TABLE = "Product"
        const val PREFIX = "P"

        /**
         * These constants are case-sensitive Kotlin strings, but SQLite matches identifiers
         * without regard to case, which is why the 1-to-2 migration compares names after
         * uppercase().
         */
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_SKU = "sku"
        const val COLUMN_BARCODE = "barcode"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_PHOTO = "photo"
        const val COLUMN_ID_CATEGORY_PRODUCT = "idCategoryProduct"
        const val COLUMN_ID_SUB_CATEGORY_PRODUCT = "idSubCategoryProduct"
        const val COLUMN_ID_PARENT = "idParent"
        const val COLUMN_ID_UNIT_MEASUREMENT_TYPE = "idUnitMeasurementType"
        const val COLUMN_ID_PRODUCT_TYPE = "idProductType"
        const val COLUMN_IS_ENTER_PRICE_WITH_TAXES = "isEnterPriceWithTaxes"
        const val COLUMN_IS_SUM_OF_PRODUCTS = "isSumOfProducts"
        const val COLUMN_PRICE = "price"
        const val COLUMN_COST = "cost"
        const val COLUMN_ID_DETRACTION = "idDetraction"
        const val COLUMN_TRACKING_SERIAL_NUMBER = "trackingSerialNumber"
        const val COLUMN_STOCK_TRACKING = "stockTracking"
        const val COLUMN_SELL_WITHOUT_STOCK = "sellWithoutStock"
        const val COLUMN_ID_STOCK = "idStock"
        const val COLUMN_STOCK = "stock"
        const val COLUMN_STOCK_LOW = "stockLow"
        const val COLUMN_STOCK_MEDIUM = "stockMedium"
        const val COLUMN_ID_BRAND = "idBrand"
        const val COLUMN_ID_CURRENCY = "idCurrency"
        const val COLUMN_IS_AUTO_GENERATE_SKU = "isAutoGenerateSKU"
        const val COLUMN_ID_GLOBAL_PREPARATION_AREA = "idGlobalPreparationArea"
        const val COLUMN_IS_AVAILABLE = "isAvailable"
        const val COLUMN_ID_TAX_OPERATION_TYPE = "idTaxOperationType"
        const val COLUMN_ID_UNSPSC = "idUNSPSC"
        const val COLUMN_GENERIC = "generic"
        const val COLUMN_SUPPORT_LICENSE_PLATE = "supportLicensePlate"
        const val COLUMN_CONSUMABLE = "consumable"
        const val COLUMN_SELLABLE = "sellable"
        const val COLUMN_PURCHASABLE = "purchasable"
        const val COLUMN_ID_RECIPE_TYPE = "idRecipeType"
        const val COLUMN_ID_RECIPE = "idRecipe"
        const val COLUMN_RECIPE_MULTIPLIER = "recipeMultiplier"

        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_SKU.uppercase(),
            COLUMN_BARCODE.uppercase(),
            COLUMN_DESCRIPTION.uppercase(),
            COLUMN_PHOTO.uppercase(),
            COLUMN_ID_CATEGORY_PRODUCT.uppercase(),
            COLUMN_ID_SUB_CATEGORY_PRODUCT.uppercase(),
            COLUMN_ID_PARENT.uppercase(),
            COLUMN_ID_UNIT_MEASUREMENT_TYPE.uppercase(),
            COLUMN_ID_PRODUCT_TYPE.uppercase(),
            COLUMN_IS_ENTER_PRICE_WITH_TAXES.uppercase(),
            COLUMN_IS_SUM_OF_PRODUCTS.uppercase(),
            COLUMN_PRICE.uppercase(),
            COLUMN_COST.uppercase(),
            COLUMN_ID_DETRACTION.uppercase(),
            COLUMN_TRACKING_SERIAL_NUMBER.uppercase(),
            COLUMN_STOCK_TRACKING.uppercase(),
            COLUMN_SELL_WITHOUT_STOCK.uppercase(),
            COLUMN_ID_STOCK.uppercase(),
            COLUMN_STOCK.uppercase(),
            COLUMN_STOCK_LOW.uppercase(),
            COLUMN_STOCK_MEDIUM.uppercase(),
            COLUMN_ID_BRAND.uppercase(),
            COLUMN_ID_CURRENCY.uppercase(),
            COLUMN_IS_AUTO_GENERATE_SKU.uppercase(),
            COLUMN_ID_GLOBAL_PREPARATION_AREA.uppercase(),
            COLUMN_IS_AVAILABLE.uppercase(),
            COLUMN_ID_TAX_OPERATION_TYPE.uppercase(),
            COLUMN_ID_UNSPSC.uppercase(),
            COLUMN_GENERIC.uppercase(),
            COLUMN_SUPPORT_LICENSE_PLATE.uppercase(),
            COLUMN_CONSUMABLE.uppercase(),
            COLUMN_SELLABLE.uppercase(),
            COLUMN_PURCHASABLE.uppercase(),
            COLUMN_ID_RECIPE_TYPE.uppercase(),
            COLUMN_ID_RECIPE.uppercase(),
            COLUMN_RECIPE_MULTIPLIER.uppercase(),
        )

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // Whitelist of the columns the version-2 table has; old columns outside it are dropped
            // during the copy. It omits idSubCategoryProduct and the recipe columns because later
            // steps add those, and names are uppercased so a lookup ignores case.
            val columns = listOf(
                COLUMN_ID.uppercase(),
                COLUMN_NAME.uppercase(),
                COLUMN_SKU.uppercase(),
                COLUMN_BARCODE.uppercase(),
                COLUMN_DESCRIPTION.uppercase(),
                COLUMN_PHOTO.uppercase(),
                COLUMN_ID_CATEGORY_PRODUCT.uppercase(),
                COLUMN_ID_PARENT.uppercase(),
                COLUMN_ID_UNIT_MEASUREMENT_TYPE.uppercase(),
                COLUMN_ID_PRODUCT_TYPE.uppercase(),
                COLUMN_IS_ENTER_PRICE_WITH_TAXES.uppercase(),
                COLUMN_IS_SUM_OF_PRODUCTS.uppercase(),
                COLUMN_PRICE.uppercase(),
                COLUMN_COST.uppercase(),
                COLUMN_ID_DETRACTION.uppercase(),
                COLUMN_TRACKING_SERIAL_NUMBER.uppercase(),
                COLUMN_STOCK_TRACKING.uppercase(),
                COLUMN_SELL_WITHOUT_STOCK.uppercase(),
                COLUMN_ID_STOCK.uppercase(),
                COLUMN_STOCK.uppercase(),
                COLUMN_STOCK_LOW.uppercase(),
                COLUMN_STOCK_MEDIUM.uppercase(),
                COLUMN_ID_BRAND.uppercase(),
                COLUMN_ID_CURRENCY.uppercase(),
                COLUMN_IS_AUTO_GENERATE_SKU.uppercase(),
                COLUMN_ID_GLOBAL_PREPARATION_AREA.uppercase(),
                COLUMN_IS_AVAILABLE.uppercase(),
                COLUMN_ID_TAX_OPERATION_TYPE.uppercase(),
                COLUMN_ID_UNSPSC.uppercase(),
                COLUMN_GENERIC.uppercase(),
                COLUMN_SUPPORT_LICENSE_PLATE.uppercase(),
                COLUMN_CONSUMABLE.uppercase(),
                COLUMN_SELLABLE.uppercase(),
                COLUMN_PURCHASABLE.uppercase(),
            )

            // Two parallel comma-separated lists are built: the names to read from the old table
            // and, at the same position, the names to write in the new one. The INSERT ... SELECT
            // pairs them by position, so each append to one must be matched by an append to the
            // other.
            var newColumnSelect = StringBuilder()
            var newColumn = StringBuilder()

            // The cursor from tableInfo is read as one row per existing column of the table; an
            // empty result is taken to mean the table does not exist yet.
            val cursor = db.tableInfo(TABLE)
            // With nothing to copy, the table and its indexes are simply created in their
            // version-2 shape inside a transaction, and the function returns before the
            // rename-and-copy path.
            if (cursor.count.isLteZero()) {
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

            // Old column names are selected from the old table and written under their new names
            while (cursor.moveToNext()) {
                // The value at index one of each row is read as the column name; the not-null
                // assertion throws if it is null.
                val columnName = cursor.getString(Int.getOne())!!
                // Matching uppercases both sides, so an old column spelled isgeneric or ISGENERIC
                // still maps to generic. For example, an old table with id, name, isGeneric and a
                // column outside the whitelist yields the select list id,name,isGeneric and the
                // insert list id,name,generic, and the extra column's data is not carried over.
                when (columnName.uppercase()) {
                    "idGlobalAreaOfPreparationArea".uppercase() -> {
                        newColumnSelect.append("idGlobalAreaOfPreparationArea,")
                        newColumn.append("idGlobalPreparationArea,")
                    }

                    "isGeneric".uppercase() -> {
                        newColumnSelect.append("isGeneric,")
                        newColumn.append("generic,")
                    }

                    "isConsumable".uppercase() -> {
                        newColumnSelect.append("isConsumable,")
                        newColumn.append("consumable,")
                    }

                    "isSellable".uppercase() -> {
                        newColumnSelect.append("isSellable,")
                        newColumn.append("sellable,")
                    }

                    "isPurchasable".uppercase() -> {
                        newColumnSelect.append("isPurchasable,")
                        newColumn.append("purchasable,")
                    }

                    else -> {
                        // Columns that kept their name are copied as spelled in the old table;
                        // anything outside the version-2 whitelist is left out of both lists.
                        if (columns.contains(columnName.uppercase())) {
                            newColumnSelect.append(columnName).append(",")
                            newColumn.append(columnName).append(",")
                        }
                    }
                }
            }
            // The cursor is closed before any SQL runs, just as in the empty-table branch.
            if (!cursor.isClosed) {
                cursor.close()
            }
            // Strips the trailing comma left by the last append. At least one column must have
            // matched, since on an empty builder the index becomes minus one and deleteCharAt
            // throws.
            newColumnSelect.deleteCharAt(newColumnSelect.length - Int.getOne())
            newColumn.deleteCharAt(newColumn.length - Int.getOne())

            // The rename, recreate, copy and drop share one transaction; endTransaction commits
            // them only because setTransactionSuccessful is called before it.
            db.beginTransaction()
            // Renaming keeps the old rows readable under Product_old while a fresh table with the
            // version-2 schema takes the original name.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // Indexes follow the renamed table, so their names are freed for the new table.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_CATEGORY_PRODUCT}")
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_NAME}")
            // The new table must exist before the copy. NOT NULL columns that have a DEFAULT get
            // it when the old table lacked them, but NOT NULL columns without one, such as sku or
            // price, must be present in the old table or the INSERT fails its constraint.
            createTableFrom1To2(db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumn)
                SELECT $newColumnSelect
                FROM ${TABLE}_old
            """
            )
            // Dropping the old copy last means its data is discarded only after the INSERT has
            // run.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Builds the version-2 table plus its category and name indexes. IF NOT EXISTS on every
         * statement lets it run both on a fresh database and after the rename, where the table
         * name and the dropped index names are free again.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            // Enum-backed columns are TEXT; the tax operation default is the id of
            // TaxOperationTypeEnum.Taxed written as a quoted string literal. Flags are INTEGER
            // columns whose defaults come from Int.getZero() or Int.getOne().
            db.execSQL(
                """
                 CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_SKU` TEXT NOT NULL,
                `$COLUMN_BARCODE` TEXT,
                `$COLUMN_DESCRIPTION` TEXT,
                `$COLUMN_PHOTO` TEXT,
                `$COLUMN_ID_CATEGORY_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_PARENT` TEXT,
                `$COLUMN_ID_UNIT_MEASUREMENT_TYPE` TEXT NOT NULL,
                `$COLUMN_ID_PRODUCT_TYPE` TEXT NOT NULL,
                `$COLUMN_IS_ENTER_PRICE_WITH_TAXES` INTEGER NOT NULL,
                `$COLUMN_IS_SUM_OF_PRODUCTS` INTEGER NOT NULL,
                `$COLUMN_PRICE` REAL NOT NULL,
                `$COLUMN_COST` REAL NOT NULL DEFAULT ${Double.getZero()},
                `$COLUMN_ID_DETRACTION` TEXT,
                `$COLUMN_TRACKING_SERIAL_NUMBER` INTEGER NOT NULL,
                `$COLUMN_STOCK_TRACKING` INTEGER NOT NULL,
                `$COLUMN_SELL_WITHOUT_STOCK` INTEGER NOT NULL DEFAULT ${Int.getZero()},
                `$COLUMN_ID_STOCK` TEXT DEFAULT NULL,
                `$COLUMN_STOCK` REAL NOT NULL,
                `$COLUMN_STOCK_LOW` REAL NOT NULL DEFAULT ${Double.getZero()},
                `$COLUMN_STOCK_MEDIUM` REAL NOT NULL DEFAULT ${Double.getZero()},
                `$COLUMN_ID_BRAND` TEXT,
                `$COLUMN_ID_CURRENCY` TEXT NOT NULL,
                `$COLUMN_IS_AUTO_GENERATE_SKU` INTEGER NOT NULL,
                `$COLUMN_ID_GLOBAL_PREPARATION_AREA` TEXT DEFAULT NULL,
                `$COLUMN_IS_AVAILABLE` INTEGER NOT NULL DEFAULT ${Int.getOne()},
                `$COLUMN_ID_TAX_OPERATION_TYPE` TEXT NOT NULL DEFAULT '${TaxOperationTypeEnum.Taxed.id}',
                `$COLUMN_ID_UNSPSC` TEXT DEFAULT NULL,
                `$COLUMN_GENERIC` INTEGER NOT NULL DEFAULT ${Int.getZero()},
                `$COLUMN_SUPPORT_LICENSE_PLATE` INTEGER NOT NULL DEFAULT ${Int.getZero()},
                `$COLUMN_CONSUMABLE` INTEGER NOT NULL DEFAULT ${Int.getZero()},
                `$COLUMN_SELLABLE` INTEGER NOT NULL DEFAULT ${Int.getOne()},
                `$COLUMN_PURCHASABLE` INTEGER NOT NULL DEFAULT ${Int.getOne()},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_CATEGORY_PRODUCT}
                    ON $TABLE($COLUMN_ID_CATEGORY_PRODUCT)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_NAME}
                    ON $TABLE($COLUMN_NAME)
                    """
            )
        }

        /**
         * Adds lookup indexes only and changes no rows, so it relies on the table already existing
         * from the 1-to-2 step.
         */
        fun migrationFrom5To6(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom5To6(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 5To6 $TABLE end")
        }

        /**
         * Every index uses IF NOT EXISTS, so running this again on a database that already has
         * them does nothing. Names follow the index_Product_column pattern used by the 1-to-2
         * step.
         */
        private fun createTableFrom5To6(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_SKU}
                    ON $TABLE($COLUMN_SKU)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_BARCODE}
                    ON $TABLE($COLUMN_BARCODE)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_PARENT}
                    ON $TABLE($COLUMN_ID_PARENT)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_GENERIC}
                    ON $TABLE($COLUMN_GENERIC)
                    """
            )
            // Composite index ordered product type first, then consumable. By SQLite's
            // leftmost-prefix rule it serves filters on idProductType alone or on both columns,
            // but not on consumable alone.
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_PRODUCT_TYPE}_consumable
                    ON $TABLE($COLUMN_ID_PRODUCT_TYPE,$COLUMN_CONSUMABLE)
                    """
            )
            // Four-column index with name leading, then description, sku and barcode; like the
            // composite above, it serves lookups that constrain its leading columns.
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_NAME}_${COLUMN_DESCRIPTION}_${COLUMN_SKU}_$COLUMN_BARCODE
                    ON $TABLE($COLUMN_NAME,$COLUMN_DESCRIPTION,$COLUMN_SKU,$COLUMN_BARCODE)
                    """
            )
        }

        /**
         * Adds the subcategory column and its index in one transaction.
         */
        fun migrationFrom7To8(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom7To8(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 7To8 $TABLE end")
        }

        private fun createTableFrom7To8(db: SupportSQLiteDatabase) {
            // SQLite has no IF NOT EXISTS form for ADD COLUMN, so this statement errors with a
            // duplicate column if idSubCategoryProduct is already present; existing rows get NULL.
            db.execSQL(
                """ALTER TABLE $TABLE ADD COLUMN $COLUMN_ID_SUB_CATEGORY_PRODUCT TEXT DEFAULT NULL"""
            )
            // The index must come after the ALTER; run first, it would fail because the column is
            // not yet known.
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_SUB_CATEGORY_PRODUCT}
                    ON $TABLE($COLUMN_ID_SUB_CATEGORY_PRODUCT)
                    """
            )
        }

        /**
         * Adds the three recipe columns in one transaction; existing rows receive each column's
         * default.
         */
        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom8To9(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 8To9 $TABLE end")
        }

        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null DEFAULT is given, so
            // existing rows get the id of RecipeTypeEnum.None, quoted as text.
            db.execSQL(
                """ALTER TABLE $TABLE ADD COLUMN $COLUMN_ID_RECIPE_TYPE TEXT NOT NULL DEFAULT '${RecipeTypeEnum.None.id}'"""
            )
            db.execSQL(
                """ALTER TABLE $TABLE ADD COLUMN $COLUMN_ID_RECIPE TEXT DEFAULT NULL"""
            )
            // Same NOT NULL rule applies; every existing row gets the value of Double.getOne() as
            // its multiplier.
            db.execSQL(
                """ALTER TABLE $TABLE ADD COLUMN $COLUMN_RECIPE_MULTIPLIER REAL NOT NULL DEFAULT ${Double.getOne()}"""
            )
        }
    }
}
