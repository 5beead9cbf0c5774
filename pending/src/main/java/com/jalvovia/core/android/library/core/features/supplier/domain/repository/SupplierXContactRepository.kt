package com.jalvovia.core.android.library.core.features.supplier.domain.repository

import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.core.android.library.core_model.contact.ContactEntity

interface SupplierXContactRepository {

    /**
     * Listing always requires a contact type and search terms; there is no overload without these
     * filters.
     */
    suspend fun listByIdSupplier(idSupplier: String, type: ContactTypeEnum, terms: String): List<ContactEntity>

    suspend fun create(idSupplier: String, contact: ContactEntity)

    suspend fun update(idSupplier: String, contact: ContactEntity)

    suspend fun deleteByIdSupplierAndId(idSupplier: String, id: String)
}
