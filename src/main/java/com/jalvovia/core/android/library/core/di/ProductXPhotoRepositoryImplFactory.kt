/*
 * Produces a ProductXPhotoRepositoryImpl for Koin, wired to the CompanyDatabase resolved from the
 * current scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXPhotoRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductXPhotoRepositoryImplFactory : Function2<Scope, ParametersHolder,
    ProductXPhotoRepositoryImpl> {
  /**
   * Each invocation builds a new repository; the database lookup uses no qualifier or parameters
   * and throws an exception when no CompanyDatabase is bound.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductXPhotoRepositoryImpl = ProductXPhotoRepositoryImpl(
      scope.get<CompanyDatabase>(CompanyDatabase::class, null, null),
      )
}
