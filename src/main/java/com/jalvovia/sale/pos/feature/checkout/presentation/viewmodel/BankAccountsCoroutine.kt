/*
 * Loads bank accounts, keeps only active ones and maps each to a view model, in the interactor's
 * order.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM

suspend fun CheckoutViewModel.bankAccountsCoroutine(): List<BankAccountVM> {
    // Inactive accounts are dropped before mapping, so the mapper never sees them.
    return bankAccountListInteractor
        .execute(Interactor.None)
        .filter { bankAccountEntity -> bankAccountEntity.active }
        .map { bankAccountVMMapper.map(it) }
}
