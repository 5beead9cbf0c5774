/*
 * Shows a bank-transaction payment screen on the given Display, with the amount paid and, when
 * there is one, the amount still owed. The class keeps three Compose state values that MainContent
 * reads. update writes all three, and because they are snapshot state, any change recomposes the
 * screen with no further call. Until update runs, the screen shows zero in the default currency
 * and the pending banner stays hidden. Outside code can read pending and currency, but it can only
 * change them through update.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.bank_transaction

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
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation

/**
 * Built from an activity and a target Display, which are both passed straight to CorePresentation;
 * all screen content comes from the MainContent override.
 */
internal class CheckoutBankTransactionPresentation(
    contextActivity: ComponentActivity,
    display: Display
) : CorePresentation(contextActivity, display) {

    /**
     * Private because it is only ever displayed; it is formatted with currency in the large
     * central amount text.
     */
    private var amount by mutableDoubleStateOf(Double.zero)
    /**
     * Controls whether the banner is shown and supplies the banner's label; the private setter
     * leaves update as the only writer.
     */
    internal var pending by mutableDoubleStateOf(Double.zero)
        private set
    /**
     * Starts as CurrencyEnum.Pen and is used to format both the paid amount and the pending
     * amount, so the two always appear in the same currency.
     */
    internal var currency by mutableStateOf(CurrencyEnum.Pen)
        private set

    @Composable
    override fun MainContent() {
        // Fills the whole display with the theme background so nothing behind the content shows
        // through.
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.ariColorScheme.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The card has a larger top padding (eight) than bottom padding (five) and fills the
            // rest of the column.
            OutlinedCard(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.eight, bottom = MaterialTheme.ariPaddingScheme.five)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxSize()
            ) {
                // Centres its children vertically and horizontally inside the card, so the
                // picture, texts and banner sit in the middle as a group.
                Column(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // contentDescription is null, so accessibility services treat the pictogram as
                    // decorative.
                    Image(
                        painter = painterResource(com.jalvovia.common.android.library.pictograms.R.drawable.pic_smartphone_transfer),
                        contentDescription = null,
                        modifier = Modifier
                            .size(size = MaterialTheme.ariSymbolSize.extraLarge)
                    )
                    Text(
                        text = "Monto pagado una transacci\u00f3n bancaria",
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.six)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Reads both amount and currency, so a change to either one through update
                    // recomposes this text.
                    Text(
                        text = amount.toStringCurrencyWithSymbol(currency),
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.three)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displaySmall
                    )
                    
                    // Visibility follows pending.isGtZero(), so the banner animates in and out as
                    // update changes pending.
                    AnimatedVisibility(
                        visible = pending.isGtZero()
                    ) {
                        // The label formats pending with the same currency as the paid amount, and
                        // widthIn caps the banner at 340dp on wide displays.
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
     * No check is applied to the values: whatever the caller passes becomes the new displayed
     * state.
     */
    fun update(
        amount: Double,
        pending: Double,
        currency: CurrencyEnum,
    ) {
        // All three fields are assigned in one synchronous call, so a recomposition that runs
        // after update returns sees the new amount, pending and currency together.
        this.amount = amount
        this.pending = pending
        this.currency = currency
    }
}
