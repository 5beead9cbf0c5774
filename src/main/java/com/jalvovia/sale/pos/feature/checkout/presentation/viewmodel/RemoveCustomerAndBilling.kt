/*
 * Detaches the customer from the current checkout and resets its billing in two separate updates;
 * if the billing update throws, the customer stays removed.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerInteractor

internal suspend fun CheckoutViewModel.removeCustomerAndBilling() {
    checkoutUpdateCustomerInteractor.execute(
        CheckoutUpdateCustomerInteractor.Params(
            id = state.value.checkout.id,
            customer = null
        )
    )
    // Billing goes back to a Ticket with no billing information. applyExternalBilling keeps its
    // stored value only when canBilling is true; otherwise it is forced to true.
    checkoutUpdateBillingInformationInteractor.execute(
        CheckoutUpdateBillingInformationInteractor.Params(
            id = state.value.checkout.id,
            typeInvoice = TypeInvoiceEnum.Ticket,
            applyExternalBilling = if (state.value.canBilling) state.value.checkout.applyExternalBilling else true,
            customerXBillingInformation = null
        )
    )
}
