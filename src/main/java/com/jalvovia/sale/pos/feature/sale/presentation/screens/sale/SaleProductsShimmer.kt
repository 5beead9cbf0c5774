/*
 * Shows the products shimmer by calling the shimmer lambda with true, unless the change bits and
 * the composer allow skipping.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.shimmer.SaleProductsShimmerScreen

internal object SaleProductsShimmer : Function2<Composer, Int, Unit> {
  // Holds the shimmer call as a composable lambda, invoked below with this object's composer.
  private val shimmer: @Composable (Boolean) -> Unit = { compact -> SaleProductsShimmerScreen(compact) }

  override fun invoke(composer: Composer, changed: Int) {
    // With 0xb, changed = 2 and changed = 6 both mask to 2 and may skip; changed = 3 masks to 3
    // and always draws.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      // Shows the products shimmer placeholder with true as its first argument.
      @Suppress("UNCHECKED_CAST")
      (shimmer as Function3<Boolean, Composer, Int, Unit>)(true, composer, 6)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
