/*
 * Assembles PinpadEventRepositoryImpl for Koin from the PinpadEventDao, LogRestDataStore and
 * ConnectionUtil, each resolved from the scope. This mirrors the exception repository wiring, with
 * only the DAO type changed.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.PinpadEventDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.LogRestDataStore
import com.jalvovia.base.android.library.logger.features.logger.data.repository.PinpadEventRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PinpadEventRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Positional arguments must follow the PinpadEventRepositoryImpl constructor order: DAO, then
     * the REST store, then ConnectionUtil.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        PinpadEventRepositoryImpl(
            scope.get(PinpadEventDao::class, null, null),
            scope.get(LogRestDataStore::class, null, null),
            scope.get(ConnectionUtil::class, null, null),
        )
}
