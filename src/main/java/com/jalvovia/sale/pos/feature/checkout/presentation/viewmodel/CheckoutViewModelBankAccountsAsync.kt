package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher and returns the active bank accounts.
 */
suspend fun CheckoutViewModel.bankAccountsAsync(): List<BankAccountVM> =
    withContext(Dispatchers.IO) {
        bankAccountsCoroutine()
    }
