/*
 * Maps the ProductXAdditional table, which links a product to another product offered as its
 * additional, with a sale price, an unlimited flag and a maximum quantity. Both key columns
 * reference the product id and cascade on delete, and each has its own index. migrationFrom8To9
 * rebuilds the table into that shape in one transaction: it renames the old table, drops its
 * indexes, creates the new table through createTableFrom8To9, copies the matching columns and
 * drops the old table. When the table info cursor is empty, it only creates the table.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

@Entity(tableName = ProductXAdditionalDto.TABLE,
    foreignKeys = [
        ForeignKey(entity = ProductDto::class, parentColumns = [ProductDto.COLUMN_ID], childColumns = [ProductXAdditionalDto.COLUMN_ID_PRODUCT], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = ProductDto::class, parentColumns = [ProductDto.COLUMN_ID], childColumns = [ProductXAdditionalDto.COLUMN_ID_PRODUCT_ADDITIONAL], onDelete = ForeignKey.CASCADE),
    ],
    primaryKeys = [
        ProductXAdditionalDto.COLUMN_ID_PRODUCT,
        ProductXAdditionalDto.COLUMN_ID_PRODUCT_ADDITIONAL
    ],
    indices = [
        Index(ProductXAdditionalDto.COLUMN_ID_PRODUCT),
        Index(ProductXAdditionalDto.COLUMN_ID_PRODUCT_ADDITIONAL),
    ]
)
data class ProductXAdditionalDto(
    @ColumnInfo(name = COLUMN_ID_PRODUCT)
    val idProduct: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_PRODUCT_ADDITIONAL)
    val idProductAdditional: String = String.empty,

    @ColumnInfo(name = COLUMN_SALE_PRICE)
    val salePrice: Double = Double.zero,

    @ColumnInfo(name = COLUMN_UNLIMITED)
    val unlimited: Boolean = true,

    @ColumnInfo(name = COLUMN_MAX_QUANTITY)
    val maxQuantity: Double = Double.zero
) {
    companion object {
        const val TABLE = "ProductXAdditional"
        const val PREFIX = "PXA"

        //key
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_PRODUCT_ADDITIONAL = "idProductAdditional"

        const val COLUMN_SALE_PRICE = "salePrice"
        const val COLUMN_UNLIMITED = "unlimited"
        const val COLUMN_MAX_QUANTITY = "maxQuantity"

        /**
         * Holds the upper-cased names of every column the new table defines; existing columns are
         * compared case-insensitively against this list.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_PRODUCT_ADDITIONAL.uppercase(),
            COLUMN_SALE_PRICE.uppercase(),
            COLUMN_UNLIMITED.uppercase(),
            COLUMN_MAX_QUANTITY.uppercase()
        )

        // Rebuilds the table, copying over the known columns of the existing one
        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            val dbColumns = StringBuilder()
            val toSave = StringBuilder()
            // An empty cursor means there is nothing to copy, so only the create path runs.
            val cursor = db.tableInfo(TABLE)
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom8To9(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.Forest.tag("sqlite").d("migration 8To9 $TABLE end")
            } else {
                // Collects the existing columns that also appear in COLUMNS; other columns are
                // left behind and dropped with the old table.
                while (cursor.moveToNext()) {
                    val column = cursor.getString(1)
                    if (COLUMNS.contains(column.uppercase())) {
                        dbColumns.append(column).append(",")
                        toSave.append(column).append(",")
                    }
                }
                if (!cursor.isClosed) {
                    cursor.close()
                }
                // Strips the trailing comma; at least one column must have matched, or
                // deleteCharAt(-1) throws.
                dbColumns.deleteCharAt(dbColumns.length - 1)
                toSave.deleteCharAt(toSave.length - 1)
                // Everything up to setTransactionSuccessful commits as one unit, so the rename,
                // copy and drop take effect together.
                db.beginTransaction()

                db.execSQL(
                    """
                ALTER TABLE $TABLE RENAME TO ${TABLE}_old
            """.trimIndent()
                )
                // After a rename, SQLite keeps the indexes on the renamed table under their old
                // names; without these drops, CREATE INDEX IF NOT EXISTS would skip the new table,
                // and the indexes would vanish with the old one.
                db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_ID_PRODUCT")
                db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_ID_PRODUCT_ADDITIONAL")

                createTableFrom8To9(db)

                // Both builders hold the same column list, so each value is copied into the column
                // of the same name; for example, "idProduct,salePrice" copies those two columns,
                // and the NOT NULL columns left out have no default.
                db.execSQL(
                    """
                INSERT INTO $TABLE ($toSave)
                SELECT $dbColumns
                FROM ${TABLE}_old
            """
                )

                db.execSQL("DROP TABLE ${TABLE}_old")

                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.Forest.tag("sqlite").d("migration 8To9 $TABLE end")
            }
        }

        /**
         * Creates the table with the foreign keys declared on the entity, then its two
         * single-column indexes under Room's index_<table>_<column> names.
         */
        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            val query = "CREATE TABLE IF NOT EXISTS `ProductXAdditional` (\n" +
                    "`idProduct` TEXT NOT NULL,\n" +
                    "`idProductAdditional` TEXT NOT NULL,\n" +
                    "`salePrice` REAL NOT NULL,\n" +
                    "`unlimited` INTEGER NOT NULL,\n" +
                    "`maxQuantity` REAL NOT NULL,\n" +
                    "PRIMARY KEY(`idProduct`,`idProductAdditional`),\n" +
                    "FOREIGN KEY(`idProduct`) REFERENCES `Product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE,\n" +
                    "FOREIGN KEY(`idProductAdditional`) REFERENCES `Product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                    ")"
            db.execSQL(query)

            // The IF NOT EXISTS guard lets this helper run on the create-only path even when an
            // index of that name already exists.
            val query1 = """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PRODUCT
                    ON $TABLE($COLUMN_ID_PRODUCT)
                    """
            db.execSQL(query1)

            val query2 = """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PRODUCT_ADDITIONAL
                    ON $TABLE($COLUMN_ID_PRODUCT_ADDITIONAL)
                    """
            db.execSQL(query2)
        }
    }
}
