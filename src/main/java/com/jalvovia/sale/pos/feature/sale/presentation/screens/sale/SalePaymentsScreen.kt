/*
 * Renders the payments section of a sale as a collapsible menu entry whose body lists every
 * payment in the SaleVS state. The outer SalePaymentsScreen wraps the inner overload in a
 * MasterCollapseItem and opens or closes the section through onChangeMenu. The inner overload
 * draws a title with a payment-state tag, then one card per payment, chosen by that payment's
 * processState. Payments whose processState is Success get a settled card behind a swipe action
 * that sends the payment id to onVoidPaymentRequest. Every other payment gets a card with a
 * void-processing tag and, once Rejected, a retry button. Apart from the remembered menu check,
 * the composables keep no data of their own: each change goes out through the callbacks and comes
 * back as a new uiState.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.card
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.ProcessStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.IPhoneCheck
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.BankTransfer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Banknote
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.CodeScan
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.Image
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXPaymentVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

/**
 * Collapsible entry for the payments section. The header reflects and toggles SaleVS.menu, and the
 * body is the inner SalePaymentsScreen overload fed with the same uiState and void callbacks.
 * Kotlin picks the overload by its parameter list: this one takes onChangeMenu, and the inner one
 * does not.
 */
@Composable
fun SalePaymentsScreen(
    uiState: SaleVS,
    onChangeMenu: (SaleVS.Menu) -> Unit,
    onVoidPaymentRequest: (String) -> Unit,
    onChangeVoidPaymentActionRequest: (String, PaymentVoidActionEnum) -> Unit,
) {
    // Keyed on uiState.menu, so the derived value is rebuilt whenever the menu changes. It is true
    // only when the menu is exactly SaleVS.Menu.Payments. Any other menu, including None, leaves
    // the entry unselected.
    val isCurrentMenu by remember(uiState.menu) { derivedStateOf { uiState.menu == SaleVS.Menu.Payments } }
    // The entry is disabled only when both conditions hold: the state is loading and the sale has
    // a blank id. For example, loading=true with id="" disables it, while loading=true with a
    // non-blank id, or loading=false with any id, leaves it enabled. The click toggles between
    // Payments and None, so tapping the open entry closes it instead of reopening it.
    MasterCollapseItem(
        label = stringResource(SaleVS.Menu.Payments.baseName),
        selected = isCurrentMenu,
        enabled = !(uiState.loading && uiState.sale.id.isBlank()),
        leadingContent = {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.card,
            )
        },
        onClick = { onChangeMenu(if (isCurrentMenu) SaleVS.Menu.None else SaleVS.Menu.Payments) },
    ) {
        // Body of the collapse item. The same uiState and void callbacks are passed through
        // unchanged. onChangeMenu is not forwarded, so the inner list cannot change the menu
        // itself.
        SalePaymentsScreen(
            uiState = uiState,
            onVoidPaymentRequest = onVoidPaymentRequest,
            onChangeVoidPaymentActionRequest = onChangeVoidPaymentActionRequest,
        )
    }
}

