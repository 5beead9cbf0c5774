/*
 * Supplies a PinpadEventDao by fetching the LoggerDatabase from the Koin scope and handing it to
 * providerPinpadEventDao.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.logger.core.database.LoggerDatabase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PinpadEventDaoFactory : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        providerPinpadEventDao(scope.get(LoggerDatabase::class, null, null))
}
