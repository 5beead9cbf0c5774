/*
 * Builds a CheckoutGetKpisInteractor for Koin from two scope lookups, the CheckoutRepository and
 * SharedPreferences, passed positionally in that order. The class's (Scope, ParametersHolder)
 * function shape lets Koin use it as a definition.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutGetKpisInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutGetKpisInteractorFactory: (Scope, ParametersHolder) -> CheckoutGetKpisInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutGetKpisInteractor {
        return CheckoutGetKpisInteractor(
            scope.get<CheckoutRepository>(),
            scope.get<SharedPreferences>()
        )
    }
}
