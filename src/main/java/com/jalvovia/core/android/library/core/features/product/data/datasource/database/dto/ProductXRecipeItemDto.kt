/*
 * Defines a Room table joining a product to its recipe items, with an optional parent item id and
 * a sale price, plus a migration to schema version 9. migrationFrom8To9 reads the existing columns
 * through tableInfo and, if none come back, only creates the table and its indices. Otherwise it
 * renames the table to a _old copy, recreates it, copies the columns both share and drops the copy
 * inside one transaction.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import android.database.Cursor
import androidx.annotation.Keep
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
 * The composite key allows one row per product and recipe item, and the two indices cover lookups
 * by product alone and by product with its parent item.
 */
@Entity(
    tableName = ProductXRecipeItemDto.TABLE,
    primaryKeys = [
        ProductXRecipeItemDto.COLUMN_ID_PRODUCT,
        ProductXRecipeItemDto.COLUMN_ID_RECIPE_ITEM
    ],
    indices = [
        Index(
            value = [
                ProductXRecipeItemDto.COLUMN_ID_PRODUCT,
            ]
        ),
        Index(
            value = [
                ProductXRecipeItemDto.COLUMN_ID_PRODUCT,
                ProductXRecipeItemDto.COLUMN_ID_RECIPE_ITEM_PARENT,
            ]
        )
    ]
)
/**
 * The defaultValue entries mirror the DEFAULT clauses written in createTableFrom8To9.
 */
@Keep
data class ProductXRecipeItemDto(


    @ColumnInfo(name = COLUMN_ID_PRODUCT)
    val idProduct: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_RECIPE_ITEM)
    val idRecipeItem: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_RECIPE_ITEM_PARENT, defaultValue = "NULL")
    val idRecipeItemParent: String? = null,

    @ColumnInfo(name = COLUMN_SALE_PRICE, defaultValue = "0.0")
    val salePrice: Double = Double.zero

) {

    companion object {

        const val PREFIX = "PXRI"

        const val TABLE = "ProductXRecipeItem"

        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_RECIPE_ITEM = "idRecipeItem"
        const val COLUMN_ID_RECIPE_ITEM_PARENT = "idRecipeItemParent"
        const val COLUMN_SALE_PRICE = "salePrice"


        /**
         * Upper-cased so existing column names match regardless of case.
         */
        private val COLUMNS: List<String> = listOf(
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_RECIPE_ITEM.uppercase(),
            COLUMN_ID_RECIPE_ITEM_PARENT.uppercase(),
            COLUMN_SALE_PRICE.uppercase()
        )

        /**
         * Columns found only in the old table are dropped, and new columns take their defaults.
         * For example, a table with just idProduct and idRecipeItem keeps those two values, and
         * each row gets a NULL parent and the default sale price.
         */
        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            var cursor: Cursor?
            var select = StringBuilder()
            var insert = StringBuilder()
            // An empty tableInfo result is treated as a missing table, so nothing is copied.
            cursor = db.tableInfo(TABLE)
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom8To9(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 8To9 ${TABLE} end")
                return
            }
            while (cursor.moveToNext()) {
                var columnName = cursor.getString(Int.one)
                if (COLUMNS.contains(columnName!!.uppercase())) {
                    select.append(columnName).append(",")
                    insert.append(columnName).append(",")
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }
            // Removes the trailing comma, and since both lists hold the same names in the same
            // order, SELECT and INSERT positions line up.
            select.deleteCharAt(select.length - Int.one)
            insert.deleteCharAt(insert.length - Int.one)

            // ricrea la tabella e copia i dati delle colonne note
            db.beginTransaction()
            // Renaming first frees the name, because CREATE TABLE IF NOT EXISTS would skip a table
            // that already exists.
            db.execSQL(
                """
                ALTER TABLE $TABLE RENAME TO ${TABLE}_old
            """.trimIndent()
            )
            createTableFrom8To9(db)
            db.execSQL(
                """
                INSERT INTO $TABLE (${insert})
                SELECT ${select}
                FROM ${TABLE}_old
            """
            )
            db.execSQL(
                """
                DROP TABLE ${TABLE}_old
            """.trimIndent()
            )
            // Rename, create, copy and drop commit together only once success is marked before
            // endTransaction.
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 8To9 ${TABLE} end")

        }
        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_RECIPE_ITEM` TEXT NOT NULL,
                `$COLUMN_ID_RECIPE_ITEM_PARENT` TEXT DEFAULT NULL,
                `$COLUMN_SALE_PRICE` REAL NOT NULL DEFAULT ${Double.zero},
                PRIMARY KEY(`$COLUMN_ID_PRODUCT`,`$COLUMN_ID_RECIPE_ITEM`)
                )
            """.trimIndent()
            )

            // Index names follow Room's index_<table>_<columns> pattern, giving
            // index_ProductXRecipeItem_idProduct here and
            // index_ProductXRecipeItem_idProduct_idRecipeItemParent below.
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PRODUCT
                    ON $TABLE($COLUMN_ID_PRODUCT)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_PRODUCT}_$COLUMN_ID_RECIPE_ITEM_PARENT
                    ON $TABLE($COLUMN_ID_PRODUCT,$COLUMN_ID_RECIPE_ITEM_PARENT)
                    """
            )


        }

    }

}
