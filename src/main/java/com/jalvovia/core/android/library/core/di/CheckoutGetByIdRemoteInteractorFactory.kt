/*
 * Builds a CheckoutGetByIdRemoteInteractor for Koin from the CheckoutRepository in the scope,
 * using the (Scope, ParametersHolder) function shape of a Koin definition. Koin throws if no
 * CheckoutRepository is defined.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutGetByIdRemoteInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutGetByIdRemoteInteractorFactory: (Scope, ParametersHolder) -> CheckoutGetByIdRemoteInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutGetByIdRemoteInteractor {
        return CheckoutGetByIdRemoteInteractor(
            scope.get<CheckoutRepository>()
        )
    }
}
