/*
 * Converts the basic supplier response into a SupplierEntity, copying only the identity, name and
 * contact fields. The repository uses it for the results of the bank account and document
 * verification call. The entity type is taken as received, with no inference. Nested collections
 * are left at the entity defaults.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.DocumentIdentityFromRestMapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.PhoneFromRestMapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity

class SupplierResponseRestDataMapper: Mapper<SupplierResponse, SupplierEntity> {

    private val documentIdentityFromRestMapper = DocumentIdentityFromRestMapper()
    private val phoneFromRestMapper = PhoneFromRestMapper()

    /**
     * Document identity and phone go through the shared from-REST mappers. Everything else is a
     * direct field copy.
     */
    override fun map(origin: SupplierResponse): SupplierEntity {
        return SupplierEntity(
            id = origin.id,
            type = origin.type,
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
     * Same null handling as the other supplier mappers: a missing response yields a
     * default-constructed SupplierEntity.
     */
    override fun mapOrEmpty(origin: SupplierResponse?): SupplierEntity {
        return if (origin.isNull()) SupplierEntity() else map(origin)
    }
}
