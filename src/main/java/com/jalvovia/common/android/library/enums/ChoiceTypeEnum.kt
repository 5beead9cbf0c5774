package com.jalvovia.common.android.library.enums

/**
 * Ids start at 1, so None is 1, not 0. find(0) with no default still yields None, but through the
 * fallback rather than a match, while findOrNull(0) returns null.
 */
enum class ChoiceTypeEnum(val id: Int) {

    None(1),
    Single(2),
    Multiple(3);

    companion object {

        /**
         * Search an element on the [entries] list by the provided [id] param. If the item is not found
         * the provided default element is returned, or [None] when no default is given.
         *
         * @param id value to look for.
         * @param cte default enum element.
         * @return found element or default one if not found.
         */
        fun find(id: Int,
                 cte: ChoiceTypeEnum? = null
        ): ChoiceTypeEnum = entries.firstOrNull { it.id == id } ?: cte ?: None

        /**
         * Search an element on the [entries] list by the provided [id] param.
         *
         * @param id value to look for.
         * @return found element or null.
         */
        fun findOrNull(id: Int?): ChoiceTypeEnum? = entries.firstOrNull { it.id == id }
    }
}
