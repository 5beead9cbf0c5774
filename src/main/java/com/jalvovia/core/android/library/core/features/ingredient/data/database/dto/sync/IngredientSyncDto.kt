/*
 * Names the Ingredient table and the columns that the sync mapper looks up by name when reading
 * cursor rows.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.sync

object IngredientSyncDto {
    const val TABLE = "Ingredient"

    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_CODE = "code"
    const val COLUMN_ID_UNIT_MEASUREMENT_TYPE = "idUnitMeasurementType"
    const val COLUMN_ID_CURRENCY = "idCurrency"
}
