/*
 * Constructs PreparationOrderXCourseDeleteInteractor instances for Koin, obtaining the one
 * constructor dependency from the active scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseDeleteInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderXCourseDeleteInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderXCourseDeleteInteractor> {
    /**
     * The function type matches Koin's definition signature, so this class can stand in for an
     * inline lambda.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderXCourseDeleteInteractor(
        scope.get()
    )
}
