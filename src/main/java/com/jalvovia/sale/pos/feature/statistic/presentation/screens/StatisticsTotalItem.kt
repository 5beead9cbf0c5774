/*
 * Builds lazy-list item content for the total-sales section from a statistics view state and a
 * compact flag. Invoking it forwards the item scope, composer and change flags to the stored
 * composable lambda. That lambda picks the TotalSales KPI out of the state and renders
 * StatisticsTotalScreen with it, along with the state's loading flag, currency, chart and current
 * and past date ranges.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.common.android.library.enums.StatisticsKpiTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.statistic.presentation.model.KpiVM
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.viewstate.StatisticsVS

internal class StatisticsTotalItem(
  private val uiState: StatisticsVS,
  private val isCompact: kotlin.Boolean,
): Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
  /**
   * Only the first KPI whose type is TotalSales is used, and any later ones are ignored.
   */
  private val content: @Composable LazyItemScope.() -> Unit = {
      val foundKpi =
        uiState.kpis.firstOrNull { it.statisticsKpiType == StatisticsKpiTypeEnum.TotalSales }
      val totalSalesKpi =
        if (foundKpi.isNull()) {
          // If kpis holds no TotalSales entry, for example when it is empty, a new KpiVM holding
          // only that type is passed, so the screen always gets a kpi.
          KpiVM(StatisticsKpiTypeEnum.TotalSales)
        } else foundKpi as KpiVM
      StatisticsTotalScreen(
        isCompact = isCompact,
        isLoading = uiState.isLoading,
        currency = uiState.currency,
        dateRangeType = uiState.dateRangeType,
        statisticsDataType = uiState.statisticsDataType,
        currentStartDate = uiState.currentStartDate,
        currentEndDate = uiState.currentEndDate,
        currentLimitEndDate = uiState.currentLimitEndDate,
        pastStartDate = uiState.pastStartDate,
        pastEndDate = uiState.pastEndDate,
        pastLimitEndDate = uiState.pastLimitEndDate,
        chart = uiState.chart,
        kpi = totalSalesKpi,
      )
  }

  /**
   * The arguments are passed as received, so recomposition follows the caller's change flags.
   */
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    (content as ComposableLambda).invoke(itemScope, composer, changed)
  }

}
