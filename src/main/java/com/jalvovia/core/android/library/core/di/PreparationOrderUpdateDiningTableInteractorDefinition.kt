/*
 * Produces a PreparationOrderUpdateDiningTableInteractor whenever Koin resolves it, taking its
 * sole constructor argument from the same scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateDiningTableInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because it is a Function2<Scope, ParametersHolder, T>, an instance fits wherever Koin expects a
 * definition lambda.
 */
class PreparationOrderUpdateDiningTableInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderUpdateDiningTableInteractor> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderUpdateDiningTableInteractor(
        scope.get()
    )
}
