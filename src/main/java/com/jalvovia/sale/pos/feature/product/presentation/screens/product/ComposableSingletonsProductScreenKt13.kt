/*
 * Draws a footer whose accept button reads "Crear"; its handler is empty, so tapping it performs
 * no action.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.ui_compose.ui.Footer

@Suppress("ktlint")
internal object ComposableSingletonsProductScreenKt13 {
  @Composable
  internal fun invoke() {
    Footer(
      acceptText = "Crear",
      onAccept = {},
    )
  }
}
