/*
 * Supplies Koin with a PreparationOrderQueueAddInteractor and pulls its one constructor dependency
 * from the resolving scope each time the definition runs.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderQueueAddInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderQueueAddInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderQueueAddInteractor> {
    /**
     * Koin calls this as Scope.(ParametersHolder) -> T, and scope.get() takes the type it looks up
     * from the constructor parameter.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderQueueAddInteractor(
        scope.get()
    )
}
