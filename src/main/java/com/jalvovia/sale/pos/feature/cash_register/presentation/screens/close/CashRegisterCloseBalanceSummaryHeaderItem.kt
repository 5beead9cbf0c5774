/*
 * Renders the close-balance summary header. It shows the cash-register cash total as a string
 * formatted with its currency symbol.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseBalanceVS

internal class CashRegisterCloseBalanceSummaryHeaderItem(
    private val uiState: CashRegisterCloseBalanceVS,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CashRegisterCloseBalanceSummaryHeaderExpanded(
            total = if (uiState.step == CashRegisterCloseBalanceVS.Step.National) {
                uiState.balanceNational.cashRegisterCash.toStringCurrencyWithSymbol(currency = uiState.balanceNational.currency)
            } else {
                uiState.balanceForeign.cashRegisterCash.toStringCurrencyWithSymbol(currency = uiState.balanceForeign.currency)
            },
        )
    }
}
