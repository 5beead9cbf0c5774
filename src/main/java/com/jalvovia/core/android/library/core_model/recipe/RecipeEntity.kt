/*
 * Data class holding one recipe: its identity, type, cost with currency, category, preparation
 * time, status and item list. Every property has a default, so an instance can be built with no
 * arguments.
 */
package com.jalvovia.core.android.library.core_model.recipe

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.RecipeStatusEnum
import com.jalvovia.common.android.library.enums.RecipeTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.category_recipe.CategoryRecipeEntity

/**
 * Defaults are empty id and name, RecipeTypeEnum.None, zero cost in Pen, an empty
 * CategoryRecipeEntity, zero preparation time, Active status and no items.
 */
data class RecipeEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val recipeType: RecipeTypeEnum = RecipeTypeEnum.None,
    val cost: Double = Double.zero,
    val currencyCost: CurrencyEnum = CurrencyEnum.Pen,
    val categoryRecipe: CategoryRecipeEntity = CategoryRecipeEntity(),
    val preparationTime: Int = Int.zero,
    val recipeStatus: RecipeStatusEnum = RecipeStatusEnum.Active,
    val recipeItems: List<RecipeItemEntity> = emptyList()
)
