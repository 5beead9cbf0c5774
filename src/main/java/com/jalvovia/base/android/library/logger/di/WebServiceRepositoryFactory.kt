/*
 * Assembles WebServiceRepositoryImpl for Koin from the WebServiceDao, LogRestDataStore and
 * ConnectionUtil resolved from the scope. It reuses the same REST store and connection types as
 * the other two repositories.
 */
package com.jalvovia.base.android.library.logger.di

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.WebServiceDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.LogRestDataStore
import com.jalvovia.base.android.library.logger.features.logger.data.repository.WebServiceRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WebServiceRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Arguments are positional and must keep the WebServiceRepositoryImpl constructor order: DAO,
     * then the REST store, then ConnectionUtil.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
            WebServiceRepositoryImpl(
                    scope.get(WebServiceDao::class, null, null),
                    scope.get(LogRestDataStore::class, null, null),
                    scope.get(ConnectionUtil::class, null, null),
            )
}
