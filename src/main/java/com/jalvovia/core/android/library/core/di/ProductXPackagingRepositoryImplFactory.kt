/*
 * Gives Koin a ProductXPackagingRepositoryImpl backed by the CompanyDatabase that the resolving
 * scope supplies.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXPackagingRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductXPackagingRepositoryImplFactory : Function2<Scope, ParametersHolder,
    ProductXPackagingRepositoryImpl> {
  /**
   * The repository receives whatever CompanyDatabase the scope returns for an unqualified lookup
   * by class; if none is declared, Koin throws.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductXPackagingRepositoryImpl = ProductXPackagingRepositoryImpl(
      scope.get<CompanyDatabase>(CompanyDatabase::class, null, null),
      )
}
