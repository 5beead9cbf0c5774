/*
 * Builds the statistics screen from a single StatisticsVS. The view state's KPIs are split into
 * total sales and the rest, and a lazy column stacks the period filter, the total sales card with
 * its line chart, and the remaining KPI cards. One isLoading flag drives every placeholder. The
 * total card keeps its layout and swaps its numbers for shimmer, while the KPI list is replaced by
 * a fixed number of shimmer boxes. Values are formatted per KPI type, data type and currency, and
 * periodLabel turns a start and end date into the label used for both the current and the previous
 * period.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.chart_compose.LineChart
import com.jalvovia.common.android.library.chart_compose.enums.LineChartStyleEnum
import com.jalvovia.common.android.library.chart_compose.model.LineValue
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.StatisticsKpiTypeEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.sale.pos.feature.statistic.R
import com.jalvovia.sale.pos.feature.statistic.presentation.model.ChartVM
import com.jalvovia.sale.pos.feature.statistic.presentation.model.KpiVM
import com.jalvovia.sale.pos.feature.statistic.presentation.model.enum_.StatisticsDataTypeEnum
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.viewstate.StatisticsVS
import java.util.Calendar
import java.util.Date
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * Statistics of the selected period: the date filter, the total sales card with its chart against
 * the previous period, then one card per remaining KPI. While loading, the cards show shimmer.
 */
@Composable
fun StatisticsScreen(
    uiState: StatisticsVS,
    openDateRangeBottomSheet: () -> Unit,
) {
    // Compact windows get tighter spacing (8 dp instead of 40 dp horizontal padding, and 8 dp
    // instead of 16 dp inside the total card) and a chart ratio of 1.6 instead of 3.2, which makes
    // the chart taller relative to its width.
    val isCompact = MaterialTheme.windowSize == WindowSizeEnum.Compact

    // The total sales KPI heads the screen; without one, a KpiVM of that type stands in.
    val totalSalesKpi = uiState.kpis.firstOrNull { it.statisticsKpiType == StatisticsKpiTypeEnum.TotalSales }
        ?: KpiVM(StatisticsKpiTypeEnum.TotalSales)
    // Keeps every other KPI in view state order. Each type must appear only once here, because the
    // type is the lazy item key and LazyColumn requires unique keys.
    val otherKpis = uiState.kpis.filter { it.statisticsKpiType != StatisticsKpiTypeEnum.TotalSales }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = if (isCompact) 8.dp else 40.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The filter and the total card are single items without keys, and they always come before
        // the KPI rows.
        item {
            StatisticsFilterScreen(
                dateRangeType = uiState.dateRangeType,
                currentStartDate = uiState.currentStartDate,
                currentEndDate = uiState.currentEndDate,
                pastStartDate = uiState.pastStartDate,
                pastEndDate = uiState.pastEndDate,
                onChangeDateClick = openDateRangeBottomSheet,
            )
        }
        item {
            // The total card is drawn even while loading, so its layout stays in place and only
            // its numbers and chart show loading.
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
        // While loading, the KPI list is not drawn at all. A fixed count of shimmer rows stands
        // in, however many KPIs will arrive.
        if (uiState.isLoading) {
            items(count = Int.two) { StatisticsKpiShimmerScreen() }
        } else {
            // Keying by KPI type keeps each card's state with its KPI when the list changes. Every
            // card uses the same contentType value, so the lazy list can reuse their compositions.
            items(
                items = otherKpis,
                key = { kpi -> kpi.statisticsKpiType },
                contentType = StatisticsKpiCompactContentType
            ) { kpi ->
                StatisticsKpiScreen(
                    currency = uiState.currency,
                    statisticsDataType = uiState.statisticsDataType,
                    kpi = kpi,
                )
            }
        }
    }
}

/**
 * The period chip: the current period, and below it the previous period it is compared with. A
 * tap opens the date range sheet.
 */
