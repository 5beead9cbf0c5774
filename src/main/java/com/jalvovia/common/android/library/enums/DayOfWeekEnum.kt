/*
 * Numbers weekdays with Sunday as 0 and Monday to Saturday as 1 to 6. find falls back to Monday,
 * and findOrNull returns null.
 */
package com.jalvovia.common.android.library.enums

enum class DayOfWeekEnum(val id: Int) {
    Monday(id = 1),
    Tuesday(id = 2),
    Wednesday(id = 3),
    Thursday(id = 4),
    Friday(id = 5),
    Saturday(id = 6),
    Sunday(id = 0),
    ;

    companion object {
        fun find(id: Int, def: DayOfWeekEnum? = null): DayOfWeekEnum = entries.find { it.id == id } ?: (def ?: Monday)
        fun findOrNull(id: Int?): DayOfWeekEnum? = entries.find { id != null && it.id == id }
    }
}
