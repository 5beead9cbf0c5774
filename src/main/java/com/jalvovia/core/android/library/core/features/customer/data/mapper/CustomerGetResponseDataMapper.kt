/*
 * Turns the single-customer REST response into a CustomerEntity, including its billing-information
 * entries, each of which goes through a private overload of map. The phone and document identity
 * are built from flat response fields. A billing entry with no invoice type gets one derived from
 * its document type. mapOrEmpty hands any non-null input to the public map.
 */
package com.jalvovia.core.android.library.core.features.customer.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerGetResponse
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

class CustomerGetResponseDataMapper : Mapper<CustomerGetResponse, CustomerEntity> {

    /**
     * Unlike the stored-row mapper, a phone here needs only a number. A missing prefix is replaced
     * through ifNullEmpty, so a null prefix with a number present still yields a PhoneEntity.
     * Billing entries keep the order the response gives them.
     */
    override fun map(origin: CustomerGetResponse): CustomerEntity = CustomerEntity(
        id = origin.id,
        type = origin.type,
        businessName = origin.businessName,
        commercialName = origin.commercialName,
        email = origin.email,
        firstName = origin.firstName,
        lastName = origin.lastName,
        phone = if (origin.phoneNumber.isNull()) null
        else PhoneEntity(origin.phonePrefix.ifNullEmpty(), origin.phoneNumber),
        documentIdentity = if (origin.typeDocumentIdentity.isNull() || origin.documentIdentityNumber.isNull()) null
        else DocumentIdentityEntity(origin.typeDocumentIdentity, origin.documentIdentityNumber),
        gender = origin.gender,

        billingInformation = origin.billingInformation.map { map(it) },
    )

    /**
     * Overload resolution selects this private map for each BillingInformationResponse. The
     * document identity is built here without any null check on its two parts.
     */
    private fun map(origin: CustomerGetResponse.BillingInformationResponse) = CustomerXBillingInformationEntity(
        id = origin.id,
        businessName = origin.businessName,
        documentIdentity = DocumentIdentityEntity(
            origin.typeDocumentIdentity,
            origin.documentIdentityNumber
        ),
        typeInvoice = if (origin.typeInvoice.isNull()) {
            // With no invoice type given, a Ruc document type yields Invoice and any other type
            // yields Ticket. A typeInvoice that is present is kept as it is.
            if (origin.typeDocumentIdentity == TypeDocumentIdentityEnum.Ruc) TypeInvoiceEnum.Invoice
            else TypeInvoiceEnum.Ticket
        } else origin.typeInvoice,
        address = origin.address,
        email = origin.email,
        phone = if (origin.phoneNumber.isNull()) null
        else PhoneEntity(origin.phonePrefix.ifNullEmpty(), origin.phoneNumber)
    )

    override fun mapOrEmpty(origin: CustomerGetResponse?): CustomerEntity =
        if (origin.isNull()) CustomerEntity(String.empty) else map(origin)
}
