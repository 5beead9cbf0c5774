/*
 * Describes one product–ingredient link with an ordering position, and names its table and
 * columns. The companion also rebuilds that table for a schema step. It reads the current column
 * list, then either creates the table when none exists, or renames the old one, recreates it and
 * copies across the columns the two share, inside one transaction.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.database.dto

import android.database.Cursor

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

import timber.log.Timber

/**
 * All four fields default to empty or zero, so a blank link can be built with no arguments, as the
 * sync mapper's mapOrEmpty does for a null cursor.
 */
data class IngredientXProductDto(
    val id: String = String.empty,
    val idProduct: String = String.empty,
    val idIngredient: String = String.empty,
    val position: Int = Int.zero,
) {
    companion object {
        const val TABLE = "IngredientXProduct"

        const val COLUMN_ID = "id"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_INGREDIENT = "idIngredient"
        const val COLUMN_POSITION = "position"

        // Upper-cased names of the columns kept when migrating the old table
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_INGREDIENT.uppercase(),
            COLUMN_POSITION.uppercase(),
        )

        /**
         * Builds the same comma-separated column list for both the INSERT and the SELECT. For
         * example, old columns id, idProduct, idIngredient, position and extra give
         * id,idProduct,idIngredient,position, so extra is dropped.
         */
        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            val select: StringBuilder = StringBuilder()
            val insert: StringBuilder = StringBuilder()

            val cursor: Cursor = db.tableInfo(TABLE)

            // No rows means the table does not exist yet, so it is simply created and nothing is
            // copied.
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) cursor.close()

                db.beginTransaction()
                createTableFrom8To9(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 8To9 IngredientXProduct end")
                return
            }

            while (cursor.moveToNext()) {
                val columnName: String = cursor.getString(Int.one)
                // Uppercasing both sides makes IDPRODUCT and idProduct match, while the name is
                // appended as the cursor spells it.
                if (columnName.uppercase() in COLUMNS) {
                    select.append(columnName).append(",")
                    insert.append(columnName).append(",")
                }
            }

            if (cursor.isClosed.not()) cursor.close()

            // Drops the trailing comma, which needs at least one column to have matched.
            select.deleteCharAt(select.length - Int.one)
            insert.deleteCharAt(insert.length - Int.one)

            db.beginTransaction()
            // Renaming first frees the name; otherwise CREATE TABLE IF NOT EXISTS would leave the
            // old table in place.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom8To9(db)

            db.execSQL(
                """
                INSERT INTO $TABLE ($insert)
                SELECT $select
                FROM ${TABLE}_old
            """
            )

            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 8To9 IngredientXProduct end")
        }

        private fun createTableFrom8To9(db: SupportSQLiteDatabase) =
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                        "`$COLUMN_ID` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_PRODUCT` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_INGREDIENT` TEXT NOT NULL,\n" +
                        "`$COLUMN_POSITION` INTEGER NOT NULL,\n" +
                        "PRIMARY KEY(`$COLUMN_ID`)\n" +
                        ")"
            )
    }
}
