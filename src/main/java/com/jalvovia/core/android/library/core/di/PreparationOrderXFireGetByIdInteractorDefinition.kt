/*
 * Supplies Koin with a PreparationOrderXFireGetByIdInteractor, resolving its single constructor
 * dependency from the scope at invocation time.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXFireGetByIdInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderXFireGetByIdInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderXFireGetByIdInteractor> {
    /**
     * Each call constructs a fresh interactor, and any caching comes from how this definition is
     * registered.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderXFireGetByIdInteractor(
        scope.get()
    )
}
