/*
 * Creates a bank account by passing the entity wrapped in Params to
 * SettingsRepository.createBankAccount. Whatever String that call returns comes back unchanged,
 * and any exception it throws reaches the caller.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class CreateBankAccountInteractor(private val settingsRepository: SettingsRepository) : Interactor<CreateBankAccountInteractor.Params, String> {

    override suspend fun execute(params: Params): String {
        return settingsRepository.createBankAccount(params.bankAccount)
    }

    /**
     * Params has only one field, so callers build a Params around the BankAccountEntity rather
     * than passing the entity directly.
     */
    data class Params(
            val bankAccount: BankAccountEntity
    )
}
