/*
 * Converts a DiscountScheduleRangeDto into a DiscountScheduleRangeEntity, copying the discount id,
 * day of week, and start and end times as they are.
 */
package com.jalvovia.core.android.library.core.features.discount.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleRangeDto
import com.jalvovia.core.android.library.core_model.discount.DiscountScheduleRangeEntity

class DiscountScheduleRangeDtoDataMapper : Mapper<DiscountScheduleRangeDto, DiscountScheduleRangeEntity> {

    override fun map(origin: DiscountScheduleRangeDto): DiscountScheduleRangeEntity = DiscountScheduleRangeEntity(
        idDiscount = origin.idDiscount,
        dayOfWeek = origin.dayOfWeek,
        timeStart = origin.timeStart,
        timeEnd = origin.timeEnd
    )

    /**
     * A null DTO yields a DiscountScheduleRangeEntity built from its defaults, so callers never
     * receive null; otherwise it delegates to map.
     */
    override fun mapOrEmpty(origin: DiscountScheduleRangeDto?): DiscountScheduleRangeEntity = if (origin.isNull()) {
        DiscountScheduleRangeEntity()
    } else {
        map(origin)
    }
}
