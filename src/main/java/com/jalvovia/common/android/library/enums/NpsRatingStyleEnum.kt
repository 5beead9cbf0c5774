/*
 * Names the NPS rating styles by id, with lookups that fall back to Standard.
 */
package com.jalvovia.common.android.library.enums

enum class NpsRatingStyleEnum(
    val id: String,
) {
    Standard("STANDARD"),
    Emoji("EMOJI"),
    Dynamic("DYNAMIC"),
    ;

    companion object {
        /**
         * find("STANDARD") gives Standard, and so does any unmatched id when no default is given.
         */
        fun find(id: String, default: NpsRatingStyleEnum? = null) = entries.firstOrNull { it.id == id } ?: default ?: Standard
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
