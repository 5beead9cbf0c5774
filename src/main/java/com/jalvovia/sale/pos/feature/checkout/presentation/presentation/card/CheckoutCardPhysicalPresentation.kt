/*
 * Shows a card-payment screen through CorePresentation on the given Display: the total to charge,
 * a breakdown into amount and tip when there is a tip, and a looping card-read animation next to a
 * prompt. The screen's data lives in four Compose snapshot-state fields. update() is the only code
 * that writes them, and reading them inside the composables makes the screen recompose after each
 * update. MainContent draws content only while the step is CardReadRequest. Every other step
 * leaves just the background.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card

import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.lotties.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardPhysicalVS

/**
 * Takes the activity and the Display and passes both straight to CorePresentation; this class only
 * adds its own fields, composables and update().
 */
class CheckoutCardPhysicalPresentation(contextActivity: ComponentActivity, display: Display) :
    CorePresentation(
        contextActivity = contextActivity,
        display = display,
    ) {
    /**
     * Amount and tip are Double snapshot state, so composables that read them recompose when
     * update() changes them; both start at zero until the first update.
     */
    private var amount by mutableDoubleStateOf(Double.zero)
    private var tip by mutableDoubleStateOf(Double.zero)
    /**
     * Currency starts as Pen and is used both to format every money text and to decide whether the
     * tip counts as greater than zero.
     */
    private var currency by mutableStateOf(CurrencyEnum.Pen)
    /**
     * Step starts at CardReadRequest, so the read prompt is already visible before any update()
     * call.
     */
    private var step by mutableStateOf<CheckoutCardPhysicalVS.Step>(CheckoutCardPhysicalVS.Step.CardReadRequest)

    @Composable
    override fun MainContent() {
        val colorScheme = MaterialTheme.ariColorScheme
        Column(
            modifier = Modifier
                .background(colorScheme.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) { if (step == CheckoutCardPhysicalVS.Step.CardReadRequest) CardReadRequest() }
    }

    @Composable
    private fun CardState() {
        val paddingScheme = MaterialTheme.ariPaddingScheme
        OutlinedCard(
            modifier = Modifier
                .padding(
                    top = paddingScheme.eight,
                    bottom = paddingScheme.five,
                )
                .padding(horizontal = paddingScheme.three)
                .fillMaxSize(),
        ) {}
    }

    @Composable
    private fun ColumnScope.CardReadRequest() {
        val colorScheme = MaterialTheme.ariColorScheme
        val paddingScheme = MaterialTheme.ariPaddingScheme

        // The composition loads from the raw resource and stays null while loading, so
        // LottieAnimation draws nothing until it is ready.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.lottie_animation_card_read),
        )
        Card(
            modifier = Modifier
                .padding(
                    top = paddingScheme.eight,
                )
                .padding(horizontal = paddingScheme.three)
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = colorScheme.tertiary,
                contentColor = colorScheme.onTertiary,
            )
        ) {
            Column(
                modifier = Modifier
                    .padding(paddingScheme.card)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(paddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Total a cobrar",
                        modifier = Modifier.weight(Float.one),
                        style = MaterialTheme.typography.labelLarge,
                    )
                    // Shows the sum of amount and tip: for example, an amount of 50.0 and a tip of
                    // 5.0 give 55.0, formatted with the currency's symbol.
                    Text(
                        text = (amount + tip).toStringCurrencyWithSymbol(currency),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                }
                // The amount and tip rows appear only when tip.isGtZero(currency) holds; with a
                // zero tip, the card shows just the total row.
                if (tip.isGtZero(currency)) {
                    Row(
                        modifier = Modifier
                            .padding(top = paddingScheme.three)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(paddingScheme.three),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Because of Modifier.weight, the label takes the width the end-aligned
                        // value leaves free, which pushes the value to the right edge of the row.
                        Text(
                            text = "Monto",
                            modifier = Modifier.weight(Float.one),
                            style = MaterialTheme.typography.labelLarge,
                        )
                        Text(
                            text = amount.toStringCurrencyWithSymbol(currency),
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    // This row has no top padding, so it sits right under the amount row, while
                    // the amount row is set off from the total by padding three.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(paddingScheme.three),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "Propina",
                            modifier = Modifier.weight(Float.one),
                            style = MaterialTheme.typography.labelLarge,
                        )
                        Text(
                            text = tip.toStringCurrencyWithSymbol(currency),
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                }
            }
        }
        // The prompt card has only top padding four, so it takes the full width of the enclosing
        // Column rather than the horizontal inset of the summary card.
        OutlinedCard(
            modifier = Modifier
                .padding(
                    top = paddingScheme.four,
                ),
        ) {
            Row(
                modifier = Modifier
                    .padding(paddingScheme.card)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(paddingScheme.five),
                verticalAlignment = Alignment.Top,
            ) {
                // With weight one, the prompt takes whatever width the animation leaves and
                // centres its text in that space.
                Text(
                    text = "Inserta, desliza o acerca la tarjeta al dispositivo",
                    modifier = Modifier.weight(Float.one),
                    color = colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.displaySmall,
                )
                // fillMaxHeight with a 1:1 aspectRatio that matches height constraints first makes
                // the animation a square whose side is the row's height.
                LottieAnimation(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(
                            ratio = Float.one,
                            matchHeightConstraintsFirst = true,
                        ),
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                )
            }
        }
    }

    /**
     * Replaces all four state values at once, so callers must pass the full current state each
     * time; any value left unchanged is still overwritten with what is passed.
     */
    fun update(
        amount: Double,
        tip: Double,
        currency: CurrencyEnum,
        step: CheckoutCardPhysicalVS.Step,
    ) {
        this.amount = amount
        this.tip = tip
        this.currency = currency
        this.step = step
    }
}
