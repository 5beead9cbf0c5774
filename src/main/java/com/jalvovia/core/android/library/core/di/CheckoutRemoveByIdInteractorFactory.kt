/*
 * Koin definition that resolves a CheckoutRepository from the scope and wraps it in a new
 * CheckoutRemoveByIdInteractor.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutRemoveByIdInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Scope.(ParametersHolder) -> T, so an instance can be handed to a Koin factory or single
 * declaration as its definition.
 */
internal class CheckoutRemoveByIdInteractorFactory : Function2<Scope, ParametersHolder, CheckoutRemoveByIdInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutRemoveByIdInteractor {
        val checkoutRepository: CheckoutRepository = scope.get()

        return CheckoutRemoveByIdInteractor(checkoutRepository)
    }
}
