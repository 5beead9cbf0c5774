/*
 * Fetches one customer entity by id through the get-by-id interactor and logs the result, which
 * may be null, under the "customer" tag before returning it.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import timber.log.Timber

private suspend fun CheckoutSearchCustomerViewModel.fetchCustomerById(id: String): CustomerEntity? =
    customerGetByIdInteractor.execute(
        CustomerGetByIdInteractor.Params(id)
    ).also { customer ->
        Timber.tag("customer").d("getById -> customer: $customer")
    }
