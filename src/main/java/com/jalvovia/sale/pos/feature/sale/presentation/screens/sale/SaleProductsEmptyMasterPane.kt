/*
 * An empty master pane over a Composer and a change mask. changed = 10 gives 10 under 0xb, not 2,
 * so the call returns without skipping.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composer

internal object SaleProductsEmptyMasterPane : Function2<Composer?, Int, Unit> {
  override fun invoke(
    composer: Composer?,
    changed: Int,
  ) {
    // This content is empty: it skips when allowed and otherwise draws nothing.
    if ((changed and 0xb) == 2 && composer!!.skipping) {
      composer.skipToGroupEnd()
      return
    }
  }
}
