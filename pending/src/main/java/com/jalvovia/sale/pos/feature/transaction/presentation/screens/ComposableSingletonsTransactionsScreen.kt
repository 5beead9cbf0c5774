/*
 * Holds shared composable lambdas for the transactions screen. Two show an empty panel titled with
 * the transactions_empty string. Two render one TransactionsVM as a grid or list item inside a
 * ColumnScope. Three draw the whole TransactionsScreen from a list-mode state built on
 * transactionsData. Because they are vals of an object, each lambda is created once and reused by
 * every caller.
 */
package com.jalvovia.sale.pos.feature.transaction.presentation.screens

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.transaction.R
import com.jalvovia.sale.pos.feature.transaction.presentation.model.TransactionsVM
import com.jalvovia.sale.pos.feature.transaction.presentation.viewmodel.viewstate.TransactionsVS

/** Singleton composable lambdas of the transactions screen.  */
object `ComposableSingletons$TransactionsScreenKt` {
    /**
     * The title is looked up with stringResource during composition, so it follows the current
     * resource configuration.
     */
    internal val lambda_1: @Composable () -> Unit =  { EmptyPanel(title = stringResource(R.string.transactions_empty)) }
    /**
     * Renders the same empty panel as lambda_1.
     */
    internal val lambda_2: @Composable () -> Unit =  { EmptyPanel(title = stringResource(R.string.transactions_empty)) }
    /**
     * The ColumnScope receiver means it can only be called from a column scope; it forwards the
     * item to the grid cell.
     */
    internal val lambda_3: @Composable ColumnScope.(TransactionsVM) -> Unit =  { transaction -> TransactionsItemGrid(transaction = transaction) }
    /**
     * List counterpart of lambda_3, forwarding the same item to the list cell.
     */
    internal val lambda_4: @Composable ColumnScope.(TransactionsVM) -> Unit =  { transaction -> TransactionsItemList(transaction = transaction) }
    /**
     * The window size argument is ignored. The screen always renders in list mode with the shared
     * transactionsData, and the load-more and date callbacks do nothing, so paging and dates have no
     * effect here.
     */
    internal val lambda_5: @Composable (WindowSizeEnum) -> Unit =  {
        TransactionsScreen(
            uiState = TransactionsVS(
                displayMode = DisplayModeEnum.List,
                transactions = transactionsData
            ),
            loadMoreTransactions = {},
            onChangeDateRequest = {}
        )
    }
    /**
     * Behaves like lambda_5: it ignores the window size and builds a new list-mode TransactionsVS
     * each time it composes.
     */
    internal val lambda_6: @Composable (WindowSizeEnum) -> Unit =  {
        TransactionsScreen(
                       uiState = TransactionsVS(
                displayMode = DisplayModeEnum.List,
                transactions = transactionsData
            ),
            loadMoreTransactions = {},
            onChangeDateRequest = {}
           )
    }
    /**
     * Same output as lambda_5 and lambda_6, with no-op paging and date callbacks.
     */
    internal val lambda_7: @Composable (WindowSizeEnum) -> Unit =  {
        TransactionsScreen(
                       uiState = TransactionsVS(
                displayMode = DisplayModeEnum.List,
                transactions = transactionsData
            ),
            loadMoreTransactions = {},
            onChangeDateRequest = {}
           )
    }
}
