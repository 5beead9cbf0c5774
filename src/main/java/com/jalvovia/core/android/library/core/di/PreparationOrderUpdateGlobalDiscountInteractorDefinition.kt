/*
 * Wires a PreparationOrderUpdateGlobalDiscountInteractor for Koin, with its one collaborator
 * obtained from the resolving scope by type inference.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateGlobalDiscountInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderUpdateGlobalDiscountInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderUpdateGlobalDiscountInteractor> {
    /**
     * The dependency type comes from the interactor's constructor signature, so changing that
     * parameter type changes which Koin binding is looked up here.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderUpdateGlobalDiscountInteractor(
        scope.get()
    )
}
