/*
 * Provides a ProductUpdateInteractor that receives the ProductRepository resolved through the Koin
 * scope given to invoke.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductUpdateInteractorDefinition : Function2<Scope, ParametersHolder, ProductUpdateInteractor> {
    /**
     * Parameters go unused, and a missing repository binding surfaces here as a Koin exception.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductUpdateInteractor =
        ProductUpdateInteractor(
            scope.get<ProductRepository>()
        )
}
