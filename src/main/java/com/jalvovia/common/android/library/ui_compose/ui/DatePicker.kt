/*
 * Shows a Material 3 date picker in a full-width column, with a custom title row holding Cancel,
 * the selected date and Apply. The incoming date and optional bounds are turned into UTC
 * millisecond values, the form that the picker state and its SelectableDates check work with. The
 * bounds are enforced by the picker's selectable-dates callback. Apply converts the selected UTC
 * milliseconds back into a Date through toStartOfDay and toOffSet before passing it to
 * onChangeDate, while Cancel only calls onDismissClick. Two previews render it on compact and
 * expanded screens.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toOffSet
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.TimeZone
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton

import java.util.Calendar
import java.util.Date

/**
 * Public entry point: date sets the initially selected day, and minDate and maxDate, when given,
 * limit which days can be picked, with both ends inclusive. Nothing is reported to the caller
 * until Apply is pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePicker(
    date: Date,
    onDismissClick: () -> Unit,
    onChangeDate: (Date) -> Unit,
    minDate: Date? = null,
    maxDate: Date? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Calendar is switched to UTC before its time is set, so toStartOfDay and the value
        // read from timeInMillis are based on a UTC calendar, matching the UTC milliseconds
        // expected by initialSelectedDateMillis.
        val startDayMillis = Calendar
            .getInstance()
            .also {
                it.timeZone = TimeZone.UTC
                it.time = date
            }
            .also { it.toStartOfDay() }
            .timeInMillis

        // When minDate is null the Calendar keeps the current instant from getInstance, so this
        // value is then derived from now. It is only read in the branches of isSelectableDate
        // where minDate is present.
        val minDateMillis = Calendar
            .getInstance()
            .also {
                it.timeZone = TimeZone.UTC
                if (minDate != null) {
                    it.time = minDate
                }
            }
            .also { it.toStartOfDay() }
            .timeInMillis

        // Last millisecond of the max day
        val maxDateMillis = Calendar
            .getInstance()
            .also {
                // As with the minimum, a null maxDate leaves the current instant in place, and the
                // result is only read where maxDate is present.
                it.timeZone = TimeZone.UTC
                if (maxDate != null) {
                    it.time = maxDate
                }
            }
            .also {
                it.addDays()
                it.toStartOfDay()
                it.discountMilliseconds()
            }
            .timeInMillis

        // The initial selection is the UTC start-of-day value computed above, and selectable days
        // are decided by the object below.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = startDayMillis,
            selectableDates = object : SelectableDates {
                // The picker calls this with a day's UTC milliseconds, and each branch tests only
                // the bounds that were actually given. With both bounds present, the range is
                // closed, so a day whose value equals minDateMillis is still selectable.
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    return when {
                        minDate.isNull() && maxDate.isNull() -> true
                        minDate.isNotNull() && maxDate.isNull() -> utcTimeMillis >= minDateMillis
                        // Example: for a maxDate on some day, that day's start is below
                        // maxDateMillis (its last millisecond), so the day stays selectable, while
                        // the next day's start is above it and is disabled.
                        minDate.isNull() && maxDate.isNotNull() -> utcTimeMillis <= maxDateMillis
                        else -> utcTimeMillis in minDateMillis..maxDateMillis
                    }
                }
            }
        )

        // The custom title replaces the default one, and headline = null with showModeToggle =
        // false leaves only the title row and the calendar grid.
        DatePicker(
            state = datePickerState,
            modifier = Modifier.fillMaxWidth(),
            title = {
                DatePickerTitle(
                    onDismissClick = onDismissClick,
                    onApplyClick = remember(datePickerState, onChangeDate) {
                        {
                            // The selection is read from datePickerState at click time, so the
                            // remembered lambda only needs to change when the state or the
                            // callback changes, not on every new selection.
                            val newDate = Calendar
                                .getInstance()
                                .also {
                                    it.timeZone = TimeZone.UTC
                                    // If no day is selected, the Calendar keeps the current
                                    // instant from getInstance, and Apply then reports a date
                                    // derived from now after the same two steps below.
                                    if (datePickerState.selectedDateMillis.isNotNull())
                                        it.timeInMillis = datePickerState.selectedDateMillis!!
                                }
                                .also {
                                    it.toStartOfDay()
                                    // The title text at 135 applies toOffSet without toStartOfDay,
                                    // so the displayed date and the applied Date both go through
                                    // the same offset step.
                                    it.toOffSet()
                                }
                                .time

                            onChangeDate(newDate)
                        }
                    },
                    date = datePickerState.selectedDateMillis?.let { dateMillis ->
                        Calendar
                            .getInstance()
                            .also {
                                it.timeZone = TimeZone.UTC
                                it.timeInMillis = dateMillis
                            }
                            .also { it.toOffSet() }
                            .time
                    }
                )
            },
            headline = null,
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
                dayInSelectionRangeContainerColor = MaterialTheme.ariColorScheme.primaryContainer
            )
        )
    }
}

/**
 * Title row laid out as Cancel, the centred selected date, then Apply; it holds no state of its
 * own and only forwards clicks.
 */
@Composable
private fun DatePickerTitle(
    onDismissClick: () -> Unit,
    onApplyClick: () -> Unit,
    date: Date?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no selection the centred text shows String.dash; otherwise it shows the date
        // formatted with the "dd MMM yyyy" pattern.
        val dateFormat = date?.toStringDateInFormat("dd MMM yyyy") ?: String.dash
        TextButton(stringResource(R.string.cancel), onDismissClick)
        // The "%1$s" pattern formats its single argument as itself, so the displayed text equals
        // dateFormat.
        Text(
            text = String.format("%1\$s", dateFormat),
            modifier = Modifier.weightRow(),
            textAlign = TextAlign.Center,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
        TextButton(stringResource(R.string.apply), onApplyClick)
    }
}

/**
 * Preview on a compact screen using the current date and no bounds, so every day is selectable.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun DatePicker_Compact_Preview() {
    PreviewCompactScreen {
        DatePicker(
            date = Date(),
            onDismissClick = {},
            onChangeDate = {}
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun DatePicker_Expanded_Preview() {
    // Same setup as the compact preview, rendered on an expanded screen.
    PreviewExpandedScreen {
        DatePicker(
            date = Date(),
            onDismissClick = {},
            onChangeDate = {}
        )
    }
}
