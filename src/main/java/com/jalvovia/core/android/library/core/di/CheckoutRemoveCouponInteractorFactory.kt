/*
 * Assembles a CheckoutRemoveCouponInteractor from three scope lookups: checkout repository,
 * discount repository and SharedPreferences. These are the same three the add-coupon factory
 * resolves, and each call returns a new instance.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutRemoveCouponInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CheckoutRemoveCouponInteractorFactory :
    Function2<Scope, ParametersHolder, CheckoutRemoveCouponInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutRemoveCouponInteractor {
        val checkoutRepository: CheckoutRepository = scope.get()
        val discountRepository: DiscountRepository = scope.get()
        // Looked up by type alone, so a SharedPreferences definition that exists only under a
        // qualifier does not satisfy it, and Koin throws on resolution.
        val preferences: SharedPreferences = scope.get()

        return CheckoutRemoveCouponInteractor(checkoutRepository, discountRepository, preferences)
    }
}
