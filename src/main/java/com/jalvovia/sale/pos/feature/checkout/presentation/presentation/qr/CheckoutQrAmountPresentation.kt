/*
 * Renders a QR payment screen on the given Display: a smartphone-QR pictogram, the amount to pay,
 * an optional pending-balance banner, and a wrapping grid of wallet and bank logos. MainContent
 * builds this layout and reads three Compose state properties. Their setters are private, so the
 * only way to change them is update, which the owner calls with new values. Because the properties
 * are snapshot state, each write makes every part of MainContent that reads them recompose. Until
 * update is first called, amount and pending hold Double.zero and currency holds CurrencyEnum.Pen.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.qr

import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.dangerTriangle
import com.jalvovia.common.android.library.logos.R as LogosR
import com.jalvovia.common.android.library.pictograms.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation

/**
 * The activity and the target Display are passed unchanged to CorePresentation; this class adds
 * only the screen content through MainContent and the state it reads.
 */
class CheckoutQrAmountPresentation(
    contextActivity: ComponentActivity,
    display: Display
) : CorePresentation(contextActivity, display) {

    // region┃ Entry properties

    private var amount by mutableDoubleStateOf(Double.zero)
        private set

    /**
     * Balance still owed, held as snapshot state so a change shows or hides the banner below
     * without any other call; it is internal for reading but only update can write it.
     */
    internal var pending by mutableDoubleStateOf(Double.zero)
        private set

    /**
     * Currency used to format both amount and pending; both figures always share this one value,
     * and it stays Pen until update supplies another.
     */
    internal var currency by mutableStateOf(CurrencyEnum.Pen)
        private set

    // endregion┃

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun MainContent() {
        // Outer column paints the theme background over the whole display so nothing behind the
        // card shows through; its content starts at the top-left.
        Column(
            Modifier.background(MaterialTheme.ariColorScheme.background).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top padding (eight) is larger than the bottom padding (five), so the card sits
            // slightly lower than centred; horizontal padding three is applied after the vertical
            // padding and adds to it rather than replacing it.
            OutlinedCard(
                Modifier.padding(
                    top = MaterialTheme.ariPaddingScheme.eight,
                    bottom = MaterialTheme.ariPaddingScheme.five
                ).padding(horizontal = MaterialTheme.ariPaddingScheme.three).fillMaxSize(),
            ) {
                // Card padding is applied first and then horizontal padding six, so the sides get
                // both insets; Center and CenterHorizontally keep the whole stack in the middle of
                // the card whatever the display size.
                Column(
                    Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // The content description is null, so accessibility services skip this
                    // pictogram and treat it as decoration.
                    Image(
                        painterResource(R.drawable.pic_smartphone_qr), null, Modifier.size(
                            MaterialTheme.ariSymbolSize.extraLarge
                        )
                    )
                    Text(
                        text = "Monto a pagar con Qr",
                        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.six)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Reads both amount and currency, so this text recomposes when update changes
                    // either of them.
                    Text(
                        text = amount.toStringCurrencyWithSymbol(currency),
                        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displaySmall
                    )
                    // Visibility follows pending.isGtZero() and is animated, so the banner fades
                    // in and out as update changes pending. For example, update(50.0, 20.0,
                    // currency) shows it, and a later update(50.0, 0.0, currency) hides it again.
                    AnimatedVisibility(pending.isGtZero(), modifier = Modifier) {
                        // Width is capped at 340.dp so a long formatted figure wraps inside the
                        // banner instead of stretching it across a wide display.
                        Banner(
                            label = "Pendiente a pagar ${pending.toStringCurrencyWithSymbol(currency)}",
                            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
                                .widthIn(max = 340.dp),
                            leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.dangerTriangle
                        )
                    }
                    // Fixed Spanish caption above the logo grid; unlike the amount texts, it reads
                    // no state.
                    Text(
                        text = "Puedes pagar con cualquiera de estas billeteras",
                        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.six)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge
                    )
                    // maxItemsInEachRow = Int.MAX_VALUE sets no count limit, so rows break only
                    // when the next logo no longer fits the width. spacedBy with
                    // CenterHorizontally centres each row, including a short last row, and
                    // verticalArrangement keeps the same gap of three between rows.
                    FlowRow (
                        Modifier.padding(top = MaterialTheme.ariPaddingScheme.five).fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(
                            MaterialTheme.ariPaddingScheme.three,
                            alignment = Alignment.CenterHorizontally
                        ),
                        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                        maxItemsInEachRow = Int.MAX_VALUE,
                    ) {
                        // Every logo uses the same modifiers: it is clipped to the medium theme
                        // shape and sized to ariObjectSize.six. Their order here is the order they
                        // flow into rows. To add or remove a wallet, add or delete one Image with
                        // these same modifiers.
                        Image(
                            painterResource(LogosR.drawable.logo_square_yape), null, Modifier.clip(
                                MaterialTheme.shapes.medium
                            ).size(MaterialTheme.ariObjectSize.six)
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_plin), null, Modifier.clip(
                                MaterialTheme.shapes.medium
                            ).size(MaterialTheme.ariObjectSize.six)
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_bbva), null, Modifier.clip(
                                MaterialTheme.shapes.medium
                            ).size(MaterialTheme.ariObjectSize.six)
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_diners_club_wallet), null,
                            Modifier.clip(MaterialTheme.shapes.medium).size(
                                MaterialTheme.ariObjectSize.six
                            )
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_bim), null, Modifier.clip(
                                MaterialTheme.shapes.medium
                            ).size(MaterialTheme.ariObjectSize.six)
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_interbank), null,
                            Modifier.clip(MaterialTheme.shapes.medium).size(
                                MaterialTheme.ariObjectSize.six
                            )
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_scotiabank), null,
                            Modifier.clip(MaterialTheme.shapes.medium).size(
                                MaterialTheme.ariObjectSize.six
                            )
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_agora_pay), null,
                            Modifier.clip(MaterialTheme.shapes.medium).size(
                                MaterialTheme.ariObjectSize.six
                            )
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_tarjeta_w), null,
                            Modifier.clip(MaterialTheme.shapes.medium).size(
                                MaterialTheme.ariObjectSize.six
                            )
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_kontigo), null,
                            Modifier.clip(MaterialTheme.shapes.medium).size(
                                MaterialTheme.ariObjectSize.six
                            )
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_caja_arequipa), null,
                            Modifier.clip(MaterialTheme.shapes.medium).size(
                                MaterialTheme.ariObjectSize.six
                            )
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_edered), null, Modifier.clip(
                                MaterialTheme.shapes.medium
                            ).size(MaterialTheme.ariObjectSize.six)
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_sodexo_e_vale), null,
                            Modifier.clip(MaterialTheme.shapes.medium).size(
                                MaterialTheme.ariObjectSize.six
                            )
                        )
                        Image(
                            painterResource(LogosR.drawable.logo_square_tarjeta_oh), null,
                            Modifier.clip(MaterialTheme.shapes.medium).size(
                                MaterialTheme.ariObjectSize.six
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes amount, then pending, then currency, with no checks on the values, so callers must
     * pass the figures they want shown. Each write goes to a snapshot state that MainContent
     * reads, so the screen shows the new amount text, banner state and currency format at the next
     * recomposition. Calling it again with the same values leaves the display unchanged.
     */
    fun update(amount: Double, pending: Double, currency: CurrencyEnum) {
        this.amount = amount
        this.pending = pending
        this.currency = currency
    }
}
