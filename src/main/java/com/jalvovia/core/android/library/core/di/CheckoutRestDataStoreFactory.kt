/*
 * Builds a CheckoutRestDataStore for Koin, handing it the SharedPreferences resolved from the
 * scope. The (Scope, ParametersHolder) function shape makes it usable as a Koin definition.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutRestDataStore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutRestDataStoreFactory: (Scope, ParametersHolder) -> CheckoutRestDataStore {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutRestDataStore {
        return CheckoutRestDataStore(
            scope.get<SharedPreferences>()
        )
    }
}
