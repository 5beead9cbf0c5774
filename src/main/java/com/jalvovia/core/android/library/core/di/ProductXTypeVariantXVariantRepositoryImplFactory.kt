/*
 * Constructs a ProductXTypeVariantXVariantRepositoryImpl for Koin on top of the CompanyDatabase
 * available in the scope being resolved.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXTypeVariantXVariantRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductXTypeVariantXVariantRepositoryImplFactory : Function2<Scope,
    ParametersHolder, ProductXTypeVariantXVariantRepositoryImpl> {
  /**
   * The database is looked up by class without qualifier or parameters; if the Koin graph declares
   * none, an exception is thrown and no repository is created.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductXTypeVariantXVariantRepositoryImpl = ProductXTypeVariantXVariantRepositoryImpl(
      scope.get<CompanyDatabase>(CompanyDatabase::class, null, null),
      )
}
