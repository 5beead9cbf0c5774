/*
 * Renders the payment-selection step of voiding a sale as a scrollable list: a title, a banner, a
 * select-all row and one card per payment in uiState.payments. The screen holds no selection state
 * of its own. Tapping the select-all row or a card only reports the wanted new value through
 * onChangePaymentsSelected or onChangePaymentSelected, and the caller must pass back an updated
 * SaleVoidNewVS before the check icons, card highlight and banner change. Whether every payment is
 * selected is derived once per payments list, and that one value drives both the banner and the
 * select-all icon. Each card lays out its payment header and amount one way for compact windows
 * and another for all other sizes.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.CheckCircle
import com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui.CheckCircle
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.IPhoneCheck
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.BankTransfer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Banknote
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.CodeScan
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.Image
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon as AriIcon
import com.jalvovia.common.android.library.logos.R as LogosRes
import com.jalvovia.common.android.library.pictograms.R as PictogramsRes
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXPaymentVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS

/**
 * Stateless entry point. contentPadding goes to the LazyColumn so the list scrolls beneath
 * whatever space the caller reserves, and both callbacks receive the target selection rather than
 * a request to toggle.
 */
@Composable
fun SaleVoidPaymentsNewScreen(
    contentPadding: PaddingValues,
    uiState: SaleVoidNewVS,
    onChangePaymentSelected: (paymentId: String, selected: Boolean) -> Unit,
    onChangePaymentsSelected: (selected: Boolean) -> Unit,
) {
    // True only when every payment is selected: with three payments and two selected it is false,
    // so tapping select-all sends true. An empty list also yields true, because all() on no
    // elements is true. Keying remember on uiState.payments rebuilds the derived value whenever a
    // different list is passed in.
    val checked by remember(uiState.payments) {
        derivedStateOf {
            uiState.payments.all { it.selected }
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding
    ) {
        item {
            SaleVoidPaymentsTitle()
        }
        item {
            // Animates between the two banner states whenever checked flips; the lambda parameter
            // shadows the outer checked, so each branch renders the state being animated to or
            // from.
            AnimatedContent(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.six),
                targetState = checked,
                label = "animated_content_banner",
            ) { checked ->
                if (checked) {
                    SaleVoidPaymentsBanner(true)
                } else {
                    SaleVoidPaymentsBanner(false)
                }
            }
        }
        item {
            // Modifier order matters here: clip comes before clickable so the press ripple stays
            // inside the medium shape, and the inner padding comes after clickable so the whole
            // padded row is the touch target.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .clickable { onChangePaymentsSelected(!checked) }
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                        vertical = MaterialTheme.ariPaddingScheme.three,
                    ),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Filled check when all payments are selected, outlined otherwise; it has no
                // content description, so the label text beside it carries the meaning.
                AnimatedContent(
                    targetState = checked,
                    label = "animated_content_check",
                ) { checked ->
                    Icon(
                        imageVector = if (checked) AriIcons.Icons.Filled.EssentionalUI.CheckCircle
                        else AriIcons.Icons.Outlined.EssentionalUI.CheckCircle,
                        contentDescription = null,
                    )
                }
                Text(
                    text = stringResource(R.string.sale_void_payments_select_all),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        // Keying by payment id keeps each card's item state, including a running check animation,
        // tied to the same payment when the list is replaced or reordered. Ids must be unique
        // within the list, since LazyColumn rejects duplicate keys.
        items(
            items = uiState.payments,
            key = { it.id }
        ) {
            SaleVoidPaymentsItem(
                payment = it,
                onClick = { onChangePaymentSelected(it.id, !it.selected) },
            )
        }
    }
}

/**
 * One selectable card per payment. The outlined card's selected flag and the animated check icon
 * both read payment.selected, and tapping anywhere on the card calls onClick.
 */
@Composable
private fun SaleVoidPaymentsItem(
    payment: SaleVoidXPaymentVM,
    onClick: () -> Unit,
) {
    // The top padding is what spaces the cards apart, because the LazyColumn sets no arrangement
    // between items.
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four),
        onClick = onClick,
        selected = payment.selected
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AnimatedContent(
                targetState = payment.selected,
                label = "animated_content_item"
            ) { checked ->
                Icon(
                    imageVector = if (checked) AriIcons.Icons.Filled.EssentionalUI.CheckCircle
                    else AriIcons.Icons.Outlined.EssentionalUI.CheckCircle,
                    contentDescription = null,
                )
            }
            // Chooses the layout by window size. Compact stacks the header over a labelled amount
            // row so both get the full card width, while every other size puts header and amount
            // on one line.
            when (MaterialTheme.windowSize) {
                WindowSizeEnum.Compact -> Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SaleVoidPaymentItemHeader(
                        modifier = Modifier
                            .fillMaxWidth(),
                        payment = payment
                    )

                    Row(
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.one)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weight gives this label all the space left after the amount, which
                        // pushes the amount text to the row's right edge.
                        Text(
                            text = stringResource(R.string.sale_void_payments_amount),
                            modifier = Modifier.weight(Float.one),
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.titleSmall,
                        )

                        // Formats the amount with the payment's own currency, so payments in
                        // different currencies each show their own symbol.
                        Text(
                            text = payment.amount.toStringCurrencyWithSymbol(payment.currency),
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }

                }

                else -> {
                    // The header takes the width left over after the amount, which keeps the
                    // amount at the card's right edge on non-compact windows.
                    SaleVoidPaymentItemHeader(
                        modifier = Modifier
                            .weight(Float.one),
                        payment = payment
                    )

                    Text(
                        text = payment.amount.toStringCurrencyWithSymbol(payment.currency),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
        }
    }
}

