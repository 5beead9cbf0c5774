/*
 * Declares suspend calls to sync discount schedule ranges by company and list one discount's
 * ranges for a weekday.
 */
package com.jalvovia.core.android.library.core.features.discount.domain.repository

import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.core.android.library.core_model.discount.DiscountScheduleRangeEntity

interface DiscountScheduleRangeRepository {
    suspend fun sync(idCompany: String)
    suspend fun listByIdDiscountAndDayOfWeek(idDiscount: String, dayOfWeek: DayOfWeekEnum): List<DiscountScheduleRangeEntity>
}
