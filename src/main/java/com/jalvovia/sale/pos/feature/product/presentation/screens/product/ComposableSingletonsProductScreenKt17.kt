/*
 * Provides a back navigation icon button whose click handler is empty, so it draws the control
 * without navigating anywhere.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

@Suppress("ktlint")
internal object ComposableSingletonsProductScreenKt17 {
  @Composable
  internal fun invoke() {
    NavigationBackIconButton(
      onClick = {},
    )
  }
}
