/*
 * Builds a PreparationOrderXCourseFireInteractor for Koin from two dependencies resolved in the
 * current scope: a PrinterPreparationOrderXFireCommandPrintInteractor and a second one whose type
 * comes from the constructor.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseFireInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXFireCommandPrintInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The first argument names its type explicitly, so Koin looks up the
 * PrinterPreparationOrderXFireCommandPrintInteractor binding even if the constructor parameter is
 * declared as a supertype.
 */
class PreparationOrderXCourseFireInteractorDefinition : Function2<Scope, ParametersHolder, PreparationOrderXCourseFireInteractor> {
    /**
     * Both lookups run in argument order on each call, either one throws if its type has no
     * binding, and the second takes its type from the constructor.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = PreparationOrderXCourseFireInteractor(
        scope.get<PrinterPreparationOrderXFireCommandPrintInteractor>(),
        scope.get()
    )
}
