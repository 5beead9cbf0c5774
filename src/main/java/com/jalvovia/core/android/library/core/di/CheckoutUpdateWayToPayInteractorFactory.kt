/*
 * Creates a CheckoutUpdateWayToPayInteractor whose single dependency, a CheckoutRepository, comes
 * from the scope Koin passes to invoke.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateWayToPayInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CheckoutUpdateWayToPayInteractorFactory :
    Function2<Scope, ParametersHolder, CheckoutUpdateWayToPayInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutUpdateWayToPayInteractor {
        val checkoutRepository: CheckoutRepository = scope.get()

        // The repository is handed straight to the constructor. Its lifetime is set by its own
        // Koin definition, not by this factory.
        return CheckoutUpdateWayToPayInteractor(checkoutRepository)
    }
}
