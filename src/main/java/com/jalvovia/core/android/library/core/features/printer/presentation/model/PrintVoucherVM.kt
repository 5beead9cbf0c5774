/*
 * Holds two required voucher strings, voucher80 and voucher58; neither has a default.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

data class PrintVoucherVM(
    val voucher80: String,
    val voucher58: String
)
