/*
 * Changes the account PIN: a suspending interactor passing the old and new PIN to the account
 * repository, returning Unit.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class AccountPinChangeInteractor(
    private val accountRepository: AccountRepository
) : Interactor<AccountPinChangeInteractor.Params, Unit> {

    data class Params(
        val pinOld: String,
        val pinNew: String
    )

    /**
     * The old PIN goes first and the new PIN second, matching the repository's parameter order.
     */
    override suspend fun execute(params: Params) {
        accountRepository.changePin(
            params.pinOld,
            params.pinNew
        )
    }
}
