/*
 * Wraps the TaxRepository resolved from the calling Koin scope in a new TaxListInteractor, in the
 * Function2 form that Koin definitions take.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.domain.interactor.TaxListInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.TaxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TaxListInteractorDefinition : Function2<Scope, ParametersHolder, TaxListInteractor> {
    /**
     * Injection parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaxListInteractor =
        TaxListInteractor(
            scope.get<TaxRepository>()
        )
}
