/*
 * Builds a ProductXTaxRepositoryImpl for Koin, giving it the CompanyDatabase resolved from the
 * same scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXTaxRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductXTaxRepositoryImplFactory : Function2<Scope, ParametersHolder,
    ProductXTaxRepositoryImpl> {
  /**
   * The database is resolved on every invocation, before the repository's constructor runs; an
   * absent binding throws at that point.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductXTaxRepositoryImpl = ProductXTaxRepositoryImpl(
      scope.get<CompanyDatabase>(CompanyDatabase::class, null, null),
      )
}
