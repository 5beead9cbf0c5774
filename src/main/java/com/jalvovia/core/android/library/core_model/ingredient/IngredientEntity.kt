/*
 * Describes an ingredient together with the products linked to it through IngredientXProductEntity
 * entries.
 */
package com.jalvovia.core.android.library.core_model.ingredient

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Every field has a default, so IngredientEntity() yields a blank instance; code alone is nullable
 * instead of defaulting to String.empty.
 */
data class IngredientEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val code: String? = null,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val ingredientXProducts: List<IngredientXProductEntity> = emptyList()
)
