/*
 * Holds a composable that renders the expanded cash register close counting screen with a fixed
 * view state built in place.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.MoneyVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseCountingVS

internal object ComposableSingletonsCashRegisterCloseCountingScreen {

    /**
     * The window size argument is ignored, so the expanded layout is used at every size.
     */
    internal val lambda3: @Composable (WindowSizeEnum) -> Unit = { _ ->
        val vs = CashRegisterCloseCountingVS(
            moneyNational = MoneyEnum.entries
                .filter { it.currency == CurrencyEnum.Usd }
                .map { MoneyVM(money = it) },
            countingCashNational = Double.zero
        )
        CashRegisterCloseCountingExpandedScreen(
            vs,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
