/*
 * Renders a top app bar the same way as its sibling, but fills the title and navigation icon slots
 * with a different pair of shared lambdas.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar

@Suppress("ktlint")
internal object ComposableSingletonsProductScreenKt18 {
  @Composable
  internal fun invoke() {
    TopAppBar(
      titleContent = ComposableSingletonsProductScreenKt.lambda_7,
      navigationIcon = ComposableSingletonsProductScreenKt.lambda_8,
    )
  }
}
