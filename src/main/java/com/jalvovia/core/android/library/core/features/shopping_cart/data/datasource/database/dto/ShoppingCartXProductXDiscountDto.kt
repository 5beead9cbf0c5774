/*
 * Describes a discount row attached to a cart product, with flags for percent and global, and
 * holds the schema steps for its SQLite table. The 1 to 2 step creates the table when it is
 * absent. Otherwise, in one transaction, it renames the current table, creates the new layout,
 * copies the columns listed in COLUMNS and drops the old copy. The 6 to 7 step adds an index on
 * the cart product id.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.getOne
import com.jalvovia.common.android.library.extensions_base.isLteZero
import timber.log.Timber

data class ShoppingCartXProductXDiscountDto(
	val id: String,
	val idShoppingCart: String,
	val idShoppingCartXProduct: String,
	val idDiscount: String?,
	val percent: Boolean,
	val discount: Double,
	val global: Boolean
) {
	companion object {
		const val TABLE = "ShoppingCartXProductXDiscount"

		const val COLUMN_ID = "id"
		const val COLUMN_ID_SHOPPING_CART = "idShoppingCart"
		const val COLUMN_ID_SHOPPING_CART_X_PRODUCT = "idShoppingCartXProduct"
		const val COLUMN_ID_DISCOUNT = "idDiscount"
		const val COLUMN_IS_PERCENT = "isPercent"
		const val COLUMN_DISCOUNT = "discount"
		const val COLUMN_IS_GLOBAL = "isGlobal"

		/**
		 * Upper-cased schema column names. An old column is copied only if its name, compared
		 * without regard to case, appears in this list.
		 */
		private val COLUMNS =
			listOf(
				COLUMN_ID.uppercase(),
				COLUMN_ID_SHOPPING_CART.uppercase(),
				COLUMN_ID_SHOPPING_CART_X_PRODUCT.uppercase(),
				COLUMN_ID_DISCOUNT.uppercase(),
				COLUMN_IS_PERCENT.uppercase(),
				COLUMN_DISCOUNT.uppercase(),
				COLUMN_IS_GLOBAL.uppercase()
			)

		// Rebuilds the table, copying over the existing columns that belong to the new schema
		fun migrationFrom1To2(db: SupportSQLiteDatabase) {
			val oldColumns = StringBuilder()
			val newColumns = StringBuilder()
			// If the table info cursor has no rows, there is nothing to copy, so the table is only
			// created.
			db.tableInfo(TABLE).let { cursor ->
				if (cursor.count.isLteZero()) {
					if (!cursor.isClosed)
						cursor.close()
					db.beginTransaction()
					createTableFrom1To2(db)
					db.setTransactionSuccessful()
					db.endTransaction()
					Timber.tag("sqlite").d("migration 1To2 ShoppingCartXProductXDiscount end")
					return@let
				}
				while (cursor.moveToNext()) {
					val column = cursor.getString(Int.getOne())
					if (COLUMNS.contains(column.uppercase())) {
						oldColumns.append("$column,")
						newColumns.append("$column,")
					}
				}
				if (!cursor.isClosed)
					cursor.close()
				// Removes the trailing comma so the list is valid SQL, for example "id,discount,"
				// becomes "id,discount".
				oldColumns.deleteCharAt(oldColumns.length - Int.getOne())
				newColumns.deleteCharAt(newColumns.length - Int.getOne())
				db.beginTransaction()
				// The rename must come before the CREATE, because IF NOT EXISTS would skip
				// creation while the old table still holds the name.
				db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
				createTableFrom1To2(db)
				// Only columns found in both layouts appear here, so a schema column missing from
				// the old table receives no value from the copy.
				db.execSQL(
					"""
                INSERT INTO $TABLE ($newColumns)
                SELECT $oldColumns
                FROM ${TABLE}_old
            """
				)
				db.execSQL("DROP TABLE ${TABLE}_old")
				db.setTransactionSuccessful()
				db.endTransaction()
				Timber.tag("sqlite").d("migration 1To2 ShoppingCartXProductXDiscount end")
			}
		}

		/**
		 * idDiscount is the only nullable column, matching the nullable property, and the primary
		 * key is id alone.
		 */
		private fun createTableFrom1To2(it: SupportSQLiteDatabase) {
			it.execSQL(
				"""
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL, 
                `$COLUMN_ID_SHOPPING_CART` TEXT NOT NULL, 
                `$COLUMN_ID_SHOPPING_CART_X_PRODUCT` TEXT NOT NULL, 
                `$COLUMN_ID_DISCOUNT` TEXT, 
                `$COLUMN_IS_PERCENT` INTEGER NOT NULL, 
                `$COLUMN_DISCOUNT` REAL NOT NULL, 
                `$COLUMN_IS_GLOBAL` INTEGER NOT NULL, 
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
			)
		}

		fun migrationFrom6To7(db: SupportSQLiteDatabase) {
			db.beginTransaction()
			createTableFrom6To7(db)
			db.setTransactionSuccessful()
			db.endTransaction()
			Timber.tag("sqlite").d("migration 6To7 ShoppingCartXProductXDiscount end")
		}

		/**
		 * IF NOT EXISTS lets this step run again without error when the index already exists.
		 */
		private fun createTableFrom6To7(it: SupportSQLiteDatabase) {
			it.execSQL(
				"""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_SHOPPING_CART_X_PRODUCT
                    ON $TABLE($COLUMN_ID_SHOPPING_CART_X_PRODUCT)
                    """
			)
		}
	}
}
