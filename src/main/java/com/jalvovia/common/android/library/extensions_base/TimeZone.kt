/*
 * Exposes a fixed UTC zone and the default zone's raw offset in milliseconds.
 */
package com.jalvovia.common.android.library.extensions_base

import java.util.SimpleTimeZone

object TimeZone {
    val UTC: java.util.TimeZone = SimpleTimeZone(0, "UTC")
    /**
     * Read once at first access, so it excludes daylight saving and later default-zone changes.
     */
    val OFFSET: Int = java.util.TimeZone.getDefault().rawOffset
}
