/*
 * Produces a CheckoutRemovePaymentByIdInteractor for Koin. It is backed by the
 * CheckoutXPaymentRepository resolved from the current scope rather than by CheckoutRepository.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutRemovePaymentByIdInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CheckoutRemovePaymentByIdInteractorFactory :
    Function2<Scope, ParametersHolder, CheckoutRemovePaymentByIdInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutRemovePaymentByIdInteractor {
        // A resolution failure is thrown out of invoke before the constructor runs, so no
        // interactor is created without its repository.
        val checkoutXPaymentRepository: CheckoutXPaymentRepository = scope.get()

        return CheckoutRemovePaymentByIdInteractor(checkoutXPaymentRepository)
    }
}
