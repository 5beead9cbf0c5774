/*
 * Saves a customer and then its billing details onto the checkout identified by the state's id,
 * calling the two interactors in order.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerInteractor
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

private suspend fun CheckoutSearchCustomerViewModel.updateCustomerAndBilling(
    customerEntity: CustomerEntity,
    customerXBillingInformationEntity: CustomerXBillingInformationEntity?,
) {
    // The customer is written first; if this call throws, the billing update never runs.
    checkoutUpdateCustomerInteractor.execute(
        CheckoutUpdateCustomerInteractor.Params(
            state.value.id,
            customerEntity
        )
    )
    // applyExternalBilling is true when billing is off, or when external billing applies and no billing
    // entity is given.
    checkoutUpdateBillingInformationInteractor.execute(
        CheckoutUpdateBillingInformationInteractor.Params(
            id = state.value.id,
            typeInvoice = if (state.value.canBilling) {
                // Without billing the invoice is always Ticket and no billing entity is sent; with
                // billing, a null entity also falls back to Ticket. Example: canBilling true,
                // entity null and applyExternalBilling true give typeInvoice Ticket and
                // applyExternalBilling true.
                customerXBillingInformationEntity?.typeInvoice ?: TypeInvoiceEnum.Ticket
            } else TypeInvoiceEnum.Ticket,
            applyExternalBilling = !(state.value.canBilling && (customerXBillingInformationEntity != null || !state.value.applyExternalBilling)),
            customerXBillingInformation = if (state.value.canBilling) customerXBillingInformationEntity else null
        )
    )
}
