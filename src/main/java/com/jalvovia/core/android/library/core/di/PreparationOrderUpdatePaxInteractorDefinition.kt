/*
 * Acts as a Koin definition producing a PreparationOrderUpdatePaxInteractor with one dependency
 * drawn from the current scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdatePaxInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderUpdatePaxInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderUpdatePaxInteractor> {
    /**
     * The dependency is resolved only when Koin invokes this, not when the definition object is
     * constructed.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderUpdatePaxInteractor(
        scope.get()
    )
}
