/*
 * Validates a document identity number for customer billing information through an interactor and
 * returns the entity it yields, taking the document type from the view model's state.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerValidateByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

internal suspend fun CheckoutCustomerBillingInformationViewModel.validateByDocumentIdentityCustomerXBillingInformation(documentIdentityNumber: String): CustomerXBillingInformationEntity {
    // The interactor's result is returned as is, with no null assertion, and any exception it
    // throws reaches the caller.
    return customerValidateByDocumentIdentityInteractor.execute(
        CustomerValidateByDocumentIdentityInteractor.Params(
            DocumentIdentityEntity(
                type = state.value.documentIdentity.type,
                number = documentIdentityNumber
            )
        )
    )
}
