/*
 * Holds the state of a sales statistics screen and fills it with a chart and a sorted list of KPIs
 * for a chosen date range. On creation it loads the company once and copies three feature flags
 * into the state, and these flags later decide which KPIs the list keeps. updateDateRange derives
 * a current period and a past period for comparison from the range type, stores them with emptied
 * results, then calls refresh. refresh runs the chart and KPI requests side by side. Both requests
 * read their parameters from the current state, and the results are published through the single
 * StateFlow. A new refresh cancels the previous one, and each state write made after the requests
 * is skipped once that job is no longer active.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.StatisticsKpiTypeEnum
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.discountDays
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.discountMonths
import com.jalvovia.common.android.library.extensions_base.discountWeeks
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.seven
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.statistic.domain.interactor.StatisticGetChartInteractor
import com.jalvovia.sale.pos.feature.statistic.domain.interactor.StatisticGetKpisInteractor
import com.jalvovia.sale.pos.feature.statistic.presentation.model.ChartVM
import com.jalvovia.sale.pos.feature.statistic.presentation.model.KpiVM
import com.jalvovia.sale.pos.feature.statistic.presentation.model.mapper.ChartVMMapper
import com.jalvovia.sale.pos.feature.statistic.presentation.model.mapper.KpiVMMapper
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.viewstate.StatisticsVS
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class StatisticsViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val statisticGetChartInteractor: StatisticGetChartInteractor,
    private val statisticGetKpisInteractor: StatisticGetKpisInteractor,
) : CoreViewModel() {
    /**
     * Built on first use, which happens inside getChart.
     */
    private val chartVMMapper by lazy {
        ChartVMMapper()
    }

    private val kpiVMMapper by lazy {
        KpiVMMapper()
    }

    /**
     * _state is the only writable handle. Every change goes through update, which retries on
     * contention, so writes from init, refresh and the UI calls cannot drop each other's fields.
     */
    private val _state: MutableStateFlow<StatisticsVS> =
        MutableStateFlow(StatisticsVS())
    /**
     * Read-only view of the same flow, for the UI to collect.
     */
    val state: StateFlow<StatisticsVS> = _state

    init {
        viewModelScope.launch {
            // The company lookup runs on Dispatchers.IO. Until it returns, the KPI filters see
            // whatever flag values the default StatisticsVS() holds, so a refresh started earlier
            // may filter with those defaults.
            val company = withContext(Dispatchers.IO) {
                val params = CompanyGetByIdInteractor.Params()
                companyGetByIdInteractor.execute(params = params)
            }
            // Only the three flags change here; the dates, the results and the loading state are
            // left as they are.
            _state.update {
                it.copy(npsActive = company.nps.isActive,
                    takePreparationOrderIsAvailable = company.takePreparationOrderIsAvailable,
                    applyConsumptionSurcharge = company.applyConsumptionSurcharge)
            }
        }
    }

    /**
     * Changes the bottom sheet only; no data is reloaded.
     */
    fun changeBottomSheetType(bottomSheetType: StatisticsVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    /**
     * Holds the latest refresh so the next call can cancel it before starting its own.
     */
    private var refreshJob: Job? = null

    fun refresh() {
        // Cancelling the old job stops it from publishing results for a date range that has since
        // been replaced.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            Timber.tag("statistics").d("refresh in thread ${Thread.currentThread().name}")
            // Start time, used only for the duration log in the finally block.
            val currentDate = Date()
            // Results are cleared and isLoading is set before the requests start, so the screen
            // never shows the previous range's data while loading.
            _state.update {
                it.copy(
                    isLoading = true,
                    chart = ChartVM(
                        current = emptyList(),
                        past = emptyList(),
                    ),
                    kpis = emptyList()
                )
            }

            try {
                // Both requests are started before either is awaited, so they run concurrently.
                // getChart and getKpis each catch their own exceptions and return empty values, so
                // one failing still leaves the other's result in place.
                val getChartAsync = async { getChart() }
                val getKpisAsync = async { getKpis() }
                val chartRes = getChartAsync.await()
                val kpisRes = getKpisAsync.await()
                // isActive is false once a newer refresh has cancelled this job, and the stale
                // result is then dropped.
                if (isActive) _state.update {
                    it.copy(
                        chart = chartRes,
                        kpis = kpisRes,
                    )
                }
            } catch (throwable: Exception) {
                // Reached by exceptions that escape the awaits, such as cancellation. The results
                // are emptied again only while this job is still the active one.
                if (isActive) _state.update {
                    it.copy(
                        chart = ChartVM(
                            current = emptyList(),
                            past = emptyList(),
                        ),
                        kpis = emptyList()
                    )
                }
            } finally {
                // isLoading is cleared on success and on failure alike, unless a newer refresh
                // has replaced this one.
                if (isActive) _state.update { it.copy(isLoading = false) }
                // For example, a refresh that takes 1500 ms logs "duration end: 1.5s".
                Timber.tag("statistics")
                    .d("duration end: ${((Date().time - currentDate.time)) / 1000.0}s")
            }
        }
    }

    /**
     * Builds the KPI list from the interactor result in four steps: it keeps items that pass all
     * four filters below, maps each one with kpiVMMapper, orders them by a fixed rank, and returns
     * them as a list. Any exception gives an empty list instead.
     */
    private suspend fun getKpis(): List<KpiVM> {
        return try {
            withContext(Dispatchers.Default) {
                val params = StatisticGetKpisInteractor.Params(
                    currency = state.value.currency,
                    dateRangeType = state.value.dateRangeType,
                    exactMatch = state.value.exactMatch,
                    startDate = state.value.currentStartDate,
                    endDate = Calendar.getInstance().apply {
                        time = state.value.currentEndDate
                        toStartOfDay()
                        discountMilliseconds()
                    }.time,
                )
                statisticGetKpisInteractor.execute(params)
                    .asSequence()
                    .filter {
                        // An item is kept only when all four checks return true.
                        kpiFilterCreditNote(it.statisticsKpiType) &&
                                kpiFilterNps(it.statisticsKpiType) &&
                                kpiFilterConsumptionSurcharge(it.statisticsKpiType) &&
                                kpiFilterTakePreparationOrder(it.statisticsKpiType)
                    }
                    .map(kpiVMMapper::map)
                    .sortedBy {
                        // The rank is a fixed display order. The when lists every enum value and
                        // is used as an expression, so adding a value to StatisticsKpiTypeEnum
                        // will not compile until it is ranked here. sortedBy is stable, so items
                        // sharing a type keep their interactor order.
                        when (it.statisticsKpiType) {
                            StatisticsKpiTypeEnum.TotalSales -> Int.zero
                            StatisticsKpiTypeEnum.Cash -> Int.one
                            StatisticsKpiTypeEnum.Card -> Int.two
                            StatisticsKpiTypeEnum.ThirdParty -> Int.three
                            StatisticsKpiTypeEnum.BankTransactions -> Int.four
                            StatisticsKpiTypeEnum.Qr -> Int.five
                            StatisticsKpiTypeEnum.CreditNote -> Int.six
                            StatisticsKpiTypeEnum.Discounts -> Int.seven
                            StatisticsKpiTypeEnum.ConsumptionSurcharge -> Int.eight
                            StatisticsKpiTypeEnum.TransactionsCount -> Int.nine
                            StatisticsKpiTypeEnum.AverageTicket -> Int.ten
                            StatisticsKpiTypeEnum.TotalRefunds -> 11
                            StatisticsKpiTypeEnum.TotalPendingCollectInCashSales -> 12
                            StatisticsKpiTypeEnum.CreditSales -> 13
                            StatisticsKpiTypeEnum.AverageTicketPerPax -> 14
                            StatisticsKpiTypeEnum.AveragePaxPerDiningTable -> 15
                            StatisticsKpiTypeEnum.NpsScorePeriod -> 16
                            StatisticsKpiTypeEnum.NpsScoreHistoric -> 17
                        }
                    }
                    .toList()
            }
        } catch (e: Exception) {
            // Also returned when the coroutine is cancelled during the request.
            emptyList()
        }
    }

    /**
     * Returns false for CreditNote whatever the flags are, so that KPI is always left out of the
     * list.
     */
    private fun kpiFilterCreditNote(statisticsKpiType: StatisticsKpiTypeEnum): Boolean =
        statisticsKpiType != StatisticsKpiTypeEnum.CreditNote
    /**
     * NpsScorePeriod and NpsScoreHistoric are kept only when npsActive is true; all other types
     * pass.
     */
    private fun kpiFilterNps(statisticsKpiType: StatisticsKpiTypeEnum): Boolean =
        state.value.npsActive || (statisticsKpiType != StatisticsKpiTypeEnum.NpsScorePeriod && statisticsKpiType != StatisticsKpiTypeEnum.NpsScoreHistoric)
    /**
     * ConsumptionSurcharge is kept only when applyConsumptionSurcharge is true.
     */
    private fun kpiFilterConsumptionSurcharge(statisticsKpiType: StatisticsKpiTypeEnum): Boolean =
        state.value.applyConsumptionSurcharge || statisticsKpiType != StatisticsKpiTypeEnum.ConsumptionSurcharge
    /**
     * AverageTicketPerPax and AveragePaxPerDiningTable are kept only when
     * takePreparationOrderIsAvailable is true.
     */
    private fun kpiFilterTakePreparationOrder(statisticsKpiType: StatisticsKpiTypeEnum): Boolean =
        state.value.takePreparationOrderIsAvailable || (statisticsKpiType != StatisticsKpiTypeEnum.AverageTicketPerPax && statisticsKpiType != StatisticsKpiTypeEnum.AveragePaxPerDiningTable)

    /**
     * Fetches the chart for the stored period and maps it to ChartVM. Any exception gives a chart
     * whose current and past lists are both empty.
     */
    private suspend fun getChart(): ChartVM {
        return try {
            withContext(Dispatchers.Default) {
                val params = StatisticGetChartInteractor.Params(
                    currency = state.value.currency,
                    dateRangeType = state.value.dateRangeType,
                    exactMatch = state.value.exactMatch,
                    startDate = state.value.currentStartDate,
                    endDate = Calendar.getInstance().apply {
                        time = state.value.currentEndDate
                        toStartOfDay()
                        discountMilliseconds()
                    }.time,
                )
                chartVMMapper.map(statisticGetChartInteractor.execute(params))
            }
        } catch (e: Exception) {
            ChartVM(
                current = emptyList(),
                past = emptyList(),
            )
        }
    }

    /**
     * Derives the current period and its past comparison period from start, end and dateRangeType,
     * stores them with cleared results, and then reloads.
     */
    fun updateDateRange(
        start: Date,
        end: Date,
        dateRangeType: DateRangeTypeEnum,
    ) {
        // Dates are compared by milliseconds, so picking the same range again with the same type
        // does not trigger a refresh.
        if (state.value.dateRangeType == dateRangeType && state.value.currentStartDate.time == start.time && state.value.currentEndDate.time == end.time)
            return

        val currentStartDate = Calendar.getInstance().apply { time = start }
        val currentEndDate = Calendar.getInstance().apply { time = end }
        // The exact end is stored only when exactMatch is on; otherwise currentLimitEndDate becomes null.
        val currentExactEndDate: Calendar? =
            if (state.value.exactMatch) currentEndDate else null
        // All three start at the current time, but every branch below sets each of them, so that
        // initial value is never kept.
        val pastStartDate = Calendar.getInstance()
        val pastEndDate = Calendar.getInstance()
        val pastEndDateLimit = Calendar.getInstance()

        when (dateRangeType) {
            // Day: the past period starts at start after discountWeeks() and ends one addDays()
            // later. Its limit is that past end.
            DateRangeTypeEnum.Day -> {
                pastStartDate.apply {
                    time = start
                    discountWeeks()
                }
                pastEndDate.apply {
                    time = pastStartDate.time
                    addDays()
                }
                pastEndDateLimit.apply {
                    time = pastEndDate.time
                }
            }
            // Week: both past ends are shifted with discountWeeks(). The limit here is the current
            // start, unlike the other branches.
            DateRangeTypeEnum.Week -> {
                pastStartDate.apply {
                    time = start
                    discountWeeks()
                }
                pastEndDate.apply {
                    time = end
                    discountWeeks()
                }
                pastEndDateLimit.apply {
                    time = currentStartDate.time
                }
            }
            // Month: both past ends are shifted with discountMonths(). The limit starts at the
            // past start and is then pushed forward by the longer of the two months' spans.
            DateRangeTypeEnum.Month -> {
                pastStartDate.apply {
                    time = start
                    discountMonths()
                }
                pastEndDate.apply {
                    time = end
                    discountMonths()
                }
                pastEndDateLimit.apply {
                    time = pastStartDate.time
                }
                // Setting DAY_OF_MONTH to the actual maximum keeps start's time of day, so the
                // difference computed below is measured between equal clock times.
                val currentMonthLastDay: Calendar = Calendar.getInstance().apply {
                    time = start
                    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                }
                val pastMonthLastDay: Calendar = Calendar.getInstance().apply {
                    time = pastStartDate.time
                    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                }
                val currentMonthDifferenceFromFirst: Long =
                    currentMonthLastDay.timeInMillis - currentStartDate.timeInMillis
                val pastMonthDifferenceFromFirst: Long =
                    pastMonthLastDay.timeInMillis - pastStartDate.timeInMillis
                val bigger: Long =
                    if (currentMonthDifferenceFromFirst > pastMonthDifferenceFromFirst) {
                        currentMonthDifferenceFromFirst
                    } else {
                        pastMonthDifferenceFromFirst
                    }
                // 1000 * 60 * 60 * 24 is 86,400,000, which still fits in Int before it is widened
                // to Long.
                val days24h: Long = 1000 * 60 * 60 * 24
                // Integer division drops any remainder. For example, with start at midnight on the
                // first of a 31-day month, the current span is 30 days. If the past month has 30
                // days its span is 29, so bigger is 30 and the limit moves forward 30 days. A span
                // a few hours short of a whole day, as across a clock change, loses that day.
                val biggerInDays = bigger / days24h
                pastEndDateLimit.add(Calendar.DAY_OF_MONTH, biggerInDays.toInt())
            }
            DateRangeTypeEnum.Range -> {
                // The copy is taken with clone, so discountMilliseconds() leaves currentEndDate,
                // which is stored later, unchanged.
                val auxCurrentEndDate: Calendar =
                    (currentEndDate.clone() as Calendar).apply { discountMilliseconds() }
                // A range covering exactly one whole month is compared like a month
                if (currentStartDate[Calendar.YEAR] == auxCurrentEndDate[Calendar.YEAR] &&
                    currentStartDate[Calendar.MONTH] == auxCurrentEndDate[Calendar.MONTH] &&
                    currentStartDate[Calendar.DAY_OF_MONTH] == currentStartDate.getActualMinimum(
                        Calendar.DAY_OF_MONTH
                    ) &&
                    auxCurrentEndDate[Calendar.DAY_OF_MONTH] == auxCurrentEndDate.getActualMaximum(
                        Calendar.DAY_OF_MONTH
                    )
                ) {
                    // These steps repeat the Month branch line for line, so any change to how
                    // months are compared must be made in both places.
                    pastStartDate.apply {
                        time = start
                        discountMonths()
                    }
                    pastEndDate.apply {
                        time = end
                        discountMonths()
                    }
                    pastEndDateLimit.apply {
                        time = pastStartDate.time
                    }
                    val currentMonthLastDay: Calendar = Calendar.getInstance().apply {
                        time = start
                        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                    }
                    val pastMonthLastDay: Calendar = Calendar.getInstance().apply {
                        time = pastStartDate.time
                        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                    }
                    val currentMonthDifferenceFromFirst: Long =
                        currentMonthLastDay.timeInMillis - currentStartDate.timeInMillis
                    val pastMonthDifferenceFromFirst: Long =
                        pastMonthLastDay.timeInMillis - pastStartDate.timeInMillis
                    val bigger: Long =
                        if (currentMonthDifferenceFromFirst > pastMonthDifferenceFromFirst) {
                            currentMonthDifferenceFromFirst
                        } else {
                            pastMonthDifferenceFromFirst
                        }
                    val days24h: Long = 1000 * 60 * 60 * 24
                    val biggerInDays = bigger / days24h
                    pastEndDateLimit.add(
                        Calendar.DAY_OF_MONTH,
                        biggerInDays.toInt()
                    )
                } else {
                    // Shift the past range back so it starts on the same weekday as the current one
                    val currentWeekDay = currentStartDate[Calendar.DAY_OF_WEEK]
                    // pastWeekDay is the weekday of the adjusted current end, not of any past
                    // date.
                    val pastWeekDay = auxCurrentEndDate[Calendar.DAY_OF_WEEK]
                    // The whole days between start and end, truncated.
                    val totalDays = ((end.time - start.time) / (1000 * 3600 * 24)).toInt()
                    // For example, with start on a Monday (DAY_OF_WEEK 2) and the adjusted end on
                    // a Sunday (1), the first case gives 2 - 1 - 1 = 0. With start on a Wednesday
                    // (4) and end on a Friday (6), the second case gives 4 - 6 + 6 = 4. The result
                    // is never negative in either case.
                    val weeksFromWeekDay = if (pastWeekDay < currentWeekDay) {
                        currentWeekDay - pastWeekDay - Int.one
                    } else {
                        currentWeekDay - pastWeekDay + Int.six
                    }

                    // The past start moves back by the range length and then by the extra weekday
                    // offset. For example, a range with totalDays 4 and offset 4 starts the past
                    // range 8 days earlier.
                    pastStartDate.apply {
                        time = start
                        discountDays(days = totalDays)
                        discountDays(days = weeksFromWeekDay)
                    }
                    // The past range keeps the same length as the current one, and its limit is
                    // the same as its end.
                    pastEndDate.apply {
                        time = pastStartDate.time
                        addDays(days = totalDays)
                    }
                    pastEndDateLimit.apply {
                        time = pastEndDate.time
                    }
                }
            }
        }


        // Calendar.time returns a fresh Date, so the stored values do not change if these
        // calendars are changed later.
        val currentStartDateFinal = currentStartDate.time
        val currentEndDateFinal = currentEndDate.time
        val pastStartDateFinal = pastStartDate.time
        val pastEndDateFinal = pastEndDate.time
        val pastEndDateLimitFinal = pastEndDateLimit.time

        Timber.tag("statistics")
            .d("currentStartDate = $currentStartDateFinal,currentEndDate = $currentEndDateFinal,pastStartDate = $pastStartDateFinal,pastEndDate = $pastEndDateFinal,pastLimitEndDate = $pastEndDateLimitFinal")

        // Old results are cleared together with the new dates, so a chart for the previous range
        // is never shown alongside the new range. exactMatch is left as it is.
        _state.update {
            it.copy(
                dateRangeType = dateRangeType,
                chart = ChartVM(
                    current = emptyList(),
                    past = emptyList(),
                ),
                kpis = emptyList(),

                currentStartDate = currentStartDateFinal,
                currentEndDate = currentEndDateFinal,
                currentLimitEndDate = currentExactEndDate?.time,

                pastStartDate = pastStartDateFinal,
                pastEndDate = pastEndDateFinal,
                pastLimitEndDate = pastEndDateLimitFinal,
            )
        }
        // refresh reads the dates just written, which is why this call comes after the update.
        refresh()
    }
}
