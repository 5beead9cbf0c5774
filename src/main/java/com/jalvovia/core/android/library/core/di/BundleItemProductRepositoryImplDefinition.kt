/*
 * Constructs a BundleItemProductRepositoryImpl from the CompanyDatabase that the calling Koin
 * scope resolves, as a function object usable where Koin expects a definition.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.BundleItemProductRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BundleItemProductRepositoryImplDefinition :
    Function2<Scope, ParametersHolder, BundleItemProductRepositoryImpl> {
    /**
     * Injection parameters are unused, and a missing CompanyDatabase binding makes scope.get
     * throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BundleItemProductRepositoryImpl =
        BundleItemProductRepositoryImpl(
            scope.get<CompanyDatabase>()
        )
}
