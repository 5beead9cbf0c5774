/*
 * Pairs the numeric state codes 1 to 3 with display-name resources; find and findOrNull match on
 * the Int code.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
enum class PaymentStateEnum(val id: Int, @StringRes val baseName: Int) {
    Paid(id = 1, baseName = R.string.payment_state_paid),
    PartialPayment(id = 2, baseName = R.string.payment_state_partial_payment),
    UnPaid(id = 3, baseName = R.string.payment_state_un_paid);

    companion object {
        /**
         * Any code outside 1..3, such as 0, resolves to def or else Paid.
         */
        fun find(id: Int, def: PaymentStateEnum? = null) = entries.firstOrNull { it.id == id }
            ?: def
            ?: Paid

        fun findOrNull(id: Int?) = entries.firstOrNull { it.id == id }
    }
}
