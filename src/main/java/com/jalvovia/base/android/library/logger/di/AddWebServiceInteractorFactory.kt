/*
 * Builds an AddWebServiceInteractor as a Koin definition by resolving the unqualified
 * WebServiceRepository from the given scope. The parameters holder is ignored, so the result
 * depends only on what the scope holds.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddWebServiceInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.WebServiceRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddWebServiceInteractorFactory : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
            AddWebServiceInteractor(
                    scope.get(WebServiceRepository::class, null, null),
            )
}
