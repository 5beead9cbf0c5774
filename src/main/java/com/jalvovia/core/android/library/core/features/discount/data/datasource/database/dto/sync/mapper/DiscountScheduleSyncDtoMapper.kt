/*
 * Turns the current row of a discount schedule query into a DiscountScheduleDto holding the
 * discount id, the day of week and an all-day flag. It finds column positions by name on the
 * constructor's cursor and reads each row from the cursor handed to map.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getIntValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleDto

class DiscountScheduleSyncDtoMapper(
    private val cursor: Cursor
) : Mapper<Cursor, DiscountScheduleDto> {

    /**
     * Each index is computed once, on the first read, then cached, so rows read from another
     * cursor depend on it having these columns in the same positions.
     */
    private val INDEX_ID_DISCOUNT by lazy { cursor.getColumnIndex("idDiscount") }
    private val INDEX_DAY_OF_WEEK by lazy { cursor.getColumnIndex("dayOfWeek") }
    private val INDEX_APPLY_ALL_DAY by lazy { cursor.getColumnIndex("applyAllDay") }

    override fun map(origin: Cursor): DiscountScheduleDto =
        DiscountScheduleDto(
            idDiscount = origin.getStringValidateIndex(INDEX_ID_DISCOUNT),
            dayOfWeek = DayOfWeekEnum.find(id = origin.getIntValidateIndex(INDEX_DAY_OF_WEEK, Int.one)),
            allDay = origin.getBooleanValidateIndex(INDEX_APPLY_ALL_DAY, true)
        )

    override fun mapOrEmpty(origin: Cursor?): DiscountScheduleDto =
        if (origin.isNull())
            /**
             * A null cursor returns the default-valued DTO without reading any column.
             */
            DiscountScheduleDto()
        else
            map(origin = origin)
}
