/*
 * Maps a discount type id to an entry and flags the two manual kinds; ProductOrCategory is stored
 * as PER_PRODUCTS_OR_CATEGORIES.
 */
package com.jalvovia.common.android.library.enums

enum class DiscountTypeEnum(val id: String) {
    ManualProduct("MANUAL_PRODUCT"),
    ManualGlobal("MANUAL_GLOBAL"),
    Global("GLOBAL"),
    ProductOrCategory("PER_PRODUCTS_OR_CATEGORIES"),
    Offer("OFFER"),
    Delivery("DELIVERY");

    /**
     * True only for ManualProduct and ManualGlobal; any other entry, including a new one, is false
     * unless it is added to this check.
     */
    val manual: Boolean
        get() {
            return this == ManualProduct || this == ManualGlobal
        }
    
    companion object {
        fun find(id: String, dte: DiscountTypeEnum? = null): DiscountTypeEnum {
            // The fallback is ManualProduct, so an unknown id reads as a manual discount.
            return entries.firstOrNull { it.id == id } ?: dte ?: ManualProduct
        }

        fun findOrNull(id: String?): DiscountTypeEnum? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
