/*
 * Declares the ingredient data contract: a sync scoped to a company id, a lookup by id and a bulk
 * add from an array.
 */
package com.jalvovia.core.android.library.core.features.ingredient.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.ingredient.IngredientEntity

interface IngredientRepository {
    suspend fun sync(idCompany: String)
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): IngredientEntity
    suspend fun add(ingredients: Array<IngredientEntity>)
}
