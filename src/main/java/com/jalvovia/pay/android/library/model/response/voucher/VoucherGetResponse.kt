/*
 * Data holder that pairs the two voucher strings, voucher80 and voucher58.
 */
package com.jalvovia.pay.android.library.model.response.voucher

data class VoucherGetResponse(
    val voucher80: String,
    val voucher58: String
)
