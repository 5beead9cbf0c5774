/*
 * Describes a row that links a cart product to a bundle item product, and holds the schema steps
 * for its SQLite table. The 1 to 2 step creates the table when it is absent. Otherwise it renames
 * the current table, creates the new layout, copies across the columns both layouts share and
 * drops the old copy. The 6 to 7 step adds an index on the cart product id, and the 8 to 9 step
 * adds the pickTimes column. Each step runs in its own transaction and logs under the sqlite tag
 * when it ends.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.getOne
import com.jalvovia.common.android.library.extensions_base.isLteZero
import timber.log.Timber

data class ShoppingCartXProductXBundleItemProductDto(
	val idShoppingCartXProduct: String,
	val idBundleItem: String,
	val idProduct: String,
	val isIncluded: Boolean,
	val note: String,
	val preparationNotes: String
) {
	companion object {
		/**
		 * Table name, also used with an _old suffix as the temporary name during the 1 to 2
		 * rebuild.
		 */
		const val TABLE = "ShoppingCartXProductXBundleItemProduct"

		const val COLUMN_ID_SHOPPING_CART_X_PRODUCT = "idShoppingCartXProduct"
		const val COLUMN_ID_BUNDLE_ITEM = "idBundleItem"
		const val COLUMN_ID_PRODUCT = "idProduct"
		const val COLUMN_IS_INCLUDED = "isIncluded"
		const val COLUMN_NOTE = "note"
		const val COLUMN_PREPARATION_NOTES = "preparationNotes"

		/**
		 * Added only by the 8 to 9 step, so it is not in the column lists that the 1 to 2 copy
		 * uses.
		 */
		const val COLUMN_PICK_TIMES = "pickTimes"

		private val COLUMNS =
			listOf(
				COLUMN_ID_SHOPPING_CART_X_PRODUCT.uppercase(),
				COLUMN_ID_BUNDLE_ITEM.uppercase(),
				COLUMN_ID_PRODUCT.uppercase(),
				COLUMN_IS_INCLUDED.uppercase(),
				COLUMN_NOTE.uppercase(),
				COLUMN_PREPARATION_NOTES.uppercase()
			)

		// Rebuilds the table, copying over the existing columns that belong to the new schema
		fun migrationFrom1To2(db: SupportSQLiteDatabase) {
			// Upper-cased so that column names read from the existing table match regardless of
			// case.
			val columns =
				listOf(
					COLUMN_ID_SHOPPING_CART_X_PRODUCT.uppercase(),
					COLUMN_ID_BUNDLE_ITEM.uppercase(),
					COLUMN_ID_PRODUCT.uppercase(),
					COLUMN_IS_INCLUDED.uppercase(),
					COLUMN_NOTE.uppercase(),
					COLUMN_PREPARATION_NOTES.uppercase()
				)
			val oldColumns = StringBuilder()
			val newColumns = StringBuilder()
			// When the cursor reports no rows, the table is treated as absent and is only created,
			// with nothing to copy.
			db.tableInfo(TABLE).let { cursor ->
				if (cursor.count.isLteZero()) {
					if (!cursor.isClosed)
						cursor.close()
					db.beginTransaction()
					createTableFrom1To2(db)
					db.setTransactionSuccessful()
					db.endTransaction()
					Timber.tag("sqlite").d("migration 1To2 ShoppingCartXProductXBundleItemProduct end")
					return@let
				}
				while (cursor.moveToNext()) {
					// Reads the column name. A kept column, for example NOTE, is listed under its
					// old spelling on both sides of the copy, and SQLite column names ignore case.
					val column = cursor.getString(Int.getOne())
					if (columns.contains(column.uppercase())) {
						oldColumns.append("$column,")
						newColumns.append("$column,")
					}
				}
				if (!cursor.isClosed)
					cursor.close()
				// Removes the trailing comma, so "idProduct,note," becomes "idProduct,note".
				oldColumns.deleteCharAt(oldColumns.length - Int.getOne())
				newColumns.deleteCharAt(newColumns.length - Int.getOne())
				db.beginTransaction()
				// Renamed first because the CREATE below uses IF NOT EXISTS and would otherwise
				// leave the old layout in place.
				db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
				createTableFrom1To2(db)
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
				Timber.tag("sqlite").d("migration 1To2 ShoppingCartXProductXBundleItemProduct end")
			}
		}

		/**
		 * The key is the triple of cart product, bundle item and product, so each combination can
		 * appear in at most one row of the rebuilt table.
		 */
		private fun createTableFrom1To2(it: SupportSQLiteDatabase) {
			it.execSQL(
				"""
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_SHOPPING_CART_X_PRODUCT` TEXT NOT NULL, 
                `$COLUMN_ID_BUNDLE_ITEM` TEXT NOT NULL, 
                `$COLUMN_ID_PRODUCT` TEXT NOT NULL, 
                `$COLUMN_IS_INCLUDED` INTEGER NOT NULL, 
                `$COLUMN_NOTE` TEXT NOT NULL, 
                `$COLUMN_PREPARATION_NOTES` TEXT NOT NULL, 
                PRIMARY KEY(`$COLUMN_ID_SHOPPING_CART_X_PRODUCT`, `$COLUMN_ID_BUNDLE_ITEM`, `$COLUMN_ID_PRODUCT`)
                )
            """.trimIndent()
			)
		}

		fun migrationFrom6To7(db: SupportSQLiteDatabase) {
			db.beginTransaction()
			createTableFrom6To7(db)
			db.setTransactionSuccessful()
			db.endTransaction()
			Timber.tag("sqlite").d("migration 6To7 ShoppingCartXProductXBundleItemProduct end")
		}

		private fun createTableFrom6To7(it: SupportSQLiteDatabase) {
			it.execSQL(
				"""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_SHOPPING_CART_X_PRODUCT
                    ON $TABLE($COLUMN_ID_SHOPPING_CART_X_PRODUCT)
                    """
			)
		}

		fun migrationFrom8To9(db: SupportSQLiteDatabase) {
			db.beginTransaction()
			createTableFrom8To9(db)
			db.setTransactionSuccessful()
			db.endTransaction()
			Timber.tag("sqlite").d("migration 8To9 ShoppingCartXProductXBundleItemProduct end")
		}

		/**
		 * SQLite requires a default to add a NOT NULL column, and every existing row receives that
		 * default.
		 */
		private fun createTableFrom8To9(it: SupportSQLiteDatabase) {
			it.execSQL(
				"ALTER TABLE $TABLE ADD COLUMN $COLUMN_PICK_TIMES INTEGER NOT NULL DEFAULT ${Int.getOne()}"
			)
		}
	}
}
