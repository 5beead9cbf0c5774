/*
 * Formats the cash register's cash amount for the selected balance, with that balance's currency,
 * and passes the string to the compact summary header.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseBalanceVS

internal class CashRegisterCloseBalanceCompactSummaryHeaderItem(
    private val uiState: CashRegisterCloseBalanceVS
) {
    @Composable
    fun LazyItemScope.invoke() {
        CashRegisterCloseBalanceSummaryHeaderCompact(
            if (uiState.step == CashRegisterCloseBalanceVS.Step.National) {
                uiState.balanceNational.cashRegisterCash.toStringCurrencyWithSymbol(
                    uiState.balanceNational.currency
                )
            } else {
                uiState.balanceForeign.cashRegisterCash.toStringCurrencyWithSymbol(
                    uiState.balanceForeign.currency
                )
            }
        )
    }
}
