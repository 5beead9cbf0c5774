/*
 * Implements SupplierRepository on top of SupplierRestDataStore. Each operation builds a request
 * object from the entity where needed, makes one data store call, and maps responses back with the
 * mapper that matches the endpoint. Detail reads use the mapper that includes contacts and bank
 * accounts, list reads use the one that fills in a missing type, and verification uses the basic
 * one. Create and update requests carry only top-level fields, so nested contacts, bank accounts
 * and the detraction account on the entity are not sent. Every operation is a suspend function and
 * must be called from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.repository

import com.jalvovia.base.android.library.base.features.base.data.mapper.DocumentIdentityToRestMapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.PhoneToRestMapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.SupplierRestDataStore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierCreateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierUpdateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierVerifyBankAccountAndDocumentRequest
import com.jalvovia.core.android.library.core.features.supplier.data.mapper.SupplierGetResponseRestDataMapper
import com.jalvovia.core.android.library.core.features.supplier.data.mapper.SupplierListResponseRestDataMapper
import com.jalvovia.core.android.library.core.features.supplier.data.mapper.SupplierResponseRestDataMapper
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierRepository
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity

class SupplierRepositoryImpl(
    private val supplierRestDataStore: SupplierRestDataStore
): SupplierRepository {
    /**
     * To-REST mappers shared by both request builders, so create and update encode document and
     * phone the same way.
     */
    private val documentIdentityToRestMapper = DocumentIdentityToRestMapper()
    private val phoneToRestMapper = PhoneToRestMapper()

    /**
     * One mapper per response shape returned by the data store. Each is created once and reused
     * across calls.
     */
    private val supplierResponseRestDataMapper = SupplierResponseRestDataMapper()
    private val supplierGetResponseRestDataMapper = SupplierGetResponseRestDataMapper()
    private val supplierListResponseRestDataMapper = SupplierListResponseRestDataMapper()

    /**
     * The entity is converted to a create request before the store call, and nothing is returned
     * to the caller.
     */
    override suspend fun create(supplier: SupplierEntity) {
        supplierRestDataStore.create(entityToCreateRequest(supplier))
    }

    /**
     * The id is passed through unchanged, with no local check that the supplier exists.
     */
    override suspend fun deleteById(id: String) {
        supplierRestDataStore.delete(id)
    }

    /**
     * Uses the detail mapper, so the returned entity includes contacts, bank accounts and the
     * detraction account from the response.
     */
    override suspend fun getById(id: String): SupplierEntity {
        return supplierGetResponseRestDataMapper.map(
            supplierRestDataStore.get(id)
        )
    }

    /**
     * Paging values, entity type and search terms are forwarded unchanged, and null filters are
     * passed on as null. Each returned row is mapped in order through the list mapper, so rows
     * without a type get one inferred.
     */
    override suspend fun list(page: Int, size: Int, entityType: EntityTypeEnum?, terms: String?): List<SupplierEntity> {
        return supplierRestDataStore.list(
            page = page,
            size = size,
            entityType = entityType,
            terms = terms
        ).map { supplierListResponseRestDataMapper.map(it) }
    }

    /**
     * The id goes to the store as its own argument because the update request body does not carry
     * it.
     */
    override suspend fun update(supplier: SupplierEntity) {
        supplierRestDataStore.update(supplier.id, entityToUpdateRequest(supplier))
    }

    /**
     * All ids and the currency go out in a single request. The result holds one entity per item
     * the store returns, each built by the basic mapper.
     */
    override suspend fun verifyBankAccountAndDocument(idSuppliers: List<String>, currency: CurrencyEnum): List<SupplierEntity> {
        return supplierRestDataStore.verifyBankAccountAndDocument(
            SupplierVerifyBankAccountAndDocumentRequest(
                idSuppliers = idSuppliers,
                currency = currency
            )
        ).map { supplierResponseRestDataMapper.map(it) }
    }

    /**
     * Unlike the update request, the create request includes supplier.id in the body.
     */
    private fun entityToCreateRequest(supplier: SupplierEntity): SupplierCreateRequest {
        return SupplierCreateRequest(
            id = supplier.id,
            type = supplier.type,
            documentIdentity = documentIdentityToRestMapper.mapOrNull(supplier.documentIdentity),
            firstName = supplier.firstName,
            lastName = supplier.lastName,
            businessName = supplier.businessName,
            commercialName = supplier.commercialName,
            phone = phoneToRestMapper.mapOrNull(supplier.phone),
            email = supplier.email,
            idEntity = supplier.idEntity
        )
    }

    /**
     * Mirrors entityToCreateRequest but leaves out id, which update passes separately.
     */
    private fun entityToUpdateRequest(supplier: SupplierEntity): SupplierUpdateRequest {
        return SupplierUpdateRequest(
            type = supplier.type,
            documentIdentity = documentIdentityToRestMapper.mapOrNull(supplier.documentIdentity),
            firstName = supplier.firstName,
            lastName = supplier.lastName,
            businessName = supplier.businessName,
            commercialName = supplier.commercialName,
            phone = phoneToRestMapper.mapOrNull(supplier.phone),
            email = supplier.email,
            idEntity = supplier.idEntity
        )
    }
}
