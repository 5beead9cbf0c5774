/*
 * Builds a CheckoutXProductRepositoryImpl whose only dependency is the CompanyDatabase resolved
 * from the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXProductRepositoryImpl

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutXProductRepositoryImplFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * The parameters holder has no effect. Each call wraps the scope's database instance in a new
     * repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val database = scope.get<CompanyDatabase>()
        return CheckoutXProductRepositoryImpl(database)
    }
}
