/*
 * Voids a card payment from the checkout. On Retry it voids the transaction with the payment
 * service, creates the void voucher in the background and prints it. It then removes the payment
 * from the checkout for every action. On Cashback it records the payment's amount as an outgoing
 * refund cash flow.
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

suspend fun CheckoutViewModel.voidPaymentCard(
    paymentVoidAction: PaymentVoidActionEnum,
    checkoutXPayment: CheckoutXPaymentVM
) {
    if (paymentVoidAction == PaymentVoidActionEnum.Retry) {
        // The !! makes a null acquirerType throw here, before anything is voided or removed.
        val transactionVoidResponse = ariPay.transaction.void(
            idTransaction = checkoutXPayment.id,
            acquirerType = checkoutXPayment.acquirerType!!
        )
        // The voucher is created in a separate IO scope that is not awaited, so printing goes
        // ahead at once and voucher failures are only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                voidCardVoucher(transactionVoidResponse)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        printer.voucherVoid(
            PrintVoucherVM(
                voucher80 = transactionVoidResponse.customerVoucher80,
                voucher58 = transactionVoidResponse.customerVoucher58
            )
        )
    }

    // Reached only after a Retry void returns; if the void throws, the payment stays in the
    // checkout.
    checkoutXPaymentRemoveByIdInteractor.execute(
        CheckoutXPaymentRemoveByIdInteractor.Params(
            id = checkoutXPayment.id
        )
    )

    // Cashback records the payment's currency and amount as an Out cash flow of type Refund with
    // no note.
    if (paymentVoidAction == PaymentVoidActionEnum.Cashback) {
        cashFlowCreateInteractor.execute(
            CashFlowCreateInteractor.Params(
                cashFlow = CashFlowEntity(
                    currency = checkoutXPayment.currency,
                    cashFlowType = CashFlowTypeEnum.Out,
                    cashFlowConceptType = CashFlowConceptTypeEnum.Refund,
                    note = null,
                    amount = checkoutXPayment.amount
                )
            )
        )
    }
}
