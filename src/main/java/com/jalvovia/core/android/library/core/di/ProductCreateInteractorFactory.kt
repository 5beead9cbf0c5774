/*
 * Builds a ProductCreateInteractor inside a Koin scope, handing it the ProductRepository that the
 * same scope resolves.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductCreateInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductCreateInteractorFactory : Function2<Scope, ParametersHolder, ProductCreateInteractor> {
  /**
   * The lookup passes no qualifier and no parameters, so Koin uses the default ProductRepository
   * binding and throws if there is none.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ProductCreateInteractor
      = ProductCreateInteractor(
      scope.get<ProductRepository>(ProductRepository::class, null, null),
      )
}
