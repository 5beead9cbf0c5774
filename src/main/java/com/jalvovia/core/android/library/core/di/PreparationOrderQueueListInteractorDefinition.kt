/*
 * Acts as a Koin definition that constructs a PreparationOrderQueueListInteractor from one
 * dependency looked up in the current scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderQueueListInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderQueueListInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderQueueListInteractor> {
    /**
     * Each call builds a fresh instance, and whether callers share one depends on how this
     * definition is registered (single or factory).
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderQueueListInteractor(
        scope.get()
    )
}
