/*
 * Renders a top app bar whose title and navigation icon slots take two shared composable lambdas
 * stored on ComposableSingletonsProductScreenKt.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar

@Suppress("ktlint")
internal object ComposableSingletonsProductScreenKt12 {
  @Composable
  internal fun invoke() {
    TopAppBar(
      titleContent = ComposableSingletonsProductScreenKt.lambda_1,
      navigationIcon = ComposableSingletonsProductScreenKt.lambda_2,
    )
  }
}
