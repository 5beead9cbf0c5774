/*
 * Builds a PreparationOrderXAuthorizeActionListInteractor for Koin, with one dependency fetched
 * from the scope that is resolving it.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionListInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderXAuthorizeActionListInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderXAuthorizeActionListInteractor> {
    /**
     * If the interactor gains a constructor parameter, this needs another scope.get() in the
     * matching position, or it stops compiling.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderXAuthorizeActionListInteractor(
        scope.get()
    )
}
