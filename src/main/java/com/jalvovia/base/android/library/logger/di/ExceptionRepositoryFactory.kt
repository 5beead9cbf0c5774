/*
 * Assembles ExceptionRepositoryImpl for Koin from three scope lookups: the ExceptionDao for local
 * storage, LogRestDataStore for the remote side, and ConnectionUtil. Each lookup uses no qualifier
 * and no parameters.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.ExceptionDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.LogRestDataStore
import com.jalvovia.base.android.library.logger.features.logger.data.repository.ExceptionRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ExceptionRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Arguments are positional, so their order must match the ExceptionRepositoryImpl constructor:
     * DAO first, then the REST store, then ConnectionUtil.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        ExceptionRepositoryImpl(
            scope.get(ExceptionDao::class, null, null),
            scope.get(LogRestDataStore::class, null, null),
            scope.get(ConnectionUtil::class, null, null),
        )
}
