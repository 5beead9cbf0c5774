/*
 * Shows a Material 3 date range picker with a title row of Cancel and Apply buttons and a
 * scrollable row of preset filter chips, and reports the confirmed range together with a
 * DateRangeTypeEnum. Incoming Dates and the min/max bounds are shifted by TimeZone.OFFSET into UTC
 * day millis, the form the picker state holds, and Apply turns the selection back into Dates with
 * toOffSet. A chip click computes start and end millis through updateStartDateByDateFilterType and
 * updateEndDateByDateFilterType and writes them into the picker state. On every recomposition
 * updateDateFilterTypeByDates derives the highlighted chip from whatever the state now holds, so
 * the chip follows the selection whether it came from a chip or from tapping days.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.extensions_base.TimeZone
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.addMilliseconds
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.discountDays
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.discountMonths
import com.jalvovia.common.android.library.extensions_base.discountWeeks
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.seven
import com.jalvovia.common.android.library.extensions_base.toEndOfMonth
import com.jalvovia.common.android.library.extensions_base.toEndOfWeek
import com.jalvovia.common.android.library.extensions_base.toOffSet
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStartOfMonth
import com.jalvovia.common.android.library.extensions_base.toStartOfWeek
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.twelve
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip

import java.util.Calendar
import java.util.Date

/**
 *
 * Display date range picker with pre-defined date filter and provide events
 *
 * @param startDate Start date of date range picker to show
 * @param endDate End date of date range picker to show
 * @param exactMatch boolean that flags if week and month ranges end today instead of at the end of the week or month
 * @param minDate Minimum data of range to make all dates before it disabled
 * @param maxDate Maximum data of range to make all dates after it disabled
 * @param onDismissClick Callback to notify when dismiss is triggered
 * @param onChangeDateRange Callback to notify when date range are confirmed
 * */
