/*
 * Builds an AddExceptionInteractor as a Koin definition by resolving the unqualified
 * ExceptionRepository from the given scope. The parameters holder is ignored, so every call
 * resolves the same way.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddExceptionInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.ExceptionRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddExceptionInteractorFactory : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        AddExceptionInteractor(
            scope.get(ExceptionRepository::class, null, null),
        )
}
