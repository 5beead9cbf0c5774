/*
 * Koin definition that builds a CheckoutSyncInteractor around the CheckoutRepository found in the
 * calling scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutSyncInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lookups go through the scope Koin passes in, so the repository comes from whatever definitions
 * that scope can reach.
 */
internal class CheckoutSyncInteractorFactory : Function2<Scope, ParametersHolder, CheckoutSyncInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutSyncInteractor {
        val checkoutRepository: CheckoutRepository = scope.get()

        return CheckoutSyncInteractor(checkoutRepository)
    }
}
