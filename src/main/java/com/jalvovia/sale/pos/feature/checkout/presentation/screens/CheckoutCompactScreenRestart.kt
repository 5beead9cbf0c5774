/*
 * Holds the compact checkout screen's view state and its twelve callbacks as constructor vals, and
 * acts as a Function2 of Composer and Int, the form in which the Compose runtime calls a
 * composable again. Calling invoke passes that composer and force value into content, which then
 * calls CheckoutCompactScreen with the stored arguments. The cast in invoke needs content to be a
 * ComposableLambda at runtime. The !! means a null composer throws before anything is drawn.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

// Forwards the captured arguments and the recomposition parameters to the checkout screen content.
class CheckoutCompactScreenRestart(
    val viewState: CheckoutVS,
    val onPaymentRequest: Function2<Any?, Any?, Unit>,
    val onPaymentCashExpress: Function1<Any?, Unit>,
    val onShowPaymentsRequest: Function0<Unit>,
    val onShowProductsRequest: Function0<Unit>,
    val onSearchCustomerRequest: Function0<Unit>,
    val onDetailCustomerRequest: Function0<Unit>,
    val onCustomerBillingInformationRequest: Function0<Unit>,
    val onRemoveCustomer: Function0<Unit>,
    val onChangeWayToPay: Function1<Any?, Unit>,
    val onCreditRequest: Function0<Unit>,
    val onCouponAndDiscountRequest: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * One lambda is built per instance, so every invoke repeats the same call; to show a different
     * view state, create a new instance.
     */
    private val content: @Composable () -> Unit = {
        // Eight actions share the type Function0<Unit>, so swapping two still compiles but wires
        // the wrong callback.
        CheckoutCompactScreen(
            viewState,
            onPaymentRequest,
            onPaymentCashExpress,
            onShowPaymentsRequest,
            onShowProductsRequest,
            onSearchCustomerRequest,
            onDetailCustomerRequest,
            onCustomerBillingInformationRequest,
            onRemoveCustomer,
            onChangeWayToPay,
            onCreditRequest,
            onCouponAndDiscountRequest,
        )
    }

    /**
     * Each call passes the composer and force value it receives; the captured references are vals
     * and stay fixed, so every call draws from the same view state object.
     */
    override fun invoke(composer: Composer?, force: Int) {
        (content as ComposableLambda).invoke(composer!!, force)
    }
}
