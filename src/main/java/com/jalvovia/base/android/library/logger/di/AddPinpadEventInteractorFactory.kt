/*
 * Builds an AddPinpadEventInteractor as a Koin definition by resolving the unqualified
 * PinpadEventRepository from the given scope. The parameters holder is ignored, so the result
 * depends only on what the scope holds.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddPinpadEventInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.PinpadEventRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddPinpadEventInteractorFactory : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        AddPinpadEventInteractor(
            scope.get(PinpadEventRepository::class, null, null),
        )
}
