/*
 * Lets Moshi turn dates and phones into plain JSON values and back. Null passes through unchanged
 * in both directions, so optional fields stay null.
 */
package com.jalvovia.core.android.library.ecr.core.message.adapters

import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Calendar
import java.util.Date

class BaseMoshiAdapter {

    // Dates are exchanged as epoch milliseconds
    @ToJson
    fun toJsonDate(date: Date?): Long? = date?.time

    /**
     * Rebuilds the Date from the millisecond count, so 0 gives the epoch instant.
     */
    @FromJson
    fun fromJsonDate(timeInMillis: Long?): Date? = timeInMillis?.let { Calendar.getInstance().apply { this.timeInMillis = it }.time }

    // Phones are exchanged as their number only
    @ToJson
    fun toJsonPhone(phone: PhoneEntity?): String? {
        return phone?.number
    }

    @FromJson
    fun fromJsonPhone(phoneNumber: String?): PhoneEntity? {
        // Only the number survives a round trip; other phone fields take their defaults.
        return phoneNumber?.let { PhoneEntity(number = it) }
    }

}
