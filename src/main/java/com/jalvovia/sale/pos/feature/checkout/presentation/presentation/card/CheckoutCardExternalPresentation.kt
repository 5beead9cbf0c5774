/*
 * Shows a card-payment summary: a card picture, a caption, the paid amount formatted in a chosen
 * currency, and a warning banner about an outstanding balance. The amount, pending balance and
 * currency are Compose state fields, so MainContent reads them and recomposes whenever they
 * change. Callers push new figures only through update and never touch the composable tree
 * directly. Until update is first called, the screen shows zero amounts in CurrencyEnum.Pen.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card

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
 * Both constructor arguments are passed unchanged to CorePresentation, and MainContent overrides
 * the content hook it declares.
 */
class CheckoutCardExternalPresentation(
    contextActivity: ComponentActivity,
    display: Display
) : CorePresentation(
    contextActivity = contextActivity,
    display = display
) {

    /**
     * Backed by mutableDoubleStateOf, so the write in update makes the amount Text recompose; it
     * starts at Double.zero.
     */
    private var amount by mutableDoubleStateOf(Double.zero)
    /**
     * Drives both whether the banner is shown and the figure inside its label.
     */
    private var pending by mutableDoubleStateOf(Double.zero)
    /**
     * Formats both amount and pending, so a single currency change reformats both texts at once.
     */
    private var currency by mutableStateOf(CurrencyEnum.Pen)

    @Composable
    override fun MainContent() {
        Column(
            modifier = Modifier
                .background(MaterialTheme.ariColorScheme.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Read once here because the card needs different top and bottom insets: eight on top
            // and five at the bottom.
            val five = MaterialTheme.ariPaddingScheme.five
            val eight = MaterialTheme.ariPaddingScheme.eight
            // Padding modifiers stack in order, so the vertical inset is applied first and the
            // horizontal three is added inside it. The card then fills whatever space is left.
            OutlinedCard(
                modifier = Modifier
                    .padding(
                        top = eight,
                        bottom = five
                    )
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxSize()
            ) {
                // Card padding plus an extra horizontal six keeps the centred content away from
                // the card edges.
                Column(
                    modifier = Modifier
                        .padding(all = MaterialTheme.ariPaddingScheme.card)
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null contentDescription marks the picture as decorative, so accessibility
                    // services skip it.
                    Image(
                        painter = painterResource(R.drawable.pic_card),
                        contentDescription = null,
                        modifier = Modifier.size(MaterialTheme.ariSymbolSize.extraLarge)
                    )
                    Text(
                        text = "Monto pagado con tarjeta",
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.six)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Formatted from amount and currency on every recomposition, so it follows
                    // whichever of the two changed last.
                    Text(
                        text = amount.toStringCurrencyWithSymbol(currency),
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.three)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displaySmall
                    )
                    // The condition is re-evaluated on each recomposition. An update that flips
                    // the result of pending.isGtZero() slides the banner in or out instead of
                    // making it appear abruptly.
                    AnimatedVisibility(pending.isGtZero()) {
                        Banner(
                            label = "Pendiente a pagar ${pending.toStringCurrencyWithSymbol(currency)}",
                            modifier = Modifier
                                .padding(top = MaterialTheme.ariPaddingScheme.five)
                                .widthIn(max = 340.dp),
                            leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.dangerTriangle,
                        )
                    }
                }
            }

        }
    }

    /**
     * Writes all three state fields with no checks on the values. The next recomposition picks
     * them up, for example update(50.0, 20.0, CurrencyEnum.Pen) shows 50 paid with 20 in the
     * banner.
     */
    fun update(
        amount: Double,
        pending: Double,
        currency: CurrencyEnum
    ) {
        this.amount = amount
        this.pending = pending
        this.currency = currency
    }

}
