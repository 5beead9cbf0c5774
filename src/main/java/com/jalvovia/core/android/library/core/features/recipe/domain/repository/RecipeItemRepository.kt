/*
 * Declares suspending operations to store, look up and sync recipe items; lookups return nullable
 * entities yet also declare Failure.EmptyData, so callers should handle both outcomes.
 */
package com.jalvovia.core.android.library.core.features.recipe.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.recipe.RecipeItemEntity

interface RecipeItemRepository {
    suspend fun add(recipeItem: Array<RecipeItemEntity>)
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): RecipeItemEntity?
    @Throws(Failure.EmptyData::class)
    suspend fun getWithDetailById(id: String): RecipeItemEntity?
    suspend fun listByIdRecipe(idRecipe: String): List<RecipeItemEntity>
    suspend fun sync(idCompany: String)
}
