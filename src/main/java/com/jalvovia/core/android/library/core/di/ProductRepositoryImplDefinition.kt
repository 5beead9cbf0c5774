/*
 * Assembles ProductRepositoryImpl from three scope lookups: the CompanyDatabase, the
 * ProductRestDataStore and an Android SharedPreferences. All three must be bound where this
 * definition runs.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.ProductRestDataStore
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductRepositoryImplDefinition : Function2<Scope, ParametersHolder, ProductRepositoryImpl> {
    /**
     * The lookups run in argument order, so the first unresolved type throws, and parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductRepositoryImpl =
        ProductRepositoryImpl(
            scope.get<CompanyDatabase>(),
            scope.get<ProductRestDataStore>(),
            scope.get<SharedPreferences>()
        )
}
