/*
 * Renders the order footer pager only in compact layouts. It is wrapped as a (Composer, Int) ->
 * Unit so it can be passed where a parameterless composable is expected.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

import kotlinx.coroutines.CoroutineScope

class CompactFooterLambda(
    private val compact: Boolean,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val uiStateDelegate: State<TakePreparationOrderVS>,
) : Function2<Composer, Int, Unit> {
  /**
   * uiStateDelegate.value is read inside the composable, so the footer count follows state changes
   * on recomposition. compact, by contrast, is fixed when the object is built, and when it is
   * false nothing is emitted.
   */
  private val content: @Composable () -> Unit = {
    if (compact) {
      TakePreparationOrderFooter(
          state = pagerState,
          scope = coroutineScope,
          count = uiStateDelegate.value.toFireCount,
      )
    }
  }

  // A composable lambda without parameters is compiled to (Composer, Int) -> Unit; its own
  // group handles skipping when nothing changed.
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(composer: Composer, changed: Int) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
  }
}
