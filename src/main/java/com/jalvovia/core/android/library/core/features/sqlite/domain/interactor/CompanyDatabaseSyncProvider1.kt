/*
 * Turns a fixed Koin Scope into a function returning CompanyDatabaseSync. The object is resolved
 * from that scope on every call rather than once at construction.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class CompanyDatabaseSyncProvider1(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CompanyDatabaseSync {
    /**
     * A null qualifier picks the default definition. If none is registered, or the scope is
     * already closed, Koin throws here.
     */
    override fun invoke(): CompanyDatabaseSync = scope.get<CompanyDatabaseSync>(CompanyDatabaseSync::class, qualifier, parameters)
}
