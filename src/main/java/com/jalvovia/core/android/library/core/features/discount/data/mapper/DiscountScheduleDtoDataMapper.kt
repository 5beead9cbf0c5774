/*
 * Converts a DiscountScheduleDto into a DiscountScheduleEntity by copying idDiscount, dayOfWeek
 * and allDay unchanged. mapOrEmpty also accepts null.
 */
package com.jalvovia.core.android.library.core.features.discount.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleDto
import com.jalvovia.core.android.library.core_model.discount.DiscountScheduleEntity

class DiscountScheduleDtoDataMapper : Mapper<DiscountScheduleDto, DiscountScheduleEntity> {

    override fun map(origin: DiscountScheduleDto): DiscountScheduleEntity = DiscountScheduleEntity(
        idDiscount = origin.idDiscount,
        dayOfWeek = origin.dayOfWeek,
        allDay = origin.allDay
    )

    /**
     * A null DTO gives a DiscountScheduleEntity built from its constructor defaults, not null; a
     * non-null one goes through map.
     */
    override fun mapOrEmpty(origin: DiscountScheduleDto?): DiscountScheduleEntity = if (origin.isNull()) {
        DiscountScheduleEntity()
    } else {
        map(origin)
    }
}
