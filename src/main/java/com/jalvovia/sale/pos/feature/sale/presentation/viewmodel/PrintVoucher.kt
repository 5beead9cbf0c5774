/*
 * Prints a voucher by passing its voucher58 and voucher80 fields to the view model's voucher print
 * interactor, suspending until that call returns; any exception reaches the caller.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterVoucherPrintInteractor
import com.jalvovia.pay.android.library.model.response.voucher.VoucherGetResponse

internal suspend fun printVoucher(
    model: SaleVoidNewViewModel,
    voucher: VoucherGetResponse,
) {
    model.printerVoucherPrintInteractor.execute(
        params = PrinterVoucherPrintInteractor.Params(
            voucher58 = voucher.voucher58,
            voucher80 = voucher.voucher80,
        )
    )
}
