/*
 * Shows a cash checkout screen through CorePresentation, built with the display and activity it is
 * given. MainContent draws a centered card with a cash pictogram, a fixed label, the amount to
 * pay, and a warning banner for any pending balance. The three values it draws come from Compose
 * state that only update writes, so callers push new figures through update and the screen
 * recomposes itself. Until update is first called, it shows zero formatted in CurrencyEnum.Pen
 * with no banner.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.cash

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
import com.jalvovia.common.android.library.pictograms.R as pictogramsR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation

/**
 * Passes the activity and display unchanged to CorePresentation, which receives the content drawn
 * by MainContent.
 */
class CheckoutCashPresentation(contextActivity: ComponentActivity, display: Display) : CorePresentation(contextActivity, display){

    @Composable
    override fun MainContent() {
        Column(modifier = Modifier.background(MaterialTheme.ariColorScheme.background).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Modifiers apply in order, so the card gets the top and bottom padding first, then
            // the horizontal padding, and fills whatever space is left.
            OutlinedCard(modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.eight, bottom = MaterialTheme.ariPaddingScheme.five)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .fillMaxSize()) {
                // Centers the pictogram, texts and banner on both axes inside the card, with extra
                // side padding so long amounts wrap away from the border.
                Column(modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card).padding(horizontal = MaterialTheme.ariPaddingScheme.six).fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painter = painterResource(pictogramsR.drawable.pic_cash),
                        contentDescription = null, modifier = Modifier.size(MaterialTheme.ariSymbolSize.extraLarge))
                    Text(text = "Monto a pagar con efectivo", modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.six).fillMaxWidth(), color = MaterialTheme.ariColorScheme.onSurfaceVariant, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
                    // Formats amount with the current currency, so changing only the currency
                    // through update still redraws this text.
                    Text(text = amount.toStringCurrencyWithSymbol(currency), modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three).fillMaxWidth(), color = MaterialTheme.ariColorScheme.primary, textAlign = TextAlign.Center, style = MaterialTheme.typography.displaySmall)
                    // The banner animates in and out as update changes pending, and it is shown
                    // only while pending.isGtZero() holds.
                    AnimatedVisibility(visible = pending.isGtZero()) {
                        // The label repeats the pending value in the same currency, and widthIn
                        // caps the banner at 340 dp on wide displays.
                        Banner(label = "Pendiente a pagar ${pending.toStringCurrencyWithSymbol(currency)}", modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
                            .widthIn(max = 340.dp),
                            leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.dangerTriangle)
                    }
                }
            }
        }
    }

    /**
     * Private, so only update can change the drawn amount.
     */
    private var amount by mutableDoubleStateOf(Double.zero)
    /**
     * Other code in the module can read pending and currency, but only update can write them.
     */
    internal var pending by mutableDoubleStateOf(Double.zero)
        private set
    internal var currency by mutableStateOf(CurrencyEnum.Pen)
        private set
    /**
     * Assigns all three values in a single call without checking them, so the amount, pending
     * value and currency on screen always come from the same caller.
     */
    fun update(amount: Double, pending: Double, currency: CurrencyEnum) {
        this.amount = amount
        this.pending = pending
        this.currency = currency
    }
}
