/*
 * Holds two prebuilt composable lambdas that each draw CashRegisterCloseSummaryScreen with fixed
 * arguments: navigation bar shown, loading off, empty text, zero totals, DepositBankAccount for
 * both concept-type parameters and a close-day action that does nothing. lambda_1 builds that call
 * inline, while lambda_2 wraps the same call taken from
 * ComposableSingletonsCashRegisterCloseSummaryScreenKt2.content.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

import kotlin.Unit
import kotlin.jvm.functions.Function3

/**
 * UNCHECKED_CAST covers the casts to Function3 below, whose generic types cannot be checked at run
 * time.
 */
@Suppress("unused", "UNCHECKED_CAST")
object ComposableSingletonsCashRegisterCloseSummaryScreenKt {
    /**
     * The WindowSizeEnum argument is ignored, so every window size gets the same screen; the extra
     * Composer and Int parameters are what Compose passes when it invokes the lambda.
     */
    internal val lambda_1: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(-1057117990, false, @Composable { _: WindowSizeEnum ->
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
        }) as Function3<WindowSizeEnum, Composer, Int, Unit>

    /**
     * This lambda takes its key and false tracking flag the same way as lambda_1, but its body is
     * in the second object, so changing the arguments there changes only this lambda.
     */
    internal val lambda_2: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(
            -1809649652,
            false,
            ComposableSingletonsCashRegisterCloseSummaryScreenKt2.content
        ) as Function3<WindowSizeEnum, Composer, Int, Unit>
}
