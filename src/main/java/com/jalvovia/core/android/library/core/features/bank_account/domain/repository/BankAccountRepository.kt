/*
 * Declares the suspending storage contract for bank account entities. The list interactor depends
 * on this interface rather than on a concrete data source, so the implementation can be swapped
 * without touching callers.
 */
package com.jalvovia.core.android.library.core.features.bank_account.domain.repository

import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

interface BankAccountRepository {

    suspend fun add(
        bankAccounts: Array<BankAccountEntity>
    )

    suspend fun update(
        bankAccount: BankAccountEntity
    )

    suspend fun deleteById(
        id: String
    )

    suspend fun list(
    ): List<BankAccountEntity>

    suspend fun delete(
    )
}
