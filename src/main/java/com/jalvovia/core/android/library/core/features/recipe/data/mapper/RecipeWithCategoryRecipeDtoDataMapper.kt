/*
 * Maps a recipe joined with its category into one RecipeEntity. The recipe part goes through
 * RecipeDtoDataMapper, and then the id-only category that mapper sets is replaced with one built
 * from the joined category row.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.category_recipe.data.mapper.CategoryRecipeDtoDataMapper
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.custom.RecipeWithCategoryRecipeDto
import com.jalvovia.core.android.library.core_model.recipe.RecipeEntity

class RecipeWithCategoryRecipeDtoDataMapper : Mapper<RecipeWithCategoryRecipeDto, RecipeEntity> {
    /**
     * Both mappers are created lazily on first use and reused by every later call.
     */
    private val recipeDtoDataMapper by lazy {
        RecipeDtoDataMapper()
    }
    private val categoryRecipeDtoDataMapper by lazy {
        CategoryRecipeDtoDataMapper()
    }

    override fun map(origin: RecipeWithCategoryRecipeDto): RecipeEntity {


        with(recipeDtoDataMapper.map(origin.recipe)) {
            // copy replaces only categoryRecipe, so the id-only category is dropped; a null joined
            // category yields whatever CategoryRecipeDtoDataMapper.mapOrEmpty returns for null.
            return this.copy(
                categoryRecipe = categoryRecipeDtoDataMapper.mapOrEmpty(origin.categoryRecipe)
            )
        }
    }

    override fun mapOrEmpty(origin: RecipeWithCategoryRecipeDto?): RecipeEntity {
        return if (isNull(origin)) RecipeEntity() else map(origin)
    }
}
