/*
 * Groups six composable lambdas for the accounts payable list screen. Three draw an EmptyPanel
 * whose message is the accounts_payable_empty string. The other three render
 * AccountsPayableListScreen from uiStateDate with empty callbacks and freshly remembered grid and
 * list scroll states. The empty panels take no arguments, while the screen lambdas take a
 * WindowSizeEnum. stringResource is read on each composition, so the message follows the current
 * locale and configuration.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.account_payable.R

/**
 * Lambdas composables de la pantalla de lista de cuentas por pagar, con el estado
 * de ejemplo y callbacks vacíos.
 */
internal object ComposableSingletonsAccountsPayableListScreen {

    // --- Funciones Lambda para Mensajes Vacíos ---
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        EmptyPanel(
            message = stringResource(R.string.accounts_payable_empty)
        )
    }

    /**
     * Identical to lambda_1; the three empty-panel lambdas differ only in name.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        EmptyPanel(
            message = stringResource(R.string.accounts_payable_empty)
        )
    }

    /**
     * Same body again, so any change to the empty message must be repeated in all three.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        EmptyPanel(
            message = stringResource(R.string.accounts_payable_empty)
        )
    }

    // --- Funciones Lambda para AccountsPayableListScreen ---
    @JvmField
    val lambda_4: @Composable (windowSize: WindowSizeEnum) -> Unit = {
        AccountsPayableListScreen(
            uiState = uiStateDate,
            lazyGridState = rememberLazyGridState(),
            lazyListState = rememberLazyListState(),
            onAccountPayableRequest = {},
            loadMoreAccountsPayable = {},
            onChangeDateRequest = {},
            onChangeExpired = {},
            onSchedulesRequest = {},
            onChangeAnnulled = {}
        )
    }

    /**
     * With empty callbacks, date changes, expired and annulled toggles, schedule and account
     * requests, and loadMoreAccountsPayable paging all do nothing. The list never grows past what
     * uiStateDate holds.
     */
    @JvmField
    val lambda_5: @Composable (windowSize: WindowSizeEnum) -> Unit = {
        AccountsPayableListScreen(
            uiState = uiStateDate,
            lazyGridState = rememberLazyGridState(),
            lazyListState = rememberLazyListState(),
            onAccountPayableRequest = {},
            loadMoreAccountsPayable = {},
            onChangeDateRequest = {},
            onChangeExpired = {},
            onSchedulesRequest = {},
            onChangeAnnulled = {}
        )
    }

    /**
     * Same arguments as lambda_4 and lambda_5, though each call still gets its own remembered
     * scroll states.
     */
    @JvmField
    val lambda_6: @Composable (windowSize: WindowSizeEnum) -> Unit = {
        AccountsPayableListScreen(
            uiState = uiStateDate,
            lazyGridState = rememberLazyGridState(),
            lazyListState = rememberLazyListState(),
            onAccountPayableRequest = {},
            loadMoreAccountsPayable = {},
            onChangeDateRequest = {},
            onChangeExpired = {},
            onSchedulesRequest = {},
            onChangeAnnulled = {}
        )
    }
}
