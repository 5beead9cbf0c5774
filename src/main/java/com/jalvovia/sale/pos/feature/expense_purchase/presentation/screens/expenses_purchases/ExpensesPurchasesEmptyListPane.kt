/*
 * Renders the list pane's empty state as an EmptyPanel showing the expenses_purchases_empty
 * string, matching the list and grid empty states exactly.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.screens.expenses_purchases

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.expense_purchase.R

internal val expensesPurchasesEmptyListPane: @Composable () -> Unit = {
    EmptyPanel(
        message = stringResource(id = R.string.expenses_purchases_empty)
    )
}
