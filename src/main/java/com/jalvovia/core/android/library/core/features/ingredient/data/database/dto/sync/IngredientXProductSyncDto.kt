/*
 * Names the IngredientXProduct table and its columns for sync reads, where the ordering column is
 * called priority.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.sync

object IngredientXProductSyncDto {
    const val TABLE = "IngredientXProduct"

    const val COLUMN_ID = "id"
    const val COLUMN_ID_INGREDIENT = "idIngredient"
    const val COLUMN_ID_PRODUCT = "idProduct"
    const val COLUMN_PRIORITY = "priority"
}
