/*
 * Wraps the view model's amountUpdate as a (Double) -> Unit function, so a caller can pass counted
 * amounts without holding the view model.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseCountingViewModel

class CashRegisterCloseCountingAmountUpdate(
    private val cashRegisterCloseCountingViewModel: CashRegisterCloseCountingViewModel,
) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        cashRegisterCloseCountingViewModel.amountUpdate(amount = amount)
    }
}
