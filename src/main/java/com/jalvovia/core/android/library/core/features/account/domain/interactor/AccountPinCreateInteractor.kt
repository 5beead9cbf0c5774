/*
 * Creates an account PIN by forwarding the single Params value to the account repository,
 * returning nothing.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class AccountPinCreateInteractor(
    private val accountRepository: AccountRepository
) : Interactor<AccountPinCreateInteractor.Params, Unit> {

    data class Params(
        val pin: String
    )

    /**
     * Performs no checks on the PIN; the repository sees it as given.
     */
    override suspend fun execute(params: Params) {
        accountRepository.createPin(
            params.pin
        )
    }
}
