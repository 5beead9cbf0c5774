/*
 * Builds the course REST data store for preparation orders and hands it shared preferences
 * resolved from the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXCourseRestDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderXCourseRestDataStoreDefinition :
        (Scope, ParametersHolder) -> PreparationOrderXCourseRestDataStore {
    /**
     * Each call returns a new instance, and the parameters holder is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXCourseRestDataStore =
            PreparationOrderXCourseRestDataStore(
                    scope.get<SharedPreferences>()
            )
}
