/*
 * Opens the logger database through provideDataBase using the two migrations fixed at construction
 * and the Application resolved from the scope on each call.
 */
package com.jalvovia.base.android.library.logger.di

import android.app.Application

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoggerDatabaseFactory(
    private val migration1To2: Migration1To2,
    private val migration2To3: Migration2To3,
) : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        provideDataBase(migration1To2, migration2To3, scope.get(Application::class, null, null))
}
