/*
 * Builds a CustomerEntity from a search-by-document response. The entity type comes from the
 * document number's leading digits, and a display business name is made from the person's names.
 * No phone is passed, so that field takes the constructor's default.
 */
package com.jalvovia.core.android.library.core.features.customer.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerSearchByDocumentResponse
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity

class CustomerSearchRestDataMapper : Mapper<CustomerSearchByDocumentResponse, CustomerEntity> {

    /**
     * Any document number starting with "20", such as "20999", is typed Company, and every other
     * number, such as "10999", is typed Person. For the business name, first name X with last name
     * Y gives "X Y", and first name X with no last name gives just "X".
     */
    override fun map(origin: CustomerSearchByDocumentResponse): CustomerEntity = CustomerEntity(
        id = origin.id,
        type = if (origin.documentIdentityNumber.startsWith("20")) EntityTypeEnum.Company else EntityTypeEnum.Person,

        // Full name when a first name is present, otherwise the business name
        businessName = if (origin.firstName == null) origin.businessName.ifNullEmpty()
        else origin.firstName + (if (origin.lastName == null) String.empty else " " + origin.lastName),
        email = origin.email,
        firstName = origin.firstName,
        lastName = origin.lastName,
        documentIdentity = if (origin.documentIdentityNumber.isNull() || origin.typeDocumentIdentity.isNull()) null
        else DocumentIdentityEntity(origin.typeDocumentIdentity, origin.documentIdentityNumber),
    )

    /**
     * A null response yields an entity built from String.empty alone, matching the other customer
     * mappers.
     */
    override fun mapOrEmpty(origin: CustomerSearchByDocumentResponse?): CustomerEntity =
        if (origin.isNull()) CustomerEntity(String.empty) else map(origin)
}
