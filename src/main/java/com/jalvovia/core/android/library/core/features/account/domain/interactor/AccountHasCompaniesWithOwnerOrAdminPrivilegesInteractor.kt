/*
 * Returns accountRepository's answer on owner or admin privileges unchanged. It takes no input and
 * reads or writes no local state.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.interactor.Interactor.None
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class AccountHasCompaniesWithOwnerOrAdminPrivilegesInteractor(
    private val accountRepository: AccountRepository
) : Interactor<None, Boolean> {

    override suspend fun execute(params: Interactor.None): Boolean =
        accountRepository.hasCompaniesWithOwnerOrAdminPrivileges()
}