/**
 * Header shared by both card layouts: a payment-method icon, a label, and a logo when a sub-method
 * is set. The caller's modifier decides how much width the header gets.
 */
@Composable
fun SaleVoidPaymentItemHeader(
    modifier: Modifier,
    payment: SaleVoidXPaymentVM,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AriIcon(
            imageVector = when (payment.paymentMethod) {
                PaymentMethodEnum.BankTransaction -> AriIcons.Icons.Outlined.Money.BankTransfer
                PaymentMethodEnum.Cash -> AriIcons.Icons.Outlined.Money.Banknote
                PaymentMethodEnum.Card -> AriIcons.Icons.Outlined.Money.Card
                PaymentMethodEnum.Qr -> AriIcons.Icons.Outlined.Security.CodeScan
                PaymentMethodEnum.ThirdParty -> AriIcons.Icons.Outlined.ElectronicDevices.IPhoneCheck
                PaymentMethodEnum.Other -> AriIcons.Icons.Outlined.ElectronicDevices.IPhoneCheck
            }
        )

        // Cards show a masked number: Int.four asterisks, a space, then the last Int.four
        // characters of cardPan. takeLast returns the whole pan when it is shorter than that.
        // Every other method shows its localized name from the baseName string resource.
        Text(
            text = if (payment.paymentMethod == PaymentMethodEnum.Card) {
                "*".repeat(Int.four) + " " + payment.cardPan.takeLast(Int.four)

            } else stringResource(payment.paymentMethod.baseName),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )

        // The logo is drawn only when a sub-method is present, so payments without one show just
        // the icon and the label.
        if (payment.subPaymentMethod.isNotNull()) {
            Image(
                painter = painterResource(
                    id = when (payment.subPaymentMethod) {
                        SubPaymentMethodEnum.Visa -> LogosRes.drawable.logo_square_visa
                        SubPaymentMethodEnum.MasterCard -> LogosRes.drawable.logo_square_master_card
                        SubPaymentMethodEnum.Amex -> LogosRes.drawable.logo_square_amex
                        SubPaymentMethodEnum.DinersClub -> LogosRes.drawable.logo_square_diners_club
                        SubPaymentMethodEnum.Maestro -> LogosRes.drawable.logo_square_maestro
                        SubPaymentMethodEnum.Yape -> LogosRes.drawable.logo_square_yape
                        SubPaymentMethodEnum.Tunki -> LogosRes.drawable.logo_square_tunki
                        SubPaymentMethodEnum.Lukita -> {
                            0
                        }
                        SubPaymentMethodEnum.BbvaWallet -> LogosRes.drawable.logo_square_bbva
                        SubPaymentMethodEnum.DinersWallet -> LogosRes.drawable.logo_square_diners_club_wallet
                        SubPaymentMethodEnum.Bim -> LogosRes.drawable.logo_square_bim
                        SubPaymentMethodEnum.Plin -> LogosRes.drawable.logo_square_plin
                        SubPaymentMethodEnum.InterbankWallet -> LogosRes.drawable.logo_square_interbank
                        SubPaymentMethodEnum.ScotiabankWallet -> LogosRes.drawable.logo_square_scotiabank
                        SubPaymentMethodEnum.Agora -> LogosRes.drawable.logo_square_agora_pay
                        SubPaymentMethodEnum.TarjetaW -> LogosRes.drawable.logo_square_tarjeta_w

                        SubPaymentMethodEnum.Kontigo -> LogosRes.drawable.logo_square_kontigo
                        SubPaymentMethodEnum.CajaArequipaWallet -> LogosRes.drawable.logo_square_caja_arequipa
                        SubPaymentMethodEnum.Edenred -> LogosRes.drawable.logo_square_edered
                        SubPaymentMethodEnum.SodexoWallet -> LogosRes.drawable.logo_square_sodexo

                        SubPaymentMethodEnum.TarjetaOhWallet -> LogosRes.drawable.logo_square_tarjeta_oh

                        SubPaymentMethodEnum.FPay -> LogosRes.drawable.logo_square_fpay
                        SubPaymentMethodEnum.Rappi -> LogosRes.drawable.logo_square_rappi
                        SubPaymentMethodEnum.Glovo -> LogosRes.drawable.logo_square_glovo
                        SubPaymentMethodEnum.PedidosYa -> LogosRes.drawable.logo_square_pedidos_ya
                        SubPaymentMethodEnum.Fritz -> LogosRes.drawable.logo_square_fritz
                        SubPaymentMethodEnum.BankDeposit -> PictogramsRes.drawable.pic_bank_soles
                        SubPaymentMethodEnum.BankTransfer -> PictogramsRes.drawable.pic_smartphone_transfer
                    }
                ),
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small),
                size = MaterialTheme.ariSymbolSize.extraSmall
            )
        }
    }

}

