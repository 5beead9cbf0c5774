/*
 * Builds a ProductGetRemoteAndAddInteractor for Koin from four repositories (brand, category
 * product, product and type variant), each resolved from the same scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetRemoteAndAddInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.TypeVariantRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductGetRemoteAndAddInteractorFactory : Function2<Scope, ParametersHolder,
    ProductGetRemoteAndAddInteractor> {
  /**
   * The four lookups run left to right as constructor arguments: BrandRepository,
   * CategoryProductRepository, ProductRepository, then TypeVariantRepository. If any binding is
   * absent, Koin throws at that lookup, the remaining ones never run and no interactor is created.
   * Each lookup uses no qualifier, so the default binding of each type is the one injected.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      ProductGetRemoteAndAddInteractor = ProductGetRemoteAndAddInteractor(
      scope.get<BrandRepository>(BrandRepository::class, null, null),
      scope.get<CategoryProductRepository>(CategoryProductRepository::class, null, null),
      scope.get<ProductRepository>(ProductRepository::class, null, null),
      scope.get<TypeVariantRepository>(TypeVariantRepository::class, null, null),
      )
}
