/*
 * Links a customer to the current shopping cart, then returns that customer as a view model. The
 * cart id is read from the view model's state. The cart update finishes before the customer is
 * fetched with remote set to true. Phone and document identity go through their mappers, whose
 * mapOrNull results may be null.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateCustomerByIdInteractor
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM

/**
 * Throws NullPointerException if the interactor returns null for the id, and by then the cart
 * already holds that customer.
 */
internal suspend fun RegistrySaleViewModel.addCustomerFetch(idCustomer: String): CustomerVM {

    // Assign the customer to the cart first, then load it for display
    shoppingCartUpdateCustomerByIdInteractor.execute(
        ShoppingCartUpdateCustomerByIdInteractor.Params(
            id = state.value.shoppingCart.id,
            idCustomer = idCustomer
        )
    )

    // The customer is read from the backend; the billing list of CustomerVM is left empty.
    return customerGetByIdInteractor
        .execute(
            CustomerGetByIdInteractor.Params(
                id = idCustomer,
                remote = true
            )
        )!!.let {

            CustomerVM(
                it.id,
                it.type,
                it.businessName,
                it.commercialName,
                it.firstName,
                it.lastName,
                it.email,
                phoneVMMapper.mapOrNull(it.phone),
                documentIdentityVMMapper.mapOrNull(it.documentIdentity),
                it.gender,
                it.idEntity,
                emptyList()
            )
        }
}
