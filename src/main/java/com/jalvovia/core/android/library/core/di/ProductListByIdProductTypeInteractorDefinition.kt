/*
 * Builds a ProductListByIdProductTypeInteractor on top of the ProductRepository bound in the
 * calling Koin scope, so it gets whatever repository instance that binding hands out.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListByIdProductTypeInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductListByIdProductTypeInteractorDefinition :
    Function2<Scope, ParametersHolder, ProductListByIdProductTypeInteractor> {
    /**
     * The parameters argument is never read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProductListByIdProductTypeInteractor =
        ProductListByIdProductTypeInteractor(
            scope.get<ProductRepository>()
        )
}
