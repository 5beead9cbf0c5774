/*
 * Maps a discount's apply-type id string to an entry; matching compares the whole id exactly, so
 * case matters.
 */
package com.jalvovia.common.android.library.enums

enum class DiscountApplyTypeEnum(val id: String) {
    Automatic("AUTOMATIC"),
    Coupon("COUPON");

    companion object {
        fun find(id: String, default: DiscountApplyTypeEnum? = null): DiscountApplyTypeEnum {
            // An unknown id falls back to default, then to Automatic.
            return entries.firstOrNull { it.id == id } ?: default ?: Automatic
        }

        fun findOrNull(id: String?): DiscountApplyTypeEnum? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
