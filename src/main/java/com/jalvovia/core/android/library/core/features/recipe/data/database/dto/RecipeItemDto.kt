/*
 * Defines a recipe item record and the SQLite migration that rebuilds its table for schema version
 * 9. The companion holds the table and column names. migrationFrom8To9 reads the current table's
 * columns through tableInfo. If the table is absent, it just creates it. Otherwise, in one
 * transaction, it renames the old table, creates the new one with createTableFrom8To9, copies the
 * shared columns across and drops the old table.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.RecipeItemTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * Some property names differ from the column names (currencyCost is stored under idCurrencyCost).
 * idRecipeItemParent is the only nullable field, matching the only column declared NULL.
 */
data class RecipeItemDto(
    val id: String = String.empty,

    val idRecipe: String = String.empty,

    val cost: Double = Double.zero,

    val currencyCost: CurrencyEnum = CurrencyEnum.Pen,

    val quantity: Double = Double.zero,

    val efficiency: Double = Double.zero,

    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,

    val canBeExcluded: Boolean = false,

    val canBeExchangeable: Boolean = false,

    val idEntity: String = String.empty,

    val recipeItemType: RecipeItemTypeEnum = RecipeItemTypeEnum.Ingredient,

    val idRecipeItemParent: String? = null
) {

    companion object {
        /**
         * Also used with an _old suffix as the temporary name for the table during migration.
         */
        const val TABLE = "RecipeItem"
        const val PREFIX = "RI"

        const val COLUMN_ID = "id"
        const val COLUMN_ID_RECIPE = "idRecipe"
        const val COLUMN_COST = "cost"
        const val COLUMN_ID_CURRENCY_COST = "idCurrencyCost"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_EFFICIENCY = "efficiency"
        const val COLUMN_ID_UNITY_MEASUREMENT_TYPE = "idUnitMeasurementType"
        const val COLUMN_CAN_BE_EXCLUDED = "canBeExcluded"
        const val COLUMN_CAN_BE_EXCHANGEABLE = "canBeExchangeable"
        const val COLUMN_ID_ENTITY = "idEntity"
        const val COLUMN_ID_RECIPE_ITEM_TYPE = "idRecipeItemType"
        const val COLUMN_ID_RECIPE_ITEM_PARENT = "idRecipeItemParent"

        /**
         * Uppercased so the check against existing column names ignores case. A column found in
         * the old table but not listed here is left out of the copy, so its data is dropped.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_RECIPE.uppercase(),
            COLUMN_COST.uppercase(),
            COLUMN_ID_CURRENCY_COST.uppercase(),
            COLUMN_QUANTITY.uppercase(),
            COLUMN_EFFICIENCY.uppercase(),
            COLUMN_ID_UNITY_MEASUREMENT_TYPE.uppercase(),
            COLUMN_CAN_BE_EXCLUDED.uppercase(),
            COLUMN_CAN_BE_EXCHANGEABLE.uppercase(),
            COLUMN_ID_ENTITY.uppercase(),
            COLUMN_ID_RECIPE_ITEM_TYPE.uppercase(),
            COLUMN_ID_RECIPE_ITEM_PARENT.uppercase(),
        )

        /**
         * Builds two identical comma-separated column lists, one for the INSERT target and one for
         * the SELECT source, so values line up by position.
         */
        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            var columnsToBeInserted = StringBuilder()
            var columnSelected = StringBuilder()

            val tableInfo = db.tableInfo(TABLE)
            // No rows from tableInfo is taken to mean the table does not exist yet, so there is
            // nothing to copy and the table is simply created.
            if (tableInfo.count.isLteZero()) {
                if (!tableInfo.isClosed) tableInfo.close()
                db.beginTransaction()
                createTableFrom8To9(db = db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 8To9 $TABLE end")
                return
            }

            while (tableInfo.moveToNext()) {
                // Column 1 of each tableInfo row is read as the column's name.
                tableInfo.getString(Int.one).let { name ->
                    if (name.uppercase() in COLUMNS) {
                        // Every kept name is followed by a comma, so both builders end with one
                        // trailing comma.
                        columnsToBeInserted = columnsToBeInserted.append("$name,")
                        columnSelected = columnSelected.append("$name,")
                    }
                }
            }
            if (!tableInfo.isClosed) tableInfo.close()
            // Drops that trailing comma. For example, "id,idRecipe," becomes "id,idRecipe".
            columnsToBeInserted = columnsToBeInserted.deleteCharAt(columnsToBeInserted.length - Int.one)
            columnSelected = columnSelected.deleteCharAt(columnSelected.length - Int.one)

            // Groups the rename, create, copy and drop, so they are committed together only when
            // setTransactionSuccessful is reached.
            db.beginTransaction()

            // Rename the current table so the new one can be created
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            // Has to run after the rename. CREATE TABLE IF NOT EXISTS would otherwise see the old
            // table and do nothing.
            createTableFrom8To9(db = db)

            // Copy data from the old table to the new table
            // @language=SQLite
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsToBeInserted)
                SELECT $columnSelected
                FROM ${TABLE}_old
            """,
            )

            // Remove the old table
            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 8To9 $TABLE end")
        }

        /**
         * Creates the version 9 table with id as primary key. Columns missing from the copied data
         * get their defaults: cost, quantity and efficiency become 0, and idRecipeItemParent
         * becomes NULL.
         */
        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_RECIPE` TEXT NOT NULL,
                `$COLUMN_COST` REAL NOT NULL DEFAULT 0, 
                `$COLUMN_ID_CURRENCY_COST` TEXT NOT NULL, 
                `$COLUMN_QUANTITY` REAL NOT NULL DEFAULT 0,
                `$COLUMN_EFFICIENCY` REAL NOT NULL DEFAULT 0,
                `$COLUMN_ID_UNITY_MEASUREMENT_TYPE` TEXT NOT NULL,
                `$COLUMN_CAN_BE_EXCLUDED` INTEGER NOT NULL,
                `$COLUMN_CAN_BE_EXCHANGEABLE` INTEGER NOT NULL,
                `$COLUMN_ID_ENTITY` TEXT NOT NULL,
                `$COLUMN_ID_RECIPE_ITEM_TYPE` TEXT NOT NULL,
                `$COLUMN_ID_RECIPE_ITEM_PARENT` TEXT NULL DEFAULT NULL,
                PRIMARY KEY (`id`)
                )
                """.trimIndent(),
            )

            // Each index is named index_RecipeItem_ plus its column. IF NOT EXISTS makes these
            // statements no-ops when an index with that name is already present.
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_RECIPE
                    ON $TABLE($COLUMN_ID_RECIPE)
                    """,
            )

            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_RECIPE_ITEM_TYPE
                    ON $TABLE($COLUMN_ID_RECIPE_ITEM_TYPE)
                    """,
            )

            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_RECIPE_ITEM_PARENT
                    ON $TABLE($COLUMN_ID_RECIPE_ITEM_PARENT)
                    """,
            )
        }
    }
}
