/*
 * Supplies Koin with a PreparationOrderXAuthorizeActionCreateInteractor, taking its only
 * constructor argument from the resolving scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderXAuthorizeActionCreateInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderXAuthorizeActionCreateInteractor> {
    /**
     * Because scope.get() is reified, the dependency type is inferred from the constructor
     * parameter rather than written out.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderXAuthorizeActionCreateInteractor(
        scope.get()
    )
}
