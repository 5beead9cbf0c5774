/*
 * Defers resolving CompanyDatabaseSync from a captured Koin Scope until the function is called.
 * Each call performs a fresh lookup in that scope.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class CompanyDatabaseSyncProvider3(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CompanyDatabaseSync {
    /**
     * Any instance sharing between calls comes from the definition's Koin lifetime, since nothing
     * here stores the result.
     */
    override fun invoke(): CompanyDatabaseSync = scope.get<CompanyDatabaseSync>(CompanyDatabaseSync::class, qualifier, parameters)
}
