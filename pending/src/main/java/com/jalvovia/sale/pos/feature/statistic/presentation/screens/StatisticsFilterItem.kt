package com.jalvovia.sale.pos.feature.statistic.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.viewstate.StatisticsVS

/**
 * Draws the date filter as a lazy list item from uiState; the item scope is never used.
 */
internal class StatisticsFilterItem(
  private val uiState: StatisticsVS,
  private val onChangeDateClick: () -> kotlin.Unit,
): Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Only the five date fields of uiState are passed on, with a fixed changed value instead of
      // the one received.
      StatisticsFilterScreen(
        dateRangeType = uiState.dateRangeType,
        currentStartDate = uiState.currentStartDate,
        currentEndDate = uiState.currentEndDate,
        pastStartDate = uiState.pastStartDate,
        pastEndDate = uiState.pastEndDate,
        onChangeDateClick = onChangeDateClick,
        composer = composer,
        changed = 37440
      )
    }
  }

}
