/*
 * Builds a ProductXAdditionalRepositoryImpl over the CompanyDatabase bound in the calling Koin
 * scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXAdditionalRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductXAdditionalRepositoryImplDefinition : Function2<Scope, ParametersHolder, ProductXAdditionalRepositoryImpl> {
    /**
     * Each invocation constructs a new repository, injection parameters are not consulted, and a
     * missing database binding throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductXAdditionalRepositoryImpl =
        ProductXAdditionalRepositoryImpl(
            scope.get<CompanyDatabase>()
        )
}
