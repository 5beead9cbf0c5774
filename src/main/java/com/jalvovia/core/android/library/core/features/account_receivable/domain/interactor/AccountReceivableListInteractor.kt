/*
 * Wraps the receivable listing behind the generic Interactor contract. A caller builds Params with
 * page, size and optional terms, and execute forwards them one by one to
 * AccountReceivableRepository.list.
 */
package com.jalvovia.core.android.library.core.features.account_receivable.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account_receivable.domain.repository.AccountReceivableRepository
import com.jalvovia.core.android.library.core_model.account_receivable.AccountReceivableEntity

class AccountReceivableListInteractor(
    private val accountReceivableRepository: AccountReceivableRepository
) : Interactor<AccountReceivableListInteractor.Params, List<AccountReceivableEntity>> {

    /**
     * Passes the three Params fields straight to the repository in the same order and returns its
     * list unchanged.
     */
    override suspend fun execute(params: Params): List<AccountReceivableEntity> {
        return accountReceivableRepository.list(
            params.page,
            params.size,
            params.terms
        )
    }


    /**
     * Bundles the inputs of execute. Terms is nullable, matching the repository's list signature.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val terms: String?
    )
}
