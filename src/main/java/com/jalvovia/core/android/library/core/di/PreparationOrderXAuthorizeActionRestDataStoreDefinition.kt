/*
 * Builds the REST data store for authorize actions and supplies it with shared preferences from
 * the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXAuthorizeActionRestDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderXAuthorizeActionRestDataStoreDefinition :
        (Scope, ParametersHolder) -> PreparationOrderXAuthorizeActionRestDataStore {
    /**
     * Returns a new store on each call, and because the parameters holder is not read, callers
     * cannot swap in other preferences here.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): PreparationOrderXAuthorizeActionRestDataStore =
            PreparationOrderXAuthorizeActionRestDataStore(
                    scope.get<SharedPreferences>()
            )
}
