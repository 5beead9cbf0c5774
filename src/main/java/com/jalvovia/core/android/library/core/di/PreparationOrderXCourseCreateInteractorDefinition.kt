/*
 * Produces a PreparationOrderXCourseCreateInteractor for Koin, with its single dependency resolved
 * from the scope by inferred type.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseCreateInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderXCourseCreateInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderXCourseCreateInteractor> {
    /**
     * It returns a new instance per call, and sharing is decided by how this definition is
     * declared in its module.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderXCourseCreateInteractor(
        scope.get()
    )
}
