/*
 * Builds a SyncExceptionInteractor for Koin from the ExceptionRepository in the scope. The add
 * interactor is wired to the same repository type, so both resolve whatever single definition is
 * registered.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.SyncExceptionInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.ExceptionRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SyncExceptionInteractorFactory : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        SyncExceptionInteractor(
            scope.get(ExceptionRepository::class, null, null),
        )
}
