/*
 * Builds the product repository for preparation orders. Unlike the course and fire repositories,
 * it also takes an Android Context alongside the database, REST data store and shared preferences,
 * all resolved from the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXProductRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderXProductRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderXProductRepositoryDefinition :
        (Scope, ParametersHolder) -> PreparationOrderXProductRepositoryImpl {
    /**
     * Context must come first in the argument list to match the constructor, and the parameters
     * holder is not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXProductRepositoryImpl =
            PreparationOrderXProductRepositoryImpl(
                    scope.get<Context>(),
                    scope.get<CompanyDatabase>(),
                    scope.get<PreparationOrderXProductRestDataStore>(),
                    scope.get<SharedPreferences>()
            )
}
