/*
 * Compose preview content: four lambdas each render StockUpdateDialog on the same stockData, two
 * for an In movement and two for Out, and every callback ignores its arguments, so using the
 * dialog changes nothing.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.dialog

import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.core.enums.StockMovementTypeEnum

/**
 * Preview content for [StockUpdateDialog] with no-op callbacks.
 */
object `ComposableSingletons$StockUpdateDialogKt` {
  /**
   * lambda1 and lambda2 build identical In dialogs.
   */
  internal val lambda1: @Composable () -> Unit = {
    StockUpdateDialog(
      stockData,
      StockMovementTypeEnum.In,
      {},
      { _, _, _, _, _, _, _, _, _ -> }
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    StockUpdateDialog(
      stockData,
      StockMovementTypeEnum.In,
      {},
      { _, _, _, _, _, _, _, _, _ -> }
    )
  }

  /**
   * lambda3 and lambda4 are identical Out variants of the same content.
   */
  internal val lambda3: @Composable () -> Unit = {
    StockUpdateDialog(
      stockData,
      StockMovementTypeEnum.Out,
      {},
      { _, _, _, _, _, _, _, _, _ -> }
    )
  }

  internal val lambda4: @Composable () -> Unit = {
    StockUpdateDialog(
      stockData,
      StockMovementTypeEnum.Out,
      {},
      { _, _, _, _, _, _, _, _, _ -> }
    )
  }
}
