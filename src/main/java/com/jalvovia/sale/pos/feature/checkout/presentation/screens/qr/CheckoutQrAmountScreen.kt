/*
 * Draws the amount step of a QR checkout, where the cashier picks how much of the open balance to
 * charge plus a tip before collecting. The currency and pending balance are read once from the
 * view model, while amount and tip live as local Compose state that the bottom sheets change. Each
 * change to amount or tip is pushed to the optional presentation and to the footer label. The
 * accept button hands amount and tip to the caller, and the presentation is shown when the screen
 * enters composition and dismissed when it leaves.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.qr

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.logos.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.qr.CheckoutQrAmountPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.checkout.CheckoutAmount
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutAmountAmountSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutAmountTipSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel

/**
 * Stateless towards its caller: enabled is passed to the scaffold's internet flag, and
 * onCollectRequest receives amount and tip as separate values, not their sum.
 */
@Composable
fun CheckoutQrAmountScreen(
    enabled: Boolean,
    onClickNavigation: () -> Unit,
    onCollectRequest: (
        amount: Double,
        tip: Double,
    ) -> Unit,
    checkoutViewModel: CheckoutViewModel,
) {
    // Chooses which sheet the bottom slot draws; each sheet sets this back to None from its
    // dismiss callback.
    var bottomSheetType: BottomSheetType by remember { mutableStateOf(BottomSheetType.None) }
    // Remembered without keys and never reset, so once set it stays true for as long as this
    // screen is in composition.
    var backPressed: Boolean by remember { mutableStateOf(false) }

    // Needed only by rememberPresentation below.
    val context = LocalContext.current
    // A keyless remember takes a snapshot on first composition, so later changes to the view
    // model's currency are not picked up while the screen stays composed.
    val currency: CurrencyEnum = remember { checkoutViewModel.state.value.checkout.currency }
    // Open balance at entry, for example total 50.00 minus paid 20.00 gives 30.00; also a one-time
    // snapshot, so it does not follow later payments.
    val pendingToPay: Double = remember { checkoutViewModel.state.value.checkout.total - checkoutViewModel.state.value.checkout.paid }
    // Starts at the whole open balance, so accepting without edits charges everything still owed.
    var amount: Double by remember { mutableDoubleStateOf(pendingToPay) }
    var tip: Double by remember { mutableDoubleStateOf(Double.zero) }
    // Keyed on amount, so the derived state is rebuilt on each amount change; the tip plays no
    // part, so a zero amount with a tip still keeps the button off.
    val actionEnabled: Boolean by remember(amount) { derivedStateOf { amount.isGtZero(currency) } }
    val canApplyTip: Boolean = remember { checkoutViewModel.state.value.canApplyTip }

    // May be null; every use below goes through a safe call, so the screen still works when no
    // presentation is created.
    val presentation: CheckoutQrAmountPresentation? =
        rememberPresentation(context, ::CheckoutQrAmountPresentation)

    // Restarts whenever amount or tip changes and sends the charge and what stays open; with
    // pending 30, amount 20 and tip 2 it sends 22 and 10. On first composition it sends 30 and 0.
    LaunchedEffect(amount, tip) {
        presentation?.update((amount + tip), (pendingToPay - amount), currency)
    }

    // Keyed on Unit, so show runs once on entry and dismiss runs once on leaving composition, not
    // on every amount change.
    DisposableEffect(Unit) {
        presentation?.show()

        onDispose {
            presentation?.dismiss()
        }
    }

    // The footer label shows amount plus tip in the chosen currency, e.g. 20 plus 2 is shown as
    // the formatted 22, while onAccept still passes the two values apart.
    Scaffold(topBar = {
        TopAppBar(title = {}, navigationIcon = {
            NavigationBackIconButton(onClick = {
                // Navigate back only on the first press
                if (!backPressed) onClickNavigation()
                backPressed = true
            })
        })
    }, footer = {
        Footer(
            acceptText = "Cobrar (${(amount + tip).toStringCurrencyWithSymbol(currency)})",
            acceptEnabled = actionEnabled,
            onAccept = {
                onCollectRequest(amount, tip)
            },
        )
    }, bottomSheet = {
        when (bottomSheetType) {
            // No sheet is drawn in the bottom slot.
            BottomSheetType.None -> Unit
            BottomSheetType.Tip -> {
                // Whatever tip the sheet reports replaces the current tip, which restarts the
                // effect above and relabels the footer.
                CheckoutAmountTipSheet(
                    onDismissRequest = { bottomSheetType = BottomSheetType.None },
                    changeTip = { tip = it },
                    currency = currency,
                )
            }

            BottomSheetType.Amount -> {
                // The sheet gets pendingToPay for reference; the amount it returns is stored
                // unchanged by this screen and drives the button state, footer and presentation.
                CheckoutAmountAmountSheet(
                    onDismissRequest = { bottomSheetType = BottomSheetType.None },
                    pendingToPay = pendingToPay,
                    changeAmount = { amount = it },
                    currency = currency,
                )
            }
        }
    }, internet = enabled) {
        SetPanel {
            // The summary gets the open balance as its total, zero tip percentages and showTip
            // false; tapping the amount opens the amount sheet and onChangeTip opens the tip
            // sheet.
            CheckoutAmount(
                currency = currency,
                total = pendingToPay,
                amount = amount,
                tip = tip,
                tipFirstPercent = Double.zero,
                tipSecondPercent = Double.zero,
                tipThirdPercent = Double.zero,
                showTip = false,
                onChangeAmountRequest = { bottomSheetType = BottomSheetType.Amount },
                onChangeTip = { bottomSheetType = BottomSheetType.Tip },
                onChangeTipRequest = {},
            )

            // Fixed centered caption in primary color above the wallet logos.
            Text(
                text = "Puedes cobrar con cualquier wallet",
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge,
            )

            // Wraps the logos onto new rows when the width runs out, centering each row and
            // spacing items equally in both directions.
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three,
                    alignment = Alignment.CenterHorizontally,
                ),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                // Logos are decorative, so a null contentDescription keeps them out of
                // accessibility services; each is clipped to the medium shape at the same fixed
                // size.
                Image(
                    painter = painterResource(R.drawable.logo_square_yape),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_plin),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_bbva),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_diners_club_wallet),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_bim),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_interbank),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_scotiabank),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_agora_pay),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_tarjeta_w),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_kontigo),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_caja_arequipa),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_edered),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_sodexo_e_vale),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
                // Last logo of the row; a new logo needs another Image with the same clip and size
                // chain so the grid stays uniform.
                Image(
                    painter = painterResource(R.drawable.logo_square_tarjeta_oh),
                    contentDescription = null,
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                        .size(MaterialTheme.ariObjectSize.six),
                )
            }
        }
    }
}
