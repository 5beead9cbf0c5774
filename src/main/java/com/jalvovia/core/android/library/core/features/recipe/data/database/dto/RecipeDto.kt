/*
 * Defines the Room row for recipes and the 8-to-9 migration that rebuilds the Recipe table.
 * migrationFrom8To9 reads the live column list and keeps only the columns named in COLUMNS. It
 * then renames the old table, recreates the table through createTableFrom8To9, copies the kept
 * columns across and drops the old copy. The entity annotations, the DAO queries and the migration
 * SQL all share the column constants, so a rename must keep all three in step.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.RecipeStatusEnum
import com.jalvovia.common.android.library.enums.RecipeTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * These indices must match the CREATE INDEX statements in createTableFrom8To9, including Room's
 * index_<table>_<column> naming, or Room's schema check after migration fails.
 */
@Entity(
	tableName = RecipeDto.TABLE,
	indices = [
		Index(value = [RecipeDto.COLUMN_ID_RECIPE_TYPE]),
		Index(value = [RecipeDto.COLUMN_ID_RECIPE_STATUS]),
		Index(value = [RecipeDto.COLUMN_ID_CATEGORY_RECIPE]),
	]
	
)
/**
 * Every property has a default, so RecipeDto() builds a row with an empty id and name, zero cost
 * and preparation time, and the enum defaults shown.
 */
data class RecipeDto(
	@PrimaryKey
	@ColumnInfo(name = RecipeDto.COLUMN_ID)
	val id: String = String.empty,
	@ColumnInfo(name = RecipeDto.COLUMN_NAME)
	val name: String = String.empty,
	@ColumnInfo(name = RecipeDto.COLUMN_ID_RECIPE_TYPE)
	val recipeType: RecipeTypeEnum = RecipeTypeEnum.RecipeFinal,
	@ColumnInfo(name = RecipeDto.COLUMN_COST, defaultValue = "0")
	val cost: Double = Double.zero,
	@ColumnInfo(name = RecipeDto.COLUMN_ID_CURRENCY_COST)
	val currencyCost: CurrencyEnum = CurrencyEnum.Pen,
	@ColumnInfo(name = RecipeDto.COLUMN_ID_CATEGORY_RECIPE)
	val idCategoryRecipe: String = String.empty,
	@ColumnInfo(name = RecipeDto.COLUMN_PREPARATION_TIME)
	val preparationTime: Int = Int.zero,
	@ColumnInfo(name = RecipeDto.COLUMN_ID_RECIPE_STATUS)
	val recipeStatus: RecipeStatusEnum = RecipeStatusEnum.Active,
) {
	companion object {
		const val PREFIX = "R"
		const val TABLE = "Recipe"
		const val COLUMN_ID = "id"
		const val COLUMN_ID_RECIPE_TYPE = "idRecipeType"
		const val COLUMN_NAME = "name"
		const val COLUMN_COST = "cost"
		const val COLUMN_ID_CURRENCY_COST = "idCurrencyCost"
		const val COLUMN_ID_CATEGORY_RECIPE = "idCategoryRecipe"
		const val COLUMN_PREPARATION_TIME = "preparationTime"
		const val COLUMN_ID_RECIPE_STATUS = "idRecipeStatus"
		
		/**
		 * The names are upper-cased so that the migration's membership test ignores case. Any live
		 * column not listed here is left out of the copy.
		 */
		private val COLUMNS = listOf(
			COLUMN_ID.uppercase(),
			COLUMN_NAME.uppercase(),
			COLUMN_ID_RECIPE_TYPE.uppercase(),
			COLUMN_COST.uppercase(),
			COLUMN_ID_CURRENCY_COST.uppercase(),
			COLUMN_ID_CATEGORY_RECIPE.uppercase(),
			COLUMN_PREPARATION_TIME.uppercase(),
			COLUMN_ID_RECIPE_STATUS.uppercase()
		)
		
		fun migrationFrom8To9(db: SupportSQLiteDatabase) {
			val columnsOld = StringBuilder()
			val columnsNew = StringBuilder()
			// old
			val cursor = db.tableInfo(TABLE)
			
			// An empty tableInfo cursor means there are no old columns to copy, so the table is
			// only created, inside its own transaction.
			if (cursor.count.isLteZero()) {
				if (!cursor.isClosed) {
					cursor.close()
				}
				// no existing table: create it directly
				db.beginTransaction()
				createTableFrom8To9(db)
				db.setTransactionSuccessful()
				db.endTransaction()
				Timber.tag("sqlite").d("migration 8To9 $TABLE end")
				return
			}
			
			while (cursor.moveToNext()) {
				// Reads cursor column 1 as the column name and compares it upper-cased, so an old
				// column named Cost still matches COST.
				val name = cursor.getString(Int.one)
				if (!COLUMNS.contains(name.uppercase())) {
					continue
				}
				// The same names go into both lists, so the INSERT copies each kept column into
				// the column of the same name.
				columnsOld.append(name).append(",")
				columnsNew.append(name).append(",")
			}
			if (!cursor.isClosed) {
				cursor.close()
			}
			// Removes the trailing comma, so "id,name," becomes "id,name" before it goes into the
			// SQL.
			columnsOld.deleteCharAt(columnsOld.length - Int.one)
			columnsNew.deleteCharAt(columnsNew.length - Int.one)
			// migration
			db.beginTransaction()
			// Renaming first frees the name Recipe for the new table, while Recipe_old keeps the
			// rows for the INSERT ... SELECT.
			db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
			createTableFrom8To9(db)
			
			// set data
			db.execSQL(
				"""
                INSERT INTO $TABLE ($columnsNew)
                SELECT $columnsOld
                FROM ${TABLE}_old
            """
			)
			// drop old
			db.execSQL("DROP TABLE ${TABLE}_old")
			// Marking the transaction successful before endTransaction commits the rename, create,
			// copy and drop together. Without this call, endTransaction rolls all of them back.
			db.setTransactionSuccessful()
			db.endTransaction()
			Timber.tag("sqlite").d("migration 8To9 $TABLE end")
		}
		
		/**
		 * Builds the version-9 shape: every column is NOT NULL, id is the primary key, and only
		 * cost has a default, 0, which matches the entity's defaultValue.
		 */
		private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
			db.execSQL(
				"""
                        CREATE TABLE IF NOT EXISTS `${TABLE}` (
                        `${COLUMN_ID}` TEXT NOT NULL,
                        `${COLUMN_NAME}` TEXT NOT NULL,
                        `${COLUMN_ID_RECIPE_TYPE}` TEXT NOT NULL,
                        `${COLUMN_COST}` REAL NOT NULL DEFAULT 0,
                        `${COLUMN_ID_CURRENCY_COST}` TEXT NOT NULL,
                        `${COLUMN_ID_CATEGORY_RECIPE}` TEXT NOT NULL,
                        `${COLUMN_PREPARATION_TIME}` INTEGER NOT NULL,
                        `${COLUMN_ID_RECIPE_STATUS}` TEXT NOT NULL,
                        PRIMARY KEY (`${COLUMN_ID}`)
                        )
                    """.trimIndent()
			)
			// index
			db.execSQL(
				"""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_RECIPE_TYPE}
                    ON $TABLE($COLUMN_ID_RECIPE_TYPE)
                    """
			)
			db.execSQL(
				"""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_RECIPE_STATUS}
                    ON $TABLE($COLUMN_ID_RECIPE_STATUS)
                    """
			)
			db.execSQL(
				"""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_CATEGORY_RECIPE}
                    ON $TABLE($COLUMN_ID_CATEGORY_RECIPE)
                    """
			)
			
		}
	}
}
