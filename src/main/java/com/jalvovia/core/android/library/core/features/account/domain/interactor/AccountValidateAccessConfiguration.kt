/*
 * Asks the account repository to validate the access configuration, taking no parameters and
 * returning nothing; any exception from the repository reaches the caller.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class AccountValidateAccessConfiguration(private val accountRepository: AccountRepository) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: Interactor.None) {
        accountRepository.validateAccessConfiguration()
    }
}
