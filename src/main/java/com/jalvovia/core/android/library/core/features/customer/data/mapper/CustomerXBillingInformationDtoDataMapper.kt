/*
 * Converts one stored billing-information row into a CustomerXBillingInformationEntity, copying
 * most columns directly and building the document identity and phone from paired columns.
 * mapOrEmpty returns a default-constructed entity when the input is null.
 */
package com.jalvovia.core.android.library.core.features.customer.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerXBillingInformationDto
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

class CustomerXBillingInformationDtoDataMapper : Mapper<CustomerXBillingInformationDto, CustomerXBillingInformationEntity> {

    /**
     * The phone is null when the prefix is null or the number is null, empty or only whitespace,
     * so a number of " " gives no phone. This is stricter than the null-only check in
     * CustomerDtoDataMapper.
     */
    override fun map(origin: CustomerXBillingInformationDto): CustomerXBillingInformationEntity {
        // The document identity is always built from its two columns, and typeInvoice is used as
        // stored, with no fallback taken from the document type.
        return CustomerXBillingInformationEntity(
            id = origin.id,
            businessName = origin.businessName,

            documentIdentity = DocumentIdentityEntity(origin.typeDocumentIdentity, origin.documentIdentityNumber),

            typeInvoice = origin.typeInvoice,

            address = origin.address,
            email = origin.email,
            phone = if (origin.phonePrefix.isNull() || origin.phoneNumber.isNullOrBlank()) null
            else PhoneEntity(origin.phonePrefix, origin.phoneNumber)
        )
    }

    override fun mapOrEmpty(origin: CustomerXBillingInformationDto?): CustomerXBillingInformationEntity =
        if (origin.isNull()) CustomerXBillingInformationEntity() else map(origin)
}
