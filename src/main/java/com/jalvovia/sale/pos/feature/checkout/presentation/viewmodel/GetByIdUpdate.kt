/*
 * Points the checkout at a chosen customer and then at that customer's billing information, using
 * the checkout id held in state.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerInteractor
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

internal suspend fun CheckoutCustomerBillingInformationViewModel.updateCustomerAndBillingInformation(
        customer: CustomerEntity,
        customerXBillingInformation: CustomerXBillingInformationEntity?
    ) {
        // The customer is set first, then the billing information.
        checkoutUpdateCustomerInteractor.execute(params = CheckoutUpdateCustomerInteractor.Params(
            id = state.value.idCheckout,
            customer = customer
        ))
        // With no billing record, the invoice type falls back to Ticket and null is stored as the
        // billing information.
        checkoutUpdateBillingInformationInteractor.execute(params = CheckoutUpdateBillingInformationInteractor.Params(
            state.value.idCheckout,
            customerXBillingInformation?.typeInvoice ?: TypeInvoiceEnum.Ticket,
            false,
            customerXBillingInformation
        ))
    }