@Composable
fun DateRangePicker(
    startDate: Date,
    endDate: Date,
    exactMatch: Boolean,
    onDismissClick: () -> Unit,
    onChangeDateRange: (startDate: Date, endDate: Date, dateRangeTypeEnum: DateRangeTypeEnum) -> Unit,
    minDate: Date? = null,
    maxDate: Date? = null,
) {
    // Compact windows get a 544 dp picker and tighter chip padding and spacing; any other window
    // size gets 560 dp and wider gaps.
    val isCompact = MaterialTheme.windowSize == WindowSizeEnum.Compact

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Process min/max date
        val minInMillis = if (minDate != null) {
            // Start of the local min day as UTC millis; days before it fail isSelectableDate, and
            // a null minDate leaves that side open.
            Calendar.getInstance().apply {
                // Both bounds are local days computed in UTC because isSelectableDate is called with UTC day
                // millis, and the comparisons must use the same reference.
                timeZone = TimeZone.UTC
                time = minDate
                addMilliseconds(TimeZone.OFFSET)
            }.toStartOfDay().timeInMillis
        } else null
        // Upper bound for the last selectable day: the chain moves to the next day's start and
        // steps back one millisecond, so the UTC midnight of the max day itself still passes the
        // <= test. Null when maxDate is null.
        val maxInMillis = if (maxDate != null) {
            Calendar.getInstance().apply {
                timeZone = TimeZone.UTC
                time = maxDate
                addMilliseconds(TimeZone.OFFSET)
            }.addDays().toStartOfDay().discountMilliseconds().timeInMillis
        } else null

        // Store selected date filter type
        var dateFilterTypeSelected by remember { mutableStateOf(DateFilterTypeEnum.Today) }

        // dateFilterTypeSelected above is remember state, but its initial Today is overwritten
        // right after this state is built, on each composition. The initial start is the local
        // start day of startDate. The picker opens on the current month, whatever month startDate
        // falls in.
        val state = rememberDateRangePickerState(
            initialSelectedStartDateMillis = Calendar.getInstance().apply { timeZone = TimeZone.UTC; time = startDate; addMilliseconds(TimeZone.OFFSET) }
                .toStartOfDay().timeInMillis,
            initialSelectedEndDateMillis = Calendar.getInstance().apply { timeZone = TimeZone.UTC; time = endDate; addMilliseconds(TimeZone.OFFSET) }
                .toStartOfDay().discountMilliseconds().toStartOfDay().timeInMillis.let {
                    // The incoming end is treated as exclusive: one millisecond is taken off its
                    // start of day before truncating again, so an endDate at midnight selects the
                    // day before it. If that day is not after the start, the end is null and only
                    // one day is selected. Example: startDate 1 March 00:00 and endDate 2 March
                    // 00:00 give an end of 1 March, equal to the start, so the difference is zero
                    // and the end becomes null.
                    if ((it - Calendar.getInstance().apply { timeZone = TimeZone.UTC; time = startDate; addMilliseconds(TimeZone.OFFSET) }
                            .toStartOfDay().timeInMillis).isGtZero()) it else null
                },
            initialDisplayedMonthMillis = Calendar.getInstance().timeInMillis,
            selectableDates = object : SelectableDates {
                // Called by the picker with the UTC midnight of each day; with no bounds set,
                // every day is selectable.
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    // Any bound that is set restricts the days; each !! below follows an isNotNull
                    // check on that same value in its branch condition.
                    if (minInMillis.isNotNull() || maxInMillis.isNotNull()) {
                        if (minInMillis.isNotNull() && maxInMillis.isNull()) {
                            if (utcTimeMillis >= minInMillis!!) return true
                        } else if (minInMillis.isNull() && maxInMillis.isNotNull()) {
                            if (utcTimeMillis <= maxInMillis!!) return true
                        } else {
                            // Reached only when both bounds are set, since the outer check needs
                            // at least one and the two branches above take the one-sided cases;
                            // both ends are inclusive.
                            if (utcTimeMillis <= maxInMillis!! && minInMillis!! <= utcTimeMillis) return true
                        }
                        return false
                    }
                    return true
                }
            },
        )

        // Update date filter type selected by the dates
        dateFilterTypeSelected = updateDateFilterTypeByDates(
            startDateInMillis = state.selectedStartDateMillis,
            endDateInMillis = state.selectedEndDateMillis,
            exactMatch = exactMatch,
        )

        // The chip highlight passed to the headline and read by Apply is recomputed just above
        // from the selected start and end millis, so it matches the days shown rather than the
        // last chip tapped. The mode toggle is hidden, so only the calendar is offered, and the
        // colors map the picker's roles onto ariColorScheme.
        androidx.compose.material3.DateRangePicker(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isCompact) 544.dp else 560.dp),
            title = {
                DateRangePickerTitle(
                    onDismissClick = onDismissClick,
                    onApplyClick = {
                        val start = Calendar
                            .getInstance()
                            .apply {
                                timeZone = TimeZone.UTC
                                // With no selected start the calendar keeps the current time, so
                                // Apply then reports the start of the current UTC day.
                                if (state.selectedStartDateMillis.isNotNull())
                                    timeInMillis = state.selectedStartDateMillis!!
                            }.toStartOfDay()
                            .toOffSet()
                            .time
                        val end = state.selectedEndDateMillis?.let { endDateInMillis ->
                            Calendar
                                .getInstance()
                                .apply {
                                    // The reported end is exclusive: it is the day after the last
                                    // selected day, the inverse of the one-millisecond step used
                                    // for initialSelectedEndDateMillis.
                                    timeZone = TimeZone.UTC
                                    timeInMillis = endDateInMillis
                                }.toStartOfDay()
                                .addDays()
                                .toOffSet()
                                .time
                        } ?: Calendar
                            .getInstance()
                            .apply {
                                // With only a start selected, the end is the start plus addDays,
                                // so a single chosen day is reported as a one-day span.
                                time = start
                                addDays()
                            }
                            .time
                        val drte = when (dateFilterTypeSelected) {
                            // Only Today, Week and Month have their own range type; Yesterday,
                            // SevenDaysAgo, the rolling and previous-period presets and Custom are
                            // all reported as Range.
                            DateFilterTypeEnum.Today -> DateRangeTypeEnum.Day
                            DateFilterTypeEnum.Week -> DateRangeTypeEnum.Week
                            DateFilterTypeEnum.Month -> DateRangeTypeEnum.Month
                            else -> DateRangeTypeEnum.Range
                        }
                        onChangeDateRange(
                            start,
                            end,
                            drte,
                        )
                    },
                    startDate = state.selectedStartDateMillis?.let { startDateInMillis ->
                        Calendar.getInstance().apply {
                            // The title shows the selected days converted with toOffSet, without
                            // the start-of-day step Apply uses.
                            timeZone = TimeZone.UTC
                            timeInMillis = startDateInMillis
                        }.toOffSet().time
                    },
                    endDate = state.selectedEndDateMillis?.let { endDateInMillis ->
                        Calendar.getInstance().apply {
                            timeZone = TimeZone.UTC
                            timeInMillis = endDateInMillis
                        }.toOffSet().time
                    },
                )
            },
            headline = {
                DateRangePickerHeadline(
                    isCompact = isCompact,
                    dateFilterType = dateFilterTypeSelected,
                    onDateFilterTypeChange = { dateFilterType ->
                        state.setSelection(
                            startDateMillis = updateStartDateByDateFilterType(dateFilterType),
                            endDateMillis = updateEndDateByDateFilterType(dateFilterType, exactMatch),
                        )
                    },
                )
            },
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                containerColor = MaterialTheme.ariColorScheme.surface,
                weekdayContentColor = MaterialTheme.ariColorScheme.onSurfaceVariant,
                subheadContentColor = MaterialTheme.ariColorScheme.onSurfaceVariant,
                currentYearContentColor = MaterialTheme.ariColorScheme.secondary,
                dayContentColor = MaterialTheme.ariColorScheme.onSurface,
                disabledDayContentColor = MaterialTheme.ariColorScheme.disabled,
                selectedDayContentColor = MaterialTheme.ariColorScheme.onPrimary,
                disabledSelectedDayContentColor = MaterialTheme.ariColorScheme.disabled,
                selectedDayContainerColor = MaterialTheme.ariColorScheme.primary,
                disabledSelectedDayContainerColor = MaterialTheme.ariColorScheme.surface,
                todayContentColor = MaterialTheme.ariColorScheme.primary,
                todayDateBorderColor = MaterialTheme.ariColorScheme.primary,
                dayInSelectionRangeContentColor = MaterialTheme.ariColorScheme.onSurfaceVariant,
                dayInSelectionRangeContainerColor = MaterialTheme.ariColorScheme.primaryContainer,
            ),
        )
    }
}

