/*
 * Holds the table name and column names used to read CategoryRecipe rows from a sync cursor.
 */
package com.jalvovia.core.android.library.core.features.category_recipe.data.datasource.database.dto.sync

internal object CategoryRecipeSyncDto {
    const val TABLE = "CategoryRecipe"
    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_CODE = "code"
}
