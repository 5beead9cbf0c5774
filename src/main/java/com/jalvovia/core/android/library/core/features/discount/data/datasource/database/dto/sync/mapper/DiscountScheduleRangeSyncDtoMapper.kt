/*
 * Turns the current row of a discount schedule range query into a DiscountScheduleRangeDto holding
 * the discount id, the day of week and start and end times as ints. Column positions are looked up
 * by name on the constructor's cursor, and values are then read from whichever cursor is passed to
 * map or mapOrEmpty.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.common.android.library.extensions_android.getIntValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleRangeDto

class DiscountScheduleRangeSyncDtoMapper(
    private val cursor: Cursor
) : Mapper<Cursor, DiscountScheduleRangeDto> {

    /**
     * Each index is resolved by lazy on the first map call and kept for every later row, so the
     * cursor given to map must list these columns in the same positions as the constructor's
     * cursor.
     */
    private val INDEX_ID_DISCOUNT by lazy { cursor.getColumnIndex("idDiscount") }
    private val INDEX_DAY_OF_WEEK by lazy { cursor.getColumnIndex("dayOfWeek") }
    private val INDEX_TIME_START by lazy { cursor.getColumnIndex("timeStart") }
    private val INDEX_TIME_END by lazy { cursor.getColumnIndex("timeEnd") }

    override fun map(origin: Cursor): DiscountScheduleRangeDto =
        DiscountScheduleRangeDto(
            idDiscount = origin.getStringValidateIndex(INDEX_ID_DISCOUNT),
            dayOfWeek = DayOfWeekEnum.find(id = origin.getIntValidateIndex(INDEX_DAY_OF_WEEK, Int.one)),
            timeStart = origin.getIntValidateIndex(INDEX_TIME_START),
            timeEnd = origin.getIntValidateIndex(INDEX_TIME_END)
        )

    override fun mapOrEmpty(origin: Cursor?): DiscountScheduleRangeDto =
        if (origin.isNull())
            /**
             * A null cursor yields a DTO built from its default values, and no column is read.
             */
            DiscountScheduleRangeDto()
        else
            map(origin = origin)
}
