/*
 * Adapts one ExpensesPurchasesVM to a grid cell by handing it to ExpensesPurchasesItemGrid, giving
 * a lambda usable as a ColumnScope item slot.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.screens.expenses_purchases

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.expense_purchase.presentation.model.ExpensesPurchasesVM

internal val expensesPurchasesItemGrid: @Composable ColumnScope.(ExpensesPurchasesVM) -> Unit = { expensesPurchases ->
    ExpensesPurchasesItemGrid(expensesPurchases)
}
