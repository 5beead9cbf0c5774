package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

/**
 * One row of CheckoutXProductXDiscount. discountType and discountApplyType are stored in the
 * idDiscountType and idDiscountApplyType columns.
 */
data class CheckoutXProductXDiscountDto(
	val id: String,
	val idCheckout: String,
	val idCheckoutXProduct: String,
	val idDiscount: String?,
	val discountType: DiscountTypeEnum,
	val name: String?,
	val value: Double,
	val percent: Boolean,
	val amount: Double,
	val couponCode: String?,
	val canBeStacked: Boolean,
	val discountApplyType: DiscountApplyTypeEnum
) {
	companion object {
		const val PREFIX = "CXPXD"
		const val TABLE = "CheckoutXProductXDiscount"
		const val COLUMN_ID = "id"
		const val COLUMN_ID_CHECKOUT = "idCheckout"
		const val COLUMN_ID_CHECKOUT_X_PRODUCT = "idCheckoutXProduct"
		const val COLUMN_ID_DISCOUNT = "idDiscount"
		const val COLUMN_ID_DISCOUNT_TYPE = "idDiscountType"
		const val COLUMN_NAME = "name"
		const val COLUMN_VALUE = "value"
		const val COLUMN_IS_PERCENT = "isPercent"
		const val COLUMN_AMOUNT = "amount"
		const val COLUMN_COUPON_CODE = "couponCode"
		const val COLUMN_CAN_BE_STACKED = "canBeStacked"
		const val COLUMN_ID_DISCOUNT_APPLY_TYPE = "idDiscountApplyType"

		// Explicit hardcoded field list for migrations
		private val COLUMNS = listOf(
			COLUMN_ID.uppercase(),
			COLUMN_ID_CHECKOUT.uppercase(),
			COLUMN_ID_CHECKOUT_X_PRODUCT.uppercase(),
			COLUMN_ID_DISCOUNT.uppercase(),
			COLUMN_ID_DISCOUNT_TYPE.uppercase(),
			COLUMN_NAME.uppercase(),
			COLUMN_VALUE.uppercase(),
			COLUMN_IS_PERCENT.uppercase(),
			COLUMN_AMOUNT.uppercase(),
			COLUMN_COUPON_CODE.uppercase(),
			COLUMN_CAN_BE_STACKED.uppercase(),
			COLUMN_ID_DISCOUNT_APPLY_TYPE.uppercase()
		)

		// MIGRATION MANAGER ///////////////////////////////////////////////////////////////////////

		fun migrationFrom2To3(db: SupportSQLiteDatabase) {
			// Fields formed for db insert/update
			val fieldsStringToInsert = StringBuilder()
			// Both builders receive the same names in the same order, so each copied value lands
			// in the column of the same name.
			val fieldsStringToSelect = StringBuilder()

			// Fields in oldColumns exists in new table as same-name old fields,
			// is means that it is valid fields to copy its content
			val oldColumns = db.tableInfo(TABLE)
			// An empty column list means the table does not exist yet, so there is nothing to
			// copy.
			if (oldColumns.count.isLteZero()) {
				if (!oldColumns.isClosed) {
					oldColumns.close()
				}
				// If the table info is empty, we have no data in table to be migrated
				// So just create the table
				try {
					db.beginTransaction()
					createTableFrom2To3(db)
					db.setTransactionSuccessful()
				} catch (e: Exception) {
					e.printStackTrace()
				} finally {
					db.endTransaction()
				}

				// Finish
				Timber.tag("sqlite").d("migration 2To3 $TABLE end")
				return
			}

			// Iterate over columns and make valid columns
			while (oldColumns.moveToNext()) {
				// Index 1 of each table info row is read as the column name.
				val oldFieldName = oldColumns.getString(Int.one)
				// Valid column names must exists in the hardCoded COLUMNS
				if (COLUMNS.contains(oldFieldName!!.uppercase())) {
					fieldsStringToInsert.append("$oldFieldName,")
					fieldsStringToSelect.append("$oldFieldName,")
				}
			}
			// Close and clean oldTableFields cursor
			if (!oldColumns.isClosed) {
				oldColumns.close()
			}

			// Ready valid fields to use in main query
			fieldsStringToInsert.deleteCharAt(fieldsStringToInsert.length - Int.one)
			fieldsStringToSelect.deleteCharAt(fieldsStringToSelect.length - Int.one)

			// Make changes in transaction
			try {
				// Rename, create, copy and drop share one transaction. If any step throws, the
				// exception is printed and rethrown, and the old table stays as it was.
				db.beginTransaction()

				// Step 1. RENAME old table
				db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
				db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_ID_CHECKOUT_X_PRODUCT")
				db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_ID_CHECKOUT")

				// Step 2. CREATE new table
				createTableFrom2To3(db)

				// Step 3. COPY data from old table
				db.execSQL(
					"""
                INSERT INTO $TABLE ($fieldsStringToSelect)
                SELECT $fieldsStringToInsert
                FROM ${TABLE}_old
            """
				)

				// Step 4. DROP old table
				db.execSQL("DROP TABLE ${TABLE}_old")

				// Reached only when all four steps succeed. Otherwise endTransaction rolls
				// everything back.
				db.setTransactionSuccessful()
			} catch (e: Exception) {
				e.printStackTrace()
				throw e
			} finally {
				db.endTransaction()
			}

			// Finish
			Timber.tag("sqlite").d("migration 2To3 $TABLE end")
		}

		private fun createTableFrom2To3(db: SupportSQLiteDatabase) {
			db.execSQL(
				"""CREATE TABLE IF NOT EXISTS `$TABLE` (
${"`".plus(COLUMN_ID).plus("` TEXT NOT NULL, ")}
${"`".plus(COLUMN_ID_CHECKOUT).plus("` TEXT NOT NULL,")}
${"`".plus(COLUMN_ID_CHECKOUT_X_PRODUCT).plus("` TEXT NOT NULL, ")}
${"`".plus(COLUMN_ID_DISCOUNT).plus("` TEXT, ")}
${"`".plus(COLUMN_ID_DISCOUNT_TYPE).plus("` TEXT NOT NULL, ")}
${"`".plus(COLUMN_NAME).plus("` TEXT, ")}
${"`".plus(COLUMN_VALUE).plus("` REAL NOT NULL, ")}
${"`".plus(COLUMN_IS_PERCENT).plus("` INTEGER NOT NULL,")}
${"`".plus(COLUMN_AMOUNT).plus("` REAL NOT NULL,  ")}
${"`".plus(COLUMN_COUPON_CODE).plus("` TEXT, ")}
${"`".plus(COLUMN_CAN_BE_STACKED).plus("` INTEGER NOT NULL,")}
${"`".plus(COLUMN_ID_DISCOUNT_APPLY_TYPE).plus("` TEXT NOT NULL,")}
PRIMARY KEY(`id`)
)"""
			)
		}

		/**
		 * Adds indexes only. IF NOT EXISTS makes a second run harmless.
		 */
		fun migrationFrom7To8(db: SupportSQLiteDatabase) {
			db.beginTransaction()
			createTableFrom7To8(db)
			db.setTransactionSuccessful()
			db.endTransaction()

			// Finish
			Timber.tag("sqlite").d("migration 7To8 $TABLE end")
		}

		private fun createTableFrom7To8(db: SupportSQLiteDatabase) {
			// Índice por idCheckoutXProduct
			db.execSQL("""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_CHECKOUT_X_PRODUCT
                    ON $TABLE($COLUMN_ID_CHECKOUT_X_PRODUCT)
                    """
			)

			// Índice por idCheckout
			db.execSQL("""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_CHECKOUT
                    ON $TABLE($COLUMN_ID_CHECKOUT)
                    """
			)
		}
    }
}
