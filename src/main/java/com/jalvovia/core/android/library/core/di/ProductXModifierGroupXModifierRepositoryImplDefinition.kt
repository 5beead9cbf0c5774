/*
 * Creates ProductXModifierGroupXModifierRepositoryImpl from the CompanyDatabase resolved through
 * the Koin scope; as an internal class it can only be registered from within this module.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXModifierGroupXModifierRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductXModifierGroupXModifierRepositoryImplDefinition :
    Function2<Scope, ParametersHolder, ProductXModifierGroupXModifierRepositoryImpl> {
    /**
     * The parameters holder is unused, and each call yields a new repository object.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProductXModifierGroupXModifierRepositoryImpl =
        ProductXModifierGroupXModifierRepositoryImpl(
            scope.get<CompanyDatabase>()
        )
}
