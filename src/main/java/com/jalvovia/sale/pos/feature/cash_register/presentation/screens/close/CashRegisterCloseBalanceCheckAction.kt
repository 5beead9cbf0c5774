/*
 * Wraps the view model's check call as a no-argument function, so it can be handed on as a () ->
 * Unit callback.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseBalanceViewModel

internal class CashRegisterCloseBalanceCheckAction(
    private val viewModel: CashRegisterCloseBalanceViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.check()
    }
}
