/*
 * Builds the Logger for Koin by resolving two interactors from the scope: AddExceptionInteractor
 * and AddPinpadEventInteractor. Only these two are passed in, so the Logger gets no web service
 * interactor from this definition.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddExceptionInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddPinpadEventInteractor
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoggerFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * The order here must match the Logger constructor, because both arguments are passed
     * positionally.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        Logger(
            scope.get(AddExceptionInteractor::class, null, null),
            scope.get(AddPinpadEventInteractor::class, null, null),
        )
}
