/*
 * Same suspending contract as RecipeItemRepository but for recipes and without a by-recipe
 * listing; both lookups declare Failure.EmptyData alongside a nullable result.
 */
package com.jalvovia.core.android.library.core.features.recipe.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.recipe.RecipeEntity

interface RecipeRepository {
    suspend fun add(recipe: Array<RecipeEntity>)
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): RecipeEntity?
    @Throws(Failure.EmptyData::class)
    suspend fun getWithDetailById(id: String): RecipeEntity?
    suspend fun sync(idCompany: String)
}
