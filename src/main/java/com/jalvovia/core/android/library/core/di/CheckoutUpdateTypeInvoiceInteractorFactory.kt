/*
 * Koin definition producing a CheckoutUpdateTypeInvoiceInteractor over the CheckoutRepository
 * resolved from the calling scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateTypeInvoiceInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 directly gives the same type as a Scope.(ParametersHolder) -> T lambda,
 * so an instance can stand in for one in a module.
 */
internal class CheckoutUpdateTypeInvoiceInteractorFactory :
    Function2<Scope, ParametersHolder, CheckoutUpdateTypeInvoiceInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutUpdateTypeInvoiceInteractor {
        val checkoutRepository: CheckoutRepository = scope.get()

        return CheckoutUpdateTypeInvoiceInteractor(checkoutRepository)
    }
}
