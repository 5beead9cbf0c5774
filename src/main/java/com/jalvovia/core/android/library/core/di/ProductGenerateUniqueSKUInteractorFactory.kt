/*
 * Creates a ProductGenerateUniqueSKUInteractor for Koin, wiring in the ProductRepository found in
 * the resolving scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGenerateUniqueSKUInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductGenerateUniqueSKUInteractorFactory : Function2<Scope, ParametersHolder,
    ProductGenerateUniqueSKUInteractor> {
  /**
   * Each invocation constructs a new interactor, taking the repository from the scope's
   * unqualified binding; if none is declared, resolution throws an exception.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductGenerateUniqueSKUInteractor = ProductGenerateUniqueSKUInteractor(
      scope.get<ProductRepository>(ProductRepository::class, null, null),
      )
}
