/*
 * Bundles what a transactions screen renders into one immutable value: loading flag, rows,
 * optional device id, display mode, date range type with its bounds, and the open bottom sheet.
 * Defaults describe a first load with no rows, a day range and no sheet.
 */
package com.jalvovia.sale.pos.feature.transaction.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.sale.pos.feature.transaction.presentation.model.TransactionsVM

import java.util.Calendar
import java.util.Date

data class TransactionsVS(
    val loading: Boolean = true,
    val transactions: List<TransactionsVM> = listOf(),
    val idDevice: String? = null,
    val displayMode: DisplayModeEnum = DisplayModeEnum.List,
    val dateRangeType: DateRangeTypeEnum = DateRangeTypeEnum.Day,
    val startDate: Date = Calendar.getInstance().apply { toStartOfDay() }.time,
    val endDate: Date = Calendar.getInstance().apply {
        toStartOfDay()
        // endDate begins from the same day start as startDate and then has addDays applied with
        // its default argument. Each default is computed when the object is constructed.
        addDays()
    }.time,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
) {
    // None means no sheet is shown; DateRange selects the date range picker sheet.
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DateRange : BottomSheetType
    }
}
