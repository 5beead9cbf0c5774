/*
 * Declares the supplier persistence contract. It covers fetching one supplier by id, creating,
 * updating, deleting, and paged listing. It also has a check that takes supplier ids and a
 * currency and returns supplier entities. Every method suspends, so callers must run them in a
 * coroutine.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.repository

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity

interface SupplierRepository {

    suspend fun getById(id: String): SupplierEntity

    suspend fun create(supplier: SupplierEntity)

    suspend fun update(supplier: SupplierEntity)

    suspend fun deleteById(id: String)

    suspend fun verifyBankAccountAndDocument(idSuppliers: List<String>, currency: CurrencyEnum): List<SupplierEntity>

    /**
     * Page and size default to the Int.one and Int.thirty extensions, while entityType and terms
     * have no default and must be passed, even as null.
     */
    suspend fun list(
        page: Int = Int.one,
        size: Int = Int.thirty,
        entityType: EntityTypeEnum?,
        terms: String?
    ): List<SupplierEntity>
}
