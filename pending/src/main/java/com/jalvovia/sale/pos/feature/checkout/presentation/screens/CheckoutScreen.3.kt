package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

// Lays out the payment methods available for the chosen way to pay.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CheckoutPayments(
    uiState: CheckoutVS,
    onPaymentRequest: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentCashExpress: (Double) -> Unit,
    onCreditRequest: () -> Unit,
) {
    // The content lambda reads its own wayToPay rather than uiState, so the outgoing layout keeps
    // showing the previous way to pay while the transition runs.
    AnimatedContent(
        targetState = uiState.checkout.wayToPay,
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth(),
        label = "checkout_way_to_pay",
    ) { wayToPay ->
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        ) {
            // Every way to pay other than Cash shows the credit options instead.
            if (wayToPay == WayToPayEnum.Cash) {
                // Full width puts cash on a row of its own, above the other tiles.
                if (uiState.receiveCashPayments) CheckoutPaymentCash(
                    modifier = Modifier.fillMaxWidth(),
                    cashExpress = uiState.cashExpress,
                    onClickOther = { onPaymentRequest(PaymentMethodEnum.Cash, false) },
                    onPaymentCashExpress = onPaymentCashExpress,
                )
                // Since && binds tighter than ||, the card tile appears only when the pinpad is
                // active and the merchant id matching the checkout's currency is non-blank. A
                // currency equal to neither national nor foreign hides it.
                if (uiState.receiveCardPayments) {
                    // The pinpad needs a merchant id for the checkout's currency
                    if (uiState.pinpad.active && (
                            uiState.checkout.currency == uiState.currencyNational &&
                                !uiState.pinpad.idMerchantCurrencyNational.isBlank() ||
                                uiState.checkout.currency == uiState.currencyForeign &&
                                !uiState.pinpad.idMerchantCurrencyForeign.isBlank()
                    )
                    ) CheckoutPaymentCard(
                        modifier = Modifier
                            .widthIn(min = 320.dp)
                            .weight(Float.one),
                        onClick = { onPaymentRequest(PaymentMethodEnum.Card, false) },
                    )
                    // This tile does not depend on the pinpad state. Its true flag marks the card
                    // request as external.
                    if (uiState.pinpadExternal) CheckoutPaymentCardExternal(
                        modifier = Modifier
                            .widthIn(min = 320.dp)
                            .weight(Float.one),
                        onClick = { onPaymentRequest(PaymentMethodEnum.Card, true) },
                    )
                }
                // Each tile is at least 320dp and shares leftover row width equally with the
                // others, so narrow screens wrap to one tile per row.
                if (uiState.receiveQrPayments) CheckoutPaymentQr(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    onClick = { onPaymentRequest(PaymentMethodEnum.Qr, false) },
                )
                if (uiState.receiveBankTransactionPayments) CheckoutPaymentBankTransaction(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    onClick = { onPaymentRequest(PaymentMethodEnum.BankTransaction, false) },
                )
                if (uiState.receiveThirdPartyPayments) CheckoutPaymentThirdParty(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    onClick = { onPaymentRequest(PaymentMethodEnum.ThirdParty, false) },
                )
            } else {
                // Credit tiles are shown with no receive flag check.
                CheckoutPaymentCreditDeferred(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    onClick = onCreditRequest,
                )
                CheckoutPaymentCreditInstallments(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    onClick = {},
                )
            }
        }
    }
}