/**
 * Title row: Cancel at the start, the selected span centered in the remaining width, Apply at the
 * end.
 */
@Composable
private fun DateRangePickerTitle(
    onDismissClick: () -> Unit,
    onApplyClick: () -> Unit,
    startDate: Date?,
    endDate: Date?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        TextButton(
            stringResource(R.string.cancel),
            onClick = onDismissClick,
        )

        // Shows both days as dd MMM - dd MMM, only the start while the end is still open, and
        // String.dash when nothing is selected; an end without a start also falls to the dash.
        Text(
            text = if (startDate.isNotNull() && endDate.isNotNull()) "%1\$s - %2\$s".format(
                startDate!!.toStringDateInFormat("dd MMM"),
                endDate!!.toStringDateInFormat("dd MMM")
            ) else if (startDate.isNotNull() && endDate.isNull()) {
                startDate!!.toStringDateInFormat("dd MMM")
            } else String.dash,
            modifier = Modifier.weight(1F),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )

        TextButton(
            stringResource(R.string.apply),
            onClick = onApplyClick,
        )
    }
}

/**
 * Horizontally scrolling row of filter chips; the selected chip is the one whose type equals
 * dateFilterType.
 */
@Composable
private fun DateRangePickerHeadline(
    isCompact: Boolean,
    dateFilterType: DateFilterTypeEnum,
    onDateFilterTypeChange: (dateFilterType: DateFilterTypeEnum) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = if (isCompact) Dp.eight else Dp.sixteen)
            .padding(bottom = Dp.eight),
        horizontalArrangement = Arrangement.spacedBy(if (isCompact) Dp.eight else Dp.twelve),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Custom appears first and already selected, with a no-op click, only while the selection
        // matches no preset, so it can be shown but not chosen.
        if (dateFilterType == DateFilterTypeEnum.Custom)
            FilterChip(
                selected = true,
                label = stringResource(DateFilterTypeEnum.Custom.baseName),
                onClick = {},
            )

        // Every other entry gets a chip in enum order; tapping one passes its type up, where the
        // picker selection is replaced.
        for (dfte in DateFilterTypeEnum.entries) {
            if (dfte != DateFilterTypeEnum.Custom)
                FilterChip(
                    selected = dfte == dateFilterType,
                    label = stringResource(dfte.baseName),
                    onClick = {
                        if (dfte != DateFilterTypeEnum.Custom) onDateFilterTypeChange(dfte)
                    },
                )
        }
    }
}

