/*
 * Builds a CheckoutUpdateCustomerBillingInformationInteractor from the scope's CheckoutRepository.
 * It differs from the billing-information factory only in the interactor type it returns.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The class is stateless, so one instance can serve repeated resolutions. Koin calls invoke each
 * time the definition is evaluated.
 */
internal class CheckoutUpdateCustomerBillingInformationInteractorFactory :
    Function2<Scope, ParametersHolder, CheckoutUpdateCustomerBillingInformationInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutUpdateCustomerBillingInformationInteractor {
        val checkoutRepository: CheckoutRepository = scope.get()

        return CheckoutUpdateCustomerBillingInformationInteractor(checkoutRepository)
    }
}
