/*
 * Supplies Koin with a ProductXRecipeItemRepositoryImpl constructed over the CompanyDatabase that
 * the resolving scope provides.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXRecipeItemRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductXRecipeItemRepositoryImplFactory : Function2<Scope, ParametersHolder,
    ProductXRecipeItemRepositoryImpl> {
  /**
   * CompanyDatabase is fetched by its class with a null qualifier, so only its default binding is
   * used; a missing binding aborts construction.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductXRecipeItemRepositoryImpl = ProductXRecipeItemRepositoryImpl(
      scope.get<CompanyDatabase>(CompanyDatabase::class, null, null),
      )
}
