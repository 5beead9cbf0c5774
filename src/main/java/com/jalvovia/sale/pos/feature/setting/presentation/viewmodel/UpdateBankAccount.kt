/*
 * Converts a bank account view model into a BankAccountEntity and saves it through the update
 * interactor. It returns nothing.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateBankAccountInteractor
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

internal suspend fun SettingsViewModel.updateBankAccount(bankAccount: BankAccountVM) {
    // Arguments are passed by position as id, bank, currency, account type, number, CCI number and
    // active, so they must follow the BankAccountEntity constructor order.
    updateBankAccountInteractor.execute(
            UpdateBankAccountInteractor.Params(
                    BankAccountEntity(
                            bankAccount.id,
                            bankAccount.bank,
                            bankAccount.currency,
                            bankAccount.bankAccountType,
                            bankAccount.number,
                            bankAccount.numberCci,
                            bankAccount.active
                    )
            )
    )
}
