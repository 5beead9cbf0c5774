/*
 * Renders the footer that records a card payment collected on an external pinpad. The label shows
 * amount plus tip in the checkout currency. Pressing accept sets addPayment, then hands the view
 * model a CheckoutXPaymentVM built from the screen's current state values. The payment keeps
 * amount and tip as separate fields, although the label shows their sum.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

/**
 * Every state parameter is read through .value inside onAccept, so the payment uses the
 * sub-method, last four digits and authorization code as they are at the moment of the tap.
 */
@Composable
fun CheckoutCardExternalCollectFooter(
    amount: MutableDoubleState,
    tip: MutableDoubleState,
    uiState: State<CheckoutVS>,
    actionEnabled: State<Boolean>,
    addPayment: MutableState<Boolean>,
    checkoutViewModel: CheckoutViewModel,
    subPaymentMethod: MutableState<SubPaymentMethodEnum>,
    lastFourDigits: MutableState<String>,
    authorizationCode: MutableState<String>,
) {
    // For example, amount 100.0 and tip 15.0 label the button with 115.0 formatted in the checkout
    // currency. Both acceptEnabled and acceptButtonState read addPayment. Once onAccept sets it to
    // true, the button stays disabled and a second tap cannot submit a duplicate payment until the
    // flag is reset.
    Footer(
        acceptText = "Cobrar (${(amount.doubleValue + tip.doubleValue).toStringCurrencyWithSymbol(
            currency = uiState.value.checkout.currency)})",
        acceptEnabled = actionEnabled.value && !addPayment.value,
        acceptButtonState = addPayment.value,
        onAccept = {
            addPayment.value = true
            checkoutViewModel.addPayment(
                CheckoutXPaymentVM(
                    idCheckout = uiState.value.checkout.id,
                    currency = uiState.value.checkout.currency,
                    paymentMethod = PaymentMethodEnum.Card,
                    subPaymentMethod = subPaymentMethod.value,
                    isExternalPinpad = true,
                    paymentChannel = PaymentChannelEnum.External,
                    amount = amount.doubleValue,
                    tip = tip.doubleValue,
                    cardPan = lastFourDigits.value,
                    cardAuthorizationCode = authorizationCode.value))
            Unit
        },
    )
}
