/*
 * Wires a ProductListByIdCategoryProductInteractor to the ProductRepository resolved from the
 * supplied Koin scope, in the Function2 shape that Koin uses for definition lambdas.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListByIdCategoryProductInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductListByIdCategoryProductInteractorDefinition :
    Function2<Scope, ParametersHolder, ProductListByIdCategoryProductInteractor> {
    /**
     * Parameters are ignored, and a missing ProductRepository binding makes the lookup throw.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProductListByIdCategoryProductInteractor =
        ProductListByIdCategoryProductInteractor(
            scope.get<ProductRepository>()
        )
}
