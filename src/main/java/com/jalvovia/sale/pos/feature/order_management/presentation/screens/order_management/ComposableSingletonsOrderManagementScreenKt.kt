/*
 * Holds the top-bar and screen lambdas for order management. lambda_4 builds a TopAppBar from
 * lambda_2 as its title and lambda_3 as its navigation icon, and lambda_5 renders
 * OrderManagementScreen from uiStateData with four no-op callbacks.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.order_management.R

/**
 * Composable lambdas shared by the order management screen.
 */
internal object ComposableSingletonsOrderManagementScreenKt {
  /**
   * Reads its title from string resources, while lambda_2 hard-codes the text.
   */
  internal val lambda_1: @Composable () -> Unit = {
    TopAppBarTitle(
        title = stringResource(R.string.order_management_title),
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    TopAppBarTitle(title = "Pedidos")
  }

  /**
   * Empty, so nothing is drawn in the navigation slot.
   */
  internal val lambda_3: @Composable () -> Unit = {}

  internal val lambda_4: @Composable () -> Unit = {
    TopAppBar(title = lambda_2, navigationIcon = lambda_3)
  }

  internal val lambda_5: @Composable (WindowSizeEnum) -> Unit = {
    OrderManagementScreen(
      uiStateData,
      {},
      {},
      {},
      {},
    )
  }
}
