/*
 * Maps transaction status ids to entries. On an unmatched id, find falls back to def and then
 * Pending, while findOrNull returns null instead.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.Keep

@Keep
enum class PaymentTransactionStatusEnum(val id: String) {
    Pending(id = "PENDING"),
    Successful(id = "SUCCESSFUL"),
    Failed(id = "FAILED");

    companion object {
        fun find(id: String, def: PaymentTransactionStatusEnum? = null) = entries.firstOrNull { it.id == id }
            ?: def
            ?: Pending

        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
