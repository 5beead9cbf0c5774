/*
 * Supplies the body that lambda_2 wraps: a composable taking a WindowSizeEnum that it ignores,
 * calling CashRegisterCloseSummaryScreen with the same fixed arguments that lambda_1 passes
 * inline.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

// Body of lambda_2: the summary screen with empty values and a no-op close action.
@Suppress("unused")
internal object ComposableSingletonsCashRegisterCloseSummaryScreenKt2 {
    /**
     * Both concept-type parameters get DepositBankAccount and onCloseDayClick is an empty lambda,
     * so tapping close day does nothing; keep these arguments in step with lambda_1 if the two
     * should render alike.
     */
    val content: @Composable (WindowSizeEnum) -> Unit = { _ ->
        CashRegisterCloseSummaryScreen(
            isVisibleNavigationMenuBar = true,
            isLoading = false,
            username = String.empty,
            dateFormatted = String.empty,
            totalCashAmount = Double.zero,
            totalCardsAmount = Double.zero,
            totalQRPaymentsAmount = Double.zero,
            totalSalesAmount = Double.zero,
            selectedDepositBankSafeBox = CashFlowConceptTypeEnum.DepositBankAccount,
            salesTotalAmountDisplayType = CashFlowConceptTypeEnum.DepositBankAccount,
            onCloseDayClick = {}
        )
    }
}
