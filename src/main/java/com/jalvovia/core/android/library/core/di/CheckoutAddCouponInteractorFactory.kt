/*
 * Builds a CheckoutAddCouponInteractor for Koin by resolving a checkout repository, a discount
 * repository and SharedPreferences from the calling scope and passing them to the constructor in
 * that order.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutAddCouponInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and ParametersHolder, it has the same type as a Koin definition lambda,
 * Scope.(ParametersHolder) -> T.
 */
internal class CheckoutAddCouponInteractorFactory : Function2<Scope, ParametersHolder, CheckoutAddCouponInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutAddCouponInteractor {
        val checkoutRepository: CheckoutRepository = scope.get()
        val discountRepository: DiscountRepository = scope.get()
        // Resolved by type with no qualifier, so the scope must reach a default SharedPreferences
        // definition.
        val preferences: SharedPreferences = scope.get()

        return CheckoutAddCouponInteractor(checkoutRepository, discountRepository, preferences)
    }
}
