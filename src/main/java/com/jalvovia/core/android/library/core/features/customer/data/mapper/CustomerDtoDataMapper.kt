/*
 * Converts a stored customer row into the domain CustomerEntity. Scalar fields are copied across
 * as they are, and the phone and document identity are built from pairs of flat columns.
 * mapOrEmpty wraps map so that a caller holding a possibly null row still gets an entity back.
 */
package com.jalvovia.core.android.library.core.features.customer.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerDto
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity

/**
 * Maps a stored customer row to the domain entity.
 */
class CustomerDtoDataMapper : Mapper<CustomerDto, CustomerEntity> {

    /**
     * A phone is built only when both the prefix and the number are present, and a document
     * identity only when both the type and the number are. For example, a prefix with no number
     * gives a null phone. The !! assertions depend on those checks having passed.
     */
    override fun map(origin: CustomerDto): CustomerEntity = CustomerEntity(
        id = origin.id,
        type = origin.type,
        businessName = origin.businessName,
        commercialName = origin.commercialName,
        firstName = origin.firstName,
        lastName = origin.lastName,
        email = origin.email,
        phone = if (origin.phonePrefix.isNull() || origin.phoneNumber.isNull())
            null else PhoneEntity(origin.phonePrefix!!, origin.phoneNumber!!),
        documentIdentity = if (origin.typeDocumentIdentity.isNull() || origin.documentIdentityNumber.isNull())
            null else DocumentIdentityEntity(origin.typeDocumentIdentity!!, origin.documentIdentityNumber!!),
        gender = origin.gender,
        idEntity = origin.idEntity
    )

    override fun mapOrEmpty(origin: CustomerDto?): CustomerEntity =
        if (origin.isNull()) CustomerEntity(String.empty) else map(origin)
}
