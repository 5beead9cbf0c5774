/*
 * Shows the third-party sales total as a compact close-balance row, passing a label, a currency
 * and an amount taken from the balance the step selects.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.sale.pos.feature.cash_register.R
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseBalanceVS

/**
 * Keeps the view state it was constructed with.
 */
internal class CashRegisterCloseBalanceCompactThirdPartyItem(
    private val uiState: CashRegisterCloseBalanceVS
) {
    @Composable
    fun LazyItemScope.invoke() {
        CashRegisterCloseBalanceCompactItem(
            stringResource(R.string.cash_register_close_balance_third_party),
            if (uiState.step == CashRegisterCloseBalanceVS.Step.National) {
                uiState.balanceNational.currency
            } else {
                uiState.balanceForeign.currency
            },
            if (uiState.step == CashRegisterCloseBalanceVS.Step.National) {
                uiState.balanceNational.totalSaleThirdParty
            } else {
                uiState.balanceForeign.totalSaleThirdParty
            }
        )
    }
}
