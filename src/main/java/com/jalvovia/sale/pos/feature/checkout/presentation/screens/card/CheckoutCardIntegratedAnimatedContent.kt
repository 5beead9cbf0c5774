/*
 * Shows the progress of an integrated card payment by turning the current step of the card view
 * state into one panel. Most steps get an illustration with a message, and the read, analyzing and
 * processing steps get their own panels. The step read from uiStateCard is the target of an
 * AnimatedContent, so each step change animates from the old panel to the new one. Amount and tip
 * are fixed when the class is built, while currency is read from uiState during composition.
 * Several error steps share one error panel, and success and signature request share the success
 * panel.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.jalvovia.common.android.library.illustrations.R
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardIntegratedVS
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

/**
 * The class keeps the State holders rather than their values, so reading .value inside invoke
 * makes the composition follow later changes to either state.
 */
class CheckoutCardIntegratedAnimatedContent(
    private val uiStateCard: State<CheckoutCardIntegratedVS>,
    private val amount: Double,
    private val tip: Double,
    private val uiState: State<CheckoutVS>
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
        contentPadding: PaddingValues
    ) {
        // Only a change of step starts a transition. The lambda gets the step each panel is drawn
        // for, so during an animation the outgoing panel keeps rendering its old step, for example
        // Connecting, while CardReadRequest enters.
        AnimatedContent(targetState = uiStateCard.value.step, label = "animated_content") {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each branch picks a panel for the step given to this content, not the latest
                // value of uiStateCard.
                when (it) {
                    CheckoutCardIntegratedVS.StepEnum.Connecting -> {
                        CheckoutCardIntegratedCollectState(
                            painter = painterResource(id = R.drawable.ill_connecting_144x144),
                            message = "Conectando con el POS"
                        )
                    }
                    CheckoutCardIntegratedVS.StepEnum.CardReadRequest -> {
                        // Currency comes from the checkout in uiState at composition time, so a
                        // new checkout currency recomposes this panel.
                        CheckoutCardIntegratedCollectRead(
                            amount = amount,
                            tip = tip,
                            currency = uiState.value.checkout.currency
                        )
                    }
                    CheckoutCardIntegratedVS.StepEnum.CardAnalyzing -> {
                        CheckoutCardIntegratedCollectAnalyzing()
                    }
                    // All seven read-failure steps, CardReadSeePhone included, show the same
                    // illustration and message. Showing different text for one of them means
                    // giving it its own branch.
                    CheckoutCardIntegratedVS.StepEnum.CardReadError,
                    CheckoutCardIntegratedVS.StepEnum.CardReadSeePhone,
                    CheckoutCardIntegratedVS.StepEnum.CardReadErrorTimeout,
                    CheckoutCardIntegratedVS.StepEnum.CardReadErrorMultiCard,
                    CheckoutCardIntegratedVS.StepEnum.CardReadErrorChipInsertWrongSide,
                    CheckoutCardIntegratedVS.StepEnum.CardReadErrorTooManyRetries,
                    CheckoutCardIntegratedVS.StepEnum.CardReadErrorNoBand -> {
                        CheckoutCardIntegratedCollectState(
                            painter = painterResource(id = R.drawable.ill_card_error_144x144),
                            message = "No pudimos leer la tarjeta de tu cliente, dile que vuelva a intenralo"
                        )
                    }
                    CheckoutCardIntegratedVS.StepEnum.PinRequest -> {
                        CheckoutCardIntegratedCollectState(
                            painter = painterResource(id = R.drawable.ill_pin_144x144),
                            message = "Dile a tu cliente que ingrese su pin"
                        )
                    }
                    // Reuses the PIN illustration, with its own message.
                    CheckoutCardIntegratedVS.StepEnum.InstallmentRequest -> {
                        CheckoutCardIntegratedCollectState(
                            painter = painterResource(id = R.drawable.ill_pin_144x144),
                            message = "Dile a tu cliente que si quiere cuotas"
                        )
                    }
                    CheckoutCardIntegratedVS.StepEnum.TransactionStart -> {
                        CheckoutCardIntegratedCollectProcessing()
                    }
                    // SignatureRequest shows the same success panel as TransactionSuccess.
                    CheckoutCardIntegratedVS.StepEnum.TransactionSuccess,
                    CheckoutCardIntegratedVS.StepEnum.SignatureRequest -> {
                        CheckoutCardIntegratedCollectState(
                            painter = painterResource(id = R.drawable.ill_transaction_success_144x144),
                            message = "Cobro exitoso!"
                        )
                    }
                    CheckoutCardIntegratedVS.StepEnum.TransactionError -> {
                        CheckoutCardIntegratedCollectState(
                            painter = painterResource(id = R.drawable.ill_transaction_error_144x144),
                            message = "No pudimos realizar el cobro"
                        )
                    }
                }
            }
        }
    }

}
