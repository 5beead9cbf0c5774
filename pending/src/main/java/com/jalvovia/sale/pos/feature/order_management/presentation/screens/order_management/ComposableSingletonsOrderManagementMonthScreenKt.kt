/*
 * Holds three composable lambdas, each taking a WindowSizeEnum it never reads and rendering
 * OrderManagementMonthScreen from the shared uiStateData inside a Column aligned to the top start.
 * Because the argument is unused and the three bodies are the same, all of them draw the same
 * screen at every window size.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Composable lambdas shared by the order management month screen.
 */
internal object `ComposableSingletons$OrderManagementMonthScreenKt` {
  /**
   * The Column gets a bare Modifier, so nothing here sets its size or padding.
   */
  internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // All actions are no-ops, so month, year and date taps have no effect here.
      OrderManagementMonthScreen(
        uiState = uiStateData,
        onChangeMonth = {},
        onChangeYearRequest = {},
        onChangeDate = {},
      )
    }
  }

  internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // Same body as lambda_1, so every callback here is also a no-op and taps on this copy do
      // nothing.
      OrderManagementMonthScreen(
        uiState = uiStateData,
        onChangeMonth = {},
        onChangeYearRequest = {},
        onChangeDate = {},
      )
    }
  }

  internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // Also a copy of lambda_1, with the same empty month, year and date handlers.
      OrderManagementMonthScreen(
        uiState = uiStateData,
        onChangeMonth = {},
        onChangeYearRequest = {},
        onChangeDate = {},
      )
    }
  }
}
