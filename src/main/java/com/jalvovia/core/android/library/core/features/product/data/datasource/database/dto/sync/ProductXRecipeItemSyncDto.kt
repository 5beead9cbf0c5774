/*
 * Names the ProductXRecipeItem table and its four columns; idRecipeItemParent is a separate column
 * from idRecipeItem.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductXRecipeItemSyncDto {
    const val TABLE = "ProductXRecipeItem"
    const val COLUMN_ID_RECIPE_ITEM = "idRecipeItem"
    const val COLUMN_AMOUNT = "amount"
    const val COLUMN_ID_PRODUCT = "idProduct"
    const val COLUMN_ID_RECIPE_ITEM_PARENT = "idRecipeItemParent"
}
