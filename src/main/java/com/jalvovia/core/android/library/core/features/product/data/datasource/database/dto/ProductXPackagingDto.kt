/*
 * Maps each product-to-packaging link to a Room table, with a sale price, a quantity and an
 * optional flag for each pair, and holds the hand-written schema step from database version 8 to
 * 9. migrationFrom8To9 reads the table's current columns through tableInfo. If the table-info
 * cursor has no rows, it creates the table fresh. Otherwise it renames the table to a _old copy,
 * builds the new shape with createTableFrom8To9, copies the columns both tables share and drops
 * the copy, all inside one transaction.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * The pair (idProduct, idProductPackaging) is the key, so a product can hold each packaging at
 * most once. The two single-column indices serve lookups from either side of the link.
 */
@Entity(
    tableName = ProductXPackagingDto.TABLE,
    indices = [
        Index(value = [ProductXPackagingDto.COLUMN_ID_PRODUCT]),
        Index(value = [ProductXPackagingDto.COLUMN_ID_PRODUCT_PACKAGING]),
    ],
    primaryKeys = [
        ProductXPackagingDto.COLUMN_ID_PRODUCT,
        ProductXPackagingDto.COLUMN_ID_PRODUCT_PACKAGING
    ]
)
data class ProductXPackagingDto(
    @ColumnInfo(name = ProductXPackagingDto.COLUMN_ID_PRODUCT)
    val idProduct: String = String.empty,
    @ColumnInfo(name = ProductXPackagingDto.COLUMN_ID_PRODUCT_PACKAGING)
    val idProductPackaging: String = String.empty,
    @ColumnInfo(name = ProductXPackagingDto.COLUMN_SALE_PRICE, defaultValue = "0.0")
    val salePrice: Double = Double.zero,
    @ColumnInfo(name = ProductXPackagingDto.COLUMN_QUANTITY, defaultValue = "0.0")
    val quantity: Double = Double.zero,
    @ColumnInfo(name = ProductXPackagingDto.COLUMN_OPTIONAL, defaultValue = "0")
    val optional: Boolean = false
) {

    companion object {
        const val PREFIX = "PXP"
        const val TABLE = "ProductXPackaging"

        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_PRODUCT_PACKAGING = "idProductPackaging"
        const val COLUMN_SALE_PRICE = "salePrice"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_OPTIONAL = "optional"

        /**
         * Upper-cased names let the migration match existing columns whatever their case; for
         * example, a stored SALEPRICE still matches salePrice.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_PRODUCT_PACKAGING.uppercase(),
            COLUMN_SALE_PRICE.uppercase(),
            COLUMN_QUANTITY.uppercase(),
            COLUMN_OPTIONAL.uppercase(),
        )

        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            var columnsOld = StringBuilder()
            var columnsNew = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // With no table-info rows there is nothing to copy, so the table and its indices are
            // only created.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom8To9(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 8To9 $TABLE end")
                return
            }

            // Column 1 of the table info is the column name
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)
                // Only columns the entity knows are carried over. For an old table with idProduct,
                // idProductPackaging, salePrice and one unlisted column, both lists become those
                // three names, and quantity and optional take their column defaults.
                if (COLUMNS.contains(column.uppercase())) {
                    columnsOld.append(column).append(",")
                    columnsNew.append(column).append(",")
                }
            }

            if (!cursor.isClosed) cursor.close()

            // Strips the trailing comma, so idProduct,idProductPackaging,salePrice, becomes
            // idProduct,idProductPackaging,salePrice.
            columnsOld = columnsOld.deleteCharAt(columnsOld.length - Int.one)
            columnsNew = columnsNew.deleteCharAt(columnsNew.length - Int.one)

            db.beginTransaction()
            // Renaming first frees the table name for the new definition while the old rows stay
            // readable for the copy.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom8To9(db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsNew)
                SELECT $columnsOld
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 8To9 $TABLE end")
        }

        /**
         * Index names follow Room's index_<table>_<column> pattern, so the result matches the
         * indices declared on the entity. IF NOT EXISTS lets each statement run without failing
         * when the table or index is already there.
         */
        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_PRODUCT_PACKAGING` TEXT NOT NULL,
                `$COLUMN_SALE_PRICE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_QUANTITY` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_OPTIONAL` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`$COLUMN_ID_PRODUCT`,`$COLUMN_ID_PRODUCT_PACKAGING`)
                )
            """.trimIndent()
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_PRODUCT}
                    ON $TABLE($COLUMN_ID_PRODUCT)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_PRODUCT_PACKAGING}
                    ON $TABLE($COLUMN_ID_PRODUCT_PACKAGING)
                    """
            )
        }


    }
}
