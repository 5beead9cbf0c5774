/*
 * Resolves tip state ids to constants. The id of Void is ANNULED, so lookups must pass that
 * string, and unknown ids fall back to Pending.
 */
package com.jalvovia.common.android.library.enums

enum class TipStateEnum(val id: String) {
    Pending(id = "PENDING"),
    Paid(id = "PAID"),
    Void(id = "ANNULED"),
    Reassigned(id = "REASSIGNED");

    companion object {
        fun find(
            id: String,
            tse: TipStateEnum? = null
        ) = entries.firstOrNull { it.id == id } ?: tse ?: Pending


        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
