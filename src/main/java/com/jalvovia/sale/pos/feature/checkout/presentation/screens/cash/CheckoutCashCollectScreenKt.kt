/*
 * Runs the cash step of checkout. The cashier builds up the received amount by tapping coin and
 * bill tiles, or by typing it into a bottom sheet, then submits a cash payment once that amount
 * covers amount plus tip. Remembered local state holds the received total, whether the sheet is
 * open, and two one-shot flags. The view model's state flow supplies the checkout id, currency and
 * payments list. Submitting passes a CheckoutXPaymentVM to checkoutViewModel.addPayment, and a
 * LaunchedEffect keyed on the payments list calls onPaymentSuccess when that list changes after a
 * submission.
 */
@file:JvmName("CheckoutCashCollectScreenKt")
@file:JvmMultifileClass

package com.jalvovia.sale.pos.feature.checkout.presentation.screens.cash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGteRound
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaletteScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutCashCollectBottomSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel

/**
 * The opt-in is needed for the FlowRow layouts used for the coin and bill tiles. Amount and tip
 * are always added together before the screen shows, checks or submits a total. The enabled
 * parameter is only forwarded to Scaffold as internet.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckoutCashCollectScreen(
    enabled: Boolean,
    amount: Double,
    tip: Double,
    onClickNavigation: () -> Unit,
    onPaymentSuccess: () -> Unit,
    checkoutViewModel: CheckoutViewModel,
    ) {
    // This flag controls whether the manual entry sheet is shown. Tapping the received card sets
    // it, and dismissing the sheet clears it.
    var receivedBottomSheet by remember { mutableStateOf(false) }
    /* estado para feedback */
    var addPayment by remember { mutableStateOf(false) }
    // This flag lets the back button call onClickNavigation only on its first tap. Nothing resets
    // it, so further taps do nothing while this composition lives.
    var backPressed by remember { mutableStateOf(false) }

    /* importe recibido */
    var received by remember { mutableDoubleStateOf(Double.zero) }
    // Keying remember on received rebuilds the derived state each time the received total changes.
    // The rebuilt state then checks received against amount plus tip, using the currency read from
    // the view model at that moment. For example, amount 10 and tip 2 are checked against 12. The
    // result feeds the footer's acceptEnabled together with addPayment.
    val actionEnabled by remember(received) {
        derivedStateOf {
            received.isGteRound(
                amount + tip,
                checkoutViewModel.state.value.checkout.currency
            )
        }
    }

    // Collecting the flow as State makes the screen recompose whenever the view model publishes a
    // new state. The screen reads the checkout id, the currency and the payments list from it.
    val checkoutScreenVS by checkoutViewModel.state.collectAsState()

    // The effect also runs on first composition, when addPayment is still false, so it does not
    // fire onPaymentSuccess then. After onAccept sets addPayment, the next change to the payments
    // list restarts the effect and reports success. If the list never changes, the callback is
    // never called.
    LaunchedEffect(key1 = checkoutScreenVS.checkout.payments) {
        if (addPayment) {
            onPaymentSuccess()
        }
    }

    // The footer sets addPayment before calling the view model and never clears it. This keeps the
    // button disabled and loading, which blocks a second submission. The change is received minus
    // amount and tip, as the view model's change notice counts it. For example, amount 10, tip 2
    // and received 15 give change 3 and tip 2. The floatingActionButton slot only hosts the entry
    // sheet. The sheet's callback replaces received rather than adding to it.
    Scaffold(
        internet = enabled,
        topBar = {
            TopAppBar(
                title = { Text(text = "Cobros") },
                navigationIcon = {
                    NavigationBackIconButton(
                        onClick = {
                            if (!backPressed) onClickNavigation()
                            backPressed = true
                        }
                    )
                }
            )
        },
        footer = {
            Footer(
                acceptText = "Cobrar (${(amount + tip).toStringCurrencyWithSymbol(checkoutScreenVS.checkout.currency)})",
                acceptEnabled = actionEnabled && !addPayment,
                acceptButtonState = addPayment,
                onAccept = {
                    addPayment = true
                    checkoutViewModel.addPayment(
                        checkoutXPayment = CheckoutXPaymentVM(
                            idCheckout = checkoutScreenVS.checkout.id,
                            currency = checkoutScreenVS.checkout.currency,
                            paymentMethod = PaymentMethodEnum.Cash,
                            amount = amount,
                            received = received,
                            change = received - amount - tip,
                            tip = tip
                        )
                    )
                },
            )
        },
        floatingActionButton = {
            if (receivedBottomSheet) CheckoutCashCollectBottomSheet(
                onDismissRequest = { receivedBottomSheet = false },
                pendingToCollect = amount + tip,
                currency = checkoutScreenVS.checkout.currency,
                onCollect = { received = it }
            )
        }
    ) { innerScaffoldPadding ->
        SetPanel {
            // The heading is split across a full-width text and a row, so that the last two words
            // can be styled differently from the first part.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Ingresa las monedas o",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.headlineSmall,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two),
            ) {
                Text(
                    text = "billetes",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // The background is applied before the padding, so the circular radial gradient
                // covers the padded area, not just the glyphs.
                Text(
                    modifier = Modifier
                        .background(
                            brush = Brush.radialGradient(MaterialTheme.ariColorScheme.primaryGradientRadial),
                            shape = CircleShape
                        )
                        .padding(
                            horizontal = MaterialTheme.ariPaddingScheme.four,
                            vertical = MaterialTheme.ariPaddingScheme.two
                        ),
                    text = "recibidos",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
            // This card shows the amount due, amount plus tip, formatted the same way as the
            // footer's button label.
            OutlinedCard(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
            ) {
                Row(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                ) {
                    // A weight of one makes the label take the free width, which pushes the value
                    // to the end of the row.
                    Text(
                        modifier = Modifier.weight(weight = Float.one),
                        text = "Monto a cobrar",
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Text(
                        text = (amount + tip).toStringCurrencyWithSymbol(checkoutScreenVS.checkout.currency),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
            // Tapping this card opens the manual entry sheet. The sheet sets received to the value
            // typed in, rather than adding to the tiles' running total.
            OutlinedCard(
                onClick = { receivedBottomSheet = true },
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four)
            ) {
                Row(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                ) {
                    Text(
                        modifier = Modifier.weight(weight = Float.one),
                        text = "Monto recibido",
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    // The pen icon is only decorative; the whole card is the click target.
                    Icon(
                        AriIcons.Icons.Outlined.MessagesConversation.Pen,
                        tint = MaterialTheme.ariColorScheme.primary
                    )
                    // The shown value follows the remembered received total, so it updates after
                    // every tile tap and after each entry from the sheet.
                    Text(
                        text = received.toStringCurrencyWithSymbol(checkoutScreenVS.checkout.currency),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
            // The section label resolves the currency's baseName as a string resource and
            // lowercases it, so the text follows the checkout's currency.
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                text = "Monedas en ${stringResource(checkoutScreenVS.checkout.currency.baseName).lowercase()}",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            ) {
                // Only coins of the checkout's currency are listed, in MoneyEnum declaration
                // order. Each tap adds value divided by fraction to received, so taps add up. For
                // example, a coin with value 50 and fraction 100 adds 0.5 per tap, and three taps
                // add 1.5. The tiles cannot lower the total; only the sheet can replace it.
                MoneyEnum.entries
                    .filter { it.currency == checkoutScreenVS.checkout.currency && it.isCoin }
                    .forEach { money ->
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(MaterialTheme.ariSymbolSize.medium)
                                .clickable { received += money.value / money.fraction },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The image is declared first in the Box, so the label below is drawn
                            // on top of it.
                            Image(
                                painter = painterResource(money.baseIcon),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                            )
                            // When fraction equals one under the currency's comparison, the raw
                            // value is shown as it is. Otherwise the label shows value divided by
                            // fraction, formatted for the currency, which is the same amount a tap
                            // adds.
                            Text(
                                text = if (money.fraction.equal(Double.one, money.currency)) money.value.toString()
                                else (money.value / money.fraction).toStringCurrency(money.currency),
                                color = MaterialTheme.ariPaletteScheme.gray.color30,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                    }
            }
            // This label is built the same way as the coin section label, naming the currency's
            // base unit for the bills.
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                text = "Billetes en ${stringResource(checkoutScreenVS.checkout.currency.baseName).lowercase()}",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            ) {
                // Bills are the same currency's entries where isCoin is false. They use fixed 104
                // by 56 dp rounded tiles and show no text label. A tap adds value divided by
                // fraction, exactly as a coin tap does.
                MoneyEnum.entries
                    .filter { it.currency == checkoutScreenVS.checkout.currency && !it.isCoin }
                    .forEach { money ->
                        Box(
                            modifier = Modifier
                                .clip(MaterialTheme.shapes.small)
                                .size(width = 104.dp, height = 56.dp)
                                .clickable { received += money.value / money.fraction },
                            contentAlignment = Alignment.Center,
                        ) {
                            // A null content description gives accessibility services no text for
                            // the tile, since the picture is its only content.
                            Image(
                                painter = painterResource(money.baseIcon),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }
            }
        }
    }
}
