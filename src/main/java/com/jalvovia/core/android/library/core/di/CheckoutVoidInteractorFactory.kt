/*
 * Koin definition that resolves a CheckoutRepository and returns a new CheckoutVoidInteractor
 * built on it.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutVoidInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CheckoutVoidInteractorFactory : Function2<Scope, ParametersHolder, CheckoutVoidInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutVoidInteractor {
        // Resolution fails with a Koin exception if no unqualified CheckoutRepository definition
        // is reachable from this scope.
        val checkoutRepository: CheckoutRepository = scope.get()

        return CheckoutVoidInteractor(checkoutRepository)
    }
}
