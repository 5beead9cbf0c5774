package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.pay.android.library.model.response.transaction.TransactionVoidResponse

suspend fun CheckoutViewModel.voidCardVoucher(
    transactionVoidResponse: TransactionVoidResponse
) {
    // Fall back to the billing information e-mail when the customer has none
    var email = state.value.checkout.customer?.email
    if (email.isNull()) {
        email = state.value.checkout.customerBillingInformation?.email
    }
    // No signature is given, and the e-mail can still be null when neither customer nor billing
    // information has one.
    ariPay.voucher.create(
        idTransaction = transactionVoidResponse.idTransaction,
        signature = String.empty,
        email = email
    )
}
