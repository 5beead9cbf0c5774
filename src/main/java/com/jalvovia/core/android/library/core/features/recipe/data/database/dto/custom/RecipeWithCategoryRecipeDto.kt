/*
 * Pairs a recipe row with its category row so that a joined query result can be passed around as
 * one value; the category may be null.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.database.dto.custom

import com.jalvovia.core.android.library.core.features.category_recipe.data.datasource.database.dto.CategoryRecipeDto
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.RecipeDto

data class RecipeWithCategoryRecipeDto(
    val recipe: RecipeDto,
    val categoryRecipe: CategoryRecipeDto?,
)
