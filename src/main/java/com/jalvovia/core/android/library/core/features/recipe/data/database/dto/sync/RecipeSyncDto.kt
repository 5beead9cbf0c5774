/*
 * Names the recipe table and its columns as constants. RecipeSyncDtoMapper passes these to
 * getColumnIndex, so each value must match a column name in the queried cursor.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.database.dto.sync

object RecipeSyncDto {

    const val TABLE = "Recipe"
    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_ID_RECIPE_TYPE = "idRecipeType"
    const val COLUMN_COST_AMOUNT = "costAmount"
    const val COLUMN_ID_CURRENCY_COST = "idCurrencyCost"
    const val COLUMN_ID_CATEGORY_RECIPE = "idCategoryRecipe"
    const val COLUMN_PREPARATION_TIME = "preparationTime"
    const val COLUMN_ID_RECIPE_STATUS = "idRecipeStatus"
}
