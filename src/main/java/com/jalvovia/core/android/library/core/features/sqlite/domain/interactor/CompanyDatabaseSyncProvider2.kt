/*
 * Binds a given Koin Scope and hands out CompanyDatabaseSync on each invocation. The scope is
 * fixed when the provider is constructed, not chosen from a component.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class CompanyDatabaseSyncProvider2(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CompanyDatabaseSync {
    /**
     * The qualifier and lazy parameters go straight to Koin. A missing definition surfaces as a
     * Koin exception at call time.
     */
    override fun invoke(): CompanyDatabaseSync = scope.get<CompanyDatabaseSync>(CompanyDatabaseSync::class, qualifier, parameters)
}
