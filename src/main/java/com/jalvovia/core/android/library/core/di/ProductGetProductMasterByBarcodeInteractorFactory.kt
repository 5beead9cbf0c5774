/*
 * Assembles a ProductGetProductMasterByBarcodeInteractor for Koin from the ProductRepository
 * resolved in the current scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetProductMasterByBarcodeInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductGetProductMasterByBarcodeInteractorFactory : Function2<Scope,
    ParametersHolder, ProductGetProductMasterByBarcodeInteractor> {
  /**
   * The repository is fetched by class with no qualifier, so a ProductRepository must be declared
   * in the Koin graph before this interactor is first requested.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductGetProductMasterByBarcodeInteractor = ProductGetProductMasterByBarcodeInteractor(
      scope.get<ProductRepository>(ProductRepository::class, null, null),
      )
}
