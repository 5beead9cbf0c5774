/*
 * Creates a ProductUpdateStatusInteractor around the ProductRepository that the supplied Koin
 * scope resolves, exposed as a Function2 over a scope and parameters.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateStatusInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductUpdateStatusInteractorDefinition :
    Function2<Scope, ParametersHolder, ProductUpdateStatusInteractor> {
    /**
     * The parameters holder is ignored, so a caller cannot pass in its own repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductUpdateStatusInteractor =
        ProductUpdateStatusInteractor(
            scope.get<ProductRepository>()
        )
}
