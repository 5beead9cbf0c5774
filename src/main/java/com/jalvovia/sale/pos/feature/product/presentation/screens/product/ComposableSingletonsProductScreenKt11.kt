/*
 * Shows the standard back navigation icon button with an empty click handler, so pressing it does
 * nothing here.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

@Suppress("ktlint")
internal object ComposableSingletonsProductScreenKt11 {
  @Composable
  internal fun invoke() {
    NavigationBackIconButton(
      onClick = {},
    )
  }
}