@Composable
internal fun StatisticsFilterScreen(
    dateRangeType: DateRangeTypeEnum,
    currentStartDate: Date,
    currentEndDate: Date,
    pastStartDate: Date,
    pastEndDate: Date,
    onChangeDateClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The title sits at the start and the chip is pushed to the end by the weighted spacer.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.statistics_title),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(modifier = Modifier.weight(1f, true))
            // selected is always false, so the chip never shows as selected and only acts as a
            // button that calls onChangeDateClick.
            FilterChip(
                selected = false,
                onClick = onChangeDateClick,
                label = periodLabel(dateRangeType, currentStartDate, currentEndDate),
                leadingIcon = AriIcons.Icons.Outlined.Time.calendar,
                trailingIcon = AriIcons.Icons.Outlined.Arrows.altArrowRight
            )
        }
        // The compare line passes the past dates through the same periodLabel, so both labels
        // follow the same single-day or range rule.
        Text(
            text = stringResource(
                R.string.statistics_kpi_period_compare,
                periodLabel(dateRangeType, pastStartDate, pastEndDate)
            ),
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Total sales of the period with its change against the previous period, and a chart of both
 * periods: hour by hour for a day, day by day otherwise.
 */
@Composable
internal fun StatisticsTotalScreen(
    isCompact: Boolean,
    isLoading: Boolean,
    currency: CurrencyEnum,
    dateRangeType: DateRangeTypeEnum,
    statisticsDataType: StatisticsDataTypeEnum,
    currentStartDate: Date,
    currentEndDate: Date,
    currentLimitEndDate: Date?,
    pastStartDate: Date,
    pastEndDate: Date,
    pastLimitEndDate: Date,
    chart: ChartVM,
    kpi: KpiVM,
) {
    // isHourly goes to both series, so the current and past lines always use the same granularity.
    val isHourly = dateRangeType == DateRangeTypeEnum.Day
    // Day and Week take fixed label arrays from resources. Any other range type builds its labels
    // from the length of the past series. For example, a past series of 30 values yields 30
    // labels, numbered from the first to the thirtieth through
    // statistics_date_range_custom_axis_x.
    val axisX = when (dateRangeType) {
        DateRangeTypeEnum.Day -> stringArrayResource(R.array.statistics_date_range_day_axis_x).toList()
        DateRangeTypeEnum.Week -> stringArrayResource(R.array.statistics_date_range_week_axis_x).toList()
        else -> {
            // One label per day of the period, numbered from its first day.
            val days = chart.past(false, pastStartDate, pastEndDate, statisticsDataType).size
            (Int.one..days).map { stringResource(R.string.statistics_date_range_custom_axis_x, it.toString()) }
        }
    }
    // The current series stops at its limit (now, for a period still running); the past one
    // covers its whole period.
    val currentValues = chart.current(isHourly, currentStartDate, currentLimitEndDate ?: currentEndDate, statisticsDataType)
    // pastLimitEndDate is non-null, so unlike the current series there is no fallback to the
    // period end.
    val pastValues = chart.past(isHourly, pastStartDate, pastLimitEndDate, statisticsDataType)

    OutlinedCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) {
            // The KPI block gets the real loading flag, so its numbers become shimmer while the
            // chart below loads.
            StatisticsKpiContent(
                isLoading = isLoading,
                currency = currency,
                statisticsDataType = statisticsDataType,
                kpi = kpi,
            )
            // The past series is listed first and the current one second, drawn in the outline and
            // primary colours. The chart gets the same loading flag as the KPI text above it.
            LineChart(
                modifier = Modifier
                    .padding(top = if (isCompact) 8.dp else 16.dp)
                    .fillMaxWidth()
                    .aspectRatio(if (isCompact) 1.6f else 3.2f),
                values = listOf(
                    LineValue(
                        values = pastValues,
                        name = stringResource(R.string.statistics_kpi_previous_period),
                        color = MaterialTheme.ariColorScheme.outline
                    ),
                    LineValue(
                        values = currentValues,
                        name = stringResource(R.string.statistics_kpi_total_sale),
                        color = MaterialTheme.ariColorScheme.primary
                    ),
                ),
                lineChartStyle = LineChartStyleEnum.LastPointLineGradient,
                loading = isLoading,
                axisX = axisX,
            )
        }
    }
}

