/*
 * Builds a CheckoutXProductXDiscountRepositoryImpl whose only dependency is the CompanyDatabase
 * resolved from the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXProductXDiscountRepositoryImpl

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutXProductXDiscountRepositoryImplFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * Parameters are ignored. If the scope has no CompanyDatabase definition, Koin throws here
     * instead of returning a repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val database = scope.get<CompanyDatabase>()
        return CheckoutXProductXDiscountRepositoryImpl(database)
    }
}
