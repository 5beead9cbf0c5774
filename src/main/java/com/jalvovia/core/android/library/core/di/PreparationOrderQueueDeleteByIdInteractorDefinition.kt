/*
 * Creates PreparationOrderQueueDeleteByIdInteractor instances for Koin, fetching the single
 * dependency from whichever scope performs the resolution.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderQueueDeleteByIdInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderQueueDeleteByIdInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderQueueDeleteByIdInteractor> {
    /**
     * If nothing is registered for the inferred parameter type, scope.get() throws during
     * resolution, so that binding must exist in the loaded modules.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderQueueDeleteByIdInteractor(
        scope.get()
    )
}
