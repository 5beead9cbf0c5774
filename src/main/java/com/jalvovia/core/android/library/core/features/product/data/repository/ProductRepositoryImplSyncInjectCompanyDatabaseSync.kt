/*
 * Supplies the CompanyDatabaseSync used by the sync work of ProductRepositoryImpl. It resolves
 * from a Scope passed in directly rather than one taken from a component.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Injector pour la dépendance CompanyDatabaseSync utilisée par sync de ProductRepositoryImpl
 */
internal class ProductRepositoryImplSyncInjectCompanyDatabaseSync(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<CompanyDatabaseSync> {
    /**
     * The lookup goes straight to the supplied scope, with no branch on component type. No
     * internal API is used, so no opt-in is needed.
     */
    override fun invoke(): CompanyDatabaseSync = scope.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
