/*
 * Builds a CheckoutXPaymentRestDataStore for Koin from the SharedPreferences resolved from the
 * scope by type. As a (Scope, ParametersHolder) function, it can serve directly as a Koin
 * definition.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutXPaymentRestDataStore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutXPaymentRestDataStoreFactory: (Scope, ParametersHolder) -> CheckoutXPaymentRestDataStore {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutXPaymentRestDataStore {
        return CheckoutXPaymentRestDataStore(
            scope.get<SharedPreferences>()
        )
    }
}