/**
 * Card for one non-total KPI. It is only reached with loaded data, so it passes isLoading as false
 * and the shimmer branch of StatisticsKpiContent is never taken from here.
 */
@Composable
private fun StatisticsKpiScreen(
    currency: CurrencyEnum,
    statisticsDataType: StatisticsDataTypeEnum,
    kpi: KpiVM,
) {
    OutlinedCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            StatisticsKpiContent(
                isLoading = false,
                currency = currency,
                statisticsDataType = statisticsDataType,
                kpi = kpi,
            )
        }
    }
}

/**
 * Placeholder for one KPI card while loading, a full-width box 96 dp high with shimmer in the
 * medium shape.
 */
@Composable
private fun StatisticsKpiShimmerScreen() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
            .shimmerEffect(MaterialTheme.shapes.medium)
    )
}

/**
 * Name of the KPI, its value in the period, the change against the previous period (growth or
 * decrease, in percent) and the previous value.
 */
@Composable
private fun StatisticsKpiContent(
    isLoading: Boolean,
    currency: CurrencyEnum,
    statisticsDataType: StatisticsDataTypeEnum,
    kpi: KpiVM,
) {
    // The KPI name is shown even while loading, and only the numbers after it are replaced.
    Text(
        text = stringResource(kpiName(kpi.statisticsKpiType)),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleSmall,
    )
    // While loading, a 160 by 32 dp shimmer takes the value's place. The return below then skips
    // everything after it, so no NPS count, growth line or previous value is drawn.
    if (isLoading) {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(width = 160.dp, height = 32.dp)
                .shimmerEffect()
        )
        return
    }
    // The current value uses the same kpiValue formatter as the previous value at the end, so both
    // read in the same units.
    Text(
        text = kpiValue(kpi.statisticsKpiType, kpi.current, statisticsDataType, currency),
        modifier = Modifier.padding(top = 4.dp),
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.headlineMedium,
    )
    // NPS KPIs also show how many ratings the score rests on.
    if (kpi.statisticsKpiType == StatisticsKpiTypeEnum.NpsScorePeriod ||
        kpi.statisticsKpiType == StatisticsKpiTypeEnum.NpsScoreHistoric
    ) {
        // The rating count comes from the current value, not the past one.
        Text(
            text = stringResource(R.string.statistics_kpi_nps_count_qualification, kpi.current.count.toString()),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    // isGrowth and percent come from KpiVM for the chosen data type. Both the label and the colour
    // follow isGrowth, with the success colour for growth and the error colour for decrease.
    val isGrowth = kpi.isGrowth(statisticsDataType)
    Row(
        modifier = Modifier.padding(top = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The growth or decrease label and the percent text are joined with one space.
        Text(
            text = stringResource(if (isGrowth) R.string.statistics_kpi_growth else R.string.statistics_kpi_decrease) +
                    " " + kpi.percent(statisticsDataType),
            color = if (isGrowth) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.error,
            style = MaterialTheme.typography.labelLarge,
        )
        Spacer(modifier = Modifier.weight(1f, true))
        // The previous value is prefixed with the same previous period string that names the past
        // line in the chart.
        Text(
            text = stringResource(R.string.statistics_kpi_previous_period) + ": " +
                    kpiValue(kpi.statisticsKpiType, kpi.past, statisticsDataType, currency),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Maps each KPI type to its title resource. The when has no else branch, so a new enum value fails
 * to compile here until it gets a title.
 */
private fun kpiName(statisticsKpiType: StatisticsKpiTypeEnum): Int = when (statisticsKpiType) {
    StatisticsKpiTypeEnum.TotalSales -> R.string.statistics_kpi_total_sale
    StatisticsKpiTypeEnum.Cash -> R.string.statistics_kpi_cash
    StatisticsKpiTypeEnum.Card -> R.string.statistics_kpi_card
    StatisticsKpiTypeEnum.ThirdParty -> R.string.statistics_kpi_third_party
    StatisticsKpiTypeEnum.BankTransactions -> R.string.statistics_kpi_bank_transactions
    StatisticsKpiTypeEnum.Qr -> R.string.statistics_kpi_qr
    // CreditNote is titled with the other payment methods string, not a credit note string of its
    // own.
    StatisticsKpiTypeEnum.CreditNote -> R.string.statistics_kpi_other_payment_methods
    StatisticsKpiTypeEnum.Discounts -> R.string.statistics_kpi_total_discounts
    StatisticsKpiTypeEnum.TransactionsCount -> R.string.statistics_kpi_transactions_count
    StatisticsKpiTypeEnum.AverageTicket -> R.string.statistics_kpi_average_ticket
    StatisticsKpiTypeEnum.AverageTicketPerPax -> R.string.statistics_kpi_average_ticket_per_pax
    StatisticsKpiTypeEnum.AveragePaxPerDiningTable -> R.string.statistics_kpi_average_pax_per_dining_table
    StatisticsKpiTypeEnum.TotalRefunds -> R.string.statistics_kpi_total_refunds
    StatisticsKpiTypeEnum.ConsumptionSurcharge -> R.string.statistics_kpi_consumption_surcharge
    StatisticsKpiTypeEnum.CreditSales -> R.string.statistics_kpi_credit_sales
    StatisticsKpiTypeEnum.TotalPendingCollectInCashSales -> R.string.statistics_kpi_total_pending_collect_in_cash_sales
    StatisticsKpiTypeEnum.NpsScorePeriod -> R.string.statistics_kpi_nps_score_period
    StatisticsKpiTypeEnum.NpsScoreHistoric -> R.string.statistics_kpi_nps_score_historic
}

/**
 * Counts and averages of people are plain numbers; NPS scores have two decimals; every other KPI is
 * an amount in the currency.
 */
private fun kpiValue(
    statisticsKpiType: StatisticsKpiTypeEnum,
    value: KpiVM.KpiValueVM,
    statisticsDataType: StatisticsDataTypeEnum,
    currency: CurrencyEnum,
): String = when (statisticsKpiType) {
    // The transaction count shows the raw count and ignores the data type.
    StatisticsKpiTypeEnum.TransactionsCount -> value.count.toString()
    // These three types and the currency branch read value[statisticsDataType], so the chosen data
    // type picks which number is shown. Only the formatting differs, two decimals here and the
    // currency with its symbol below.
    StatisticsKpiTypeEnum.AveragePaxPerDiningTable,
    StatisticsKpiTypeEnum.NpsScorePeriod,
    StatisticsKpiTypeEnum.NpsScoreHistoric -> value[statisticsDataType].toStringDecimals(Int.two)
    else -> value[statisticsDataType].toStringCurrencyWithSymbol(currency)
}

/**
 * A single date for a one-day period, else start and end; the end is shown one millisecond
 * earlier, so a period ending at 00:00 of the 8th reads as ending on the 7th.
 */
@Composable
private fun periodLabel(dateRangeType: DateRangeTypeEnum, startDate: Date, endDate: Date): String {
    // A single day-with-month format is used for both the start and the end date.
    val format = stringResource(id = StylesR.string.date_format_day_with_month)
    // Both dates are moved to the start of their day, so the comparison below looks only at the
    // calendar day and ignores the time.
    val startDay = Calendar.getInstance().apply { time = startDate; toStartOfDay() }
    val lastDay = Calendar.getInstance().apply { time = endDate; discountMilliseconds() }
    val lastDayStart = Calendar.getInstance().apply { time = lastDay.time; toStartOfDay() }
    // The Day type always gives one date. Other types also give one date when the start and the
    // adjusted last day fall on the same day, so a period from the 7th at 00:00 to the 8th at
    // 00:00 reads as the 7th alone. The single-date label formats startDate itself, and the range
    // label formats the adjusted last day.
    return if (dateRangeType == DateRangeTypeEnum.Day || (startDay.timeInMillis - lastDayStart.timeInMillis).isZero()) {
        stringResource(StylesR.string.date_format_period_day, startDate.toStringInFormat(format))
    } else {
        stringResource(
            StylesR.string.date_format_period_range,
            startDate.toStringInFormat(format), lastDay.time.toStringInFormat(format)
        )
    }
}
