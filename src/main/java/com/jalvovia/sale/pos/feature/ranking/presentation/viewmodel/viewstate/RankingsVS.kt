/*
 * Holds the UI state for a screen with three ranking lists in start, middle and end slots. The
 * slots share one currency, date-range type and start/end window. Each slot pairs a
 * RankingTypeEnum with its own RankingVM list, defaulting to Product, Customer and Seller with
 * empty lists. bottomSheetType records which bottom sheet, if any, is shown.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.presentation.model.RankingVM
import java.util.Calendar
import java.util.Date

/**
 * The date defaults work as in RankingVS: they are evaluated from the current calendar each time
 * the constructor is called without them, and copy() keeps the dates already held.
 */
data class RankingsVS(
    val isLoading: Boolean = true,
    val dateRangeType: DateRangeTypeEnum = DateRangeTypeEnum.Day,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val startDate: Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, Int.zero)
        set(Calendar.MINUTE, Int.zero)
        set(Calendar.SECOND, Int.zero)
        set(Calendar.MILLISECOND, Int.zero)
    }.time,
    val endDate: Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, Int.zero)
        set(Calendar.MINUTE, Int.zero)
        set(Calendar.SECOND, Int.zero)
        set(Calendar.MILLISECOND, Int.zero)
        // The reset time fields are the same as for startDate, so the two default dates differ
        // only by this Int.one day step.
        add(Calendar.DAY_OF_MONTH, Int.one)
    }.time,
    val rankingTypeStart: RankingTypeEnum = RankingTypeEnum.Product,
    val rankingTypeMiddle: RankingTypeEnum = RankingTypeEnum.Customer,
    val rankingTypeEnd: RankingTypeEnum = RankingTypeEnum.Seller,
    val rankingsStart: List<RankingVM> = emptyList(),
    val rankingsMiddle: List<RankingVM> = emptyList(),
    val rankingsEnd: List<RankingVM> = emptyList(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None
) {
    // Because the interface is sealed, a when over it can be exhaustive across None and DateRange
    // without an else branch.
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DateRange : BottomSheetType
    }
}
