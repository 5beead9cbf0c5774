/*
 * Converts one supplier row from the list endpoint into a SupplierEntity, filling in the entity
 * type when the response leaves it out. Only the top-level identity and contact fields are copied.
 * Contacts, bank accounts and the detraction account keep whatever defaults SupplierEntity gives
 * them.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.DocumentIdentityFromRestMapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.PhoneFromRestMapper
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierListResponse
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity

class SupplierListResponseRestDataMapper: Mapper<SupplierListResponse, SupplierEntity> {

    private val documentIdentityFromRestMapper = DocumentIdentityFromRestMapper()
    private val phoneFromRestMapper = PhoneFromRestMapper()

    override fun map(origin: SupplierListResponse): SupplierEntity {
        // Declared as var so that an inferred value can replace a missing type before the entity
        // is built.
        var type = origin.type
        // Without a type, a RUC document marks a company; anything else is a person
        if (type.isNull()) {
            // For example, a null type with a Ruc document becomes Company, while a null type with
            // no document becomes Person. A type that is present in the response is kept even if
            // the document type points the other way.
            type = if (!origin.documentIdentity.isNull() && origin.documentIdentity.type == TypeDocumentIdentityEnum.Ruc) EntityTypeEnum.Company else EntityTypeEnum.Person
        }
        return SupplierEntity(
            id = origin.id,
            type = type,
            documentIdentity = documentIdentityFromRestMapper.mapOrNull(origin.documentIdentity),
            firstName = origin.firstName,
            lastName = origin.lastName,
            businessName = origin.businessName,
            commercialName = origin.commercialName,
            phone = phoneFromRestMapper.mapOrNull(origin.phone),
            email = origin.email,
            idEntity = origin.idEntity
        )
    }

    /**
     * A null row gives a default-constructed SupplierEntity rather than null.
     */
    override fun mapOrEmpty(origin: SupplierListResponse?): SupplierEntity {
        return if (origin.isNull()) SupplierEntity() else map(origin)
    }
}
