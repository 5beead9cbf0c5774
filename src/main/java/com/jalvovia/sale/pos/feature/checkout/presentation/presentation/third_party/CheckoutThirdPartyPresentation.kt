/*
 * Shows, on the Display passed in, the amount paid through a third-party app and, while there is
 * one, the amount still pending. The three Compose state properties are written only by update(),
 * and MainContent reads them, so each call to update() makes the screen recompose with the new
 * values. The layout is a full-size column holding a padded outlined card, with the content
 * centred inside it.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.third_party

import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.dangerTriangle
import com.jalvovia.common.android.library.pictograms.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation

/**
 * The activity and display are only passed on to CorePresentation, whose MainContent this class
 * overrides.
 */
class CheckoutThirdPartyPresentation(
    contextActivity: ComponentActivity,
    display: Display,
) : CorePresentation(
    contextActivity = contextActivity,
    display = display,
) {
    /**
     * Starts at zero, so until update() is called the screen shows a zero amount in the default
     * currency.
     */
    private var amount by mutableDoubleStateOf(Double.zero)
    /**
     * Readable elsewhere in the module but settable only here, through update(); its value decides
     * whether the pending banner is shown.
     */
    internal var pending by mutableDoubleStateOf(Double.zero)
        private set
    /**
     * Defaults to Pen and is used to format both the paid amount and the pending amount, so the
     * two always share one currency.
     */
    internal var currency by mutableStateOf(CurrencyEnum.Pen)
        private set

    @Composable
    override fun MainContent() {
        // The outer column fills the display and paints the themed background behind the card.
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.ariColorScheme.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two padding calls stack, giving eight on top, five below and three on each side
            // before the card fills the remaining space.
            OutlinedCard(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.eight,
                        bottom = MaterialTheme.ariPaddingScheme.five
                    )
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.three,
                    )
                    .fillMaxSize()
            ) {
                // The card padding and the extra horizontal padding of six add up, and centring in
                // both axes keeps the image, texts and banner grouped in the middle of the card.
                Column(
                    modifier = Modifier
                        .padding(all = MaterialTheme.ariPaddingScheme.card)
                        .padding(
                            horizontal = MaterialTheme.ariPaddingScheme.six,
                        )
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Decorative picture; a null contentDescription keeps accessibility services
                    // from announcing it.
                    Image(
                        painter = painterResource(id = R.drawable.pic_smartphone_check),
                        contentDescription = null,
                        modifier = Modifier.size(size = MaterialTheme.ariSymbolSize.extraLarge),
                    )
                    Text(
                        text = "Monto pagado con una aplicación de terceros",
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.six)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // Reads both amount and currency, so a change to either through update()
                    // redraws this figure.
                    Text(
                        text = amount.toStringCurrencyWithSymbol(currency = currency),
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.three)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displaySmall,
                    )
                    // The banner appears only while pending.isGtZero() is true and animates in or
                    // out when an update flips that result.
                    AnimatedVisibility(
                        visible = pending.isGtZero()
                    ) {
                        // The label repeats the pending value with the same currency, and the
                        // width is capped at 340 dp so the banner does not stretch across a wide
                        // display.
                        Banner(
                            label = "Pendiente a pagar ${
                                pending.toStringCurrencyWithSymbol(
                                    currency = currency
                                )
                            }",
                            modifier = Modifier
                                .padding(top = MaterialTheme.ariPaddingScheme.five)
                                .widthIn(
                                    max = 340.dp,
                                ),
                            leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.dangerTriangle,
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets all three values exactly as given, with no checks or rounding. For example,
     * update(50.0, 0.0, CurrencyEnum.Pen) shows the amount of 50 with the banner hidden, while a
     * pending value of 20.0 brings the banner in.
     */
    fun update(
        amount: Double,
        pending: Double,
        currency: CurrencyEnum,
    ) {
        this.amount = amount
        this.pending = pending
        this.currency = currency
    }
}
