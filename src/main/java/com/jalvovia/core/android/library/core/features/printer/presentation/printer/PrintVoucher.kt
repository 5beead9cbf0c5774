/*
 * Declares voucher printing for sales and voids; voucherSale is an ordinary call, while
 * voucherVoid must run inside a coroutine.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintVoucherVM

interface PrintVoucher {

    fun voucherSale(printVoucher: PrintVoucherVM)

    suspend fun voucherVoid(printVoucher: PrintVoucherVM)
}
