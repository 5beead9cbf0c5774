/*
 * Draws a card-payment amount screen with Compose, passing the host activity and Display to the
 * CorePresentation base. Three snapshot-state fields hold the figures that MainContent reads, and
 * update writes all three. Compose then recomposes the amount text, the pending banner and their
 * currency formatting. MainContent lays out a full-screen column with an outlined card whose
 * centered column stacks a card pictogram, a title, the formatted amount, a banner shown only
 * while a pending balance is above zero, a caption and a wrapping row of six payment logos. Data
 * moves one way only, from update to the drawn screen.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.Zero
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.dangerTriangle
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation
import com.jalvovia.common.android.library.logos.R as LogoId
import com.jalvovia.common.android.library.pictograms.R as PictogramId

/**
 * Both constructor arguments go unchanged to CorePresentation, so which Display shows this layout
 * is decided there.
 */
class CheckoutCardAmountPresentation(
    contextActivity: ComponentActivity,
    display: Display,
) : CorePresentation(
    contextActivity,
    display
) {
    /**
     * Held in Compose double state so that any read in MainContent subscribes to it. Until update
     * is called, the screen formats zero in the default currency.
     */
    private var amount by mutableDoubleStateOf(Double.Zero)
    /**
     * The pending banner shows only while this value passes isGtZero. With the starting zero, the
     * banner is hidden on first draw.
     */
    private var pending by mutableDoubleStateOf(Double.Zero)
    /**
     * Shared by the amount text and the banner text, so both always format with the same currency.
     * Pen is the value shown before any update.
     */
    private var currency by mutableStateOf(CurrencyEnum.Pen)

    /**
     * The opt-in is required because FlowRow, used for the logo row, is part of the experimental
     * layout API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun MainContent() {
        // The outer column only paints the theme background behind the card and fills the whole
        // screen.
        Column(
            modifier = Modifier
                .background(MaterialTheme.ariColorScheme.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // top holds the five step and is used as the card's bottom padding and as the banner's
            // top gap. bottomContent holds the eight step and is used as the card's top padding.
            val top = MaterialTheme.ariPaddingScheme.five
            val bottomContent = MaterialTheme.ariPaddingScheme.eight
            // The padding modifiers apply before fillMaxSize, so the card fills what is left after
            // the vertical and the horizontal three-step insets.
            OutlinedCard(
                modifier = Modifier
                    .padding(top = bottomContent, bottom = top)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxSize()
            ) {
                // Vertical Center keeps the whole stack in the middle of the card whatever its
                // height. The card padding and the extra horizontal six step narrow the content
                // area.
                Column(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The null content description marks the pictogram as decorative, so
                    // accessibility services skip it.
                    Image(
                        painter = painterResource(PictogramId.drawable.pic_card),
                        null,
                        modifier = Modifier
                            .size(MaterialTheme.ariSymbolSize.extraLarge)
                    )

                    Text(
                        text = "Monto a pagar con tarjeta",
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.six)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )

                    // This text is rebuilt from the current amount and currency on each
                    // recomposition that update triggers.
                    Text(
                        text = amount.toStringCurrencyWithSymbol(currency),
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.three)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displaySmall
                    )

                    // The banner enters and leaves with an animation whenever an update flips
                    // pending across the isGtZero test, rather than appearing abruptly.
                    AnimatedVisibility(
                        visible = pending.isGtZero()
                    ) {
                        // The message reuses the shared currency, and its width is capped at 340
                        // dp so it does not stretch across wide screens.
                        Banner(
                            "Pendiente a pagar ${pending.toStringCurrencyWithSymbol(currency)}",
                            modifier = Modifier
                                .padding(top = top)
                                .widthIn(max = 340.dp),
                            AriIcons.Icons.Outlined.EssentionalUI.dangerTriangle
                        )
                    }

                    Text(
                        text = "Puedes pagar con cualquiera de estas billeteras",
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.six)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge
                    )

                    // Setting maxItemsInEachRow to Int.MAX_VALUE puts no limit on item count, so
                    // logos wrap only when the width runs out. The three-step spacing applies both
                    // between logos and between rows, and each row is centered.
                    FlowRow(
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.five)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(
                            space = MaterialTheme.ariPaddingScheme.three,
                            alignment = Alignment.CenterHorizontally
                        ),
                        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                        maxItemsInEachRow = Int.MAX_VALUE
                    ) {
                        // All six logos use the same medium-shape clip and object size six, so
                        // they line up as equal tiles.
                        Image(
                            painter = painterResource(LogoId.drawable.logo_square_visa),
                            null,
                            modifier = Modifier
                                .clip(MaterialTheme.shapes.medium)
                                .size(MaterialTheme.ariObjectSize.six)
                        )
                        Image(
                            painter = painterResource(LogoId.drawable.logo_square_master_card),
                            null,
                            modifier = Modifier
                                .clip(MaterialTheme.shapes.medium)
                                .size(MaterialTheme.ariObjectSize.six)
                        )
                        Image(
                            painter = painterResource(LogoId.drawable.logo_square_amex),
                            null,
                            modifier = Modifier
                                .clip(MaterialTheme.shapes.medium)
                                .size(MaterialTheme.ariObjectSize.six)
                        )
                        Image(
                            painter = painterResource(LogoId.drawable.logo_square_diners_club),
                            null,
                            modifier = Modifier
                                .clip(MaterialTheme.shapes.medium)
                                .size(MaterialTheme.ariObjectSize.six)
                        )
                        Image(
                            painter = painterResource(LogoId.drawable.logo_square_maestro),
                            null,
                            modifier = Modifier
                                .clip(MaterialTheme.shapes.medium)
                                .size(MaterialTheme.ariObjectSize.six)
                        )
                        Image(
                            painter = painterResource(LogoId.drawable.logo_square_apple_pay),
                            null,
                            modifier = Modifier
                                .clip(MaterialTheme.shapes.medium)
                                .size(MaterialTheme.ariObjectSize.six)
                        )
                    }
                }
            }
        }
    }

    /**
     * No values are checked: any Double, including a negative pending, is stored as given. Because
     * each field is snapshot state, setting it schedules recomposition of MainContent instead of
     * redrawing right away.
     */
    fun update(
        amount: Double,
        pending: Double,
        currency: CurrencyEnum,
    ) {
        // this. is required because the parameters shadow the properties of the same names.
        this.amount = amount
        this.pending = pending
        this.currency = currency
    }
}
