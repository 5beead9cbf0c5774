/*
 * Renders ProductScreen from the package-level uiStateData sample with zero top padding and inert
 * callbacks, giving a fixed rendering of the product screen.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_compose.zero

@Suppress("ktlint")
internal object ComposableSingletonsProductScreenKt14 {
  @Composable
  internal fun invoke(
    scope: BoxScope,
    padding: Dp,
  ) {
    // The fully qualified reference reads the package-level sample state, so the screen shows
    // exactly that data.
    val uiStateData = com.jalvovia.sale.pos.feature.product.presentation.screens.product.uiStateData

    // Preview: every callback is a no-op and the top padding is always zero
    ProductScreen(
      uiStateData,
      Dp.zero,
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
    )
  }
}
