package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.pager.PagerState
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
  override operator fun invoke(composer: Composer, changed: Int) {
    // The body is skipped only when the changed bits report no change and the composer allows
    // skipping. Otherwise the footer is rebuilt.
    if ((changed and 11) == 2 && (composer.skipping)) {
      composer.skipToGroupEnd()
    } else {
      // When not compact, nothing is emitted and the footer is absent.
      if (compact) {
        TakePreparationOrderFooter(
            pagerState = pagerState,
            coroutineScope = coroutineScope,
            toFireCount = uiStateDelegate.value.toFireCount,
            composer = composer,
            `$changed` = 64
        )
      }
    }
  }
}
