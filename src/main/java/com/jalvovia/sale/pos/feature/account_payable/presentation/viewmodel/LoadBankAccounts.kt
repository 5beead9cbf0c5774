/*
 * Loads the bank accounts, keeps only the active ones in the state's current currency, and maps
 * them to view models.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal suspend fun AccountsPayableViewModel.loadBankAccounts() =
    bankAccountListInteractor.execute(Interactor.None).filter { bankAccountEntity ->
        bankAccountEntity.active && bankAccountEntity.currency == state.value.currency
    }.map { bankAccountEntity ->
        bankAccountVMMapper.map(origin = bankAccountEntity)
    }
