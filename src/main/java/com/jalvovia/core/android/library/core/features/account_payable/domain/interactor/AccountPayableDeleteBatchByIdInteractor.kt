/*
 * Deletes a batch by id through the repository as a suspending Interactor that returns Unit.
 * Execute has no try/catch, so any exception from deleteBatchById reaches the caller.
 */
package com.jalvovia.core.android.library.core.features.account_payable.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository

class AccountPayableDeleteBatchByIdInteractor(private val accountPayableRepository: AccountPayableRepository) :
    Interactor<AccountPayableDeleteBatchByIdInteractor.Params, Unit> {

    data class Params(
        val id: String
    )

    override suspend fun execute(params: Params) {
        accountPayableRepository.deleteBatchById(params.id)
    }

}
