/*
 * Supplies Koin with a CheckoutAddPaymentInteractor whose only dependency, a
 * CheckoutXPaymentRepository, is taken from the calling scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutAddPaymentInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CheckoutAddPaymentInteractorFactory : Function2<Scope, ParametersHolder, CheckoutAddPaymentInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutAddPaymentInteractor {
        // The declared type drives the reified lookup: without it get() has nothing to infer. A
        // missing definition makes Koin throw here.
        val checkoutXPaymentRepository: CheckoutXPaymentRepository = scope.get()

        return CheckoutAddPaymentInteractor(checkoutXPaymentRepository)
    }
}
