/*
 * Creates a ProductXPreparationNoteRepositoryImpl for Koin, passing it the CompanyDatabase
 * obtained from the scope doing the resolution.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXPreparationNoteRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The class takes the form of a Koin definition: a function from a scope and call parameters to
 * the built object.
 */
internal class ProductXPreparationNoteRepositoryImplFactory : Function2<Scope, ParametersHolder,
    ProductXPreparationNoteRepositoryImpl> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductXPreparationNoteRepositoryImpl = ProductXPreparationNoteRepositoryImpl(
      scope.get<CompanyDatabase>(CompanyDatabase::class, null, null),
      )
}
