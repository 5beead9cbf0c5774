/*
 * Supplies a WebServiceDao by fetching the LoggerDatabase from the Koin scope and handing it to
 * providerWebServiceDao.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.logger.core.database.LoggerDatabase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WebServiceDaoFactory : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
            providerWebServiceDao(scope.get(LoggerDatabase::class, null, null))
}
