/*
 * Supplies a CheckoutUpdateCreditDaysInteractor to Koin, constructing it from the single
 * CheckoutRepository resolved in the calling scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCreditDaysInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CheckoutUpdateCreditDaysInteractorFactory :
    Function2<Scope, ParametersHolder, CheckoutUpdateCreditDaysInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutUpdateCreditDaysInteractor {
        val checkoutRepository: CheckoutRepository = scope.get()

        // A new interactor is returned on every invocation. The factory holds no state and caches
        // nothing.
        return CheckoutUpdateCreditDaysInteractor(checkoutRepository)
    }
}
