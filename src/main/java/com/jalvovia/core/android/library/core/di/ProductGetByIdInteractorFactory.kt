/*
 * Constructs a ProductGetByIdInteractor on Koin's behalf, taking the ProductRepository from the
 * scope that is resolving it.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductGetByIdInteractorFactory : Function2<Scope, ParametersHolder,
    ProductGetByIdInteractor> {
  /**
   * With a null qualifier and null parameters, Koin returns the plain ProductRepository
   * definition, or throws if the graph lacks one.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductGetByIdInteractor = ProductGetByIdInteractor(
      scope.get<ProductRepository>(ProductRepository::class, null, null),
      )
}
