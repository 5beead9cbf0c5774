package com.jalvovia.core.android.library.core_model.discount

import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Bean Entity que representa o relacionamento entre o Desconto e seu Range de horario
 */
data class DiscountScheduleRangeEntity(
    val idDiscount: String = String.empty,
    val dayOfWeek: DayOfWeekEnum = DayOfWeekEnum.Monday,
    val timeStart: Int = Int.zero,
    val timeEnd: Int = Int.zero,
)
