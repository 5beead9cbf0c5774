/*
 * Wraps ExpensesPurchasesList as a ColumnScope lambda that takes one ExpensesPurchasesVM, so the
 * list layout renders each entry through it.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.screens.expenses_purchases

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.expense_purchase.presentation.model.ExpensesPurchasesVM

internal val expensesPurchasesItemList: @Composable ColumnScope.(ExpensesPurchasesVM) -> Unit = { expensesPurchases ->
    ExpensesPurchasesList(expensesPurchases)
}
