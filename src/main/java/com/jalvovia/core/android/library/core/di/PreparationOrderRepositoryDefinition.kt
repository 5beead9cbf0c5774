/*
 * Builds the preparation-order repository by resolving the company database, the preparation-order
 * REST data store and shared preferences from the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderRepositoryDefinition :
        (Scope, ParametersHolder) -> PreparationOrderRepositoryImpl {
    /**
     * The arguments are positional, so they must match the repository constructor: database first,
     * REST store second, preferences last. The parameters holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderRepositoryImpl =
            PreparationOrderRepositoryImpl(
                    scope.get<CompanyDatabase>(),
                    scope.get<PreparationOrderRestDataStore>(),
                    scope.get<SharedPreferences>()
            )
}
