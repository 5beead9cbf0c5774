/*
 * Builds a CheckoutRepositoryImpl by resolving the company database, the checkout REST data store,
 * a ConnectionUtil and SharedPreferences from the Koin scope. They are passed to the constructor
 * in that order.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutRepositoryImpl

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutRepositoryImplFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * The parameters holder is ignored. All four lookups run before construction, so a missing
     * definition throws before any repository is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val database = scope.get<CompanyDatabase>()
        val restDataStore = scope.get<CheckoutRestDataStore>()
        val connectionUtil = scope.get<ConnectionUtil>()
        val sharedPreferences = scope.get<SharedPreferences>()
        return CheckoutRepositoryImpl(
                database,
                restDataStore,
                connectionUtil,
                sharedPreferences
        )
    }
}
