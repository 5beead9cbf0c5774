/*
 * Maps a discount indicator id string to an entry, with one lookup that always returns a value and
 * one that may return null.
 */
package com.jalvovia.common.android.library.enums

enum class DiscountIndicatorEnum(val id: String) {
    None("NONE"),
    WithDiscount("WITH_DISCOUNT"),
    Free("FREE"),
    OnTheHouse("ON_THE_HOUSE");

    companion object {
        fun find(id: String, die: DiscountIndicatorEnum? = null): DiscountIndicatorEnum {
            // For example, find("X") returns die if it is passed, otherwise None.
            return entries.firstOrNull { it.id == id } ?: die ?: None
        }

        fun findOrNull(id: String?): DiscountIndicatorEnum? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
