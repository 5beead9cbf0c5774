/*
 * Defines one shopping-cart line row and the SQLite schema steps for its table. The companion
 * object holds the table and column names that both migrations build their SQL from.
 * migrationFrom1To2 creates the table if it is missing; otherwise it rebuilds the table by
 * renaming it, recreating it, copying the shared columns and dropping the old copy.
 * migrationFrom6To7 adds an index on the cart id column, so the table must already exist when it
 * runs. Each migration runs inside a transaction on the given database and logs a debug line on
 * the "sqlite" tag when it finishes.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

/**
 * The nullable serialNumber and licensePlate match the only two columns that the create statement
 * leaves nullable.
 */
data class ShoppingCartXProductDto(
    val id: String,
    val idShoppingCart: String,
    val idProduct: String,
    val quantity: Double,
    val discount: Double,
    val percentDiscount: Boolean,
    val note: String,
    val preparationNotes: String,
    val serialNumber: String?,
    val name: String,
    val price: Double,
    val licensePlate: String?
) {

    companion object {
        const val TABLE = "ShoppingCartXProduct"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_SHOPPING_CART = "idShoppingCart"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_IS_PERCENT_DISCOUNT = "isPercentDiscount"
        const val COLUMN_NOTE = "note"
        const val COLUMN_PREPARATION_NOTES = "preparationNotes"
        const val COLUMN_SERIAL_NUMBER = "serialNumber"
        const val COLUMN_NAME = "name"
        const val COLUMN_PRICE = "price"
        const val COLUMN_LICENSE_PLATE = "licensePlate"

        /**
         * The names are upper-cased so that the check against names read from table info ignores
         * case.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_SHOPPING_CART.uppercase(),
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_QUANTITY.uppercase(),
            COLUMN_DISCOUNT.uppercase(),
            COLUMN_IS_PERCENT_DISCOUNT.uppercase(),
            COLUMN_NOTE.uppercase(),
            COLUMN_PREPARATION_NOTES.uppercase(),
            COLUMN_SERIAL_NUMBER.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_PRICE.uppercase(),
            COLUMN_LICENSE_PLATE.uppercase()
        )

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnsOld = StringBuilder()
            val columnsNew = StringBuilder()

            val cursor = db.tableInfo(TABLE)
            // No table info rows means the table does not exist yet, so it is only created and
            // there is nothing to copy.
            if (cursor.count.isLteZero) {
                if (!cursor.isClosed) {
                    cursor.close()
                }

                db.beginTransaction()

                createTableFrom1To2(db)

                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 ShoppingCartXProduct end")

                return
            }

            while (cursor.moveToNext()) {
                // column 1 of the table info holds the column name
                val name = cursor.getString(Int.one)
                // Only columns that are also in the new schema are kept. For example, if the old
                // table has id, quantity and extra, both lists become "id,quantity," and extra is
                // dropped.
                if (name!!.uppercase() in COLUMNS) {
                    columnsOld.append(name).append(",")
                    columnsNew.append(name).append(",")
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }

            // Removes the trailing comma, so "id,quantity," becomes "id,quantity".
            columnsOld.deleteCharAt(columnsOld.length.dec())
            columnsNew.deleteCharAt(columnsNew.length.dec())

            db.beginTransaction()

            // The table is renamed first so that the create step, which uses IF NOT EXISTS, really
            // builds the new table under the original name.
            db.execSQL("ALTER TABLE ${TABLE} RENAME TO ${TABLE}_old")

            createTableFrom1To2(db)

            // The insert copies by column name. Any NOT NULL column missing from the old table
            // gets no value and has no default, so that column must already be there.
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsNew)
                SELECT $columnsOld
                FROM ${TABLE}_old
            """
            )

            db.execSQL("DROP TABLE ${TABLE}_old")

            // Marking the transaction successful before ending it commits the work; ending it
            // without this rolls everything back.
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 ShoppingCartXProduct end")
        }

        @Suppress("SpellCheckingInspection")
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            // id is the primary key, and the percent-discount flag is stored as an INTEGER.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `${COLUMN_ID}` TEXT NOT NULL, 
                `${COLUMN_ID_SHOPPING_CART}` TEXT NOT NULL, 
                `${COLUMN_ID_PRODUCT}` TEXT NOT NULL, 
                `${COLUMN_QUANTITY}` REAL NOT NULL, 
                `${COLUMN_DISCOUNT}` REAL NOT NULL, 
                `${COLUMN_IS_PERCENT_DISCOUNT}` INTEGER NOT NULL, 
                `${COLUMN_NOTE}` TEXT NOT NULL, 
                `${COLUMN_PREPARATION_NOTES}` TEXT NOT NULL, 
                `${COLUMN_SERIAL_NUMBER}` TEXT, 
                `${COLUMN_NAME}` TEXT NOT NULL, 
                `${COLUMN_PRICE}` REAL NOT NULL, 
                `${COLUMN_LICENSE_PLATE}` TEXT, 
                PRIMARY KEY(`${COLUMN_ID}`)
                )""".trimIndent()
            )
        }

        fun migrationFrom6To7(db: SupportSQLiteDatabase) {
            db.beginTransaction()

            createTableFrom6To7(db)

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 6To7 ShoppingCartXProduct end")
        }

        @Suppress("SpellCheckingInspection")
        private fun createTableFrom6To7(db: SupportSQLiteDatabase) {
            // The index is named index_ShoppingCartXProduct_idShoppingCart. IF NOT EXISTS turns a
            // second run into a no-op.
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_SHOPPING_CART}
                    ON $TABLE($COLUMN_ID_SHOPPING_CART)
                    """
            )
        }
    }
}
