/*
 * Holds the DiscountScheduleRange table and column names as compile-time constants.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync

object DiscountScheduleRangeSyncDto {

    const val TABLE: String = "DiscountScheduleRange"
    const val COLUMN_ID_DISCOUNT: String = "idDiscount"
    const val COLUMN_DAY_OF_WEEK: String = "dayOfWeek"
    /**
     * Only this table, not DiscountSchedule, carries times.
     */
    const val COLUMN_TIME_START: String = "timeStart"
    const val COLUMN_TIME_END: String = "timeEnd"
}
