/*
 * Declares the contract for ingredient-to-product links: a sync scoped to a company id and a bulk
 * add from an array of link entities.
 */
package com.jalvovia.core.android.library.core.features.ingredient.domain.repository

import com.jalvovia.core.android.library.core_model.ingredient.IngredientXProductEntity

interface IngredientXProductRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(ingredientXProducts: Array<IngredientXProductEntity>)
}
