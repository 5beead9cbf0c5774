/*
 * Passes a bank account entity straight to the settings repository's update call, as a suspendable
 * interactor that returns nothing.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class UpdateBankAccountInteractor(
    private val settingsRepository: SettingsRepository
) : Interactor<UpdateBankAccountInteractor.Params, Unit> {
    data class Params(val bankAccount: BankAccountEntity)

    /**
     * There is no validation or error handling here, so any exception thrown by the repository
     * reaches the caller of execute.
     */
    override suspend fun execute(params: Params) {
        settingsRepository.updateBankAccount(params.bankAccount)
    }
}
