/*
 * Wires a CheckoutUpdateCustomerInteractor from three scope lookups: the checkout, shopping cart
 * and discount repositories. The constructor takes them in that same order, so the lookups are
 * laid out to match the argument list.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CheckoutUpdateCustomerInteractorFactory : Function2<Scope, ParametersHolder, CheckoutUpdateCustomerInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutUpdateCustomerInteractor {
        val checkoutRepository: CheckoutRepository = scope.get()
        val shoppingCartRepository: ShoppingCartRepository = scope.get()
        // If any of the three definitions is missing, Koin throws on that get() and the
        // repositories already resolved are simply dropped.
        val discountRepository: DiscountRepository = scope.get()

        return CheckoutUpdateCustomerInteractor(checkoutRepository, shoppingCartRepository, discountRepository)
    }
}