/**
 * Lists the sale's payments under a title row. Each payment is routed by its processState: a
 * settled card that can be swiped to request a void, or a card for a payment whose void is still
 * being processed. This overload can be used on its own without any collapse header, as the
 * previews below do.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SalePaymentsScreen(
    uiState: SaleVS,
    onVoidPaymentRequest: (String) -> Unit,
    onChangeVoidPaymentActionRequest: (String, PaymentVoidActionEnum) -> Unit,
) {
    // Stacks the title row and the payment cards vertically, spaced by the theme's third padding
    // step and aligned to the start.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start,
    ) {
        // A FlowRow lets the state tag wrap under the title when the width is too small for both.
        // The vertical spacing only comes into play after such a wrap.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two,
                                                       Alignment.CenterVertically),
        ) {
            // The title and each tag are aligned to the vertical center, so they line up when they
            // sit on the same line.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                text = stringResource(R.string.sale_payments_title),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
            // The payment state of the whole sale picks the tag text and its status colour. Paid
            // uses the success colour, PartialPayment the alert colour and UnPaid the error
            // colour.
            when (uiState.sale.paymentState) {
                PaymentStateEnum.Paid -> Tag(
                    stringResource(R.string.sale_payments_state_paid),
                    ColorStatusDefault.Success.colorStatus(),
                    Modifier
                        .align(Alignment.CenterVertically),
                )

                PaymentStateEnum.PartialPayment -> Tag(
                    stringResource(R.string.sale_payments_state_partial_paid),
                    ColorStatusDefault.Alert.colorStatus(),
                    Modifier
                        .align(Alignment.CenterVertically),
                )

                PaymentStateEnum.UnPaid -> Tag(
                    stringResource(R.string.sale_payments_state_unpaid),
                    ColorStatusDefault.Error.colorStatus(),
                    Modifier
                        .align(Alignment.CenterVertically),
                )
            }
        }
        // One card per payment, in list order. A payment is routed to the void-processing card
        // whenever its processState is anything other than Success, so Rejected payments land
        // there too.
        uiState.sale.payments.forEach { p ->
            if (p.processState != ProcessStateEnum.Success) {
                // The void-action callback is built from this payment's id and its current
                // paymentVoidAction. Both are read from p when the lambda runs, not when the list
                // is built.
                SalePaymentsItemVoidScreen(
                    p = p,
                    onVoidAction = { onChangeVoidPaymentActionRequest(p.id, p.paymentVoidAction) },
                )
            } else {
                // Swiping reveals a delete-style action labelled as void, which sends only the
                // payment id to onVoidPaymentRequest. The swipe is disabled for payments already
                // marked isVoid, so a voided payment cannot be requested again from here.
                SwipeToAction(
                    SwipeDefaults.actionDelete(
                        onClick = { onVoidPaymentRequest(p.id) },
                        label = stringResource(R.string.sale_payments_actions_void),
                    ),
                    enabled = !p.isVoid,
                ) {
                    // Settled payment shown inside the swipe container. The card itself has no
                    // click handling.
                    SalePaymentsItemScreen(
                        p = p,
                    )
                }
            }
        }
    }
}

/**
 * Card for a settled payment. The left column shows the method, its optional sub-method logo, the
 * issue date and a void tag. The right column shows the total, a tip breakdown and the
 * authorization or reference code. It only reads from p and sends no events.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SalePaymentsItemScreen(
    p: SaleXPaymentVM,
) {
    OutlinedCard {
        // Both columns carry weight one, so they split the line equally when both fit, and the
        // FlowRow moves the second column below the first when they do not.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Column(
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Icon by payment method. ThirdParty and Other share the same phone icon, and
                    // BankTransaction uses the bank-transfer icon.
                    Icon(
                        imageVector = when (p.paymentMethod) {
                            PaymentMethodEnum.Cash -> AriIcons.Icons.Outlined.Money.Banknote
                            PaymentMethodEnum.Card -> AriIcons.Icons.Outlined.Money.Card
                            PaymentMethodEnum.Qr -> AriIcons.Icons.Outlined.Security.CodeScan
                            PaymentMethodEnum.ThirdParty,
                            PaymentMethodEnum.Other -> AriIcons.Icons.Outlined.ElectronicDevices.IPhoneCheck

                            PaymentMethodEnum.BankTransaction -> AriIcons.Icons.Outlined.Money.BankTransfer
                        },
                    )
                    // Card payments show the card PAN as their label instead of the method name.
                    // Every other method shows the string resource named by its baseName.
                    Text(
                        text = if (p.paymentMethod == PaymentMethodEnum.Card) p.cardPan
                            else stringResource(p.paymentMethod.baseName),
                        modifier = Modifier,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.ariColorScheme.onSurface,
                    )
                    // The logo block runs only when a sub-payment method is set. A null sub-method
                    // shows no logo, and no space is left for one.
                    if (p.subPaymentMethod.isNotNull()) p.subPaymentMethod?.let {
                        val logo = when (it) {
                            // Most sub-methods map to a square logo from the logos library. The
                            // two bank sub-methods near the end map to pictograms from a separate
                            // pictograms library instead.
                            SubPaymentMethodEnum.Visa -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_visa
                            SubPaymentMethodEnum.MasterCard -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_master_card
                            SubPaymentMethodEnum.Yape -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_yape
                            SubPaymentMethodEnum.Tunki -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_tunki
                            // Lukita maps to 0, which the check below treats as "no logo", so
                            // painterResource is never called with it.
                            SubPaymentMethodEnum.Lukita -> 0
                            SubPaymentMethodEnum.BbvaWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_bbva
                            SubPaymentMethodEnum.Plin -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_plin
                            SubPaymentMethodEnum.InterbankWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_interbank
                            SubPaymentMethodEnum.ScotiabankWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_scotiabank
                            SubPaymentMethodEnum.Agora -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_agora_pay
                            SubPaymentMethodEnum.Maestro -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_maestro
                            SubPaymentMethodEnum.TarjetaW -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_tarjeta_w
                            SubPaymentMethodEnum.Kontigo -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_kontigo
                            SubPaymentMethodEnum.CajaArequipaWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_caja_arequipa
                            SubPaymentMethodEnum.Edenred -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_edered
                            SubPaymentMethodEnum.SodexoWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_sodexo
                            SubPaymentMethodEnum.TarjetaOhWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_tarjeta_oh
                            SubPaymentMethodEnum.Amex -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_amex
                            SubPaymentMethodEnum.FPay -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_fpay
                            SubPaymentMethodEnum.Rappi -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_rappi
                            SubPaymentMethodEnum.Glovo -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_glovo
                            SubPaymentMethodEnum.DinersClub -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_diners_club
                            SubPaymentMethodEnum.DinersWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_diners_club_wallet
                            SubPaymentMethodEnum.Bim -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_bim
                            SubPaymentMethodEnum.PedidosYa -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_pedidos_ya
                            SubPaymentMethodEnum.Fritz -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_fritz
                            // BankDeposit uses the bank pictogram here. The void-processing card
                            // maps BankDeposit to a different pictogram and lists the cases in a
                            // different order. A change to either mapping has to be copied to the
                            // other on purpose.
                            SubPaymentMethodEnum.BankDeposit -> com.jalvovia.common.android.library.pictograms.R.drawable.pic_bank_soles
                            SubPaymentMethodEnum.BankTransfer -> com.jalvovia.common.android.library.pictograms.R.drawable.pic_smartphone_transfer
                        }
                        // Methods without a logo have no drawable to show
                        if (logo != 0) Image(
                            painter = painterResource(logo),
                            modifier = Modifier
                                .clip(MaterialTheme.shapes.small),
                            contentDescription = null,
                            size = MaterialTheme.ariDefaultSize.iconSize
                        )
                    }
                }
                // Label for the issue date, drawn in the primary colour above its value.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(R.string.sale_payments_issue_date),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.ariColorScheme.primary,
                )
                // issueDate is shown exactly as it is stored on the payment. No date formatting
                // happens here.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = p.issueDate,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                )
                // A voided payment keeps its card, but it gains an error-coloured void tag under
                // the date.
                if (p.isVoid) Tag(
                    stringResource(R.string.sale_payments_void),
                    ColorStatusDefault.Error.colorStatus(),
                )
            }
            // Amounts column. It fills the same weighted width as the details column beside it.
            Column(
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            ) {
                // The label takes the leftover width through its weight, which pushes the value to
                // the row's end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier
                            .weight(Float.one),
                        text = stringResource(R.string.sale_payments_total),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.ariColorScheme.primary,
                    )
                    // The total adds amount and tip before formatting, and always uses
                    // CurrencyEnum.Pen for the symbol. For example, amount 40.00 with tip 4.50
                    // shows 44.50, while a zero tip shows just the amount.
                    Text(
                        text = (p.amount + p.tip).toStringCurrencyWithSymbol(CurrencyEnum.Pen),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.ariColorScheme.primary,
                    )
                }
                // The amount and tip lines appear only when isGtZero holds for the tip. Otherwise
                // the total line alone already equals the amount, and no breakdown is drawn.
                if (p.tip.isGtZero()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Base amount without the tip, in the muted body style so it reads as
                        // detail under the total.
                        Text(
                            modifier = Modifier
                                .weight(Float.one),
                            text = stringResource(R.string.sale_payments_amount),
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        )
                        Text(
                            text = p.amount.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tip line, formatted with the same Pen currency as the total above so the
                        // two lines add up visibly.
                        Text(
                            modifier = Modifier
                                .weight(Float.one),
                            text = stringResource(R.string.sale_payments_tip),
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        )
                        Text(
                            text = p.tip.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        )
                    }
                }
                // The row is hidden when authorizationCode is blank, which covers both empty and
                // whitespace-only strings. For card payments the label reads as an authorization
                // code, and for every other method as a reference code, over the same field.
                if (p.authorizationCode.isNotBlank()) Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier
                            .weight(Float.one),
                        text = if (p.paymentMethod == PaymentMethodEnum.Card)
                            stringResource(R.string.sale_payments_authoization_code) else
                            stringResource(R.string.sale_payments_reference_code),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    )
                    Text(
                        text = p.authorizationCode,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}

/**
 * Card shown while a payment's processState is not Success. It repeats the method icon, label and
 * sub-method logo of the settled card and always shows a processing tag with a spinner. When the
 * state is Rejected it also reveals a retry button under the row. It receives onVoidAction, but no
 * shown element of this card calls it.
 */
