package com.jalvovia.sale.pos.feature.statistic.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.common.android.library.enums.StatisticsKpiTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.statistic.presentation.model.KpiVM
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.viewstate.StatisticsVS

internal class StatisticsTotalItem(
  private val uiState: StatisticsVS,
  private val isCompact: kotlin.Boolean,
): Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0x51) != 16 || !composer.skipping) {
      // Only the first TotalSales entry is used, so later duplicates in kpis are ignored.
      val foundKpi =
        uiState.kpis.firstOrNull { it.statisticsKpiType == StatisticsKpiTypeEnum.TotalSales }
      // With no TotalSales entry, a KpiVM built from the type alone stands in, so the screen
      // always gets a non-null kpi.
      val totalSalesKpi =
        if (foundKpi.isNull()) {
          KpiVM(StatisticsKpiTypeEnum.TotalSales)
        } else foundKpi as KpiVM
      // Both changed values are fixed constants and do not depend on the incoming changed.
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
        composer = composer,
        changed = 1227096064,
        changed1 = 584,
      )
      // Returning here keeps skipToGroupEnd from running after the screen has been drawn.
      return
    }
    composer.skipToGroupEnd()
  }

}