/**
 * Gives the start day for a preset as UTC day millis, or null. From today's start of day, Week and
 * Month move to the start of the current week or month, LastWeek and LastMonth to the start of the
 * previous one, and Last7Days, Last14Days and Last28Days go back one, two or four weeks and then
 * forward with addDays, pairing with an end of today from updateEndDateByDateFilterType.
 */
private fun updateStartDateByDateFilterType(dateFilterType: DateFilterTypeEnum): Long? {
    // Custom returns null, which clears the start. Today falls through to the else branch and
    // keeps today's start of day. Each day is the local day, kept as the UTC day the picker stores.
    return if (dateFilterType != DateFilterTypeEnum.Custom) {
        // Today is read in UTC after adding TimeZone.OFFSET, the same conversion
        // updateDateFilterTypeByDates uses, so the millis set here can compare equal there.
        Calendar.getInstance(TimeZone.UTC).apply {
            this.addMilliseconds(TimeZone.OFFSET)
            this.toStartOfDay()
            when (dateFilterType) {
                DateFilterTypeEnum.Yesterday -> {
                    this.discountDays()
                }

                DateFilterTypeEnum.SevenDaysAgo -> {
                    this.discountWeeks()
                }

                DateFilterTypeEnum.Week -> {
                    this.toStartOfWeek()
                }

                DateFilterTypeEnum.Month -> {
                    this.toStartOfMonth()
                }

                DateFilterTypeEnum.Last7Days -> {
                    this.discountWeeks().addDays()
                }

                DateFilterTypeEnum.Last14Days -> {
                    this.discountWeeks(Int.two).addDays()
                }

                DateFilterTypeEnum.Last28Days -> {
                    this.discountWeeks(Int.four).addDays()
                }

                DateFilterTypeEnum.LastWeek -> {
                    this.toStartOfWeek().discountWeeks()
                }

                DateFilterTypeEnum.LastMonth -> {
                    this.toStartOfMonth().discountMonths()
                }

                else -> {}
            }
        }.timeInMillis
    } else null
}

/**
 * Gives the end day for a preset, or null for the single-day presets Yesterday, SevenDaysAgo and
 * Today and for Custom; a null end leaves only the start selected, which
 * updateDateFilterTypeByDates reads through its start-only branch.
 */
