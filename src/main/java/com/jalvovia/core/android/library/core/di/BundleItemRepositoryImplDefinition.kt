/*
 * Supplies BundleItemRepositoryImpl instances wired to the scope's CompanyDatabase; the class is
 * internal, so only this module can reference it.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.BundleItemRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BundleItemRepositoryImplDefinition :
    Function2<Scope, ParametersHolder, BundleItemRepositoryImpl> {
    /**
     * Ignores parameters, and each call constructs a new repository object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BundleItemRepositoryImpl =
        BundleItemRepositoryImpl(
            scope.get<CompanyDatabase>()
        )
}
