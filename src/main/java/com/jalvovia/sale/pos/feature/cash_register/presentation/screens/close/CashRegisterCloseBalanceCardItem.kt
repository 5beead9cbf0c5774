/*
 * Renders the card-payment row of the close-balance list. The step decides which balance it shows:
 * National uses the national balance and any other step uses the foreign one. The chosen currency
 * and card total go, with a localized label, to the shared CashRegisterCloseBalanceExpandedItem.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.sale.pos.feature.cash_register.R
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseBalanceVS

internal class CashRegisterCloseBalanceCardItem(
    private val uiState: CashRegisterCloseBalanceVS,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CashRegisterCloseBalanceExpandedItem(
            label = stringResource(id = R.string.cash_register_close_balance_card),
            currency = if (uiState.step == CashRegisterCloseBalanceVS.Step.National) uiState.balanceNational.currency else uiState.balanceForeign.currency,
            cashRegisterCloseBalancePaymentType = if (uiState.step == CashRegisterCloseBalanceVS.Step.National) uiState.balanceNational.totalSaleCard else uiState.balanceForeign.totalSaleCard,
        )
    }
}
