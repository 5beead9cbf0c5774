/*
 * Exposes the repository's batch creation as an Interactor. The caller packs the chosen accounts
 * payable and a bank account into Params and calls execute. Execute suspends, forwards both values
 * to createBatch and returns the repository's batch entity as is.
 */
package com.jalvovia.core.android.library.core.features.account_payable.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableBatchEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class AccountPayableCreateBatchInteractor(private val accountPayableRepository: AccountPayableRepository) :
    Interactor<AccountPayableCreateBatchInteractor.Params, AccountPayableBatchEntity> {

    /**
     * Bundles both inputs because execute takes a single parameter. No check is done here on an
     * empty list.
     */
    data class Params(
        val accountsPayable: List<AccountPayableEntity>,
        val bankAccount: BankAccountEntity
    )

    override suspend fun execute(params: Params): AccountPayableBatchEntity {
        return accountPayableRepository.createBatch(params.accountsPayable, params.bankAccount)
    }

}
