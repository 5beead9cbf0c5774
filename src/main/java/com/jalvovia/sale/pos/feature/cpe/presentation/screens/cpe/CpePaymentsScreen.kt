/*
 * Shows a titled list of payments in which each payment is an outlined card. The card has a header
 * row and an amount row. The header row holds an icon chosen from the payment method, a text label
 * and, when a sub-method is set, a small logo. The amount row shows the amount formatted in the
 * currency passed in. CpePaymentsShimmerScreen keeps the same padding and card shape, with
 * placeholder bars in place of the content. The two screens are independent and hold no state, so
 * the caller chooses which one to compose. Both take withTopSpacing, which only decides whether
 * the title area gets 8dp of space above it. Previews at the end render each screen at compact and
 * expanded window sizes.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhoneCheck
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.bankTransfer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.banknote
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.codeScan
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.sale.pos.feature.cpe.R
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeXPaymentVM

import kotlin.NoWhenBranchMatchedException

/**
 * The caller's modifier applies only to the outer column, and the title and cards build their own
 * modifiers from a fresh Modifier. Cards appear in the same order as the payments list. An empty
 * list still renders the title with no cards under it. The single currency is shared by every
 * payment, so a list with mixed currencies would be formatted all in that one currency.
 */
@Composable
fun CpePaymentsScreen(
    withTopSpacing: Boolean,
    modifier: Modifier,
    payments: List<CpeXPaymentVM>,
    currency: CurrencyEnum,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title gets 8dp of top padding when withTopSpacing is true and none otherwise. The
        // shimmer placeholder for the title uses the same rule, so the two screens line up when
        // swapped.
        Text(
            text = stringResource(id = R.string.cpe_payments_title),
            modifier = Modifier
                .padding(top = if (withTopSpacing) 8.dp else 0.dp)
                .fillMaxWidth(),
            color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium
        )
        // The lambda parameter scProduct holds a CpeXPaymentVM. Each payment is handed to
        // CpePaymentsItem together with the screen-wide currency.
        payments.forEach { scProduct ->
            CpePaymentsItem(payment = scProduct, currency = currency)
        }
    }
}

/**
 * Stands in for CpePaymentsScreen while data loads. It composes a 200dp-wide box in place of the
 * title and exactly one placeholder card, however many payments later arrive. Its modifier and
 * withTopSpacing behave as they do on CpePaymentsScreen.
 */
@Composable
fun CpePaymentsShimmerScreen(
    withTopSpacing: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the same conditional top padding as the real title, so the placeholder sits where
        // the title will appear.
        Box(
            modifier = Modifier
                .padding(top = if (withTopSpacing) 8.dp else 0.dp)
                .width(200.dp)
                .shimmerEffect()
        )
        CpePaymentsItemShimmer()
    }
}

/**
 * Renders one payment as a card with two stacked rows. The header row holds the method icon, the
 * label and an optional logo. The second row is the amount line. It reads only paymentMethod,
 * cardPan, subPaymentMethod and amount from the payment.
 */
