/*
 * Holds the recipe item table name and its column names as compile-time constants.
 * RecipeItemSyncDtoMapper looks up each cursor column by these names, so changing a value here
 * changes which column it reads.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.database.dto.sync

object RecipeItemSyncDto {

    const val TABLE = "RecipeItem"
    const val COLUMN_ID = "id"
    const val COLUMN_ID_RECIPE = "idRecipe"
    const val COLUMN_COST_AMOUNT = "costAmount"
    const val COLUMN_ID_CURRENCY_COST = "idCurrencyCost"
    const val COLUMN_QUANTITY = "quantity"
    const val COLUMN_EFFICIENCY = "efficiency"
    const val COLUMN_ID_UNITY_MEASUREMENT_TYPE = "idUnitMeasurementType"
    const val COLUMN_CAN_BE_EXCLUDED = "canBeExcluded"
    const val COLUMN_CAN_BE_EXCHANGEABLE = "canBeExchangeable"
    const val COLUMN_ID_ENTITY = "idEntity"
    const val COLUMN_ID_RECIPE_ITEM_TYPE = "idRecipeItemType"
    const val COLUMN_ID_RECIPE_ITEM_PARENT = "idRecipeItemParent"
}