private fun updateEndDateByDateFilterType(
    dateFilterType: DateFilterTypeEnum,
    exactMatch: Boolean,
): Long? =
    when (dateFilterType) {
        DateFilterTypeEnum.Yesterday, DateFilterTypeEnum.SevenDaysAgo, DateFilterTypeEnum.Today, DateFilterTypeEnum.Custom -> {
            null
        }

        // With exactMatch the current-week range ends today; otherwise it runs to toEndOfWeek.
        // Month follows the same rule with toEndOfMonth.
        DateFilterTypeEnum.Week -> {
            Calendar.getInstance(TimeZone.UTC).apply {
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay()
                if (!exactMatch) this.toEndOfWeek()
            }
        }

        DateFilterTypeEnum.Month -> {
            Calendar.getInstance(TimeZone.UTC).apply {
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay()
                if (!exactMatch) this.toEndOfMonth()
            }
        }

        // Last 7, 14 and 28 days all end today; only their start differs.
        DateFilterTypeEnum.Last7Days -> {
            Calendar.getInstance(TimeZone.UTC).apply {
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay()
            }
        }

        DateFilterTypeEnum.Last14Days -> {
            Calendar.getInstance(TimeZone.UTC).apply {
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay()
            }
        }

        DateFilterTypeEnum.Last28Days -> {
            Calendar.getInstance(TimeZone.UTC).apply {
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay()
            }
        }

        // The previous week ends one day before the current week's start.
        DateFilterTypeEnum.LastWeek -> {
            Calendar.getInstance(TimeZone.UTC).apply {
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().toStartOfWeek().discountDays()
            }
        }
        // The previous month ends on the day before the current month's first day.
        DateFilterTypeEnum.LastMonth -> {
            Calendar.getInstance(TimeZone.UTC).apply {
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().toStartOfMonth().discountDays()
            }
        }
    }.run {
        // Null-safe because the single-day and Custom branches yield no Calendar.
        this?.timeInMillis
    }

/**
 * Maps the picker's selected UTC day millis back to a preset, building every candidate from
 * today's local day with the same conversion the setters use, and falls back to Custom. A preset
 * wins only on exact equality of the millis, so any difference in the conversion makes the chip
 * show Custom.
 */
