/*
 * Acts as a Koin definition that creates a PreparationOrderXAuthorizeActionProcessInteractor,
 * pulling its one dependency from the calling scope on every invocation.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionProcessInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderXAuthorizeActionProcessInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderXAuthorizeActionProcessInteractor> {
    /**
     * It fails at resolution time, not at module load, if no binding exists for the inferred
     * dependency type.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderXAuthorizeActionProcessInteractor(
        scope.get()
    )
}
