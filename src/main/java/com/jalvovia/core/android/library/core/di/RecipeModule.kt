/*
 * Registers the recipe and recipe item repositories as Koin singletons, each built on a
 * companyDatabase taken from the container.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.recipe.data.repository.RecipeItemRepositoryImpl
import com.jalvovia.core.android.library.core.features.recipe.data.repository.RecipeRepositoryImpl
import com.jalvovia.core.android.library.core.features.recipe.domain.repository.RecipeItemRepository
import com.jalvovia.core.android.library.core.features.recipe.domain.repository.RecipeRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val recipeModule = module {

    // The bind lets callers ask for the domain interface and still get this same single instance.
    single {
        RecipeRepositoryImpl(companyDatabase = get())
    } bind RecipeRepository::class

    single {
        RecipeItemRepositoryImpl(companyDatabase = get())
    } bind RecipeItemRepository::class
}
