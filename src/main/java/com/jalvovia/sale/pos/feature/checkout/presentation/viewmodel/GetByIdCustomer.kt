/*
 * Fetches a customer by id and logs the result under the "customer" tag before returning it.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity

import timber.log.Timber

/**
 * A null result is passed through to the caller unchanged.
 */
internal suspend fun CheckoutCustomerBillingInformationViewModel.getByIdCustomer(
        id: String
    ): CustomerEntity? =
        customerGetByIdInteractor.execute(params = CustomerGetByIdInteractor.Params(
            id = id
        )).also { Timber.tag("customer").d("getById -> customer: $it") }
