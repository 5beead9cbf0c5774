/*
 * Passes the whole balance object that the step selects to CashRegisterCloseBalanceSummary, so the
 * summary reads every field from that balance alone.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseBalanceVS

internal class CashRegisterCloseBalanceCompactSummaryItem(
    private val uiState: CashRegisterCloseBalanceVS
) {
    @Composable
    fun LazyItemScope.invoke() {
        CashRegisterCloseBalanceSummary(
            if (uiState.step == CashRegisterCloseBalanceVS.Step.National) {
                uiState.balanceNational
            } else {
                uiState.balanceForeign
            }
        )
    }
}
