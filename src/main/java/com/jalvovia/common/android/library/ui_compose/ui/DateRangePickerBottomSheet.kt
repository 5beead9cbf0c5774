/*
 * Shows a date range picker inside a bottom sheet, running both cancel and apply through the
 * sheet's dismissOnAction, with apply passing the chosen dates and type to onChangeDateRange.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import java.util.Date

@Composable
fun DateRangePickerBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeDateRange: (Date, Date, DateRangeTypeEnum) -> Unit,

    startDate: Date,
    endDate: Date,
    exactMatch: Boolean,

    minDate: Date? = null,
    maxDate: Date? = null,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
    ) { dismissOnAction ->
        val onDismiss = remember(dismissOnAction) { { dismissOnAction {} } }
        // Remembered so the picker keeps the same lambda across recompositions until the callback
        // or dismissOnAction changes.
        val onApply = remember(onChangeDateRange, dismissOnAction) { { start: Date, end: Date, type: DateRangeTypeEnum -> dismissOnAction { onChangeDateRange(start, end, type) } } }

        DateRangePicker(
            startDate = startDate,
            endDate = endDate,
            exactMatch = exactMatch,
            onDismissClick = onDismiss,
            onChangeDateRange = onApply,
            minDate = minDate,
            maxDate = maxDate,
        )
    }
}
