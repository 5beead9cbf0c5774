/*
 * Saves a new bank account through the create interactor on the IO dispatcher. The returned id is
 * used to append a matching BankAccountVM to the general bank-account list in the view state, and
 * the side sheet is closed. A Conflict failure instead sets the duplicated-account error and also
 * closes the side sheet. Any other exception leaves the state unchanged.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.CreateBankAccountInteractor
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.createBankAccount( bank: BankEnum, currency: CurrencyEnum, bankAccountType: BankAccountTypeEnum, accountNumber: String, accountNumberCCI: String, isActive: Boolean ) {
    try {
        // The state update below runs only after the save has returned an id. The list therefore
        // never shows an account that the interactor rejected.
        val savedId = withContext(Dispatchers.IO) {
            val params = CreateBankAccountInteractor.Params(
                BankAccountEntity(
                    bank = bank,
                    currency = currency,
                    bankAccountType = bankAccountType,
                    number = accountNumber,
                    numberCCI = accountNumberCCI,
                    active = isActive
                )
            )
            createBankAccountInteractor.execute(params)
        }
        // The new item is appended to the end of the existing list, not inserted in sorted order,
        // and it is built from the same inputs that were saved.
        _state.update {
            it.copy(
                general = it.general.copy(
                    bankAccounts = it.general.bankAccounts + listOf(
                        BankAccountVM(
                            savedId,
                            bank,
                            currency,
                            bankAccountType,
                            accountNumber,
                            accountNumberCCI,
                            isActive
                        )
                    )
                ),
                sideSheetType = SettingsVS.SideSheetType.None
            )
        }
    } catch (e: Exception) {
        // Other exceptions are swallowed, so the side sheet stays open and no error is shown.
        if (e is Failure.Conflict) {
            _state.update {
                it.copy(
                    error = SettingsVS.ErrorEnum.BankAccountDuplicated,
                    sideSheetType = SettingsVS.SideSheetType.None
                )
            }
        }
    }
}
