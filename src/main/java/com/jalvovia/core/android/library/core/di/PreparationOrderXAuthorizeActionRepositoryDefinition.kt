/*
 * Builds the repository for authorize actions on preparation orders. It wires in the company
 * database, the matching REST data store and shared preferences from the Koin scope, in the same
 * shape as the other repository definitions in this package.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXAuthorizeActionRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderXAuthorizeActionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderXAuthorizeActionRepositoryDefinition :
        (Scope, ParametersHolder) -> PreparationOrderXAuthorizeActionRepositoryImpl {
    /**
     * Each dependency comes from scope.get, which throws when no definition exists for that type,
     * and the order passed must match the constructor.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): PreparationOrderXAuthorizeActionRepositoryImpl =
            PreparationOrderXAuthorizeActionRepositoryImpl(
                    scope.get<CompanyDatabase>(),
                    scope.get<PreparationOrderXAuthorizeActionRestDataStore>(),
                    scope.get<SharedPreferences>()
            )
}
