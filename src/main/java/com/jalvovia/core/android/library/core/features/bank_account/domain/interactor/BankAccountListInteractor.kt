/*
 * Exposes the bank account list as an interactor that needs no parameters. Its execute call
 * suspends on the repository and returns that list unchanged, with no filtering or mapping.
 */
package com.jalvovia.core.android.library.core.features.bank_account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.bank_account.domain.repository.BankAccountRepository
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class BankAccountListInteractor(
    private val bankAccountRepository: BankAccountRepository
) : Interactor<Interactor.None, List<BankAccountEntity>> {

    override suspend fun execute(
        params: Interactor.None
    ): List<BankAccountEntity> {
        return bankAccountRepository.list()
    }
}
