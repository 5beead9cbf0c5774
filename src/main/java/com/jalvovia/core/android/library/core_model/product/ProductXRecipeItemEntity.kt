/*
 * Links a product id to one recipe item and its sale price, every field defaulted.
 */
package com.jalvovia.core.android.library.core_model.product

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.recipe.RecipeItemEntity

data class ProductXRecipeItemEntity(
    val idProduct:String = String. empty,
    val recipeItem: RecipeItemEntity = RecipeItemEntity(),
    val recipeItemAlternatives: List<ProductXRecipeItemEntity> = emptyList(),
    val salePrice: Double = Double. zero
)
