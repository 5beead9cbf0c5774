package com.jalvovia.core.android.library.core.features.customer.domain.repository

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

interface CustomerRepository {

    /**
     * Lookups by document or id have a nullable result, so callers must handle absence.
     * validateByDocumentIdentity answers with billing information, not a customer.
     */
    suspend fun getEntityByDocumentIdentity(documentIdentity: DocumentIdentityEntity): CustomerEntity?
    suspend fun validateByDocumentIdentity(documentIdentity: DocumentIdentityEntity): CustomerXBillingInformationEntity
    suspend fun list(page: Int, size: Int, type: EntityTypeEnum?, terms: String?): List<CustomerEntity>
    suspend fun getById(id: String, remote: Boolean = true): CustomerEntity?
    suspend fun create(customer: CustomerEntity)
}
