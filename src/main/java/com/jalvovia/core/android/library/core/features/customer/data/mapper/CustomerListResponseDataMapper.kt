/*
 * Converts one entry of the customer list response into a CustomerEntity. Parameters not passed
 * here, such as commercialName, gender and idEntity, take the CustomerEntity constructor's
 * defaults.
 */
package com.jalvovia.core.android.library.core.features.customer.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerListResponse
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity

class CustomerListResponseDataMapper : Mapper<CustomerListResponse, CustomerEntity> {

    /**
     * A phone needs only a number, and a missing prefix is replaced through ifNullEmpty. A
     * document identity needs both its number and its type, or it is null.
     */
    override fun map(origin: CustomerListResponse): CustomerEntity = CustomerEntity(
        id = origin.id,
        type = origin.type,
        businessName = origin.businessName,
        firstName = origin.firstName,
        lastName = origin.lastName,
        email = origin.email,

        phone = if (origin.phoneNumber.isNull())
            null else PhoneEntity(origin.phonePrefix.ifNullEmpty(), origin.phoneNumber),
        documentIdentity = if (origin.documentIdentityNumber.isNull() || origin.typeDocumentIdentity.isNull())
            null else DocumentIdentityEntity(origin.typeDocumentIdentity, origin.documentIdentityNumber),
    )

    /**
     * A null response yields an entity built from String.empty alone rather than null, so callers
     * never have to handle a missing result.
     */
    override fun mapOrEmpty(origin: CustomerListResponse?): CustomerEntity =
        if (origin.isNull()) CustomerEntity(String.empty) else map(origin)
}
