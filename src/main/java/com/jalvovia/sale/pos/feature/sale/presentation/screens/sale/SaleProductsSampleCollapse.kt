/*
 * Draws MasterCollapse with a one-item lazy list whose item is SaleProductsSampleItem, called with
 * a window size, a composer and a change mask. The list builder is remembered under a replaceable
 * group, so later passes reuse it, and the window size is never read. The structure mirrors
 * SalePaymentsSampleCollapse with a different item.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse

internal object SaleProductsSampleCollapse : Function3<WindowSizeEnum, Composer?, Int, Unit> {
  // Holds the MasterCollapse call as a composable lambda, invoked below with this object's composer.
  private val collapse: @Composable ((LazyListScope) -> Unit) -> Unit = { content -> MasterCollapse(content = content) }

  override fun invoke(it: WindowSizeEnum, composer: Composer?, changed: Int) {
    // changed = 18 gives 16 under 0x51, so the body is skipped when the composer is skipping.
    // changed = 80 gives 80, so the body always runs.
    if ((changed and 0x51) != 16 || !composer!!.skipping) {
      composer!!.startReplaceableGroup(891233076)
      var collapseShow = composer.rememberedValue()
      if (collapseShow === Composer.Empty) {
        // Remembered once so MasterCollapse gets the same builder on every pass. It adds one item
        // with no key or content type, drawn by SaleProductsSampleItem
        // (lambda_2's key).
        collapseShow = { listScope: LazyListScope ->
          listScope.item(null, null, composableLambdaInstance(-616311832, false, SaleProductsSampleItem) as @Composable LazyItemScope.() -> Unit)
        }
        composer.updateRememberedValue(collapseShow)
      }
      // This closes the group opened above, and the start and end calls must stay paired.
      composer.endReplaceableGroup()
      // The remembered builder goes to MasterCollapse through the Function3 form, with 48 as the
      // changed argument.
      @Suppress("UNCHECKED_CAST")
      (collapse as Function3<(LazyListScope) -> Unit, Composer, Int, Unit>)(
        collapseShow as (LazyListScope) -> Unit, composer, 48)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
