package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

// Click handler that selects a saved billing information entry.
internal fun CheckoutCustomerBillingCustomerSelectAction(
    customerXBillingInformation: CustomerXBillingInformationVM,
    onChangeCustomerBillingInformation: (customerXBillingInformation: CustomerXBillingInformationVM?, applyExternalBilling: Boolean) -> Unit
): () -> Unit = {
    onChangeCustomerBillingInformation(customerXBillingInformation, false)
}
