/*
 * Builds a PreparationOrderUpdateOrderNumberInteractor through Koin, resolving its single
 * constructor dependency from the scope passed in.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateOrderNumberInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderUpdateOrderNumberInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderUpdateOrderNumberInteractor> {
    /**
     * A missing binding for the inferred type makes this call throw, so the module that provides
     * the dependency must be loaded before resolution.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderUpdateOrderNumberInteractor(
        scope.get()
    )
}