//region composition preview
@PreviewNoUiCompactLightPortrait
@Composable
private fun SaleVoidPaymentsNewScreen_Compact_Preview() {
    // Renders seven default payments inside the compact preview wrapper, with no-op callbacks, so
    // tapping in the preview changes nothing.
    PreviewCompactScreen {
        SaleVoidPaymentsNewScreen(
            contentPadding = PaddingValues(),
            uiState = SaleVoidNewVS(
                payments = listOf(
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                )
            ),
            onChangePaymentSelected = { _, _ -> },
            onChangePaymentsSelected = {},
        )
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun SaleVoidPaymentsNewScreen_Medium_Preview() {
    // Same seven default payments and no-op callbacks as the compact preview, inside the medium
    // wrapper.
    PreviewMediumScreen {
        SaleVoidPaymentsNewScreen(
            contentPadding = PaddingValues(),
            uiState = SaleVoidNewVS(
                payments = listOf(
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                )
            ),
            onChangePaymentSelected = { _, _ -> },
            onChangePaymentsSelected = {},
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun SaleVoidPaymentsNewScreen_Expanded_Preview() {
    // Same data again inside the expanded wrapper, under a landscape preview annotation.
    PreviewExpandedScreen {
        SaleVoidPaymentsNewScreen(
            contentPadding = PaddingValues(),
            uiState = SaleVoidNewVS(
                payments = listOf(
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                    SaleVoidXPaymentVM(),
                )
            ),
            onChangePaymentSelected = { _, _ -> },
            onChangePaymentsSelected = {},
        )
    }
}
//endregion
