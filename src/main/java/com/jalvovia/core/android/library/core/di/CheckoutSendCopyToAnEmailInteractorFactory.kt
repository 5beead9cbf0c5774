/*
 * Builds a CheckoutSendCopyToAnEmailInteractor whose only dependency is the CheckoutRepository
 * resolved from the Koin scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutSendCopyToAnEmailInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutSendCopyToAnEmailInteractorFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * The parameters holder is not read. Each call wraps whatever CheckoutRepository the scope
     * yields in a new interactor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val checkoutRepository = scope.get<CheckoutRepository>()
        return CheckoutSendCopyToAnEmailInteractor(checkoutRepository)
    }
}
