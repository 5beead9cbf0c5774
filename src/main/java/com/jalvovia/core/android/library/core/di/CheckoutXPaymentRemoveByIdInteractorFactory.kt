/*
 * Builds a CheckoutXPaymentRemoveByIdInteractor whose only dependency is the
 * CheckoutXPaymentRepository resolved from the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutXPaymentRemoveByIdInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutXPaymentRemoveByIdInteractorFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * Parameters passed at injection time are ignored. The interactor is created anew on each call
     * with whatever repository the scope provides.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val checkoutXPaymentRepository = scope.get<CheckoutXPaymentRepository>()
        return CheckoutXPaymentRemoveByIdInteractor(checkoutXPaymentRepository)
    }
}
