package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateAvailabilityInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductUpdateAvailabilityInteractorDefinition :
    Function2<Scope, ParametersHolder, ProductUpdateAvailabilityInteractor> {
    /**
     * Lookup goes through scope, so a binding visible from that scope wins; Koin consults linked
     * scopes when the current one has none.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProductUpdateAvailabilityInteractor =
        ProductUpdateAvailabilityInteractor(
            scope.get<ProductRepository>()
        )
}
