/*
 * Maps a minimum-purchase rule id to an entry; the ids differ from the entry names, so Amount is
 * stored as MINIMUM_AMOUNT.
 */
package com.jalvovia.common.android.library.enums

enum class DiscountMinimumPurchaseTypeEnum(val id: String) {
    None("NONE"),
    Amount("MINIMUM_AMOUNT"),
    Quantity("MINIMUM_QUANTITY");

    companion object {
        fun find(id: String, dmpte: DiscountMinimumPurchaseTypeEnum? = null): DiscountMinimumPurchaseTypeEnum {
            // The fallback is Amount, not None, when the id is unknown and no dmpte is given.
            return entries.firstOrNull { it.id == id } ?: dmpte ?: Amount
        }

        fun findOrNull(id: String?): DiscountMinimumPurchaseTypeEnum? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
