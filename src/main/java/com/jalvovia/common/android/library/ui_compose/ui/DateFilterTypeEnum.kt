/*
 * Lists the date filter choices, each holding in baseName the string resource ID of its label.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import com.jalvovia.common.android.library.ui_compose.R

/**
 * 日期过滤器类型枚举
 */
enum class DateFilterTypeEnum(val baseName: Int) {
    /**
     * Declaration order fixes each entry's ordinal and the order of entries and values(), so
     * reordering or inserting entries changes both.
     */
    Today(R.string.date_range_picker_date_filter_type_today),
    Yesterday(R.string.date_range_picker_date_filter_type_yesterday),
    SevenDaysAgo(R.string.date_range_picker_date_filter_type_seven_days_ago),
    Week(R.string.date_range_picker_date_filter_type_week),
    Month(R.string.date_range_picker_date_filter_type_month),
    Last7Days(R.string.date_range_picker_date_filter_type_last_7_days),
    Last14Days(R.string.date_range_picker_date_filter_type_last_14_days),
    Last28Days(R.string.date_range_picker_date_filter_type_last_28_days),
    LastWeek(R.string.date_range_picker_date_filter_type_last_week),
    LastMonth(R.string.date_range_picker_date_filter_type_last_month),
    Custom(R.string.date_range_picker_date_filter_type_custom),
}
