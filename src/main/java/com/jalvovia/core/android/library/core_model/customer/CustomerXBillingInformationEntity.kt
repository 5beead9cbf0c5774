/*
 * Holds the billing details tied to a customer, with a default for every field so an empty record
 * can be built, and Ticket as the default invoice type. newCustomerGeneral returns a preset record
 * built from CustomerGeneral constants.
 */
package com.jalvovia.core.android.library.core_model.customer

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.utils.CustomerGeneral

data class CustomerXBillingInformationEntity(
    val id: String = String.empty,
    val businessName: String = String.empty,
    val documentIdentity: DocumentIdentityEntity = DocumentIdentityEntity(),
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,
    val address: String? = null,
    val email: String? = null,
    val phone: PhoneEntity? = null
) {

    companion object {

        /**
         * Uses the same id, business name and document identity as
         * CustomerEntity.newCustomerGeneral, so both presets describe one general customer.
         */
        fun newCustomerGeneral(): CustomerXBillingInformationEntity = CustomerXBillingInformationEntity(
            id = CustomerGeneral.ID,
            businessName = "General",
            documentIdentity = DocumentIdentityEntity(
                CustomerGeneral.TYPE_DOCUMENT_IDENTITY,
                CustomerGeneral.DOCUMENT_IDENTITY_NUMBER
            )
        )

    }

}