@Composable
private fun SalePaymentsItemVoidScreen(
    p: SaleXPaymentVM,
    onVoidAction: () -> Unit,
) {
    OutlinedCard {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same method-to-icon mapping as the settled card. A new PaymentMethodEnum case has to
            // be added in both places.
            Icon(
                imageVector = when (p.paymentMethod) {
                    PaymentMethodEnum.Cash -> AriIcons.Icons.Outlined.Money.Banknote
                    PaymentMethodEnum.Card -> AriIcons.Icons.Outlined.Money.Card
                    PaymentMethodEnum.Qr -> AriIcons.Icons.Outlined.Security.CodeScan
                    PaymentMethodEnum.ThirdParty,
                    PaymentMethodEnum.Other -> AriIcons.Icons.Outlined.ElectronicDevices.IPhoneCheck

                    PaymentMethodEnum.BankTransaction -> AriIcons.Icons.Outlined.Money.BankTransfer
                },
            )
            // Fixed 4.dp horizontal padding separates the label from the icon and the logo, since
            // this Row has no spacedBy arrangement.
            Text(
                modifier = Modifier
                    .padding(horizontal = 4.dp),
                text = if (p.paymentMethod == PaymentMethodEnum.Card) p.cardPan
                else stringResource(p.paymentMethod.baseName),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.ariColorScheme.onSurface,
            )
            // Same null handling as the settled card: no sub-method means no logo and no reserved
            // space.
            if (p.subPaymentMethod.isNotNull()) p.subPaymentMethod?.let {
                val logo = when (it) {
                    SubPaymentMethodEnum.Visa -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_visa
                    SubPaymentMethodEnum.MasterCard -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_master_card
                    SubPaymentMethodEnum.Maestro -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_maestro
                    SubPaymentMethodEnum.Yape -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_yape
                    SubPaymentMethodEnum.Tunki -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_tunki
                    SubPaymentMethodEnum.Lukita -> 0
                    SubPaymentMethodEnum.BbvaWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_bbva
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
                    SubPaymentMethodEnum.Amex -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_amex
                    SubPaymentMethodEnum.FPay -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_fpay
                    SubPaymentMethodEnum.Rappi -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_rappi
                    SubPaymentMethodEnum.Glovo -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_glovo
                    SubPaymentMethodEnum.Fritz -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_fritz
                    SubPaymentMethodEnum.Bim -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_bim
                    SubPaymentMethodEnum.DinersClub -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_diners_club
                    SubPaymentMethodEnum.PedidosYa -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_pedidos_ya
                    SubPaymentMethodEnum.DinersWallet -> com.jalvovia.common.android.library.logos.R.drawable.logo_square_diners_club_wallet
                    SubPaymentMethodEnum.BankDeposit -> com.jalvovia.common.android.library.pictograms.R.drawable.pic_building2
                    SubPaymentMethodEnum.BankTransfer -> com.jalvovia.common.android.library.pictograms.R.drawable.pic_smartphone_transfer
                }
                // Methods without a logo have no drawable to show
                if (logo != 0) Image(
                    painter = painterResource(logo),
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.small),
                    contentDescription = null,
                    size = MaterialTheme.ariDefaultSize.iconSize
                )
            }
            // Weighted spacer that takes all free width, so the processing tag always sits at the
            // row's right end.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // The tag always reads as a void in progress, whatever the non-Success state is. Its
            // third argument is a composable that draws the infinite spinner.
            Tag(
                stringResource(R.string.sale_void_processing),
                ColorStatusDefault.Outlined.colorStatus(),
                {
                    CircularProgressInfinite()
                },
            )
        }
        // The retry area slides in or out with animation when processState becomes or stops being
        // Rejected. No space is used while it is hidden.
        AnimatedVisibility(
            visible = p.processState == ProcessStateEnum.Rejected,
        ) {
            // The full-width column gives the button room to align to the end edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                Button(
                    modifier = Modifier
                        .align(Alignment.End),
                    text = stringResource(R.string.sale_void_retry),
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Compact portrait preview. Only sale is set on SaleVS, so every other field keeps its constructor
 * default. Both callbacks are no-ops, so swipes and taps change nothing.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun SalePaymentsScreen_Compact_Preview() = PreviewCompactScreen {
    SalePaymentsScreen(
        uiState = SaleVS(
            sale = uiStateData.sale,
        ),
        onVoidPaymentRequest = {},
        onChangeVoidPaymentActionRequest = { i, a -> },
    )
}

/**
 * Medium portrait preview of the same data, used to check how the FlowRows wrap at a middle width.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun SalePaymentsScreen_Medium_Preview() = PreviewMediumScreen {
    SalePaymentsScreen(
        uiState = SaleVS(
            sale = uiStateData.sale,
        ),
        onVoidPaymentRequest = {},
        onChangeVoidPaymentActionRequest = { i, a -> },
    )
}

/**
 * Expanded landscape preview of the same data, where both item columns are most likely to share
 * one line.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun SalePaymentsScreen_Expanded_Preview() = PreviewExpandedScreen {
    SalePaymentsScreen(
        uiState = SaleVS(
            sale = uiStateData.sale,
        ),
        onVoidPaymentRequest = {},
        onChangeVoidPaymentActionRequest = { i, a -> },
    )
}
