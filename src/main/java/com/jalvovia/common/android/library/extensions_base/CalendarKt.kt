/*
 * Moves a Calendar in place by days, weeks, months, hours or milliseconds and snaps it to day,
 * week or month bounds. Every function mutates the receiver. The apply-based ones also return it
 * for chaining, while the rest return Unit. Discount functions negate their argument and delegate
 * to the matching add.
 */
package com.jalvovia.common.android.library.extensions_base

import java.util.Calendar

fun Calendar.addDays(days: Int = Int.one) = apply {
    this.add(Calendar.DAY_OF_MONTH, days)
}

fun Calendar.discountDays(days: Int = Int.one) {
    this.addDays(-days)
}

fun Calendar.addWeeks(weeks: Int = Int.one) {
    this.add(Calendar.DAY_OF_MONTH, Int.seven * weeks)
}

fun Calendar.discountWeeks(weeks: Int = Int.one) = apply {
    this.addWeeks(-weeks)
}

fun Calendar.addMonths(months: Int = Int.one) {
    this.add(Calendar.MONTH, months)
}

fun Calendar.discountMonths(months: Int = Int.one) {
    this.addMonths(-months)
}

fun Calendar.addMilliseconds(milliseconds: Int = Int.one) {
    this.add(Calendar.MILLISECOND, milliseconds)
}

fun Calendar.discountMilliseconds(milliseconds: Int = Int.one) = apply {
    this.addMilliseconds(-milliseconds)
}

fun Calendar.toStartOfDay() = apply {
    this.set(Calendar.HOUR_OF_DAY, Int.zero)
    this.set(Calendar.MINUTE, Int.zero)
    this.set(Calendar.SECOND, Int.zero)
    this.set(Calendar.MILLISECOND, Int.zero)
}

fun Calendar.toEndOfDay() {
    this.set(Calendar.HOUR_OF_DAY, Int.zero)
    this.set(Calendar.MINUTE, Int.zero)
    this.set(Calendar.SECOND, Int.zero)
    this.set(Calendar.MILLISECOND, Int.zero)
    this.addDays()
    // Midnight of the next day minus one millisecond gives 23:59:59.999 of the original day.
    this.add(Calendar.MILLISECOND, -Int.one)
}

fun Calendar.toStartOfWeek() = apply {
    // Monday counts as the first day: Sunday (1) moves 2-1-7 = -6 days and Tuesday (3) moves -1
    // day. The time of day is kept.
    if (this.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
    ) this.addDays(Calendar.MONDAY - this.get(Calendar.DAY_OF_WEEK) - Int.seven)
    else this.addDays(Calendar.MONDAY - this.get(Calendar.DAY_OF_WEEK))
}

fun Calendar.toEndOfWeek() = apply {
    this.toStartOfWeek()
    // Six days after that Monday is the Sunday ending the week.
    this.addDays(Int.six)
}

fun Calendar.toStartOfMonth() = apply {
    this.set(Calendar.DAY_OF_MONTH, Int.one)
}

fun Calendar.toEndOfMonth() = apply {
    this.toStartOfMonth()
    this.addMonths()
    // Day 1 of the next month minus one day avoids knowing month lengths, giving day 30 for a
    // 30-day month.
    this.discountDays()
}

fun Calendar.toOffSet() = apply { this.add(Calendar.MILLISECOND, -TimeZone.OFFSET) }

fun Calendar.addHours(hours: Int = Int.one) {
    this.add(Calendar.HOUR_OF_DAY, hours)
}

fun Calendar.discountHours(hours: Int = Int.one) {
    this.addHours(-hours)
}
