/*
 * Holds three composable lambdas that take a WindowSizeEnum and render AccountsPayableBatchScreen
 * from the shared uiStateDate value. Each call remembers its own grid and list scroll states, so a
 * scroll position lasts only while that call site stays in the composition.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Lambdas composables de la pantalla de pago por lote, con el estado de ejemplo
 * y callbacks vacíos.
 */
internal object ComposableSingletonsAccountsPayableBatchScreen {

    /**
     * Empty lambdas of one, two and three arguments match each callback's arity. Account and
     * schedule selection, amount edits and loadMoreItems therefore change nothing, and the screen
     * keeps showing uiStateDate.
     */
    @JvmField
    val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        AccountsPayableBatchScreen(
            uiState = uiStateDate,
            lazyGridState = rememberLazyGridState(),
            lazyListState = rememberLazyListState(),
            onChangeAccountPayableSelect = {},
            onChangeScheduleSelect = { _, _ -> },
            onChangeScheduleAmountToPayRequest = { _, _, _ -> },
            loadMoreItems = {}
        )
    }

    /**
     * Renders the same content as lambda_1.
     */
    @JvmField
    val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        AccountsPayableBatchScreen(
            uiState = uiStateDate,
            lazyGridState = rememberLazyGridState(),
            lazyListState = rememberLazyListState(),
            onChangeAccountPayableSelect = {},
            onChangeScheduleSelect = { _, _ -> },
            onChangeScheduleAmountToPayRequest = { _, _, _ -> },
            loadMoreItems = {}
        )
    }

    /**
     * copy builds a new state and leaves uiStateDate untouched. Only displayMode changes, to
     * DisplayModeEnum.List.
     */
    @JvmField
    val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
        AccountsPayableBatchScreen(
            uiState = uiStateDate.copy(
                displayMode = DisplayModeEnum.List
            ),
            lazyGridState = rememberLazyGridState(),
            lazyListState = rememberLazyListState(),
            onChangeAccountPayableSelect = {},
            onChangeScheduleSelect = { _, _ -> },
            onChangeScheduleAmountToPayRequest = { _, _, _ -> },
            loadMoreItems = {}
        )
    }
}
