/*
 * Immutable heat-map screen state whose defaults describe a loading, single-day view in Pen with
 * no sheet open; copy carries the current date window forward unchanged.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.sale.pos.feature.heat_map.presentation.model.HeatMapVM
import java.util.Calendar
import java.util.Date

data class HeatMapsVS(
    val loading: Boolean = true,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val dateRangeType: DateRangeTypeEnum = DateRangeTypeEnum.Day,
    val heatMaps: List<HeatMapVM> = listOf(),
    val startDate: Date = Calendar.getInstance().also {
        /**
         * Evaluated anew on each construction that omits startDate; the call's result is
         * discarded, so only its in-place effect on the Calendar reaches time.
         */
        it.toStartOfDay()
    }.time,
    val endDate: Date = Calendar.getInstance().also {
        it.toStartOfDay()
        // Applied after truncation, so endDate differs from startDate only by this
        // default-argument call.
        it.addDays()
    }.time,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val takePreparationOrderIsAvailable: Boolean = false
) {

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DateRange : BottomSheetType
    }

}
