package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.shimmer.SaleProductsShimmerScreen

internal object ComposableSingletonsSaleProductsScreenKt1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) != 2 || !composer.skipping) {
      // Shows the products shimmer placeholder with true as its first argument.
      SaleProductsShimmerScreen(true, composer,6)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
