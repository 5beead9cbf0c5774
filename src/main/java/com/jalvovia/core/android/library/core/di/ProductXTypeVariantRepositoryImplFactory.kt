/*
 * Provides Koin with a ProductXTypeVariantRepositoryImpl whose sole dependency, a CompanyDatabase,
 * comes from the resolving scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXTypeVariantRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductXTypeVariantRepositoryImplFactory : Function2<Scope, ParametersHolder,
    ProductXTypeVariantRepositoryImpl> {
  /**
   * Koin calls this with the scope and any call parameters; the scope is queried for an
   * unqualified CompanyDatabase.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductXTypeVariantRepositoryImpl = ProductXTypeVariantRepositoryImpl(
      scope.get<CompanyDatabase>(CompanyDatabase::class, null, null),
      )
}
