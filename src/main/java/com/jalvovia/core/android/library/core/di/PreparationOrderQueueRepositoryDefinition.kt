/*
 * Builds the preparation-order queue repository from the company database found in the Koin scope,
 * through a class that works as a Koin definition function.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderQueueRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderQueueRepositoryDefinition :
        (Scope, ParametersHolder) -> PreparationOrderQueueRepositoryImpl {
    /**
     * The parameters holder is ignored, and only the database is looked up, so a registered
     * database is a precondition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderQueueRepositoryImpl =
            PreparationOrderQueueRepositoryImpl(
                    scope.get<CompanyDatabase>()
            )
}
