/*
 * Holds a voided transaction's id and its two customer voucher texts.
 */
package com.jalvovia.pay.android.library.model.response.transaction

data class TransactionVoidResponse(
    val idTransaction: String,
    val customerVoucher58: String,
    val customerVoucher80: String,
)
