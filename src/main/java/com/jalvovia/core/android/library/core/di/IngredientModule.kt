/*
 * Declares a Koin module with one shared instance each of the ingredient and ingredient-product
 * repository implementations, each built from one injected dependency.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.ingredient.data.repository.IngredientRepositoryImpl
import com.jalvovia.core.android.library.core.features.ingredient.data.repository.IngredientXProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.ingredient.domain.repository.IngredientRepository
import com.jalvovia.core.android.library.core.features.ingredient.domain.repository.IngredientXProductRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val ingredientModule = module {

  // Repositories
  single { IngredientRepositoryImpl(get()) } bind IngredientRepository::class
  // With bind, the definition answers requests for both the implementation and the interface, so
  // every consumer receives the same instance.
  single { IngredientXProductRepositoryImpl(get()) } bind IngredientXProductRepository::class
}
