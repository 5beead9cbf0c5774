/*
 * Shows the customer-facing progress of an integrated card payment on the given Display, with one
 * view for each payment step. The amount, tip, currency and current step are held as Compose
 * state. The owner pushes new values through update, and MainContent recomposes, animating between
 * views whenever the step changes. Most steps share one illustration-plus-message card. Card
 * reading, analysis and transaction start have their own views, showing totals, a spinner or a
 * looping animation. Until update is first called, the values are zero, Pen and Connecting.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card

import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.illustrations.R as iconR
import com.jalvovia.common.android.library.lotties.R as lottiesR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardIntegratedVS

/**
 * The activity and the Display are only forwarded to CorePresentation. This class supplies the
 * MainContent override and the update entry point that feeds it.
 */
class CheckoutCardIntegratedPresentation(
    contextActivity: ComponentActivity, display: Display
) : CorePresentation(contextActivity, display) {

    /**
     * Because this is a mutableDoubleStateOf delegate, composables that read it are subscribed,
     * and writes from update trigger recomposition. It starts at Double.zero.
     */
    private var amount by mutableDoubleStateOf(Double.zero)

    /**
     * Tip is kept apart from amount: the total shown is their sum, and the breakdown rows appear
     * only when the tip passes isGtZero for the current currency.
     */
    private var tip by mutableDoubleStateOf(Double.zero)

    /**
     * The currency is passed both to the currency formatting and to the isGtZero check. Pen is
     * only the default before the first update.
     */
    private var currency by mutableStateOf(CurrencyEnum.Pen)

    /**
     * This value alone selects which view is shown. It starts at Connecting, so the connecting
     * message appears until update sets another step.
     */
    private var step by mutableStateOf(CheckoutCardIntegratedVS.StepEnum.Connecting)

    /**
     * The outer column paints the theme background across the whole display; each step's content
     * is laid out inside it.
     */
    @Composable
    override fun MainContent() {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.ariColorScheme.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The lambda receives stateStep rather than reading step. During a transition, the
            // outgoing and incoming content are composed together, each with its own value, so
            // branching on stateStep keeps the old view unchanged while it animates out.
            AnimatedContent(
                targetState = step, label = "animated_content"
            ) { stateStep ->
                Column(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.eight, bottom = MaterialTheme.ariPaddingScheme.five)
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each StepEnum value maps to one view here. A step added to StepEnum needs
                    // its own branch, or nothing will be drawn for it.
                    when (stateStep) {
                        CheckoutCardIntegratedVS.StepEnum.Connecting -> {
                            CardState(
                                painter = painterResource(id = iconR.drawable.ill_connecting_144x144),
                                message = "Conectando con el POS"
                            )
                        }

                        CheckoutCardIntegratedVS.StepEnum.CardReadRequest -> {
                            CardReadRequest()
                        }

                        // These seven read-problem steps share one error illustration and one
                        // retry message, so the specific cause is not shown on this screen.
                        CheckoutCardIntegratedVS.StepEnum.CardReadError,
                        CheckoutCardIntegratedVS.StepEnum.CardReadSeePhone,
                        CheckoutCardIntegratedVS.StepEnum.CardReadErrorTimeout,
                        CheckoutCardIntegratedVS.StepEnum.CardReadErrorMultiCard,
                        CheckoutCardIntegratedVS.StepEnum.CardReadErrorChipInsertWrongSide,
                        CheckoutCardIntegratedVS.StepEnum.CardReadErrorTooManyRetries,
                        CheckoutCardIntegratedVS.StepEnum.CardReadErrorNoBand -> {
                            CardState(
                                painter = painterResource(id = iconR.drawable.ill_card_error_144x144),
                                message = "No pudimos leer tu tarjeta, vuelve a intentarlo"
                            )
                        }

                        CheckoutCardIntegratedVS.StepEnum.CardAnalyzing -> {
                            CardAnalyzing()
                        }

                        CheckoutCardIntegratedVS.StepEnum.PinRequest -> {
                            CardState(
                                painter = painterResource(id = iconR.drawable.ill_pin_144x144),
                                message = "Ingresa tu PIN en el POS"
                            )
                        }

                        // This branch reuses the PIN illustration, with a message asking about
                        // installments.
                        CheckoutCardIntegratedVS.StepEnum.InstallmentRequest -> {
                            CardState(
                                painter = painterResource(id = iconR.drawable.ill_pin_144x144),
                                message = "Elige si quieres pagar en cuotas!"
                            )
                        }

                        // Starting the transaction switches to the animated processing view
                        // instead of a static illustration card.
                        CheckoutCardIntegratedVS.StepEnum.TransactionStart -> {
                            CardProcessing()
                        }

                        CheckoutCardIntegratedVS.StepEnum.TransactionSuccess -> {
                            CardState(
                                painter = painterResource(id = iconR.drawable.ill_transaction_success_144x144),
                                message = "Pago exitoso!"
                            )
                        }

                        CheckoutCardIntegratedVS.StepEnum.TransactionError -> {
                            CardState(
                                painter = painterResource(id = iconR.drawable.ill_transaction_error_144x144),
                                message = "No pudimos realizar el cobro"
                            )
                        }

                        CheckoutCardIntegratedVS.StepEnum.SignatureRequest -> {
                            CardState(
                                painter = painterResource(id = iconR.drawable.ill_signature_144x144),
                                message = "Firma en el POS!"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the amount to charge above a prompt to tap the card. rememberLottieComposition loads
     * the raw resource asynchronously, so the composition is null at first and LottieAnimation
     * draws nothing until loading finishes.
     */
    @Composable
    private fun CardReadRequest() {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                resId = lottiesR.raw.lottie_animation_card_read
            )
        )

        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.ariColorScheme.tertiary,
                contentColor = MaterialTheme.ariColorScheme.onTertiary
            )
        ) {
            Column(
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight one lets the label take the remaining row width, which pushes the
                    // figure to the end edge.
                    Text(
                        modifier = Modifier.weight(Float.one),
                        text = "Total a cobrar",
                        style = MaterialTheme.typography.labelLarge
                    )
                    // The total is the sum of amount and tip, formatted with the currency symbol.
                    // For example, an amount of 50.0 and a tip of 5.0 display as 55.0 in the
                    // current currency.
                    Text(
                        text = (amount + tip).toStringCurrencyWithSymbol(currency),
                        style = MaterialTheme.typography.headlineMedium,
                        textAlign = TextAlign.End
                    )
                }
                // Breakdown of amount and tip, only when a tip is included
                if (tip.isGtZero(currency)) {
                    Row(
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.three)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.weight(Float.one),
                            text = "Monto",
                            style = MaterialTheme.typography.labelLarge
                        )
                        // Only the base amount goes here, so together with the tip row it explains
                        // the total above.
                        Text(
                            text = amount.toStringCurrencyWithSymbol(currency),
                            style = MaterialTheme.typography.titleMedium,
                            textAlign = TextAlign.End
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.weight(Float.one),
                            text = "Propina",
                            style = MaterialTheme.typography.labelLarge
                        )
                        Text(
                            text = tip.toStringCurrencyWithSymbol(currency),
                            style = MaterialTheme.typography.titleMedium,
                            textAlign = TextAlign.End
                        )
                    }
                }
            }
        }

        // The top padding separates the tap prompt from the totals card above it.
        OutlinedCard(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four)
        ) {
            Column(
                modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.six),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                    text = "Acerca la tarjeta al lector para ser cobrado"
                )
                // The width is fixed at 406 dp, and the animation loops for as long as the step
                // stays CardReadRequest.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.width(406.dp),
                    iterations = LottieConstants.IterateForever
                )
            }
        }
    }

    /**
     * This is the shared layout for most steps: a centered message above a 96 dp illustration. The
     * caller supplies both the painter and the text.
     */
    @Composable
    private fun CardState(painter: Painter, message: String) {
        OutlinedCard {
            Column(
                modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.six),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                    text = message
                )
                // The message doubles as the image's content description, so screen readers hear
                // the same text that is shown. ContentScale.Fit keeps the whole illustration
                // inside the 96 dp box.
                Image(
                    modifier = Modifier.size(96.dp),
                    contentScale = ContentScale.Fit,
                    painter = painter,
                    contentDescription = message
                )
            }
        }
    }

    /**
     * An indeterminate spinner under a fixed label; there is no progress value to report.
     */
    @Composable
    private fun CardAnalyzing() {
        OutlinedCard {
            // Only vertical padding is applied, so the horizontal extent comes from the card and
            // its content rather than from extra insets.
            Column(
                modifier = Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.six),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                    text = "Analizando"
                )
                CircularProgressIndicator()
            }
        }
    }

    /**
     * Works like CardReadRequest's animation, but with a smaller 128 dp width and a different raw
     * resource. It also draws nothing until the composition has loaded.
     */
    @Composable
    private fun CardProcessing() {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                resId = lottiesR.raw.lottie_animation_card_transaction,
            )
        )

        OutlinedCard {
            Column(
                modifier = Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.six),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                    text = "Procesando pago..."
                )
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .width(128.dp),
                    iterations = LottieConstants.IterateForever
                )
            }
        }
    }

    /**
     * This is the only way the owner changes what is shown. All four values are replaced on every
     * call, so callers must pass the current amount, tip and currency even when only the step
     * changes.
     */
    fun update(
        amount: Double,
        tip: Double,
        currency: CurrencyEnum,
        step: CheckoutCardIntegratedVS.StepEnum
    ) {
        // Each assignment writes a state object read during composition, so the next recomposition
        // shows the new values. A new step starts the animated transition, while amount, tip and
        // currency are visible only in the card-read view.
        this.amount = amount
        this.tip = tip
        this.currency = currency
        this.step = step
    }

}
