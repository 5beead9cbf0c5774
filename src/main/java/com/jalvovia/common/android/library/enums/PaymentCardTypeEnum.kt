/*
 * Names card types by upper-case id strings. On an unmatched id, find returns def, or Credit when
 * def is null. findOrNull returns null for a null or unknown id.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.Keep

@Keep
enum class PaymentCardTypeEnum(val id: String) {
    Credit(id = "CREDIT"),
    Debit(id = "DEBIT"),
    Atm(id = "ATM"),
    PrePaid(id = "PREPAID"),
    Charge(id = "CHARGE"),
    StoredValue(id = "STORED_VALUE"),
    Fleet(id = "FLEET");

    companion object {
        fun find(id: String, def: PaymentCardTypeEnum? = null) = entries.firstOrNull { it.id == id }
            ?: def
            ?: Credit

        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
