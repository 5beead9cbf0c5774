package com.jalvovia.core.android.library.core_model.discount

import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Bean Entity que representa o relacionamento entre o Desconto e sua Programacao
 */
data class DiscountScheduleEntity(
    val idDiscount: String = String.empty,
    val dayOfWeek: DayOfWeekEnum = DayOfWeekEnum.Monday,
    val allDay: Boolean = true,
    val discountScheduleRanges: List<DiscountScheduleRangeEntity> = listOf(),
)
