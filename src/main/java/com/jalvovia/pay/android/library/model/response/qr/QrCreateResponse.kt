/*
 * Pairs the transaction id of a newly created QR with its bytes.
 */
package com.jalvovia.pay.android.library.model.response.qr

data class QrCreateResponse constructor(
    val idTransaction: String,
    val qr: ByteArray
)
