/*
 * Switches the active company by forwarding the given company id to the account repository;
 * nothing is returned and any exception from the repository reaches the caller.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class AccountSwitchCompanyInteractor(private val accountRepository: AccountRepository) : Interactor<AccountSwitchCompanyInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        accountRepository.switchCompany(params.idCompany)
    }

    data class Params(val idCompany: String)
}
