/*
 * Holds one pinpad payment voucher as an immutable value: two voucher strings, merchant, terminal
 * and transaction ids, amount, currency, type, brand and email, plus a sync flag. Unless given,
 * the id and issue date are generated and sync starts false. The secondary constructor takes
 * pinpad-named fields, maps them onto the primary ones and keeps those defaults.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NiubizVoucherTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId

import java.util.Calendar
import java.util.Date

/**
 * Each construction evaluates the id and issueDate defaults anew, but copy() keeps the source's id
 * and date unless they are overridden. As a data class, equality compares every field, sync
 * included.
 */
data class VoucherEntity(
    val id: String = ObjectId().toHexString(),
    val issueDate: Date = Calendar.getInstance().time,
    val voucherCompany: String,
    val voucherCustomer: String,
    val idMerchant: String,
    val idTerminal: String,
    val idTrace: String,
    val idTransaction: String,
    val idExternal: String,
    val amount: Double,
    val currency: CurrencyEnum,
    val voucherType: NiubizVoucherTypeEnum,
    val brand: String,
    val email: String,
    val sync: Boolean = false
) {
    /**
     * Form built from a pinpad voucher: the two voucher images, the trace reference, the unique
     * transaction id and the client id under their pinpad names.
     */
    constructor(
        pictureCompany: String,
        pictureCustomer: String,
        idMerchant: String,
        idTerminal: String,
        idTransactionReference: String,
        idTransactionUnique: String,
        idClient: String,
        amount: Double,
        currency: CurrencyEnum,
        type: NiubizVoucherTypeEnum,
        brand: String,
        email: String
    ) : this(
        voucherCompany = pictureCompany,
        voucherCustomer = pictureCustomer,
        idMerchant = idMerchant,
        idTerminal = idTerminal,
        idTrace = idTransactionReference,
        idTransaction = idTransactionUnique,
        idExternal = idClient,
        amount = amount,
        currency = currency,
        voucherType = type,
        brand = brand,
        email = email
    )
}
