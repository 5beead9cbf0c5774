/*
 * Supplies Koin with a ProductGetByBarcodeInteractor whose only dependency, a ProductRepository,
 * comes from the scope being resolved.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByBarcodeInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The class has the shape Koin expects of a definition: a function of the resolving scope and the
 * caller's parameters.
 */
internal class ProductGetByBarcodeInteractorFactory : Function2<Scope, ParametersHolder,
    ProductGetByBarcodeInteractor> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductGetByBarcodeInteractor = ProductGetByBarcodeInteractor(
      scope.get<ProductRepository>(ProductRepository::class, null, null),
      )
}
