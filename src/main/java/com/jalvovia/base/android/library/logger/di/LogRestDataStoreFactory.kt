/*
 * Creates a LogRestDataStore for Koin whose only dependency is the SharedPreferences instance
 * resolved from the scope. The parameters holder is ignored.
 */
package com.jalvovia.base.android.library.logger.di

import android.content.SharedPreferences

import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.LogRestDataStore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LogRestDataStoreFactory  : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        LogRestDataStore(
            scope.get(SharedPreferences::class, null, null)
        )
}
