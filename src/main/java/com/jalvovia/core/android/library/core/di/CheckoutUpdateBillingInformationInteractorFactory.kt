/*
 * Resolves a CheckoutRepository from the scope and returns a new
 * CheckoutUpdateBillingInformationInteractor built on it, for use as a Koin definition.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CheckoutUpdateBillingInformationInteractorFactory :
    Function2<Scope, ParametersHolder, CheckoutUpdateBillingInformationInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutUpdateBillingInformationInteractor {
        // The explicit type is required because scope.get() is reified and infers the requested
        // class from this declaration.
        val checkoutRepository: CheckoutRepository = scope.get()

        return CheckoutUpdateBillingInformationInteractor(checkoutRepository)
    }
}
