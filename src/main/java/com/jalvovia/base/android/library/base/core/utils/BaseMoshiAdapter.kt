/*
 * Converts Date to epoch milliseconds and back for Moshi, so dates travel as JSON numbers and a
 * null stays null in both directions.
 */
package com.jalvovia.base.android.library.base.core.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.Calendar
import java.util.Date

class BaseMoshiAdapter {
    @ToJson
    fun toJsonDate(date: Date?): Long? {
        return date?.time
    }

    @FromJson
    fun fromJsonDate(timeInMillis: Long?): Date? {
        return timeInMillis?.let {
            val c = Calendar.getInstance()
            c.timeInMillis = timeInMillis
            c.time
        }
    }
}
