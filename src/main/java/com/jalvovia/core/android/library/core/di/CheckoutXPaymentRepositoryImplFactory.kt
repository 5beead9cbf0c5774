/*
 * Builds a CheckoutXPaymentRepositoryImpl from two scope lookups, the CompanyDatabase and the
 * CheckoutXPaymentRestDataStore, passed in that order.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutXPaymentRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXPaymentRepositoryImpl

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutXPaymentRepositoryImplFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * Only the scope is read. Both lookups finish before the constructor runs, so a failure in
     * either one leaves no partially built repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val database = scope.get<CompanyDatabase>()
        val restDataStore = scope.get<CheckoutXPaymentRestDataStore>()
        return CheckoutXPaymentRepositoryImpl(
                database,
                restDataStore
        )
    }
}
