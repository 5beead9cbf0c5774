/*
 * Changes the account password by handing the old and new values to the account repository through
 * a suspending interactor call that returns nothing.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class AccountPasswordChangeInteractor(
    private val accountRepository: AccountRepository
) : Interactor<AccountPasswordChangeInteractor.Params, Unit> {

    data class Params(
        val passwordOld: String,
        val passwordNew: String
    )

    /**
     * Any exception thrown by the repository propagates to the caller unchanged.
     */
    override suspend fun execute(params: Params) {
        accountRepository.changePassword(
            params.passwordOld,
            params.passwordNew
        )
    }
}
