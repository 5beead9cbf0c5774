/*
 * Builds a SyncWebServiceInteractor for Koin from the WebServiceRepository in the scope. It shares
 * that repository type with AddWebServiceInteractor, and the parameters holder is ignored.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.SyncWebServiceInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.WebServiceRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SyncWebServiceInteractorFactory : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
            SyncWebServiceInteractor(
                    scope.get(WebServiceRepository::class, null, null),
            )
}
