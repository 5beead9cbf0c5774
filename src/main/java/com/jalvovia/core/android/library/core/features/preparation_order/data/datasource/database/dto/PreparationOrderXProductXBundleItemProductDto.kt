/*
 * Describes one row of the PreparationOrderXProductXBundleItemProduct SQLite table and holds the
 * schema migrations for that table. The companion object supplies the column names.
 * migrationFrom1To2 reads the current columns through tableInfo, renames the old table, creates
 * the version 2 layout and copies rows only for columns both layouts share. migrationFrom8To9 then
 * adds pickTimes, so it expects a table that already has the version 2 shape. Each migration logs
 * under the "sqlite" tag when it ends.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one

import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * Several properties map to differently named columns: productType to idProductType,
 * statePreparationOrder to idState, shippingType to idShippingType, and included and sumOfProducts
 * to the INTEGER columns isIncluded and isSumOfProducts. The table stores createdAt and updatedAt
 * as INTEGER.
 */
data class PreparationOrderXProductXBundleItemProductDto(

    val idPreparationOrderXProduct: String,
    val idPreparationOrder: String,
    val idPreparationOrderXCourse: String?,
    val idPreparationOrderXFire: String?,
    val idBundleItem: String,
    val idProduct: String,
    val productType: ProductTypeEnum,
    val idPreparationArea: String?,
    val included: Boolean,
    val sumOfProducts: Boolean,
    val note: String,
    val quantity: Double,
    val statePreparationOrder: StatePreparationOrderEnum,
    val createdAt: Date,
    val updatedAt: Date,
    val shippingType: ShippingTypeEnum
) {

    companion object {
        /**
         * Also forms the temporary name `${TABLE}_old` that is used while the table is rebuilt.
         */
        const val TABLE = "PreparationOrderXProductXBundleItemProduct"

        const val COLUMN_ID_PREPARATION_ORDER_X_PRODUCT = "idPreparationOrderXProduct"
        const val COLUMN_ID_PREPARATION_ORDER = "idPreparationOrder"
        const val COLUMN_ID_PREPARATION_ORDER_X_COURSE = "idPreparationOrderXCourse"
        const val COLUMN_ID_PREPARATION_ORDER_X_FIRE = "idPreparationOrderXFire"
        const val COLUMN_ID_BUNDLE_ITEM = "idBundleItem"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_PRODUCT_TYPE = "idProductType"
        const val COLUMN_ID_PREPARATION_AREA = "idPreparationArea"
        const val COLUMN_IS_INCLUDED = "isIncluded"
        const val COLUMN_IS_SUM_OF_PRODUCTS = "isSumOfProducts"
        const val COLUMN_NOTE = "note"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_ID_STATE = "idState"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"
        const val COLUMN_ID_SHIPPING_TYPE = "idShippingType"
        /**
         * This column exists only from version 9 on, when migrationFrom8To9 adds it.
         */
        const val COLUMN_PICK_TIMES = "pickTimes"

        /**
         * Names are uppercased with Locale.ROOT, so comparisons ignore case the same way on every
         * device locale. A locale with special casing rules for "i" could otherwise produce
         * different letters.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_PREPARATION_ORDER_X_PRODUCT,
            COLUMN_ID_PREPARATION_ORDER,
            COLUMN_ID_PREPARATION_ORDER_X_COURSE,
            COLUMN_ID_PREPARATION_ORDER_X_FIRE,
            COLUMN_ID_BUNDLE_ITEM,
            COLUMN_ID_PRODUCT,
            COLUMN_ID_PRODUCT_TYPE,
            COLUMN_ID_PREPARATION_AREA,
            COLUMN_IS_INCLUDED,
            COLUMN_IS_SUM_OF_PRODUCTS,
            COLUMN_NOTE,
            COLUMN_QUANTITY,
            COLUMN_ID_STATE,
            COLUMN_CREATED_AT,
            COLUMN_UPDATED_AT,
            COLUMN_ID_SHIPPING_TYPE,
            COLUMN_PICK_TIMES
        ).map { it.uppercase(Locale.ROOT) }

        // Rebuilds the table, copying over the old columns that exist in the version 2 schema.
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // Unlike COLUMNS, this leaves out pickTimes, because version 2 has no such column. It
            // is uppercased so it can be matched against the existing column names without regard
            // to case.
            val columnsVersion2 = listOf(
                COLUMN_ID_PREPARATION_ORDER_X_PRODUCT,
                COLUMN_ID_PREPARATION_ORDER,
                COLUMN_ID_PREPARATION_ORDER_X_COURSE,
                COLUMN_ID_PREPARATION_ORDER_X_FIRE,
                COLUMN_ID_BUNDLE_ITEM,
                COLUMN_ID_PRODUCT,
                COLUMN_ID_PRODUCT_TYPE,
                COLUMN_ID_PREPARATION_AREA,
                COLUMN_IS_INCLUDED,
                COLUMN_IS_SUM_OF_PRODUCTS,
                COLUMN_NOTE,
                COLUMN_QUANTITY,
                COLUMN_ID_STATE,
                COLUMN_CREATED_AT,
                COLUMN_UPDATED_AT,
                COLUMN_ID_SHIPPING_TYPE
            ).map { it.uppercase(Locale.ROOT) }

            // Reads the cursor returned by tableInfo and takes column index Int.one of each row as
            // a column name.
            val columnsFrom =
                db.tableInfo(TABLE).run {
                    // An empty result means there is nothing to copy. The cursor is closed, the
                    // table is created, and the return leaves migrationFrom1To2 entirely, skipping
                    // the rename and the copy.
                    if (count.isLteZero()) {
                        if (!isClosed) {
                            close()
                        }
                        db.beginTransaction()
                        createTableFrom1To2(db)
                        db.setTransactionSuccessful()
                        db.endTransaction()
                        Timber.tag("sqlite")
                            .d("migration 1To2 PreparationOrderXProductXBundleItemProduct end")
                        return
                    }
                    val columns = mutableListOf<String>()
                    while (moveToNext()) {
                        // The !! throws if a row holds a null name.
                        columns.add(getString(Int.one)!!)
                    }
                    // The cursor is closed before the table is altered below.
                    if (!isClosed) {
                        close()
                    }
                    columns
                }

            val stringBuilderColumnsFrom = StringBuilder()
            val stringBuilderColumnsTo = StringBuilder()
            // Keeps only old columns that also exist in version 2, in their original casing. For
            // example, old columns idProduct and legacyField would yield "idProduct" in both
            // builders. Both lists are identical because the names match one to one.
            columnsFrom.forEach { columnFrom ->
                columnFrom.uppercase(Locale.ROOT)
                    .takeIf { columnUpperCase -> columnsVersion2.contains(columnUpperCase) }
                    ?.let {
                        stringBuilderColumnsFrom.append(columnFrom).append(",")
                        stringBuilderColumnsTo.append(columnFrom).append(",")
                    }
            }
            // Removes the trailing comma. If no old column matched, the builder is empty and
            // deleteCharAt throws.
            stringBuilderColumnsFrom.deleteCharAt(stringBuilderColumnsFrom.length - Int.one)
            stringBuilderColumnsTo.deleteCharAt(stringBuilderColumnsTo.length - Int.one)


            // The rename, create, copy and drop run in one transaction. If
            // setTransactionSuccessful is not reached, endTransaction rolls the work back.
            db.beginTransaction()
            // The old table must be renamed first. Otherwise CREATE TABLE IF NOT EXISTS would find
            // the old table and create nothing.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            // Version 2 columns missing from the old table get their DEFAULT, such as Double.one
            // for quantity or null for the nullable ids. A missing NOT NULL column that has no
            // default makes this INSERT fail, and so does a duplicate primary key.
            db.execSQL(
                """
                INSERT INTO $TABLE ($stringBuilderColumnsTo)
                SELECT $stringBuilderColumnsFrom
                FROM ${TABLE}_old
            """
            )
            // The old copy is dropped only after its rows are in the new table.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 PreparationOrderXProductXBundleItemProduct end")
        }

        /**
         * The composite key allows one row for each order-product, bundle item and product. The
         * column set matches columnsVersion2.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_PREPARATION_ORDER_X_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_PREPARATION_ORDER` TEXT NOT NULL,
                `$COLUMN_ID_PREPARATION_ORDER_X_COURSE` TEXT DEFAULT NULL,
                `$COLUMN_ID_PREPARATION_ORDER_X_FIRE` TEXT DEFAULT NULL,
                `$COLUMN_ID_BUNDLE_ITEM` TEXT NOT NULL,
                `$COLUMN_ID_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_PRODUCT_TYPE` TEXT NOT NULL,
                `$COLUMN_ID_PREPARATION_AREA` TEXT DEFAULT NULL,
                `$COLUMN_IS_INCLUDED` INTEGER NOT NULL,
                `$COLUMN_IS_SUM_OF_PRODUCTS` INTEGER NOT NULL,
                `$COLUMN_NOTE` TEXT NOT NULL,
                `$COLUMN_QUANTITY` REAL NOT NULL DEFAULT ${Double.one},
                `$COLUMN_ID_STATE` TEXT NOT NULL,
                `$COLUMN_CREATED_AT` INTEGER NOT NULL,
                `$COLUMN_UPDATED_AT` INTEGER NOT NULL,
                `$COLUMN_ID_SHIPPING_TYPE` INTEGER NOT NULL,
                PRIMARY KEY(`$COLUMN_ID_PREPARATION_ORDER_X_PRODUCT`, `$COLUMN_ID_BUNDLE_ITEM`, `$COLUMN_ID_PRODUCT`)
                )
            """.trimIndent()
            )
        }

        /**
         * Assumes the table already exists. The ALTER fails on a database where it does not.
         */
        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom8To9(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 8To9 PreparationOrderXProductXBundleItemProduct end")
        }

        /**
         * SQLite requires a default when it adds a NOT NULL column, so every existing row gets
         * pickTimes Int.one.
         */
        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            db.execSQL(
                "ALTER TABLE $TABLE ADD COLUMN $COLUMN_PICK_TIMES INTEGER NOT NULL DEFAULT ${Int.one}"
            )
        }
    }

}
