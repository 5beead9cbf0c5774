/*
 * Records a cash payment for a checkout in one step. It builds the payment entity from a few plain
 * values and hands it to the add-payment interactor.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutAddPaymentInteractor
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutVM

import java.util.Date

suspend fun CheckoutViewModel.addPaymentCashExpressCoroutine(
    id: String,
    checkout: CheckoutVM,
    amount: Double,
    received: Double,
    issueDate: Date?
) {
    // Change is received minus amount: received 50.0 and amount 37.5 give 12.5, while received
    // below amount gives negative change. Tip is zero, location is the last known one, and
    // issueDate must be non-null or the !! throws.
    checkoutAddPaymentInteractor.execute(
        CheckoutAddPaymentInteractor.Params(
            checkoutXPayment = CheckoutXPaymentEntity(
                id = id,
                idCheckout = checkout.id,
                paymentMethod = PaymentMethodEnum.Cash,
                amount = amount,
                received = received,
                change = received - amount,
                tip = Double.zero,
                location = locationUtil.getLastKnowLocation(),
                issueDate = issueDate!!,
                state = "P"
            )
        )
    )
}
