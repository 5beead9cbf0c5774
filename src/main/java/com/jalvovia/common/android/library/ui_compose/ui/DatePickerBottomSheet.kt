/*
 * Shows a DatePicker inside a BottomSheet with the optional date bounds passed through; both
 * dismissing and picking a date go through the sheet's dismissBottomSheetOnAction.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import java.util.Date

@Composable
fun DatePickerBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeDate: (date: Date) -> Unit,
    date: Date,
    minDate: Date? = null,
    maxDate: Date? = null
) {
    BottomSheet(onDismissRequest = onDismissRequest) { dismissBottomSheetOnAction ->
        DatePicker(
            date = date,
            onDismissClick = {
                dismissBottomSheetOnAction {}
            },
            onChangeDate = { date ->
                dismissBottomSheetOnAction {
                    // This date is the picker's chosen value, which shadows the outer date
                    // parameter.
                    onChangeDate(date)
                }
            },
            minDate = minDate,
            maxDate = maxDate
        )
    }
}
