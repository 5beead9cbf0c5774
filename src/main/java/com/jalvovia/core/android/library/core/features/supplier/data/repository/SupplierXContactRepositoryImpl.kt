/*
 * Connects the supplier contact domain repository to its REST data store. On the way out it turns
 * ContactEntity values into create and update requests, and on the way in it turns response items
 * back into entities. Nested phone and document identity values go through four separate mappers,
 * one for each kind and direction. Listing passes the optional type and terms filters to the data
 * store unchanged. The contact id is part of the create body but is sent beside the body on
 * update, and data store failures are not caught here.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.repository

import com.jalvovia.base.android.library.base.features.base.data.mapper.DocumentIdentityFromRestMapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.DocumentIdentityToRestMapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.PhoneFromRestMapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.PhoneToRestMapper
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.SupplierXContactRestDataStore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXContactCreateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXContactUpdateRequest
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXContactRepository
import com.jalvovia.core.android.library.core_model.contact.ContactEntity

class SupplierXContactRepositoryImpl(
    private val supplierXContactRestDataStore: SupplierXContactRestDataStore,
) : SupplierXContactRepository {

    // Mappers
    private val documentIdentityToRestMapper by lazy { DocumentIdentityToRestMapper() }
    /**
     * Each mapper is built on first use and then reused for the life of this repository, so a
     * repository that only writes contacts never creates the from-rest mappers.
     */
    private val phoneToRestMapper by lazy { PhoneToRestMapper() }
    private val documentIdentityFromRestMapper by lazy { DocumentIdentityFromRestMapper() }
    private val phoneFromRestMapper by lazy { PhoneFromRestMapper() }

    override suspend fun create(
        idSupplier: String,
        contact: ContactEntity,
    ) {
        supplierXContactRestDataStore.create(
            idSupplier,
            entityToCreateRequest(contact),
        )
    }

    override suspend fun deleteByIdSupplierAndId(idSupplier: String, id: String) {
        supplierXContactRestDataStore.delete(
            idSupplier,
            id,
        )
    }

    /**
     * type and terms are forwarded as given, including null, and each response item yields exactly
     * one ContactEntity in the same order.
     */
    override suspend fun listByIdSupplier(
        idSupplier: String,
        type: ContactTypeEnum?,
        terms: String?
    ): List<ContactEntity> {
        return supplierXContactRestDataStore.list(
            idSupplier,
            type,
            terms,
        ).map {
            // A missing phone or document identity stays null through mapOrNull.
            ContactEntity(
                it.id,
                it.firstName,
                it.lastName,
                it.type,
                it.email,
                phoneFromRestMapper.mapOrNull(it.phone),
                documentIdentityFromRestMapper.mapOrNull(it.documentIdentity),
            )
        }
    }

    /**
     * contact.id must be set, because it picks the record to change while the rest of the entity
     * becomes the request body.
     */
    override suspend fun update(
        idSupplier: String,
        contact: ContactEntity
    ) {
        supplierXContactRestDataStore.update(
            idSupplier,
            contact.id,
            entityToUpdateRequest(contact),
        )
    }

    /**
     * This request takes the document identity before the phone, the reverse of the entity's
     * order, so the positional arguments must follow this constructor.
     */
    private fun entityToCreateRequest(
        entity: ContactEntity,
    ): SupplierXContactCreateRequest {
        return SupplierXContactCreateRequest(
            entity.id,
            entity.firstName,
            entity.lastName,
            documentIdentityToRestMapper.mapOrNull(entity.documentIdentity),
            phoneToRestMapper.mapOrNull(entity.phone),
            entity.email,
            entity.type,
        )
    }

    /**
     * Holds the same fields as the create request except the id, which update sends separately.
     */
    private fun entityToUpdateRequest(
        entity: ContactEntity,
    ): SupplierXContactUpdateRequest {
        return SupplierXContactUpdateRequest(
            entity.firstName,
            entity.lastName,
            documentIdentityToRestMapper.mapOrNull(entity.documentIdentity),
            phoneToRestMapper.mapOrNull(entity.phone),
            entity.email,
            entity.type,
        )
    }


}
