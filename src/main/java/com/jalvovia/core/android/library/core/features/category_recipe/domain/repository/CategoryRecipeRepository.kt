/*
 * Declares a suspending sync of category recipe data for one company, identified by its id.
 */
package com.jalvovia.core.android.library.core.features.category_recipe.domain.repository

interface CategoryRecipeRepository {
    //<editor-fold desc="Sync">
    suspend fun sync(idCompany: String)
    //</editor-fold>
}
