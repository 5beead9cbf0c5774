/*
 * Constructs a PreparationOrderUpdateStateInteractor for Koin and supplies its single dependency
 * through a scope lookup.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateStateInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderUpdateStateInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderUpdateStateInteractor> {
    /**
     * Nothing is cached here: every call resolves the dependency again and builds a new
     * interactor.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderUpdateStateInteractor(
        scope.get()
    )
}
