/*
 * Holds the immutable state of the sales statistics screen. It covers the loading flag, currency,
 * range type, data type, tax and surcharge toggles, the chart and KPI values, and a current and a
 * past date window for comparison.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.discountWeeks
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.sale.pos.feature.statistic.presentation.model.ChartVM
import com.jalvovia.sale.pos.feature.statistic.presentation.model.KpiVM
import com.jalvovia.sale.pos.feature.statistic.presentation.model.enum_.StatisticsDataTypeEnum

import java.util.Calendar
import java.util.Date

/**
 * Default arguments are evaluated in order, so later date defaults read earlier parameters.
 * pastStartDate derives from currentStartDate, pastEndDate from pastStartDate, and each limit end
 * date copies its end date. Passing only currentStartDate therefore shifts the default past window
 * as well, while passing currentEndDate leaves it unchanged.
 */
data class  StatisticsVS(

    val isLoading: Boolean = true,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val dateRangeType: DateRangeTypeEnum = DateRangeTypeEnum.Day,

    val statisticsDataType: StatisticsDataTypeEnum = StatisticsDataTypeEnum.Net,
    val withTaxes: Boolean=true,
    val withConsumptionSurcharge: Boolean=true,

    val exactMatch: Boolean = true,

    val chart: ChartVM = ChartVM(),
    val kpis: List<KpiVM> = emptyList(),

    // By default the current range is today and the past range is the same day one week earlier
    val currentStartDate: Date =
        Calendar.getInstance().apply { toStartOfDay() }.time,
    val currentEndDate: Date =
        Calendar.getInstance().apply { toStartOfDay(); addDays() }.time,
    val currentLimitEndDate: Date? =
        Calendar.getInstance().also { it.time = currentEndDate }.time,

    val pastStartDate: Date =
        Calendar.getInstance().also { it.time = currentStartDate }.apply { discountWeeks() }.time,
    val pastEndDate: Date =
        Calendar.getInstance().also { it.time = pastStartDate }.apply { addDays() }.time,
    val pastLimitEndDate: Date =
        Calendar.getInstance().also { it.time = pastEndDate }.time,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,

    val npsActive: Boolean = false,
    val takePreparationOrderIsAvailable: Boolean = false,
    val applyConsumptionSurcharge: Boolean = false
) {

    // Selects which bottom sheet is open: None shows no sheet, and DateRange shows the date range
    // sheet.
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DateRange : BottomSheetType
    }

}
