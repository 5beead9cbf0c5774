/*
 * Lists date range kinds with string ids and display resources. For an unknown id, find falls back
 * to the given default or to Day, and findOrNull returns null.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class DateRangeTypeEnum(val id: String, @StringRes val baseName: Int) {
    Day(id = "DAY", baseName = R.string.date_range_type_day),
    Week(id = "WEEK", baseName = R.string.date_range_type_week),
    Month(id = "MONTH", baseName = R.string.date_range_type_month),
    /**
     * Range uses the custom label resource.
     */
    Range(id = "RANGE", baseName = R.string.date_range_type_custom),
    ;

    companion object {
        fun find(id: String, def: DateRangeTypeEnum? = null): DateRangeTypeEnum = entries.find { it.id == id } ?: (def ?: Day)
        fun findOrNull(id: String?): DateRangeTypeEnum? = entries.find { it.id == id }
    }
}
