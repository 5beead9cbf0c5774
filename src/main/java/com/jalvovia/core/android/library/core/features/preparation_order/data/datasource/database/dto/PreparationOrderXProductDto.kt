/*
 * Maps one product line of a preparation order to the PreparationOrderXProduct table and upgrades
 * that table from schema 1 to 2. The companion object holds the column names, an uppercased list
 * of those names, and the migration. The migration first reads the table's current layout. If the
 * table does not exist, it creates it. Otherwise it renames the old table, builds the new one,
 * copies the shared columns across, and drops the old table in one transaction.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date
import timber.log.Timber

/**
 * Some property names differ from their columns: productType is stored in idProductType,
 * percentDiscount in isPercentDiscount, and statePreparationOrder in idState.
 */
data class PreparationOrderXProductDto(
    val id: String,
    val idProduct: String,
    val productType: ProductTypeEnum,
    val idPreparationOrder: String,
    val idPreparationOrderXCourse: String?,
    val idPreparationOrderXFire: String?,
    val idPreparationArea: String?,
    val quantity: Double,
    val discount: Double,
    val percentDiscount: Boolean,
    val onTheHouse: Boolean,
    val note: String,
    val serialNumber: String?,
    val statePreparationOrder: StatePreparationOrderEnum,
    val idWaiter: String,
    val waiterFirstName: String,
    val waiterLastName: String,
    val createdAt: Date,
    val updatedAt: Date,
    val shippingType: ShippingTypeEnum
) {
    companion object {
        const val TABLE = "PreparationOrderXProduct"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_PRODUCT_TYPE = "idProductType"
        const val COLUMN_ID_PREPARATION_ORDER = "idPreparationOrder"
        const val COLUMN_ID_PREPARATION_ORDER_X_COURSE = "idPreparationOrderXCourse"
        const val COLUMN_ID_PREPARATION_ORDER_X_FIRE = "idPreparationOrderXFire"
        const val COLUMN_ID_PREPARATION_AREA = "idPreparationArea"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_IS_PERCENT_DISCOUNT = "isPercentDiscount"
        const val COLUMN_ON_THE_HOUSE = "onTheHouse"
        const val COLUMN_NOTE = "note"
        const val COLUMN_SERIAL_NUMBER = "serialNumber"
        const val COLUMN_ID_STATE = "idState"
        const val COLUMN_ID_WAITER = "idWaiter"
        const val COLUMN_WAITER_FIRST_NAME = "waiterFirstName"
        const val COLUMN_WAITER_LAST_NAME = "waiterLastName"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"
        const val COLUMN_ID_SHIPPING_TYPE = "idShippingType"

        /**
         * Uppercased so the migration can match existing column names without regard to case: a
         * legacy "IDPRODUCT" column matches idProduct. Adding a column means updating both this
         * list and the CREATE statement.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_PRODUCT_TYPE.uppercase(),
            COLUMN_ID_PREPARATION_ORDER.uppercase(),
            COLUMN_ID_PREPARATION_ORDER_X_COURSE.uppercase(),
            COLUMN_ID_PREPARATION_ORDER_X_FIRE.uppercase(),
            COLUMN_ID_PREPARATION_AREA.uppercase(),
            COLUMN_QUANTITY.uppercase(),
            COLUMN_DISCOUNT.uppercase(),
            COLUMN_IS_PERCENT_DISCOUNT.uppercase(),
            COLUMN_ON_THE_HOUSE.uppercase(),
            COLUMN_NOTE.uppercase(),
            COLUMN_SERIAL_NUMBER.uppercase(),
            COLUMN_ID_STATE.uppercase(),
            COLUMN_ID_WAITER.uppercase(),
            COLUMN_WAITER_FIRST_NAME.uppercase(),
            COLUMN_WAITER_LAST_NAME.uppercase(),
            COLUMN_CREATED_AT.uppercase(),
            COLUMN_UPDATED_AT.uppercase(),
            COLUMN_ID_SHIPPING_TYPE.uppercase()
        )

        /**
         * Runs inside the schema 1 to 2 upgrade. Column names are copied unchanged, so each kept
         * column goes into the new column of the same name. Columns that are not kept take the
         * defaults from createTableFrom1To2.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val insertColumns = StringBuilder()
            val selectColumns = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // An empty table-info cursor means the table does not exist yet. There is nothing to
            // copy, so the table is only created.
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) {
                    cursor.close()
                }
                db.beginTransaction()
                db.createTableFrom1To2()
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            // Keep only the existing columns that are still known, to copy them into the recreated table
            while (cursor.moveToNext()) {
                // Column index 1 of each table-info row is read as the column name.
                val name = cursor.getString(Int.one)

                // Example: old columns id, idProduct, legacyFlag give "id,idProduct," in both
                // builders. legacyFlag is dropped because it is not in COLUMNS.
                if (name.uppercase() in COLUMNS) {
                    insertColumns.append(name).append(",")
                    selectColumns.append(name).append(",")
                }
            }
            if (cursor.isClosed.not()) {
                cursor.close()
            }
            // Removes the trailing comma, so "id,idProduct," becomes "id,idProduct". This needs at
            // least one column to have matched.
            insertColumns.deleteCharAt(insertColumns.length - Int.one)
            selectColumns.deleteCharAt(selectColumns.length - Int.one)

            db.beginTransaction()
            // The rename frees the table name, so the CREATE ... IF NOT EXISTS in
            // createTableFrom1To2 builds a fresh table instead of being skipped.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            db.createTableFrom1To2()
            // The insert and select lists are the same, so values are copied by name from the old
            // table into the new one.
            db.execSQL(
                """
                INSERT INTO $TABLE ($insertColumns)
                SELECT $selectColumns
                FROM ${TABLE}_old
            """
            )
            // The old table is dropped only after its rows are copied. It is dropped inside the
            // same transaction, so the rename, copy and drop are committed together.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Booleans are stored as INTEGER, dates as INTEGER, and the shipping type as INTEGER,
         * while the product type and state are stored as TEXT. quantity defaults to 1, discount to
         * 0, isPercentDiscount to 1 and onTheHouse to 0.
         */
        private fun SupportSQLiteDatabase.createTableFrom1To2() {
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `${COLUMN_ID}` TEXT NOT NULL,
                `${COLUMN_ID_PRODUCT}` TEXT NOT NULL,
                `${COLUMN_ID_PRODUCT_TYPE}` TEXT NOT NULL,
                `${COLUMN_ID_PREPARATION_ORDER}` TEXT NOT NULL,
                `${COLUMN_ID_PREPARATION_ORDER_X_COURSE}` TEXT DEFAULT NULL,
                `${COLUMN_ID_PREPARATION_ORDER_X_FIRE}` TEXT DEFAULT NULL,
                `${COLUMN_ID_PREPARATION_AREA}` TEXT DEFAULT NULL,
                `${COLUMN_QUANTITY}` REAL NOT NULL DEFAULT ${Double.one},
                `${COLUMN_DISCOUNT}` REAL NOT NULL DEFAULT ${Double.zero},
                `${COLUMN_IS_PERCENT_DISCOUNT}` INTEGER NOT NULL DEFAULT ${Int.one},
                `${COLUMN_ON_THE_HOUSE}` INTEGER NOT NULL DEFAULT ${Int.zero},
                `${COLUMN_NOTE}` TEXT NOT NULL,
                `${COLUMN_SERIAL_NUMBER}` TEXT DEFAULT NULL,
                `${COLUMN_ID_STATE}` TEXT NOT NULL,
                `${COLUMN_ID_WAITER}` TEXT NOT NULL,
                `${COLUMN_WAITER_FIRST_NAME}` TEXT NOT NULL,
                `${COLUMN_WAITER_LAST_NAME}` TEXT NOT NULL,
                `${COLUMN_CREATED_AT}` INTEGER NOT NULL,
                `${COLUMN_UPDATED_AT}` INTEGER NOT NULL,
                `${COLUMN_ID_SHIPPING_TYPE}` INTEGER NOT NULL,
                PRIMARY KEY(`${COLUMN_ID}`)
                )
            """.trimIndent()
            )
        }
    }
}
