/*
 * Gathers the screen's title, its three empty-state panels and its grid and list item renderers
 * into one object of mutable lambda fields. Each field starts out as the matching top-level value
 * in this package.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.screens.expenses_purchases

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.expense_purchase.presentation.model.ExpensesPurchasesVM

@Suppress("ClassName")
internal object `ComposableSingletons$ExpensesPurchasesScreenKt` {
  internal var lambda_1: @Composable () -> Unit =
      expensesPurchasesTitle
  internal var lambda_2: @Composable () -> Unit =
      expensesPurchasesEmptyList
  internal var lambda_3: @Composable () -> Unit =
      expensesPurchasesEmptyGrid
  internal var lambda_4: @Composable () -> Unit =
      expensesPurchasesEmptyListPane
  /**
   * The two item lambdas run inside a ColumnScope and receive one ExpensesPurchasesVM each.
   */
  internal var lambda_5: @Composable ColumnScope.(ExpensesPurchasesVM) -> Unit =
      expensesPurchasesItemGrid
  internal var lambda_6: @Composable ColumnScope.(ExpensesPurchasesVM) -> Unit =
      expensesPurchasesItemList
}
