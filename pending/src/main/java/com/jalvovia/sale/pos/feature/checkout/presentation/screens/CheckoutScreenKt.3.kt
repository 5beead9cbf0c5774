package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallLeft
import com.jalvovia.sale.pos.feature.checkout.R
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

// Single scrolling column that stacks all checkout sections and the payment options.
@Composable
private fun CheckoutCompactScreen(
    uiState: CheckoutVS,
    onPaymentRequest: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentCashExpress: (Double) -> Unit,
    onShowPaymentsRequest: () -> Unit,
    onTotalRequest: () -> Unit,
    onSearchCustomerRequest: () -> Unit,
    onDetailCustomerRequest: () -> Unit,
    onCustomerBillingInformationRequest: () -> Unit,
    onRemoveCustomer: () -> Unit,
    onChangeWayToPay: (WayToPayEnum) -> Unit,
    onCreditRequest: () -> Unit,
    onCouponAndDiscountRequest: () -> Unit
){
    // fillMaxSize comes before verticalScroll, so the column fills the viewport while its content
    // gets unbounded height. Sections placed here must not rely on fillMaxHeight or weight.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
    ) {
        // Sections are stacked in a fixed order: customer, billing, subtotal, discount, total.
        // They are spaced by the theme's four padding.
        CheckoutCustomer(
            uiState = uiState,
            onSearchCustomerRequest = onSearchCustomerRequest,
            onDetailCustomerRequest = onDetailCustomerRequest,
            onRemoveCustomer = onRemoveCustomer
        )
        CheckoutBillingInformation(
            uiState = uiState,
            onCustomerBillingInformationRequest = onCustomerBillingInformationRequest
        )
        CheckoutSubTotal(
            uiState = uiState
        )
        CheckoutDiscount(
            onCouponAndDiscountRequest = onCouponAndDiscountRequest,
            uiState = uiState
        )

        CheckoutTotal(onTotalRequest = onTotalRequest, uiState = uiState)

        // The paid and pending sections appear only once checkout.payments has at least one entry.
        // Before the first payment only the total is shown.
        if (uiState.checkout.payments.isNotEmpty()) {
            CheckoutPaid(uiState = uiState, onShowPaymentsRequest = onShowPaymentsRequest)
            CheckoutPendingPaid(uiState = uiState)
        }

        // This heading stays visible even when the way-to-pay chips are hidden.
        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.checkout_how_will_your_customer_pay),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )

        // The way to pay can only be switched while no payment has been registered
        AnimatedVisibility(
            visible = uiState.canChangeWayToPay && uiState.checkout.payments.isEmpty(),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selection is derived from checkout.wayToPay, so at most one of the two chips is
                // selected at a time. Tapping the chip that is already selected still calls
                // onChangeWayToPay.
                FilterChip(
                    uiState.checkout.wayToPay == WayToPayEnum.Cash,
                    {
                        onChangeWayToPay(WayToPayEnum.Cash)
                    },
                    stringResource(WayToPayEnum.Cash.baseName)
                )

                FilterChip(
                    uiState.checkout.wayToPay == WayToPayEnum.Credit,
                    {
                        onChangeWayToPay(WayToPayEnum.Credit)
                    },
                    stringResource(WayToPayEnum.Credit.baseName)
                )
            }

        }

        // Payment options are rendered whatever the state of payments or the way-to-pay chips.
        // Only the chip row above is hidden once a payment exists.
        CheckoutPayments(
            uiState = uiState,
            onPaymentRequest = onPaymentRequest,
            onPaymentCashExpress = onPaymentCashExpress,
            onCreditRequest = onCreditRequest
        )
    }
}

/**
 * Two-panel layout over the same CheckoutVS. The left panel gets the customer, discount and list
 * callbacks, and the right panel gets the payment and way-to-pay callbacks. Unlike the compact
 * layout, it takes onShowProductsRequest and has no onTotalRequest.
 */
@Composable
private fun CheckoutScreen(
    uiState: CheckoutVS,
    onPaymentRequest: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentCashExpress: (Double) -> Unit,
    onShowPaymentsRequest: () -> Unit,
    onShowProductsRequest: () -> Unit,
    onSearchCustomerRequest: () -> Unit,
    onDetailCustomerRequest: () -> Unit,
    onCustomerBillingInformationRequest: () -> Unit,
    onRemoveCustomer: () -> Unit,
    onChangeWayToPay: (WayToPayEnum) -> Unit,
    onCreditRequest: () -> Unit,
    onCouponAndDiscountRequest: () -> Unit
) {
    TwoPanelsSmallLeft(
        left = {
            CheckoutLeftPanel(
                uiState = uiState,
                onShowProductsRequest = onShowProductsRequest,
                onShowPaymentsRequest = onShowPaymentsRequest,
                onDetailCustomerRequest = onDetailCustomerRequest,
                onSearchCustomerRequest = onSearchCustomerRequest,
                onCouponAndDiscountRequest = onCouponAndDiscountRequest,
                onRemoveCustomer = onRemoveCustomer,
                onCustomerBillingInformationRequest = onCustomerBillingInformationRequest
            )
        },
        right = {
            CheckoutRightPanel(
                uiState = uiState,
                onPaymentCashExpress = onPaymentCashExpress,
                onPaymentRequest = onPaymentRequest,
                onCreditRequest = onCreditRequest,
                onChangeWayToPay = onChangeWayToPay
            )
        }
    )

}