@Composable
private fun CpePaymentsItem(
    payment: CpeXPaymentVM,
    currency: CurrencyEnum,
) {
    // The 12dp top padding spaces each card from the title and from the card above it.
    // CpePaymentsItemShimmer uses the same value so the loading layout matches.
    OutlinedCard(
        modifier = Modifier
            .padding(top = 12.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon comes from a when expression over PaymentMethodEnum with no else
                // branch. It must stay exhaustive, so any new enum value has to be mapped here
                // before the code compiles. ThirdParty and Other share the same device icon.
                // contentDescription is null, so the icon is treated as decorative.
                Icon(
                    imageVector = when (payment.paymentMethod) {
                        PaymentMethodEnum.Card -> AriIcons.Icons.Outlined.Money.card
                        PaymentMethodEnum.Cash -> AriIcons.Icons.Outlined.Money.banknote
                        PaymentMethodEnum.BankTransaction -> AriIcons.Icons.Outlined.Money.bankTransfer
                        PaymentMethodEnum.Qr -> AriIcons.Icons.Outlined.Security.codeScan
                        PaymentMethodEnum.ThirdParty,
                        PaymentMethodEnum.Other,
                            -> AriIcons.Icons.Outlined.ElectronicDevices.iPhoneCheck
                    },
                    contentDescription = null,
                    tint = MaterialTheme.getAriColorScheme().primary,
                )
                // For Card the label is the raw cardPan string as given, so an empty cardPan
                // leaves a blank label next to the icon. Every other method shows the string
                // resource referenced by its baseName. The horizontal padding of 4dp separates the
                // label from the icon and the logo.
                Text(
                    text = if (payment.paymentMethod == PaymentMethodEnum.Card) {
                        payment.cardPan
                    } else {
                        stringResource(id = payment.paymentMethod.baseName)
                    },
                    modifier = Modifier
                        .padding(horizontal = 4.dp),
                    color = MaterialTheme.getAriColorScheme().onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )

                // The logo is composed only when a sub-method is set.
                if (payment.subPaymentMethod.isNotNull()) {
                    // The logo is drawn at 24dp and clipped to the theme's small shape. It sits
                    // directly after the label with no weight, so it follows the label rather than
                    // aligning to the row's end.
                    Image(
                        painter = painterResource(
                            id = when (payment.subPaymentMethod) {
                                // Card brands and wallet providers map to square logos from the
                                // shared logos resource library, one drawable per sub-method.
                                SubPaymentMethodEnum.Visa
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_visa

                                SubPaymentMethodEnum.MasterCard
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_master_card

                                SubPaymentMethodEnum.Amex
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_amex

                                SubPaymentMethodEnum.DinersClub
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_diners_club

                                SubPaymentMethodEnum.Maestro
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_maestro

                                SubPaymentMethodEnum.Yape
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_yape

                                SubPaymentMethodEnum.Tunki
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_tunki

                                SubPaymentMethodEnum.Lukita -> 0

                                SubPaymentMethodEnum.BbvaWallet
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_bbva

                                SubPaymentMethodEnum.DinersWallet
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_diners_club_wallet

                                SubPaymentMethodEnum.Bim
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_bim

                                SubPaymentMethodEnum.Plin
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_plin

                                SubPaymentMethodEnum.InterbankWallet
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_interbank

                                SubPaymentMethodEnum.ScotiabankWallet
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_scotiabank

                                SubPaymentMethodEnum.Agora
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_agora_pay

                                SubPaymentMethodEnum.TarjetaW
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_tarjeta_w

                                SubPaymentMethodEnum.Kontigo
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_kontigo

                                SubPaymentMethodEnum.CajaArequipaWallet
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_caja_arequipa

                                SubPaymentMethodEnum.Edenred
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_edered

                                SubPaymentMethodEnum.SodexoWallet
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_sodexo

                                SubPaymentMethodEnum.TarjetaOhWallet
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_tarjeta_oh

                                SubPaymentMethodEnum.FPay
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_fpay

                                SubPaymentMethodEnum.Rappi
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_rappi

                                SubPaymentMethodEnum.Glovo
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_glovo

                                SubPaymentMethodEnum.PedidosYa
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_pedidos_ya

                                SubPaymentMethodEnum.Fritz
                                    -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_fritz

                                // The two bank sub-methods use pictograms from a separate resource
                                // library instead of brand logos.
                                SubPaymentMethodEnum.BankDeposit
                                    -> com.jalvovia.common.android.library.pictograms.R.drawable.pic_building2

                                SubPaymentMethodEnum.BankTransfer
                                    -> com.jalvovia.common.android.library.pictograms.R.drawable.pic_smartphone_transfer
                            }
                        ),
                        modifier = Modifier
                            .size(24.dp)
                            .clip(shape = MaterialTheme.shapes.small),
                        contentDescription = null,
                    )
                }
            }
            // The 4dp top padding separates the amount line from the header row.
            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 1f weight makes this label take all the width the amount does not need,
                // which pushes the amount to the row's end. The 8dp end padding keeps a gap
                // between the two texts when the label is long.
                Text(
                    text = stringResource(id = R.string.cpe_payments_amount_paid),
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.getAriColorScheme().primary,
                    style = MaterialTheme.typography.titleSmall
                )
                // The amount is formatted by toStringCurrencyWithSymbol with the currency passed
                // down from the screen. For example, the previews format 347.4 with
                // CurrencyEnum.Pen.
                Text(
                    text = payment.amount.toStringCurrencyWithSymbol(currency),
                    color = MaterialTheme.getAriColorScheme().primary,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
}

/**
 * Mirrors CpePaymentsItem with the same 12dp card spacing and 16dp inner padding. It has two
 * full-width 20dp bars, the second 4dp below the first, standing for the header row and the amount
 * row.
 */
@Composable
private fun CpePaymentsItemShimmer() {
    OutlinedCard(
        modifier = Modifier
            .padding(top = 12.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth()
                    .height(20.dp)
                    .shimmerEffect()
            )
        }
    }
}

//region Previews
@PreviewNoUiCompactPortrait
@Composable
private fun CpePaymentsScreen_Compact_Screen() {
    // Compact-width preview with one Card payment of 347.4 in Pen and a MasterCard sub-method.
    // Because cardPan is empty, the header shows the card icon and the logo with a blank label
    // between them. withTopSpacing is false, so the title sits flush at the top.
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Compact,
        content = {
            CpePaymentsScreen(
                withTopSpacing = false,
                modifier = Modifier,
                payments = listOf(
                    CpeXPaymentVM(
                        paymentMethod = PaymentMethodEnum.Card,
                        amount = 347.4,
                        subPaymentMethod = SubPaymentMethodEnum.MasterCard,
                        cardPan = "",
                    )
                ),
                currency = CurrencyEnum.Pen,
            )
        }
    )
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CpePaymentsScreen_Expanded_Screen() {
    // Renders the same single MasterCard payment under the expanded window size, so the card
    // layout can be compared against the compact preview.
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Expanded,
        content = {
            CpePaymentsScreen(
                withTopSpacing = false,
                modifier = Modifier,
                payments = listOf(
                    CpeXPaymentVM(
                        paymentMethod = PaymentMethodEnum.Card,
                        amount = 347.4,
                        subPaymentMethod = SubPaymentMethodEnum.MasterCard,
                        cardPan = "",
                    )
                ),
                currency = CurrencyEnum.Pen,
            )
        }
    )
}

@PreviewNoUiCompactPortrait
@Composable
private fun CpePaymentsShimmerScreen_Compact_Screen() {
    // Shows the loading layout at compact width, with the title placeholder and one placeholder
    // card.
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Compact,
        content = {
            CpePaymentsShimmerScreen(
                withTopSpacing = false,
                modifier = Modifier,
            )
        }
    )
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CpePaymentsShimmerScreen_Expanded_Screen() {
    // Shows the loading layout under the expanded window size, for comparison with the expanded
    // preview of the real screen.
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Expanded,
        content = {
            CpePaymentsShimmerScreen(
                withTopSpacing = false,
                modifier = Modifier,
            )
        }
    )
}
//endregion
