/*
 * Creates a CheckoutListInteractor from the scope's CheckoutRepository and SharedPreferences,
 * which are passed to its constructor by position.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutListInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CheckoutListInteractorFactory : Function2<Scope, ParametersHolder, CheckoutListInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutListInteractor {
        val checkoutRepository: CheckoutRepository = scope.get()
        val preferences: SharedPreferences = scope.get()

        // Each invoke returns a fresh interactor. Whether the two dependencies are shared between
        // interactors depends on how they are defined in Koin.
        return CheckoutListInteractor(checkoutRepository, preferences)
    }
}
