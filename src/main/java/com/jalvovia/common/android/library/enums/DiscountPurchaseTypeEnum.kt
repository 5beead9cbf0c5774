/*
 * Maps a purchase-type id string to Amount or Quantity.
 */
package com.jalvovia.common.android.library.enums

enum class DiscountPurchaseTypeEnum(val id: String) {
    Amount("AMOUNT"),
    Quantity("QUANTITY");

    companion object {
        fun find(id: String, dpte: DiscountPurchaseTypeEnum? = null): DiscountPurchaseTypeEnum {
            // Unmatched ids, such as lowercase "amount", give dpte or else Amount.
            return entries.firstOrNull { it.id == id } ?: dpte ?: Amount
        }

        fun findOrNull(id: String?): DiscountPurchaseTypeEnum? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
