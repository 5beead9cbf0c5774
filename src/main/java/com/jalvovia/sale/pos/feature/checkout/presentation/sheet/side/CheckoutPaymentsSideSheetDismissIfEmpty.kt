/*
 * Requests dismissal through dismissOnAction, passing a no-op callback, only when the payment list
 * is empty; otherwise does nothing.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM

internal fun dismissIfNoPayments(
    payments: List<CheckoutXPaymentVM>,
    dismissOnAction: (() -> Unit) -> Unit
) {
    if (payments.isEmpty()) {
        dismissOnAction {
            // Do nothing
        }
    }
}
