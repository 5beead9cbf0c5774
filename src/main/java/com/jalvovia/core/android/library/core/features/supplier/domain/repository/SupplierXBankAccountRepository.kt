/*
 * Declares suspending operations on a supplier's bank accounts, each keyed by the supplier id,
 * with deletion also needing the account id.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.repository

import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

interface SupplierXBankAccountRepository {

    suspend fun listByIdSupplier(idSupplier: String): List<BankAccountEntity>

    suspend fun create(idSupplier: String, bankAccount: BankAccountEntity)

    suspend fun update(idSupplier: String, bankAccount: BankAccountEntity)

    suspend fun deleteByIdSupplierAndId(idSupplier: String, id: String)
}
