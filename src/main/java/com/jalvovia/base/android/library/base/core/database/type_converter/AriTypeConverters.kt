/*
 * Room type converters that store a Date as epoch milliseconds and rebuild it, with null passing
 * through in both directions.
 */
package com.jalvovia.base.android.library.base.core.database.type_converter

import androidx.room.TypeConverter
import java.util.Calendar
import java.util.Date

class AriTypeConverters {
    @TypeConverter
    fun fromLongToDate(value: Long?): Date? {
        return if (value != null) {
            val calendar = Calendar.getInstance()
            // The Date gets the same instant as the stored value, so 0 gives the epoch start.
            calendar.timeInMillis = value
            calendar.time
        } else null
    }

    @TypeConverter
    fun fromDateToLong(value: Date?): Long?{
        return value?.time
    }
}
