/*
 * Supplies ProductXModifierGroupRepositoryImpl instances backed by the scope's CompanyDatabase;
 * the internal modifier keeps this definition usable only inside this module.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXModifierGroupRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductXModifierGroupRepositoryImplDefinition : Function2<Scope, ParametersHolder, ProductXModifierGroupRepositoryImpl> {
    /**
     * Parameters are ignored, and the database comes only from the scope lookup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductXModifierGroupRepositoryImpl =
        ProductXModifierGroupRepositoryImpl(
            scope.get<CompanyDatabase>()
        )
}