private fun updateDateFilterTypeByDates(
    startDateInMillis: Long?,
    endDateInMillis: Long?,
    exactMatch: Boolean,
): DateFilterTypeEnum {
    // Nothing selected counts as Custom.
    if (startDateInMillis.isNull() && endDateInMillis.isNull()) return DateFilterTypeEnum.Custom

    // A start with no end is a single day: Today, Yesterday or SevenDaysAgo if it equals that
    // day's start, else Custom. Example: if today is 10 June, a start of 3 June maps to
    // SevenDaysAgo.
    if (startDateInMillis.isNotNull() && endDateInMillis.isNull()) {

        val todayInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay()
            }
            .timeInMillis

        val yesterdayInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().discountDays()
            }
            .timeInMillis

        val sevenDaysAgoInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().discountDays(Int.seven)
            }
            .timeInMillis

        return if (todayInMillis == startDateInMillis)
            DateFilterTypeEnum.Today
        else if (yesterdayInMillis == startDateInMillis)
            DateFilterTypeEnum.Yesterday
        else if (sevenDaysAgoInMillis == startDateInMillis)
            DateFilterTypeEnum.SevenDaysAgo
        else DateFilterTypeEnum.Custom
    }

    // If end date but no start date then set to custom
    if (startDateInMillis.isNull() && endDateInMillis.isNotNull())
        // An end without a start matches no preset.
        return DateFilterTypeEnum.Custom

    // Both ends set: candidates are tried in the order current week, current month, last week,
    // last month, last 7, 14 and 28 days, and the first whose start and end both match wins.
    if (startDateInMillis.isNotNull() && endDateInMillis.isNotNull()) {

        val currentWeekStartDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().toStartOfWeek()
            }
            .timeInMillis

        val currentWeekEndDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().apply {
                    if (!exactMatch) {
                        this.toEndOfWeek()
                    }
                }
            }
            .timeInMillis

        // With exactMatch the candidate end is today. If today is the first day of both the week
        // and the month, Week and Month both give today to today, and Week is returned because it
        // is tested first.
        if (currentWeekStartDateInMillis == startDateInMillis && currentWeekEndDateInMillis == endDateInMillis)
            return DateFilterTypeEnum.Week


        val currentMonthStartDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().toStartOfMonth()
            }
            .timeInMillis

        val currentMonthEndDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().apply {
                    if (!exactMatch) {
                        this.toEndOfMonth()
                    }
                }
            }
            .timeInMillis

        // Same test for the current month, ending at toEndOfMonth unless exactMatch.
        if (currentMonthStartDateInMillis == startDateInMillis && currentMonthEndDateInMillis == endDateInMillis)
            return DateFilterTypeEnum.Month


        // Previous week and month candidates ignore exactMatch and run to the end of that period.
        val lastWeekStartDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().toStartOfWeek().discountWeeks()
            }
            .timeInMillis

        val lastWeekEndDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().toEndOfWeek().discountWeeks()
            }
            .timeInMillis

        if (lastWeekStartDateInMillis == startDateInMillis && lastWeekEndDateInMillis == endDateInMillis)
            return DateFilterTypeEnum.LastWeek


        val lastMonthStartDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().toStartOfMonth().discountMonths()
            }
            .timeInMillis

        val lastMonthEndDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().toStartOfMonth().discountDays()
            }
            .timeInMillis

        if (lastMonthStartDateInMillis == startDateInMillis && lastMonthEndDateInMillis == endDateInMillis)
            return DateFilterTypeEnum.LastMonth


        // The rolling ranges all end today and start addDays after going back one, two or four
        // weeks, matching updateStartDateByDateFilterType.
        val last7DaysStartDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().discountWeeks().addDays()
            }
            .timeInMillis

        val last7DaysEndDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay()
            }
            .timeInMillis

        if (last7DaysStartDateInMillis == startDateInMillis && last7DaysEndDateInMillis == endDateInMillis)
            return DateFilterTypeEnum.Last7Days


        val last14DaysStartDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().discountWeeks(Int.two).addDays()
            }
            .timeInMillis

        val last14DaysEndDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay()
            }
            .timeInMillis

        if (last14DaysStartDateInMillis == startDateInMillis && last14DaysEndDateInMillis == endDateInMillis)
            return DateFilterTypeEnum.Last14Days


        val last28DaysStartDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay().discountWeeks(Int.four).addDays()
            }
            .timeInMillis

        val last28DaysEndDateInMillis = Calendar.getInstance()
            .apply {
                this.timeZone = TimeZone.UTC
                this.addMilliseconds(TimeZone.OFFSET)
                this.toStartOfDay()
            }
            .timeInMillis

        if (last28DaysStartDateInMillis == startDateInMillis && last28DaysEndDateInMillis == endDateInMillis)
            return DateFilterTypeEnum.Last28Days
    }

    // Reached when both ends are set but no candidate matches.
    return DateFilterTypeEnum.Custom
}

/**
 * Compact preview; start and end are both now, so the initial end folds to null as traced for
 * initialSelectedEndDateMillis, and the single start day maps to the Today chip.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun DateRangePicker_Compact_Preview() {
    PreviewCompactScreen {
        DateRangePicker(
            startDate = Date(),
            endDate = Date(),
            exactMatch = false,
            onDismissClick = { },
            onChangeDateRange = { _, _, _ -> },
        )
    }
}

/**
 * Expanded-screen preview with the same arguments as the compact one.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun DateRangePicker_Expanded_Preview() {
    PreviewExpandedScreen {
        DateRangePicker(
            startDate = Date(),
            endDate = Date(),
            exactMatch = false,
            onDismissClick = { },
            onChangeDateRange = { _, _, _ -> },
        )
    }
}
