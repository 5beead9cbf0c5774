/*
 * Builds a CheckoutXDiscountRepositoryImpl whose only dependency is the CompanyDatabase taken from
 * the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXDiscountRepositoryImpl

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutXDiscountRepositoryImplFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * The parameters holder is never read. A missing CompanyDatabase definition makes the lookup
     * throw before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val database = scope.get<CompanyDatabase>()
        return CheckoutXDiscountRepositoryImpl(database)
    }
}
