/*
 * Renders the checkout step that records a payment collected through a delivery app: the cashier
 * sets an amount, picks one of two apps and types a reference code, then submits. Local Compose
 * state holds the amount, the selected app, the reference and an in-flight flag, while the
 * outstanding balance is read once from the view model when the screen first composes. Submitting
 * sets the in-flight flag, which locks the inputs, and then hands a CheckoutXPaymentVM to the view
 * model. When the view model's payments list next changes, the caller's success callback runs.
 * Amount changes are mirrored to a presentation object that is shown while the screen is composed
 * and dismissed when it leaves.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.third_party

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.logos.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.third_party.CheckoutThirdPartyPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.checkout.CheckoutAmount
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutAmountAmountSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel

/**
 * showBars is only passed on as the scaffold's internet flag. onClickNavigation runs at most once
 * for this screen instance, and onPaymentSuccess runs after a submitted payment changes the view
 * model's payments list.
 */
@Composable
fun CheckoutThirdPartyCollectScreen(
    showBars: Boolean,
    onClickNavigation: () -> Unit,
    onPaymentSuccess: () -> Unit,
    checkoutViewModel: CheckoutViewModel,
) {
    // Which bottom sheet is open: Amount draws the amount sheet and None draws nothing.
    val bottomSheetType = remember { mutableStateOf<BottomSheetType>(BottomSheetType.None) }

    // Latches on the first back tap, so repeated taps cannot call onClickNavigation twice.
    val backPressed = remember { mutableStateOf(false) }
    // Set by the footer's accept action and never reset here. While it is true, the amount, app
    // tiles, reference field and accept button are all disabled, and a change in the payments list
    // is read as the submitted payment arriving.
    val addPayment = remember { mutableStateOf(false) }

    val context = LocalContext.current
    // The outstanding balance is computed once from the state snapshot at first composition and is
    // not recomputed when the state changes later. For example, a total of 150 with 50 paid gives
    // 100.
    val pendingToPay = remember { checkoutViewModel.state.value.checkout.total - checkoutViewModel.state.value.checkout.paid }
    // The amount to charge starts at the full balance and changes only through the amount sheet.
    val amount = remember { mutableDoubleStateOf(pendingToPay) }
    // Starts empty, so the accept button stays off until the cashier types a reference.
    val referenceCode = remember { mutableStateOf(String.empty) }

    // Collected as state so reads of checkout below recompose when the view model emits.
    val checkout = checkoutViewModel.state.collectAsState()
    // Keyed on the amount and the reference, so the derived state is rebuilt whenever either one
    // changes. The currency is read from the collected checkout inside it.
    val actionEnabled = remember(amount.doubleValue, referenceCode.value) {
        derivedStateOf {
            // True only for an amount that isGtZero accepts in the checkout currency together with
            // a reference holding at least one non-whitespace character. For example, an amount of
            // 0 or a reference made of spaces keeps the button off.
            amount.doubleValue.isGtZero(checkout.value.checkout.currency) && referenceCode.value.isNotBlank()
        }
    }

    // Rappi is preselected, so a payment can be submitted without touching the tiles.
    val subPaymentMethod = remember { mutableStateOf(SubPaymentMethodEnum.Rappi) }

    // May be null, which is why every use below goes through a safe call.
    val presentation = rememberPresentation(context, ::CheckoutThirdPartyPresentation)

    // Runs at first composition and again on every change to the amount.
    LaunchedEffect(amount.doubleValue) {
        // Sends the chosen amount and what would remain after it. With 100 pending and 60 entered,
        // the remainder passed is 40.
        presentation?.update(amount.doubleValue, pendingToPay - amount.doubleValue, checkout.value.checkout.currency)
    }

    // Restarts whenever the payments list changes. Its first run happens at composition while
    // addPayment is still false, so that run does nothing.
    LaunchedEffect(checkout.value.checkout.payments) {
        // Only a change that follows a submit counts as success.
        if (addPayment.value) {
            onPaymentSuccess()
        }
    }

    // Keyed on Unit, so the presentation is shown once when the screen enters composition and not
    // again on recomposition.
    DisposableEffect(Unit) {
        presentation?.show()

        // Dismissed when the screen leaves composition, so it does not stay visible after the
        // screen is gone.
        onDispose {
            presentation?.dismiss()
        }
    }

    // The footer's accept handler sets addPayment before it calls checkoutViewModel.addPayment.
    // The button therefore disables on that same tap, and a second tap cannot submit the payment
    // again. The button label shows the current amount formatted in the checkout currency.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    NavigationBackIconButton(onClick = {
                        // Navigate back only on the first tap
                        if (!backPressed.value) {
                            onClickNavigation()
                        }
                        backPressed.value = true
                    })
                }
            )
        },
        footer = {
            Footer(
                acceptText = "Cobrar (${amount.doubleValue.toStringCurrencyWithSymbol(checkout.value.checkout.currency)})",
                acceptEnabled = actionEnabled.value && !addPayment.value,
                acceptButtonState = addPayment.value,
                onAccept = {
                    addPayment.value = true

                    checkoutViewModel.addPayment(
                        CheckoutXPaymentVM(
                            idCheckout = checkout.value.checkout.id,
                            currency = checkout.value.checkout.currency,
                            paymentMethod = PaymentMethodEnum.ThirdParty,
                            subPaymentMethod = subPaymentMethod.value,
                            amount = amount.doubleValue,
                            thirdPartyReferenceCode = referenceCode.value,
                        )
                    )
                }
            )
        },
        bottomSheet = {
            when (bottomSheetType.value) {
                // The sheet receives the full pending balance and writes its result straight into
                // amount, which restarts the presentation effect above. Its first callback closes
                // the sheet by setting the type back to None.
                BottomSheetType.Amount -> CheckoutAmountAmountSheet(
                    { bottomSheetType.value = BottomSheetType.None },
                    pendingToPay,
                    { amount.doubleValue = it },
                    checkout.value.checkout.currency,
                )

                // No sheet is drawn when nothing is requested.
                BottomSheetType.None -> { }
            }
        },
        internet = showBars,
    ) { paddingSaleWithFooter ->
        SetPanel(
            imeBottomPadding = paddingSaleWithFooter,
            content = {
                CheckoutAmount(
                    currency = checkout.value.checkout.currency,
                    total = pendingToPay,
                    tip = Double.zero,
                    amount = amount.doubleValue,
                    tipFirstPercent = Double.zero,
                    onChangeAmountRequest = { bottomSheetType.value = BottomSheetType.Amount },
                    tipSecondPercent = Double.zero,
                    tipThirdPercent = Double.zero,
                    showTip = false,
                    onChangeTipRequest = { },
                    onChangeTip = { },
                    enabled = !addPayment.value,
                )

                Text(
                    text = "Selecciona la aplicación delivery",
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelLarge,
                )

                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Rappi tile, bordered in the primary color while it is the selected app.
                    Box(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.large)
                            .size(MaterialTheme.ariObjectSize.ten)
                            .then(
                                if (subPaymentMethod.value == SubPaymentMethodEnum.Rappi) {
                                    Modifier.border(
                                        width = Dp.one,
                                        color = MaterialTheme.ariColorScheme.primary,
                                        shape = MaterialTheme.shapes.large,
                                    )
                                } else {
                                    // When the tile is not selected, an empty Modifier leaves the
                                    // chain unchanged, so no border is drawn.
                                    Modifier
                                }
                            )
                            .clickable {
                                // Taps are ignored once the payment is submitted, so the app
                                // recorded with it cannot change afterwards.
                                if (!addPayment.value) {
                                    subPaymentMethod.value = SubPaymentMethodEnum.Rappi
                                }
                            },
                    ) {
                        // The logo fills the clipped square tile.
                        Image(
                            painter = painterResource(R.drawable.logo_square_rappi),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                        )

                        // The check badge animates in at the bottom-end corner only while this app
                        // is selected.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = subPaymentMethod.value == SubPaymentMethodEnum.Rappi,
                            modifier = Modifier.align(Alignment.BottomEnd),
                            label = "animated_visibility",
                        ) {
                            Image(
                                painter = painterResource(com.jalvovia.common.android.library.styles_compose.R.drawable.badge_checked),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(MaterialTheme.ariPaddingScheme.five)
                                    .width(MaterialTheme.ariObjectSize.four),
                            )
                        }
                    }

                    // PedidosYa tile, built like the Rappi tile. Both tiles write the same enum
                    // state, so exactly one of the two is marked as selected at any time.
                    Box(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.large)
                            .size(MaterialTheme.ariObjectSize.ten)
                            .then(
                                if (subPaymentMethod.value == SubPaymentMethodEnum.PedidosYa) {
                                    Modifier.border(
                                        width = Dp.one,
                                        color = MaterialTheme.ariColorScheme.primary,
                                        shape = MaterialTheme.shapes.large,
                                    )
                                } else {
                                    Modifier
                                }
                            )
                            .clickable {
                                // The same submit lock as the Rappi tile.
                                if (!addPayment.value) {
                                    subPaymentMethod.value = SubPaymentMethodEnum.PedidosYa
                                }
                            },
                    ) {
                        Image(
                            painter = painterResource(R.drawable.logo_square_pedidos_ya),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                        )

                        // Shows the check badge only while PedidosYa is the selected app.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = subPaymentMethod.value == SubPaymentMethodEnum.PedidosYa,
                            modifier = Modifier.align(Alignment.BottomEnd),
                            label = "animated_visibility",
                        ) {
                            Image(
                                painter = painterResource(com.jalvovia.common.android.library.styles_compose.R.drawable.badge_checked),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(MaterialTheme.ariPaddingScheme.five)
                                    .width(MaterialTheme.ariObjectSize.four),
                            )
                        }
                    }
                }

                OutlinedTextField(
                    value = referenceCode.value,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxWidth(),
                    enabled = !addPayment.value,
                    label = "Nº de referencia",
                    onValueChange = { referenceCode.value = it },
                )
            }
        )
    }
}
