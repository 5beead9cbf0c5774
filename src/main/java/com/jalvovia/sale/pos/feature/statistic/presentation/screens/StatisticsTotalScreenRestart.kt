/*
 * Wraps one call of StatisticsTotalScreen in a Function2 of Composer and Int, so the call can run
 * again with the arguments fixed at construction. The content lambda reads the constructor
 * properties when it runs. invoke passes the composer and force value straight into that lambda
 * and computes nothing itself. Only the thirteen screen arguments reach StatisticsTotalScreen;
 * changed and changed1 are kept as properties.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.statistic.presentation.model.ChartVM
import com.jalvovia.sale.pos.feature.statistic.presentation.model.KpiVM
import com.jalvovia.sale.pos.feature.statistic.presentation.model.enum_.StatisticsDataTypeEnum
import java.util.Date

/**
 * Holds every argument of StatisticsTotalScreen so the same call can be run again later; only
 * the composer and force are supplied per invocation.
 */
class StatisticsTotalScreenRestart(
    val isCompact: kotlin.Boolean,
    val isLoading: kotlin.Boolean,
    val currency: CurrencyEnum,
    val dateRangeType: DateRangeTypeEnum,
    val statisticsDataType: StatisticsDataTypeEnum,
    val currentStartDate: Date,
    val currentEndDate: Date,
    val currentLimitEndDate: Date,
    val pastStartDate: Date,
    val pastEndDate: Date,
    val pastLimitEndDate: Date,
    val chart: ChartVM,
    val kpi: KpiVM,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Built once per instance from val properties, so every run of this lambda draws the same
     * dates, chart, kpi and flags.
     */
    private val content: @Composable () -> Unit = {
        StatisticsTotalScreen(
            isCompact = isCompact,
            isLoading = isLoading,
            currency = currency,
            dateRangeType = dateRangeType,
            statisticsDataType = statisticsDataType,
            currentStartDate = currentStartDate,
            currentEndDate = currentEndDate,
            currentLimitEndDate = currentLimitEndDate,
            pastStartDate = pastStartDate,
            pastEndDate = pastEndDate,
            pastLimitEndDate = pastLimitEndDate,
            chart = chart,
            kpi = kpi,
        )
    }

    /**
     * The cast gives access to a form of content that takes the composer and force explicitly,
     * which a plain () -> Unit call could not do; if content were not a ComposableLambda at
     * runtime, the cast would throw ClassCastException.
     */
    override fun invoke(composer: Composer, force: Int) {
        (content as ComposableLambda).invoke(composer, force)
    }
}
