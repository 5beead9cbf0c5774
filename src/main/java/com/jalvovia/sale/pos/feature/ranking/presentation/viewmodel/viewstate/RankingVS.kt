/*
 * Holds the immutable UI state for one ranking list: a loading flag, search terms, the currency,
 * date-range and ranking types, the loaded rows, and a start/end date window. Its defaults
 * describe a loading Product ranking over a Day range, with both dates built from the current
 * calendar.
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
 * Each default date is computed on every constructor call from Calendar.getInstance(), so
 * instances built at different moments can hold different windows, while copy() reuses the values
 * already held.
 */
data class RankingVS(
    val isLoading: Boolean = true,
    val terms: String? = null,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val dateRangeType: DateRangeTypeEnum = DateRangeTypeEnum.Day,
    val rankingType: RankingTypeEnum = RankingTypeEnum.Product,
    val rankings: List<RankingVM> = emptyList(),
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
        // Only endDate is moved on by Int.one day after the same time fields are reset, so the
        // default window runs from startDate to that point on the following day.
        add(Calendar.DAY_OF_MONTH, Int.one)
    }.time
)
