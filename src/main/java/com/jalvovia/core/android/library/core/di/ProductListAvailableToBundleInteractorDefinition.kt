/*
 * Produces a ProductListAvailableToBundleInteractor whose one dependency, ProductRepository, is
 * resolved from the Koin scope passed in when it is called.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListAvailableToBundleInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductListAvailableToBundleInteractorDefinition :
    Function2<Scope, ParametersHolder, ProductListAvailableToBundleInteractor> {
    /**
     * The interactor uses whichever ProductRepository implementation is bound in that scope, and
     * parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductListAvailableToBundleInteractor =
        ProductListAvailableToBundleInteractor(
            scope.get<ProductRepository>()
        )
}
