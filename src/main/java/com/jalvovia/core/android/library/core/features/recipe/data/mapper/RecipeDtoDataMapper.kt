/*
 * Turns a stored recipe row (RecipeDto) into the domain RecipeEntity by copying each column
 * across. The category arrives only as a foreign key, so the entity gets a CategoryRecipeEntity
 * that carries just that id.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.RecipeDto
import com.jalvovia.core.android.library.core_model.category_recipe.CategoryRecipeEntity
import com.jalvovia.core.android.library.core_model.recipe.RecipeEntity

class RecipeDtoDataMapper : Mapper<RecipeDto, RecipeEntity> {

    override fun map(origin: RecipeDto): RecipeEntity {
        return RecipeEntity(
            id = origin.id,
            name = origin.name,
            recipeType = origin.recipeType,
            cost = origin.cost,
            currencyCost = origin.currencyCost,
            categoryRecipe = CategoryRecipeEntity(origin.idCategoryRecipe),
            preparationTime = origin.preparationTime,
            recipeStatus = origin.recipeStatus
        )
    }

    override fun mapOrEmpty(origin: RecipeDto?): RecipeEntity {
        // A null row gives RecipeEntity() with its default values instead of an exception, so
        // callers can map an optional query result without checking it first.
        return if (isNull(origin)) RecipeEntity() else map(origin)
    }
}
