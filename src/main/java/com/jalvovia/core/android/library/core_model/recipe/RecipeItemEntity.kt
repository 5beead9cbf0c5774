/*
 * Data class for one recipe line, tied to its recipe by idRecipe and optionally to a parent item
 * by idRecipeItemParent. Each item holds cost with currency, efficiency, quantity and unit, plus
 * exclusion and exchange flags. Its alternatives are further RecipeItemEntity values, so items can
 * nest as a tree.
 */
package com.jalvovia.core.android.library.core_model.recipe

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.RecipeItemTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.ingredient.IngredientEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * A null idRecipeItemParent, the default, means the item has no parent. Product and ingredient
 * always hold an object, built by default when none is given, whatever recipeItemType is. The
 * default type is Ingredient, with zero quantity and zero efficiency.
 */
data class RecipeItemEntity(
    val id: String = String.empty,
    val idRecipe: String = String.empty,
    val idRecipeItemParent: String? = null,
    val name: String = String.empty,
    val recipeItemType: RecipeItemTypeEnum = RecipeItemTypeEnum.Ingredient,
    val cost: Double = Double.zero,
    val currencyCost: CurrencyEnum = CurrencyEnum.Pen,
    val efficiency: Double = Double.zero,
    val quantity: Double = Double.zero,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val idEntity: String = String.empty,
    val canBeExcluded: Boolean = false,
    val canBeExchangeable: Boolean = false,
    val recipeItemAlternatives: List<RecipeItemEntity> = emptyList(),
    val product: ProductEntity = ProductEntity(),
    val ingredient: IngredientEntity = IngredientEntity(),
)
