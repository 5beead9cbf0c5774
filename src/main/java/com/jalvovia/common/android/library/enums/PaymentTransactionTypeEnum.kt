/*
 * Maps transaction type ids to entries. With no match, find returns def or Purchase, and
 * findOrNull yields null.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.Keep

@Keep
enum class PaymentTransactionTypeEnum(val id: String) {
    Purchase(id = "PURCHASE"),
    Gasoline(id = "GASOLINE"),

    CashDisposition(id = "CASH_DISPOSITION"),

    Return(id = "RETURN"),

    /**
     * This entry matches the id "ANNULATION", not "VOID".
     */
    Void(id = "ANNULATION");

    companion object {
        fun find(id: String, def: PaymentTransactionTypeEnum? = null) = entries.firstOrNull { it.id == id }
            ?: def
            ?: Purchase

        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
