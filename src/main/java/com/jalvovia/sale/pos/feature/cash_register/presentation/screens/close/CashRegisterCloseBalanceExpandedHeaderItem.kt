/*
 * Formats the total sales of the step-selected balance with its own currency and passes the string
 * to the expanded header.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseBalanceVS

internal class CashRegisterCloseBalanceExpandedHeaderItem(
    private val uiState: CashRegisterCloseBalanceVS
) {
    @Composable
    fun LazyItemScope.invoke() {
        CashRegisterCloseBalanceHeaderExpanded(
            if (uiState.step == CashRegisterCloseBalanceVS.Step.National) {
                uiState.balanceNational.totalSale.toStringCurrencyWithSymbol(
                    uiState.balanceNational.currency
                )
            } else {
                uiState.balanceForeign.totalSale.toStringCurrencyWithSymbol(
                    uiState.balanceForeign.currency
                )
            }
        )
    }
}
