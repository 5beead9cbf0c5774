/*
 * Builds a SyncPinpadEventInteractor for Koin from the PinpadEventRepository in the scope. It
 * shares that repository type with AddPinpadEventInteractor, and the parameters holder is ignored.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.SyncPinpadEventInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.PinpadEventRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SyncPinpadEventInteractorFactory : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        SyncPinpadEventInteractor(
            scope.get(PinpadEventRepository::class, null, null),
        )
}
