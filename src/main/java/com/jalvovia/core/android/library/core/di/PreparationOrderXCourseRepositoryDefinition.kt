/*
 * Builds the course repository for preparation orders from the company database, the course REST
 * data store and shared preferences, all looked up in the Koin scope. The class also works as a
 * Koin definition function.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXCourseRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderXCourseRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderXCourseRepositoryDefinition :
        (Scope, ParametersHolder) -> PreparationOrderXCourseRepositoryImpl {
    /**
     * The positional arguments must stay in constructor order, and the parameters holder is
     * unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXCourseRepositoryImpl =
            PreparationOrderXCourseRepositoryImpl(
                    scope.get<CompanyDatabase>(),
                    scope.get<PreparationOrderXCourseRestDataStore>(),
                    scope.get<SharedPreferences>()
            )
}
