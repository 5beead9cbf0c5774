/*
 * Builds a CheckoutXAuthorizeActionRepositoryImpl on top of the CompanyDatabase resolved from the
 * Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXAuthorizeActionRepositoryImpl

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutXAuthorizeActionRepositoryImplFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * Parameters are ignored. Each call builds a new repository around whichever database instance
     * the scope returns.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val database = scope.get<CompanyDatabase>()
        return CheckoutXAuthorizeActionRepositoryImpl(database)
    }
}
