/*
 * Lists every account-payable batch from the repository. The interactor needs no input, so
 * Interactor.None fills the params slot.
 */
package com.jalvovia.core.android.library.core.features.account_payable.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableBatchEntity

class AccountPayableListBatchesInteractor(private val accountPayableRepository: AccountPayableRepository) :
    Interactor<Interactor.None, List<AccountPayableBatchEntity>> {

    /**
     * Params carries no data and is ignored. The repository's list is returned as is.
     */
    override suspend fun execute(params: Interactor.None): List<AccountPayableBatchEntity> {
        return accountPayableRepository.listBatches()
    }

}
