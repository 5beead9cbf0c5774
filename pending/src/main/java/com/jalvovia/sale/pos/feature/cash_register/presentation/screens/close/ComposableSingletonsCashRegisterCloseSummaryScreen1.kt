/*
 * Defines a composable lambda that calls CashRegisterCloseSummaryScreen with fixed argument
 * values.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Both flags are true, both strings are String.empty and all four totals are Double.zero. Both
 * product arguments are DepositBankAccount, and the finish callback does nothing when invoked.
 */
internal val ComposableSingletonsCashRegisterCloseSummaryScreen1: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
    CashRegisterCloseSummaryScreen(
        isFormValid = true,
        finishEnabled = true,
        idTransaction = String.empty,
        openingDateString = String.empty,
        totalCashEntry = Double.zero,
        totalCashOutput = Double.zero,
        totalCardEntry = Double.zero,
        totalYapeEntry = Double.zero,
        productToReturn = CashFlowConceptTypeEnum.DepositBankAccount,
        productToWithdraw = CashFlowConceptTypeEnum.DepositBankAccount,
        onClickFinish = {})
}
