/*
 * Builds the fire repository for preparation orders by combining the company database, the fire
 * REST data store and shared preferences taken from the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXFireRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderXFireRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderXFireRepositoryDefinition :
        (Scope, ParametersHolder) -> PreparationOrderXFireRepositoryImpl {
    /**
     * The three lookups run in argument order. If any type is unregistered, Koin throws before the
     * repository is built, and the parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXFireRepositoryImpl =
            PreparationOrderXFireRepositoryImpl(
                    scope.get<CompanyDatabase>(),
                    scope.get<PreparationOrderXFireRestDataStore>(),
                    scope.get<SharedPreferences>()
            )
}
