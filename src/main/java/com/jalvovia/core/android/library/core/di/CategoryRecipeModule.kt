/*
 * Provides one lazily created CategoryRecipeRepositoryImpl, whose constructor argument Koin
 * resolves by type.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.category_recipe.data.repository.CategoryRecipeRepositoryImpl
import com.jalvovia.core.android.library.core.features.category_recipe.domain.repository.CategoryRecipeRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val categoryRecipeModule = module(createdAtStart = false) {
    // bind lets CategoryRecipeRepository injections share this instance.
    single { CategoryRecipeRepositoryImpl(get()) } bind CategoryRecipeRepository::class
}
