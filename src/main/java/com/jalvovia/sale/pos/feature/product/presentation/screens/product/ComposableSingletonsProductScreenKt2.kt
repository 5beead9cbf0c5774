/*
 * Renders a footer with a "Crear" accept label and an empty accept handler, giving a visual-only
 * action bar.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.ui_compose.ui.Footer

@Suppress("ktlint")
internal object ComposableSingletonsProductScreenKt2 {
  @Composable
  internal fun invoke() {
    Footer(
      acceptText = "Crear",
      onAccept = {},
    )
  }
}
