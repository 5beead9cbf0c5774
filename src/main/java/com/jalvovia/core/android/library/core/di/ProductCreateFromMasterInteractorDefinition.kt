/*
 * Assembles a ProductCreateFromMasterInteractor from four repositories (brand, category product,
 * product and type variant), each fetched by type from the calling Koin scope. Lookups run left to
 * right, so the first missing binding throws before the interactor is constructed.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductCreateFromMasterInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.TypeVariantRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductCreateFromMasterInteractorDefinition : Function2<Scope, ParametersHolder, ProductCreateFromMasterInteractor> {
    /**
     * The arguments must follow the constructor's parameter order, and injection parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductCreateFromMasterInteractor =
        ProductCreateFromMasterInteractor(
            scope.get<BrandRepository>(),
            scope.get<CategoryProductRepository>(),
            scope.get<ProductRepository>(),
            scope.get<TypeVariantRepository>()
        )
}
