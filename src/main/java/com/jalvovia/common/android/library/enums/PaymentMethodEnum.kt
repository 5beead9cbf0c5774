/*
 * Pairs each payment method id with a display-name string resource and resolves stored ids back to
 * entries.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
enum class PaymentMethodEnum(val id: String, @StringRes val baseName: Int) {
    BankTransaction(id = "BANK_TRANSACTION", baseName = R.string.payment_method_bank_transaction),
    Cash(id = "CASH", baseName = R.string.payment_method_cash),
    Card(id = "CARD", baseName = R.string.payment_method_card),
    Qr(id = "QR", baseName = R.string.payment_method_qr),
    Other(id = "OTHER", baseName = R.string.payment_method_other),
    ThirdParty(id = "THIRD_PARTY", baseName = R.string.payment_method_third_party);

    companion object {
        /**
         * An unknown id falls back to def and then to Cash, not to the first entry; e.g.
         * find("CHECK") gives Cash.
         */
        fun find(id: String, def: PaymentMethodEnum? = null) = entries.firstOrNull { it.id == id }
            ?: def
            ?: Cash

        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
