/*
 * Shows the top app bar title "Nuevo producto" as a fixed string, with no state or input.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

@Suppress("ktlint")
internal object ComposableSingletonsProductScreenKt16 {
  @Composable
  internal fun invoke() {
    TopAppBarTitle(text = "Nuevo producto")
  }
}
