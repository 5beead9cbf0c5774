/*
 * Builds the repository for bundle item products inside preparation-order products by resolving a
 * Context, the company database, the matching REST data store and shared preferences from the Koin
 * scope. The class implements the scope-and-parameters function type, so an instance can be handed
 * to Koin as the factory.
 */
package com.jalvovia.core.android.library.core.di

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXProductXBundleItemProductRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderXProductXBundleItemProductRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderXProductXBundleItemProductRepositoryDefinition :
        (Scope, ParametersHolder) -> PreparationOrderXProductXBundleItemProductRepositoryImpl {
    /**
     * The four lookups are positional and must keep the constructor's order, and the parameters
     * holder is ignored.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): PreparationOrderXProductXBundleItemProductRepositoryImpl =
            PreparationOrderXProductXBundleItemProductRepositoryImpl(
                    scope.get<Context>(),
                    scope.get<CompanyDatabase>(),
                    scope.get<PreparationOrderXProductXBundleItemProductRestDataStore>(),
                    scope.get<SharedPreferences>()
            )
}
