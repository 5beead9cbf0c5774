/*
 * Fetches the current cash register, or null, by running the view model's get interactor with no
 * parameters on the IO dispatcher while the caller suspends.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CheckoutViewModel.cashRegisterAsync(): CashRegisterEntity? =
    withContext(Dispatchers.IO) {
        cashRegisterGetInteractor.execute(Interactor.None)
    }
