/*
 * Constructs a ProductListParentByTextInteractor from the scope's ProductRepository, and because
 * the class implements Function2, an instance can stand in for a Koin definition lambda.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListParentByTextInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductListParentByTextInteractorDefinition :
    Function2<Scope, ParametersHolder, ProductListParentByTextInteractor> {
    /**
     * Nothing from parameters reaches the interactor, and each invocation creates a new interactor
     * object.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProductListParentByTextInteractor =
        ProductListParentByTextInteractor(
            scope.get<ProductRepository>()
        )
}
