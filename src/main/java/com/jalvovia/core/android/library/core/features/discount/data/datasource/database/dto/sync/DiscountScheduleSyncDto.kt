/*
 * Holds the DiscountSchedule table and column names as compile-time constants.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync

object DiscountScheduleSyncDto {

    const val TABLE: String = "DiscountSchedule"
    const val COLUMN_ID_DISCOUNT: String = "idDiscount"
    const val COLUMN_DAY_OF_WEEK: String = "dayOfWeek"
    /**
     * This is singular applyAllDay here, while Discount uses applyAllDays.
     */
    const val COLUMN_APPLY_ALL_DAY: String = "applyAllDay"

}
