/*
 * Creates a ProductAddToChannelInteractor around whatever ProductRepository binding the given Koin
 * scope resolves, typed as Function2 so Koin can call it with a scope and parameters.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductAddToChannelInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductAddToChannelInteractorDefinition : Function2<Scope, ParametersHolder, ProductAddToChannelInteractor> {
    /**
     * The parameters holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductAddToChannelInteractor =
        ProductAddToChannelInteractor(
            scope.get<ProductRepository>()
        )
}
