/*
 * Numbers sale states 1 to 6 in declaration order; find(7) returns defaultValue or New, while
 * findOrNull(7) returns null.
 */
package com.jalvovia.common.android.library.enums

enum class StateSaleEnum(val id: Int) {
    New(1),
    Confirmed(2),
    Attending(3),
    Ready(4),
    Sent(5),
    Delivered(6);

    companion object {
        fun find(id: Int, defaultValue: StateSaleEnum? = null): StateSaleEnum =
            entries.firstOrNull { it.id == id } ?: (defaultValue ?: StateSaleEnum.New)

        fun findOrNull(id: Int?): StateSaleEnum? =
            entries.firstOrNull { it.id == id }
    }
}
