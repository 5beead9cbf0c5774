/*
 * Provides a ProductGetGenericInteractor to Koin, built around the ProductRepository available in
 * the resolving scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetGenericInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because it implements Function2 over Scope and ParametersHolder, an instance of this class can
 * serve directly as a Koin definition body.
 */
internal class ProductGetGenericInteractorFactory : Function2<Scope, ParametersHolder,
    ProductGetGenericInteractor> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductGetGenericInteractor = ProductGetGenericInteractor(
      scope.get<ProductRepository>(ProductRepository::class, null, null),
      )
}
