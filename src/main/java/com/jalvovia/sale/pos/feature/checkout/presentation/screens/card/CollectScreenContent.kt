/*
 * Renders the physical card checkout panel by switching on the current collection step held in the
 * card view state. An instance holds state handles, amounts and the view model, and is called like
 * a composable with a padding that is applied to the content. Each step value maps to one view.
 * Most steps reuse a shared state view that shows an illustration and a fixed message. Installment
 * choices go to the view model, and the signature step writes strokes and canvas size into the
 * points list and size state that the constructor received, so other holders of those objects see
 * the same data.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize

import com.jalvovia.common.android.library.illustrations.R
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardPhysicalViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardPhysicalVS
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

import kotlin.Pair

import timber.log.Timber

// Panel content of the physical card checkout: shows one view per collection step.
internal class CollectScreenContent(
    private val uiStateCard: State<CheckoutCardPhysicalVS>,
    private val amount: Double,
    private val tip: Double,
    private val checkoutCardPhysicalViewModel: CheckoutCardPhysicalViewModel,
    private val points: SnapshotStateList<Pair<String, Offset>>,
    private val uiState: State<CheckoutVS>,
    private val canvasSize: MutableState<IntSize>,
) {
    /**
     * Reading uiStateCard.value during composition subscribes this call to the card state, so a
     * new step or PIN length triggers recomposition.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope, contentPadding: PaddingValues) {
        // A transition runs only when the step value changes by equality. The lambda receives its
        // own step, so during the animation the outgoing view keeps drawing the step it was
        // created for.
        AnimatedContent(
            targetState = uiStateCard.value.step,
            label = "animated_content"
        ) { step ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Steps without data are matched by equality. TransactionError is matched by type
                // because it carries a message, which is shown after a blank line below the fixed
                // text.
                when (step) {
                    // The read prompt gets the amount and tip from the constructor and the
                    // currency from the checkout view state at composition time.
                    CheckoutCardPhysicalVS.Step.CardReadRequest -> CheckoutCardPhysicalCollectRead(
                        amount = amount,
                        tip = tip,
                        currency = uiState.value.checkout.currency,
                    )

                    // Every card read failure from here through CardReadErrorNoBand uses the same
                    // card error illustration and differs only in its message.
                    CheckoutCardPhysicalVS.Step.CardReadError -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_card_error_144x144),
                        message = "No pudimos leer la tarjeta, vuelve a intentar"
                    )

                    CheckoutCardPhysicalVS.Step.CardReadSeePhone -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_card_error_144x144),
                        message = "Dile a tu cliente que revise su celular y vuelve a intentar"
                    )

                    CheckoutCardPhysicalVS.Step.CardReadErrorTimeout -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_card_error_144x144),
                        message = "Se superó el tiempo de espera para leer la tarjeta"
                    )

                    CheckoutCardPhysicalVS.Step.CardReadErrorMultiCard -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_card_error_144x144),
                        message = "Detectamos multiples tarjetas, solo acerque una."
                    )

                    CheckoutCardPhysicalVS.Step.CardReadErrorChipInsertWrongSide -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_card_error_144x144),
                        message = "Ingresaste la tarjeta en un sentido equivocado. Revisa y vuelve a intentar"
                    )

                    CheckoutCardPhysicalVS.Step.CardReadErrorTooManyRetries -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_card_error_144x144),
                        message = "Superaste la cantidad de intentos para leer la tarjeta"
                    )

                    CheckoutCardPhysicalVS.Step.CardReadErrorNoBand -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_card_error_144x144),
                        message = "No pases la tarjeta por la banda, usa el chip o contacless"
                    )

                    // The analyzing view takes no inputs, so it shows nothing specific to the
                    // transaction.
                    CheckoutCardPhysicalVS.Step.CardAnalyzing -> CheckoutCardPhysicalCollectAnalyzing()

                    // The PIN length is read from the current card state rather than from the
                    // animated step, so the entered digit count updates while this step is shown.
                    CheckoutCardPhysicalVS.Step.PinRequest -> CheckoutCardPhysicalCollectPin(pinLength = uiStateCard.value.pinLength)
                    // Both PIN outcomes share the PIN illustration. The cancelled message tells
                    // the user that the transaction was cancelled.
                    CheckoutCardPhysicalVS.Step.PinCancelled -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_pin_144x144),
                        message = "Canceló el ingreso del PIN, se canceló la transacción"
                    )

                    CheckoutCardPhysicalVS.Step.PinError -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_pin_144x144),
                        message = "No pudimos capturar el PIN"
                    )

                    // A new SetInstallmentsReference wrapping the view model is built on each
                    // recomposition and passed as the change callback.
                    CheckoutCardPhysicalVS.Step.InstallmentRequest -> CheckoutCardPhysicalCollectInstallments(
                        onChangeInstallments = SetInstallmentsReference(
                            checkoutCardPhysicalViewModel
                        )
                    )

                    // The processing view takes no inputs, just like the analyzing view.
                    CheckoutCardPhysicalVS.Step.TransactionStart -> CheckoutCardPhysicalCollectProcessing()

                    // The success illustration is reused for a successful reversal below.
                    CheckoutCardPhysicalVS.Step.TransactionSuccess -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_transaction_success_144x144),
                        message = "Cobro exitoso!"
                    )

                    is CheckoutCardPhysicalVS.Step.TransactionError -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_transaction_error_144x144),
                        message = "No pudimos realizar el cobro\n\n${step.message}"
                    )

                    // A reversal in progress uses the processing illustration, not an error image.
                    CheckoutCardPhysicalVS.Step.TransactionReverseRequest -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_processing_144x144),
                        message = "Reversando automáticamente"
                    )

                    // This uses the same illustration as TransactionSuccess, so only the message
                    // tells the two outcomes apart.
                    CheckoutCardPhysicalVS.Step.TransactionReverseSuccess -> CheckoutCardPhysicalCollectState(
                        painter = painterResource(R.drawable.ill_transaction_success_144x144),
                        message = "Reversa automática exitosa!"
                    )

                    // Both callbacks log under the "canvas" tag before they change state. Adding
                    // to the snapshot list and setting canvasSize.value notify any composable that
                    // reads them, including the signature view that gets the same list.
                    CheckoutCardPhysicalVS.Step.SignatureRequest -> CheckoutCardPhysicalCollectSignature(
                        points = points,
                        onChangeCanvasSize = {
                            Timber.tag("canvas").d("change size: $it")
                            canvasSize.value = it
                        },
                        onAddPoint = {
                            Timber.tag("canvas").d("add point: $it")
                            points.add(it)
                        },
                    )
                }
            }
        }
    }
}
