/*
 * Builds a Scaffold whose top bar, bottom bar and content slots come from three shared lambdas on
 * ComposableSingletonsProductScreenKt.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold

@Suppress("ktlint")
internal object ComposableSingletonsProductScreenKt15 {
  @Composable
  internal fun invoke(
    it: WindowSizeEnum,
  ) {
    // These stored lambdas are reused, not rebuilt on each call.
    Scaffold(
      topBar = ComposableSingletonsProductScreenKt.lambda_3,
      bottomBar = ComposableSingletonsProductScreenKt.lambda_4,
      content = ComposableSingletonsProductScreenKt.lambda_5,
    )
  }
}
