/*
 * Looks up an existing customer's id from a document number so checkout can reuse that customer
 * instead of creating one.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerListInteractor

/**
 * Searches page one with up to five results, filtered as Company for RUC and otherwise Person. It
 * returns the first result whose document type and number both match exactly, or null when none of
 * those five match.
 */
internal suspend fun CheckoutCustomerBillingInformationViewModel.findCustomerId(documentIdentityNumber: String): String? =
        customerListInteractor.execute(params = CustomerListInteractor.Params(
            page = Int.one,
            size = Int.five,
            type = if(state.value.documentIdentity.type == TypeDocumentIdentityEnum.Ruc) EntityTypeEnum.Company else EntityTypeEnum.Person,
            terms = documentIdentityNumber
        )).find {
            // Results with no document identity never match.
            if(it.documentIdentity.isNotNull)
                it.documentIdentity!!.type == state.value.documentIdentity.type
                        && it.documentIdentity!!.number == documentIdentityNumber
                    else
                false
        }?.id
