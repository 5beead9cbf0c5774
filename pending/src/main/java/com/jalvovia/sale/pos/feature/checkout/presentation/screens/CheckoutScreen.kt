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
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

/**
 * Order summary side: customer, billing, amounts, and paid/pending once payments exist.
 */
@Composable
private fun CheckoutLeftPanel(
    vs: CheckoutVS,
    onSearchCustomerRequest: () -> Unit,
    onRemoveCustomer: () -> Unit,
    onShowPaymentsRequest: () -> Unit,
    onShowProductsRequest: () -> Unit,
    onDetailCustomerRequest: () -> Unit,
    onCustomerBillingInformationRequest: () -> Unit,
    onCouponAndDiscountRequest: () -> Unit
) {
    Column(
        modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.four),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start
    ) {
        // Call order sets the top-to-bottom order of the summary rows.
        CheckoutCustomer(vs, onSearchCustomerRequest, onRemoveCustomer, onDetailCustomerRequest)
        CheckoutBillingInformation(vs, onCustomerBillingInformationRequest)
        CheckoutSubTotal(vs)
        CheckoutDiscount(onCouponAndDiscountRequest, vs)
        CheckoutTotal(onShowProductsRequest, vs)
        // The paid and pending rows appear only once at least one payment exists. An empty payment
        // list shows just the subtotal, discount and total.
        if (vs.checkout.payments.isNotEmpty()) {
            CheckoutPaid(vs, onShowPaymentsRequest)
            CheckoutPendingPaid(vs)
        }
    }
}

/**
 * Payment side: way-to-pay selection and the payment options, scrollable as one column.
 */
@Composable
private fun CheckoutRightPanel(
    uiState: CheckoutVS,
    onPaymentRequest: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentCashExpress: (Double) -> Unit,
    onChangeWayToPay: (WayToPayEnum) -> Unit,
    onCreditRequest: () -> Unit
) {
    // Padding comes after verticalScroll, so it pads the scrolled content and moves with it rather
    // than framing the viewport. The two padding calls stack: horizontal five, top three, bottom
    // five.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.five
            )
            .padding(
                top = MaterialTheme.ariPaddingScheme.three,
                bottom = MaterialTheme.ariPaddingScheme.five,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Elige el m\u00e9todo de pago",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.titleLarge
        )
        // The way-to-pay chips show only while switching is allowed and no payment has been
        // recorded. After the first payment, cash versus credit is locked and the row animates
        // out.
        AnimatedVisibility(
            visible = uiState.canChangeWayToPay && uiState.checkout.payments.isEmpty(),
            label = "animated_visibility_way_to_pay"
        ) {
            Row(
                modifier = Modifier.padding(
                    top = MaterialTheme.ariPaddingScheme.four
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                // The chip does not toggle itself. Its selection follows checkout.wayToPay, so it
                // changes only after onChangeWayToPay leads to a new view state.
                FilterChip(
                    selected = uiState.checkout.wayToPay == WayToPayEnum.Cash,
                    onClick = { onChangeWayToPay(WayToPayEnum.Cash) },
                    label = stringResource(WayToPayEnum.Cash.baseName)
                )
                FilterChip(
                    selected = uiState.checkout.wayToPay == WayToPayEnum.Credit,
                    onClick = { onChangeWayToPay(WayToPayEnum.Credit) },
                    label = stringResource(WayToPayEnum.Credit.baseName)
                )
            }
        }
        CheckoutPayments(uiState, onPaymentRequest, onPaymentCashExpress, onCreditRequest)

    }
}
