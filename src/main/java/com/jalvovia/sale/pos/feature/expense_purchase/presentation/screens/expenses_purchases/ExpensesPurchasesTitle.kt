/*
 * Provides the top app bar title for the expenses/purchases screen: a composable lambda showing
 * the expenses_purchases_title string resource in TopAppBarTitle.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.screens.expenses_purchases

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.expense_purchase.R

internal val expensesPurchasesTitle: @Composable () -> Unit = {
    TopAppBarTitle(text = stringResource(id = R.string.expenses_purchases_title))
}
