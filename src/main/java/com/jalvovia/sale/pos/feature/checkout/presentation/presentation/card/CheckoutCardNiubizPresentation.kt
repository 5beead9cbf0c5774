/*
 * Shows card payment progress on the given Display. Callers push the amount, tip, currency and
 * step through update, which writes them into Compose state. MainContent reads only step and
 * animates between a status card for connecting, success or error and a looping card animation
 * while the transaction runs.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card

import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.illustrations.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSizeScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariTypographyScheme
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardNiubizVS.StepEnum

class CheckoutCardNiubizPresentation(
    contextActivity: ComponentActivity,
    display: Display,
) : CorePresentation(contextActivity, display) {

    /**
     * Values are held in Compose snapshot state, so any write from update makes readers recompose.
     * All start at zero and Pen until the first update.
     */
    private var amount: Double by mutableDoubleStateOf(Double.zero)
    private var tip: Double by mutableDoubleStateOf(Double.zero)
    private var currency: CurrencyEnum by mutableStateOf(CurrencyEnum.Pen)
    /**
     * This value selects the visible card. It starts at Connecting, so the connecting card shows
     * before the first update arrives.
     */
    private var step: StepEnum by mutableStateOf(StepEnum.Connecting)


    @Composable
    override fun MainContent() {
        Column(
            modifier = Modifier
                .background(MaterialTheme.ariColorScheme.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The transition runs only when step changes. The lambda's argument is the target
            // state for that content, and branching on it rather than on step lets the outgoing
            // card keep drawing its own state while it animates out.
            AnimatedContent(targetState = step, label = "animated_content") {

                // The vertical padding is applied first, then the horizontal padding, and
                // fillMaxSize fills what remains inside both.
                Column(
                    modifier = Modifier
                        .padding(
                            top = MaterialTheme.ariPaddingScheme.eight,
                            bottom = MaterialTheme.ariPaddingScheme.five
                        )
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                        .fillMaxSize(),
                ) {
                    when (it) {
                        // Connecting and Connected map to the same card. The move from one to the
                        // other looks the same on screen, and only a later step swaps the content.
                        StepEnum.Connecting, StepEnum.Connected -> {
                            CardState(
                                message = "Conectando con el POS",
                                painter = painterResource(R.drawable.ill_connecting_144x144),
                            )
                        }

                        StepEnum.Transaction -> {
                            // Going from Connected to Transaction, for example, replaces the
                            // status card with the looping card animation.
                            CardProcessing()
                        }

                        StepEnum.Success -> {
                            CardState(
                                message = "Pago exitoso!",
                                painter = painterResource(R.drawable.ill_transaction_success_144x144),
                            )
                        }

                        StepEnum.Error -> {
                            CardState(
                                message = "No pudimos realizar el cobro",
                                painter = painterResource(R.drawable.ill_transaction_error_144x144),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays out a fixed-size illustration beside a single line of text. With maxLines set to 1, a
     * message longer than the row is cut off rather than wrapped.
     */
    @Composable
    private fun CardState(
        painter: Painter,
        message: String,
    ) = OutlinedCard {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.ariPaddingScheme.four),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        ) {
            Image(
                modifier = Modifier.size(MaterialTheme.ariSizeScheme.four),
                contentScale = ContentScale.Fit,
                painter = painter,
                contentDescription = null,
            )
            Text(
                text = message,
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.ariTypographyScheme.titleMedium,
                maxLines = 1,
            )
        }
    }

    @Composable
    private fun CardProcessing() {
        // The composition loads asynchronously and is null until ready. The animation draws
        // nothing until the load finishes.
        val transaction by rememberLottieComposition(
            LottieCompositionSpec.RawRes(com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_card_transaction)
        )
        OutlinedCard {
            Box(
                modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.three)
            ) {
                LottieAnimation(
                    modifier = Modifier
                        .fillMaxWidth(),
                    iterations = Int.MAX_VALUE,
                    applyOpacityToLayers = true,
                    composition = transaction,
                )
            }
        }
    }

    /**
     * Replaces all four values in one call, so callers must pass the full current state each time.
     * Passing the same step again does not restart the transition, because AnimatedContent reacts
     * only to a changed target state.
     */
    fun update(
        amount: Double,
        tip: Double,
        currency: CurrencyEnum,
        step: StepEnum,
    ) {
        this.amount = amount
        this.tip = tip
        this.currency = currency
        this.step = step
    }

}
