/*
 * Renders the close-balance summary for one balance as a whole. That balance is the national one
 * when the step is National and the foreign one otherwise. The chosen balance goes unchanged to
 * CashRegisterCloseBalanceSummary.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseBalanceVS

internal class CashRegisterCloseBalanceSummaryItem(
    private val uiState: CashRegisterCloseBalanceVS,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CashRegisterCloseBalanceSummary(
            cashRegisterCloseBalance = if (uiState.step == CashRegisterCloseBalanceVS.Step.National) uiState.balanceNational else uiState.balanceForeign,
        )
    }
}
