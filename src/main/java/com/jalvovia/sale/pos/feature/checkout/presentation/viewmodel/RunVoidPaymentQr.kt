/*
 * Voids a QR payment from the checkout view model and cleans up after it. With Retry, it asks
 * ariPay's QR client to void the payment, passes the response to voidQrVoucher in a background
 * coroutine, and prints the customer void voucher. With every action, it then removes the payment
 * record by id. With Cashback, it also records an outgoing refund cash flow.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor.CashFlowCreateInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutXPaymentRemoveByIdInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintVoucherVM
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CheckoutViewModel.runVoidPaymentQr(
    paymentVoidAction: PaymentVoidActionEnum,
    checkoutXPayment: CheckoutXPaymentVM
) {
    if (paymentVoidAction == PaymentVoidActionEnum.Retry) {
        // acquirerType is forced non-null here, so a payment without one throws before anything is
        // printed or removed.
        val response = ariPay.qr.void(
            checkoutXPayment.id,
            checkoutXPayment.acquirerType!!
        )

        // The launch is not awaited, so printing does not wait for voidQrVoucher, and its
        // exceptions are only logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                voidQrVoucher(response)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        printer.voucherVoid(
            PrintVoucherVM(
                voucher80 = response.customerVoucher80,
                voucher58 = response.customerVoucher58
            )
        )
    }

    // Runs for every action, but only after a Retry void call has returned; if that call throws,
    // the record stays.
    checkoutXPaymentRemoveByIdInteractor.execute(
        CheckoutXPaymentRemoveByIdInteractor.Params(
            id = checkoutXPayment.id
        )
    )

    if (paymentVoidAction == PaymentVoidActionEnum.Cashback) {
        // The refund uses the payment's own currency and amount as an Out flow, so the cash
        // balance reflects money handed back.
        cashFlowCreateInteractor.execute(
            CashFlowCreateInteractor.Params(
                CashFlowEntity(
                    currency = checkoutXPayment.currency,
                    cashFlowType = CashFlowTypeEnum.Out,
                    cashFlowConceptType = CashFlowConceptTypeEnum.Refund,
                    amount = checkoutXPayment.amount
                )
            )
        )
    }
}
