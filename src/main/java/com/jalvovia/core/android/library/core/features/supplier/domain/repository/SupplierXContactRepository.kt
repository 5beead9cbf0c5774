/*
 * Declares suspending operations on a supplier's contacts, each scoped by the supplier id. Listing
 * can be narrowed by contact type and search terms, and deletion takes both the supplier and
 * contact ids.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.repository

import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.core.android.library.core_model.contact.ContactEntity

interface SupplierXContactRepository {

    /**
     * A null contact type or search terms lists without that filter.
     */
    suspend fun listByIdSupplier(idSupplier: String, type: ContactTypeEnum?, terms: String?): List<ContactEntity>

    suspend fun create(idSupplier: String, contact: ContactEntity)

    suspend fun update(idSupplier: String, contact: ContactEntity)

    suspend fun deleteByIdSupplierAndId(idSupplier: String, id: String)
}
