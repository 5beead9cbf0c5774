/*
 * Renders one payment entry of the checkout payments side sheet inside the caller's column. The
 * first part is a wrapping header with a payment-method icon, a label, an optional brand image and
 * a void-state tag. Below it are rows for the paid amount and the tip, both formatted in the
 * payment's own currency. Every value is read from the single CheckoutXPaymentVM passed in, and
 * the function keeps no state of its own, so it only changes when the caller supplies a new model.
 * The three callbacks are never invoked here; they are forwarded unchanged to
 * CheckoutPaymentsSideSheetItemAction, which appears only while the void state is Rejected.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.six
import com.jalvovia.common.android.library.extensions_compose.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.IPhoneCheck
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.BankTransfer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Banknote
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.CodeScan
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM

/**
 * Declared on ColumnScope and emitting several sibling layouts rather than one root, so the
 * caller's column stacks the header, the two amount rows and the action block vertically in that
 * order.
 */
@Composable
fun ColumnScope.CheckoutPaymentsSideSheetItemContent(
    checkoutXPayment: CheckoutXPaymentVM,
    onChangePaymentVoidActionRequest: () -> Unit,
    onVoidCancel: () -> Unit,
    onVoidRequest: () -> Unit
) {
    // SpaceBetween keeps the method group at the start and the void tag at the end of the same
    // line. When a long label leaves no room for both, FlowRow wraps the tag onto a new line,
    // placed 4dp below because of the vertical spacing.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(Dp.four)
    ) {

        // Aligning this group to the vertical centre of its FlowRow line keeps it level with the
        // tag when the two differ in height. The end padding leaves at least a 4dp gap before the
        // tag when both share a line.
        Row(

            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(end = Dp.four),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dp.six)
        ) {
            // The icon comes from a when used as an expression over PaymentMethodEnum, so it must
            // cover every entry. A new payment method will not compile until it is given an icon
            // here.
            Icon(
                icon = when (checkoutXPayment.paymentMethod) {
                    PaymentMethodEnum.BankTransaction -> AriIcons.Icons.Outlined.Money.BankTransfer
                    PaymentMethodEnum.Cash -> AriIcons.Icons.Outlined.Money.Banknote
                    PaymentMethodEnum.Card,
                    -> AriIcons.Icons.Outlined.Money.Card

                    PaymentMethodEnum.Qr -> AriIcons.Icons.Outlined.Security.CodeScan
                    // ThirdParty and Other have no dedicated icon and share the device icon.
                    PaymentMethodEnum.ThirdParty,
                    PaymentMethodEnum.Other,
                    -> AriIcons.Icons.Outlined.ElectronicDevices.IPhoneCheck
                },
                tint = MaterialTheme.ariColorScheme.primary
            )
            // Card payments show the card PAN instead of a method name. Text needs a non-null
            // String, which is why cardPan goes through ifNullEmpty. Every other method shows the
            // localized name taken from the string resource in the enum's baseName.
            Text(
                text = if (checkoutXPayment.paymentMethod == PaymentMethodEnum.Card) {
                    checkoutXPayment.cardPan.ifNullEmpty()
                } else {
                    stringResource(checkoutXPayment.paymentMethod.baseName)
                },
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )

            // The brand image is added only when a sub-payment method is present. Payments without
            // one show just the icon and the label.
            if (checkoutXPayment.subPaymentMethod.isNotNull()) {
                // The image is drawn at a fixed 24dp square and clipped to the theme's small
                // shape. ContentScale.Fit scales it to fit inside the square without cropping.
                // With a null contentDescription, accessibility services skip the image and rely
                // on the label text beside it.
                Image(
                    painter = painterResource(
                        when (checkoutXPayment.subPaymentMethod) {
                            SubPaymentMethodEnum.Lukita -> 0
                            // Card and wallet brands take their square drawables from the logos
                            // library. The two bank entries at the end of this mapping use
                            // pictograms from a separate library.
                            SubPaymentMethodEnum.Visa -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_visa
                            SubPaymentMethodEnum.MasterCard -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_master_card
                            SubPaymentMethodEnum.Amex -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_amex
                            SubPaymentMethodEnum.DinersClub -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_diners_club
                            SubPaymentMethodEnum.Maestro -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_maestro
                            SubPaymentMethodEnum.Yape -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_yape
                            SubPaymentMethodEnum.Tunki -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_tunki
                            SubPaymentMethodEnum.BbvaWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_bbva
                            SubPaymentMethodEnum.DinersWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_diners_club_wallet
                            SubPaymentMethodEnum.Bim -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_bim
                            SubPaymentMethodEnum.Plin -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_plin
                            SubPaymentMethodEnum.InterbankWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_interbank
                            SubPaymentMethodEnum.ScotiabankWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_scotiabank
                            SubPaymentMethodEnum.Agora -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_agora_pay
                            SubPaymentMethodEnum.TarjetaW -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_tarjeta_w
                            SubPaymentMethodEnum.Kontigo -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_kontigo
                            SubPaymentMethodEnum.CajaArequipaWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_caja_arequipa
                            SubPaymentMethodEnum.Edenred -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_edered
                            SubPaymentMethodEnum.SodexoWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_sodexo
                            SubPaymentMethodEnum.TarjetaOhWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_tarjeta_oh
                            SubPaymentMethodEnum.FPay -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_fpay
                            SubPaymentMethodEnum.Rappi -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_rappi
                            SubPaymentMethodEnum.Glovo -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_glovo
                            SubPaymentMethodEnum.PedidosYa -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_pedidos_ya
                            SubPaymentMethodEnum.Fritz -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_fritz
                            SubPaymentMethodEnum.BankDeposit -> com.jalvovia.common.android.library.pictograms.R.drawable.pic_bank_soles
                            SubPaymentMethodEnum.BankTransfer -> com.jalvovia.common.android.library.pictograms.R.drawable.pic_smartphone_transfer
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clip(MaterialTheme.shapes.small),
                    contentScale = ContentScale.Fit
                )
            }
        }

        // A tag is shown only for voids that are in progress or were rejected. For Waiting and
        // Success the header line holds only the method group.
        when (checkoutXPayment.voidState) {
            VoidStateEnum.Waiting,
            VoidStateEnum.Success,
            -> Unit

            // The Processing state shows an outlined tag with its localized state name. A small
            // 12dp spinner is passed as the tag's third positional argument to show that the void
            // is still running.
            VoidStateEnum.Processing -> {
                Tag(
                    label = stringResource(checkoutXPayment.voidState.baseName),
                    colorStatus = ColorStatusDefault.Outlined.colorStatus(),
                    {
                        // Progress indicator while the void is being processed
                        CircularProgressIndicator(
                            modifier = Modifier.size(12.dp),
                            strokeWidth = 2.dp
                        )
                    },
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                )
            }

            // The Rejected state shows an error-coloured tag without a spinner. This same state
            // also reveals the action block at the bottom of the item.
            VoidStateEnum.Rejected -> {
                Tag(
                    label = stringResource(checkoutXPayment.voidState.baseName),
                    colorStatus = ColorStatusDefault.Error.colorStatus(),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                )
            }
        }
    }

    // Paid-amount row, separated from the header by 8dp of top padding.
    Row(
        modifier = Modifier
            .padding(top = Dp.eight)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The caption is a literal Spanish string rather than a string resource. Its weight of one
        // makes it take all remaining width, which pushes the formatted amount flush to the end of
        // the row.
        Text(
            text = "Monto pagado",
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )

        // The amount is formatted with the payment's own currency, so each entry shows its own
        // symbol even when payments in the sheet use different currencies.
        Text(
            text = checkoutXPayment.amount.toStringCurrencyWithSymbol(currency = checkoutXPayment.currency),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )
    }

    // The tip row follows the same layout as the amount row, but with only 2dp above it and a
    // quieter colour and body style, so the paid amount stays the more prominent figure.
    Row(
        modifier = Modifier
            .padding(top = Dp.two)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dp.eight)
    ) {
        // This is also a literal caption; its weight of one pushes the tip value to the end of the
        // row, as in the amount row.
        Text(
            text = "Propina",
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )

        // The tip uses the same currency as the amount, so both values carry the same symbol
        // within one entry.
        Text(
            text = checkoutXPayment.tip.toStringCurrencyWithSymbol(currency = checkoutXPayment.currency),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    // The actions animate in when voidState becomes Rejected and animate out as soon as it changes
    // to any other state. All three callbacks are handed through unchanged, so their handling
    // lives entirely in CheckoutPaymentsSideSheetItemAction and its caller.
    AnimatedVisibility(
        visible = checkoutXPayment.voidState == VoidStateEnum.Rejected
    ) {
        CheckoutPaymentsSideSheetItemAction(
            checkoutXPayment = checkoutXPayment,
            onChangePaymentVoidActionRequest = onChangePaymentVoidActionRequest,
            onVoidCancel = onVoidCancel,
            onVoidRequest = onVoidRequest
        )
    }
}
