/*
 * Voids a non-card payment by only removing it from the checkout, with no transaction void,
 * voucher or cash flow.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutXPaymentRemoveByIdInteractor
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM

suspend fun CheckoutViewModel.voidPaymentOtherOnIo(
    checkoutXPayment: CheckoutXPaymentVM
) {
    checkoutXPaymentRemoveByIdInteractor.execute(
        CheckoutXPaymentRemoveByIdInteractor.Params(
            id = checkoutXPayment.id
        )
    )
}
