/*
 * Builds the REST data store for preparation orders and gives it the shared preferences resolved
 * from the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderRestDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderRestDataStoreDefinition :
        (Scope, ParametersHolder) -> PreparationOrderRestDataStore {
    /**
     * Each call makes a new store, and nothing in the parameters holder affects it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderRestDataStore =
            PreparationOrderRestDataStore(
                    scope.get<SharedPreferences>()
            )
}
