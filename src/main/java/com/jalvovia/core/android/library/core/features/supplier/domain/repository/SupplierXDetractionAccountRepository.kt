/*
 * Declares suspending access to a supplier's single detraction account, addressed only by supplier
 * id: fetch, update and delete, with no create.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.repository

import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity

interface SupplierXDetractionAccountRepository {

    suspend fun getByIdSupplier(idSupplier: String): DetractionAccountEntity

    suspend fun update(idSupplier: String, detractionAccount: DetractionAccountEntity)

    suspend fun deleteByIdSupplier(idSupplier: String)
}
