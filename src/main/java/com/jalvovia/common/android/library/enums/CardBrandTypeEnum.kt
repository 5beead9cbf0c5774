package com.jalvovia.common.android.library.enums

/**
 * cvv is the number of security code digits for the brand: 4 for Amex, 3 for the others, and 0 for
 * None.
 */
enum class CardBrandTypeEnum(
    val id: String,
    val cvv: Int
) {

    None("", 0),
    Amex("AE", 4),
    MasterCard("MC", 3),
    DinersClub("DC", 3),
    Visa("VS", 3);

    /**
     * Lookups compare id exactly and return the first match in declaration order.
     */
    companion object {

        /**
         * Search an element on the [entries] list by the provided [id] param. If the item is not found
         * the provided default element is returned, or [None] when no default is given.
         *
         * @param id value to look for.
         * @param cbte default enum element.
         * @return found element or default one if not found.
         */
        fun find(id: String,
                 cbte: CardBrandTypeEnum? = null
        ): CardBrandTypeEnum = entries.firstOrNull { it.id == id } ?: cbte ?: None

        /**
         * Search an element on the [entries] list by the provided [id] param.
         *
         * @param id value to look for.
         * @return found element or null.
         */
        fun findOrNull(id: String?): CardBrandTypeEnum? = entries.firstOrNull { it.id == id }
    }
}
