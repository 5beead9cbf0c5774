/*
 * Finds the id of a listed customer whose document identity exactly matches the state's document
 * type and the given number.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerListInteractor

private suspend fun CheckoutSearchCustomerViewModel.findCustomerIdByDocument(documentIdentityNumber: String): String? {
    return customerListInteractor.execute(
        CustomerListInteractor.Params(Int.one, Int.five, state.value.customer.type, documentIdentityNumber)
    )
        .firstOrNull { customer ->
            val documentIdentity = customer.documentIdentity ?: return@firstOrNull false
            // Entries without a document identity are skipped. The !! throws only when such an
            // entry exists and state has no document identity, and no match returns null.
            documentIdentity.type == state.value.customer.documentIdentity!!.type &&
                    documentIdentity.number == documentIdentityNumber
        }?.id
}
