/*
 * Maps the BundleItemProduct join table, which links a product to a bundle item with a price,
 * quantity, default flag and cost, and holds the hand-written schema migrations for that table.
 * The primary key is the product and bundle item pair, and deleting either parent row deletes the
 * link through ON DELETE CASCADE. Each public migration function opens its own transaction, runs a
 * private helper that issues the SQL, commits and logs. migrationFrom1To2 either creates the table
 * fresh or rebuilds it and copies over the columns it recognises.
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
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * Only idBundleItem gets its own index; lookups by idProduct alone can use the composite primary
 * key, whose leading column is idProduct.
 */
@Entity(tableName = BundleItemProductDto.TABLE,
    foreignKeys = [
        ForeignKey(entity = ProductDto::class, parentColumns = [ProductDto.COLUMN_ID], childColumns = [BundleItemProductDto.COLUMN_ID_PRODUCT], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = BundleItemDto::class, parentColumns = [BundleItemDto.COLUMN_ID], childColumns = [BundleItemProductDto.COLUMN_ID_BUNDLE_ITEM], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = [
        BundleItemProductDto.COLUMN_ID_PRODUCT,
        BundleItemProductDto.COLUMN_ID_BUNDLE_ITEM
    ],
    indices = [
        Index(BundleItemProductDto.COLUMN_ID_BUNDLE_ITEM),
    ])
data class BundleItemProductDto(
    @ColumnInfo(name = COLUMN_ID_PRODUCT)
    val idProduct: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_BUNDLE_ITEM)
    val idBundleItem: String = String.empty,

    @ColumnInfo(name = COLUMN_PRICE)
    val price: Double = Double.zero,

    @ColumnInfo(name = COLUMN_QUANTITY)
    val quantity: Double = Double.one,

    @ColumnInfo(name = COLUMN_IS_DEFAULT)
    val default: Boolean = false,

    @ColumnInfo(name = COLUMN_COST, defaultValue = "0")
    val cost: Double = Double.zero,
) {
    companion object {
        const val TABLE = "BundleItemProduct"

        //key
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_BUNDLE_ITEM = "idBundleItem"

        const val COLUMN_PRICE = "price"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_IS_DEFAULT = "isDefault"
        const val COLUMN_COST = "cost"
        /**
         * maxToPick has no property in the data class; it appears in the table only as the column
         * that migrationFrom8To9 adds.
         */
        const val COLUMN_MAX_TO_PICK = "maxToPick"

        /**
         * Names are upper-cased so they can be matched against column names from the database
         * regardless of case.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_BUNDLE_ITEM.uppercase(),
            COLUMN_PRICE.uppercase(),
            COLUMN_QUANTITY.uppercase(),
            COLUMN_IS_DEFAULT.uppercase(),
            COLUMN_COST.uppercase(),
            COLUMN_MAX_TO_PICK.uppercase()
        )


        // Rebuilds the table, copying over the known columns of the existing one
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // Unlike COLUMNS, this list leaves out maxToPick, which the table built by
            // createTableFrom1To2 lacks, so only columns the new table has are copied.
            val columns = listOf(
                COLUMN_ID_PRODUCT.uppercase(),
                COLUMN_ID_BUNDLE_ITEM.uppercase(),
                COLUMN_PRICE.uppercase(),
                COLUMN_QUANTITY.uppercase(),
                COLUMN_IS_DEFAULT.uppercase(),
                COLUMN_COST.uppercase()
            )

            val dbColumns = StringBuilder()
            val toSave = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // When the table info cursor has no rows, there is nothing to copy, so the table is
            // only created.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.Forest.tag("sqlite").d("migration 1To2 $TABLE end")
            } else {
                // The code treats index 1 of each row as a column name; for example, an existing
                // column "Price" becomes "PRICE" and matches, while an unknown column is skipped
                // and its data is dropped with the old table.
                while (cursor.moveToNext()) {
                    val column = cursor.getString(1)
                    if (columns.contains(column.uppercase())) {
                        dbColumns.append(column).append(",")
                        toSave.append(column).append(",")
                    }
                }
                if (!cursor.isClosed) {
                    cursor.close()
                }
                // Removes the trailing comma, e.g. "idProduct,price," becomes "idProduct,price";
                // at least one column must have matched, or deleteCharAt(-1) throws.
                dbColumns.deleteCharAt(dbColumns.length - 1)
                toSave.deleteCharAt(toSave.length - 1)

                // Rename, create, copy and drop run in one transaction, so they commit together.
                db.beginTransaction()

                // The old data is moved aside so the new table can take the original name.
                db.execSQL(
                    """
                ALTER TABLE $TABLE RENAME TO ${TABLE}_old
            """.trimIndent()
                )

                createTableFrom1To2(db)

                // The same names are listed on both sides, so each value lands in the column of
                // the same name; columns missing from the old table take their defaults.
                db.execSQL(
                    """
                INSERT INTO $TABLE ($dbColumns)
                SELECT $toSave
                FROM ${TABLE}_old
            """
                )

                db.execSQL("DROP TABLE ${TABLE}_old")

                db.setTransactionSuccessful()
                db.endTransaction()


                Timber.Forest.tag("sqlite").d("migration 1To2 $TABLE end")
            }
        }

        /**
         * For example, a version 1 table without cost copies no cost values, so every row gets the
         * DEFAULT given here.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            val query = """
                CREATE TABLE IF NOT EXISTS `BundleItemProduct` (
                `idProduct` TEXT NOT NULL,
                `idBundleItem` TEXT NOT NULL,
                `price` REAL NOT NULL,
                `quantity` REAL NOT NULL,
                `isDefault` INTEGER NOT NULL,
                `cost` REAL NOT NULL DEFAULT ${Double.zero},
                PRIMARY KEY(`idProduct`, `idBundleItem`)
                )
            """.trimIndent()
            db.execSQL(query)
        }

        fun migrationFrom6To7(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom6To7(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.Forest.tag("sqlite").d("migration 6To7 $TABLE end")
        }

        /**
         * Uses the index_<table>_<column> name, which is the one Room gives the Index declared on
         * the entity.
         */
        private fun createTableFrom6To7(db: SupportSQLiteDatabase) {
            val query1 = """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_BUNDLE_ITEM
                    ON $TABLE($COLUMN_ID_BUNDLE_ITEM)
                    """
            db.execSQL(query1)
        }


        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom8To9(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.Forest.tag("sqlite").d("migration 8To9 $TABLE end")
        }

        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            // SQLite needs a non-null default to add a NOT NULL column, so existing rows all get
            // the default.
            val query5 = "ALTER TABLE $TABLE ADD COLUMN $COLUMN_MAX_TO_PICK INTEGER NOT NULL DEFAULT ${Int.one}"
            db.execSQL(query5)
        }
    }
}
