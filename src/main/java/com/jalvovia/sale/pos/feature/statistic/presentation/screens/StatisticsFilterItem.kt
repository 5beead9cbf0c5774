/*
 * Wraps a statistics view state and a date-change callback into an object that a lazy list can
 * call as item content. Invoking it forwards the item scope, composer and change flags to the
 * stored composable lambda. That lambda renders StatisticsFilterScreen from the state and passes
 * the callback through unchanged.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.viewstate.StatisticsVS

internal class StatisticsFilterItem(
  private val uiState: StatisticsVS,
  private val onChangeDateClick: () -> kotlin.Unit,
): Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
  private val content: @Composable LazyItemScope.() -> Unit = {
      // Only the five date fields of uiState are passed on.
      StatisticsFilterScreen(
        dateRangeType = uiState.dateRangeType,
        currentStartDate = uiState.currentStartDate,
        currentEndDate = uiState.currentEndDate,
        pastStartDate = uiState.pastStartDate,
        pastEndDate = uiState.pastEndDate,
        onChangeDateClick = onChangeDateClick,
      )
  }

  /**
   * The arguments are handed on exactly as received, and the state used is the uiState captured
   * when this item was built.
   */
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    (content as ComposableLambda).invoke(itemScope, composer, changed)
  }

}
