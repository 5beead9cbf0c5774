/*
 * Implements CategoryRecipeRepository. It holds the company database passed to its constructor and
 * takes part in Koin as a KoinComponent, and sync is called once per company id.
 */
package com.jalvovia.core.android.library.core.features.category_recipe.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.category_recipe.domain.repository.CategoryRecipeRepository
import org.koin.core.component.KoinComponent

internal class CategoryRecipeRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : CategoryRecipeRepository, KoinComponent {

    //<editor-fold desc="Sync">
    override suspend fun sync(idCompany: String) {
    }
    //</editor-fold>
}
