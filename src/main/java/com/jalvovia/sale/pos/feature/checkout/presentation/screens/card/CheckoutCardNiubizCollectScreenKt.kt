/*
 * Runs one integrated card charge inside checkout and supplies the panels drawn for its steps.
 * CheckoutCardNiubizCollectScreen asks the card view model to authorize once, with the checkout's
 * currency, the amount, the tip, an e-mail and the pinpad. After that, the card view model's step
 * drives everything else: the presentation is updated on each step, a Success step turns the card
 * result into a payment on the shared CheckoutViewModel, and the footer shows cancel or accept
 * depending on the step. Two remembered flags, backPressed and addPayment, make navigation and
 * payment recording one-shot while the screen stays composed. The ColumnScope panels below each
 * render one step, and the signature panel leaves its points and canvas size to its caller.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardNiubizPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardNiubizViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardNiubizVS
import org.koin.androidx.compose.koinViewModel

/**
 * Charges amount plus tip by card. Checkout data (id, currency, customer, billing e-mail, pinpad)
 * comes from the shared CheckoutViewModel, and step and card result fields come from the card view
 * model, whose default instance is resolved by Koin. The caller decides what leaving means through
 * onClickNavigation and onPaymentSuccess. Both go through the same backPressed guard, so only the
 * first tap on either one calls its callback while this screen stays in composition.
 */
@Composable
fun CheckoutCardNiubizCollectScreen(
    isTablet: Boolean,
    amount: Double,
    tip: Double,
    onClickNavigation: () -> Unit,
    onPaymentSuccess: () -> Unit,
    checkoutViewModel: CheckoutViewModel,
    checkoutCardNiubizViewModel: CheckoutCardNiubizViewModel = koinViewModel()
) {
    // region vars
    val backPressed = remember { mutableStateOf(value = false) }
    // Records that the Success result was already passed to checkoutViewModel.addPayment. The step
    // effect reads it to avoid adding the same payment twice, and the Success footer reads it to
    // keep accept disabled until that hand-off has happened. Like backPressed, it is reset only if
    // the screen leaves composition.
    val addPayment = remember { mutableStateOf(value = false) }
    // Handed to rememberPresentation below.
    val context = LocalContext.current
    // endregion vars

    // region vs
    val checkoutVS = checkoutViewModel.state.collectAsState()
    // collectAsState exposes both view model flows as Compose state. Reads in composition (footer,
    // panel) recompose on each change, and reads inside effect bodies see the latest value at the
    // moment they run.
    val cardNiubizVS = checkoutCardNiubizViewModel.state.collectAsState()
    // endregion vs

    // region presentation
    val cardNiubizPresentation = rememberPresentation(context, ::CheckoutCardNiubizPresentation)
    // Keyed on the step only, so the presentation gets amount, tip, checkout currency and the new
    // step each time the card step changes. A change to amount or tip alone does not re-run it.
    // The presentation is used with ?. throughout, so when rememberPresentation gives null,
    // nothing is pushed.
    LaunchedEffect(key1 = cardNiubizVS.value.step) {
        cardNiubizPresentation?.update(
            amount,
            tip,
            checkoutVS.value.checkout.currency,
            cardNiubizVS.value.step
        )
    }
    // endregion presentation

    // region effects
    LaunchedEffect(key1 = Unit) {
        // the customer's e-mail is preferred, the billing e-mail is the fallback
        var customerEmail = checkoutVS.value.checkout.customer?.email
        // The customer's e-mail wins unless it is null or blank (isNullOrBlank). Only then is the
        // billing e-mail read, and the chosen value is passed through ifBlankNull before it
        // reaches authorize.
        if (customerEmail.isNullOrBlank()) {
            customerEmail = checkoutVS.value.checkout.customerBillingInformation?.email.ifNullEmpty()
        }
        // Keyed on Unit, so authorization is requested once when the screen enters composition,
        // not on recomposition or step changes. Currency and pinpad are read from the checkout
        // state at that moment; later changes to them are not sent again.
        checkoutCardNiubizViewModel.authorize(
            checkoutVS.value.checkout.currency,
            amount,
            tip,
            customerEmail.ifBlankNull(),
            checkoutVS.value.pinpad
        )
    }
    // Runs whenever the step changes. Only Success does work here: it builds one
    // CheckoutXPaymentVM from the card result and hands it to the checkout view model. Every other
    // step falls through to the no-op branch.
    LaunchedEffect(key1 = cardNiubizVS.value.step) {
        when (cardNiubizVS.value.step) {
            CheckoutCardNiubizVS.StepEnum.Success -> {
                // If the step leaves Success and later returns to it, this effect runs again. The
                // flag stops that second pass from adding another payment.
                if (!addPayment.value) {
                    // The payment row mixes both states. Checkout id and currency come from the
                    // checkout. Card data (bin, masked PAN, authorization and reference codes,
                    // voucher, location, issue date) comes from the card result. Method is fixed
                    // to Card and channel to Integrated. Amount and tip are this screen's
                    // parameters, not values read back from the card result, and the customer
                    // voucher is trimmed of surrounding whitespace.
                    checkoutViewModel.addPayment(
                        CheckoutXPaymentVM(
                            id = cardNiubizVS.value.id,
                            idCheckout = checkoutVS.value.checkout.id,
                            currency = checkoutVS.value.checkout.currency,
                            paymentMethod = PaymentMethodEnum.Card,
                            subPaymentMethod = cardNiubizVS.value.subPaymentMethod,
                            acquirerType = cardNiubizVS.value.acquirerType,
                            paymentChannel = PaymentChannelEnum.Integrated,
                            amount = amount,
                            tip = tip,
                            cardBin = cardNiubizVS.value.bin,
                            cardPan = cardNiubizVS.value.panMask,
                            cardAuthorizationCode = cardNiubizVS.value.authorizationCode,
                            cardReferenceCode = cardNiubizVS.value.referenceCode,
                            cardVoucherCustomer = cardNiubizVS.value.customerVoucher80.trim(),
                            latitude = cardNiubizVS.value.latitude,
                            longitude = cardNiubizVS.value.longitude,
                            issueDate = cardNiubizVS.value.issueDate
                        )
                    )
                    // Set only after addPayment has returned, so the accept button cannot be
                    // enabled before the payment was handed over.
                    addPayment.value = true
                }
            }

            else -> Unit
        }
    }
    // Pairs the presentation with the screen's lifetime: show when the screen enters composition,
    // dismiss when it leaves. Both calls are skipped if the presentation is null.
    DisposableEffect(key1 = Unit) {
        cardNiubizPresentation?.show()
        onDispose {
            cardNiubizPresentation?.dismiss()
        }
    }
    // endregion effects

    Scaffold(
        footer = {
            when (cardNiubizVS.value.step) {
                // While connecting, the only way out is cancel. The first tap calls
                // onClickNavigation and then sets backPressed, which disables the button on
                // recomposition and turns any tap that still gets through into a no-op.
                CheckoutCardNiubizVS.StepEnum.Connecting,
                CheckoutCardNiubizVS.StepEnum.Connected -> Footer(
                    cancelEnabled = !backPressed.value,
                    onCancel = {
                        if (!backPressed.value) {
                            onClickNavigation()
                        }
                        backPressed.value = true
                    }
                )

                // The Error step uses the same cancel-only footer and the same one-shot guard as
                // the connecting steps.
                CheckoutCardNiubizVS.StepEnum.Error -> Footer(
                    cancelEnabled = !backPressed.value,
                    onCancel = {
                        if (!backPressed.value) {
                            onClickNavigation()
                        }
                        backPressed.value = true
                    }
                )

                // Success shows only accept. It needs both a recorded payment (addPayment) and no
                // earlier navigation (backPressed). Steps not listed here render no footer at all,
                // so the panel has no cancel or accept button during them.
                CheckoutCardNiubizVS.StepEnum.Success -> Footer(
                    acceptEnabled = !backPressed.value && addPayment.value,
                    onAccept = {
                        if (!backPressed.value) {
                            onPaymentSuccess()
                        }
                        backPressed.value = true
                    }
                )

                else -> Unit
            }
        },
        internet = isTablet,
        content = { innerPadding ->
            SetPanel(
                content = { padding ->
                    with(CheckoutCardNiubizPanelContent(cardNiubizVS)) { invoke(padding) }
                }
            )
        }
    )
}

/**
 * Card-read panel. The top card always shows the total, amount + tip, formatted by
 * toStringCurrencyWithSymbol for the currency. The Monto and Propina breakdown rows appear only
 * when isGtZero says the tip is above zero for that currency. Example: amount 100 and tip 10 show
 * a total of 110, then 100 and 10 on separate rows; with tip 0 only the total row is drawn. Below
 * the top card sits the looping card-read animation with the insertion hint.
 */
@Composable
private fun ColumnScope.CheckoutCardNiubizCollectRead(
    amount: Double,
    tip: Double,
    currency: CurrencyEnum
) {
    Card(
        modifier = Modifier.Companion.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.ariColorScheme.tertiary,
            contentColor = MaterialTheme.ariColorScheme.onTertiary
        )
    ) {
        Column(
            modifier = Modifier.Companion
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                verticalAlignment = Alignment.Companion.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
            ) {
                // The weighted label takes all width the value does not need, which pushes the
                // end-aligned amount to the right edge of the row.
                Text(
                    text = "Total a cobrar",
                    modifier = Modifier.Companion.weight(weight = Float.one),
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = (amount + tip).toStringCurrencyWithSymbol(currency),
                    textAlign = TextAlign.Companion.End,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            if (tip.isGtZero(currency)) {
                // Only the first breakdown row carries top padding, to separate the breakdown from
                // the total. The second row follows it directly.
                Row(
                    modifier = Modifier.Companion
                        .padding(top = MaterialTheme.ariPaddingScheme.three)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
                ) {
                    Text(
                        text = "Monto",
                        modifier = Modifier.Companion.weight(weight = Float.one),
                        style = MaterialTheme.typography.labelLarge
                    )
                    Text(
                        text = amount.toStringCurrencyWithSymbol(currency),
                        textAlign = TextAlign.Companion.End,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Row(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
                ) {
                    Text(
                        text = "Propina",
                        modifier = Modifier.Companion.weight(weight = Float.one),
                        style = MaterialTheme.typography.labelLarge
                    )
                    Text(
                        text = tip.toStringCurrencyWithSymbol(currency),
                        textAlign = TextAlign.Companion.End,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }

    // The Lottie composition loads asynchronously. Until it is ready the delegated value is null
    // and LottieAnimation draws nothing, while the text below still shows.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(resId = com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_card_read)
    )
    OutlinedCard(
        modifier = Modifier.Companion.padding(top = MaterialTheme.ariPaddingScheme.four)
    ) {
        Column(
            modifier = Modifier.Companion
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // The weight gives the animation the height left after the text. aspectRatio with
            // matchHeightConstraintsFirst then sizes it as a square from that height rather than
            // from the full width, so it cannot push the text off the card.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.Companion
                    .align(alignment = Alignment.Companion.CenterHorizontally)
                    .weight(weight = Float.one)
                    .aspectRatio(ratio = Float.one, matchHeightConstraintsFirst = true),
                iterations = LottieConstants.IterateForever
            )
            Text(
                text = "Inserta la tarjeta, desliza o acerca la tarjeta",
                modifier = Modifier.Companion.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Companion.Center,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}

/**
 * Generic status panel: an image above a message, filling the card. The image Box and the Text
 * have equal weights, so they split the free height evenly. The image is bottom-aligned in its
 * half so it sits right above the message, and sizeIn caps it at the extraLarge symbol size.
 * Non-compact windows get extra horizontal padding.
 */
@Composable
internal fun ColumnScope.CheckoutCardNiubizCollectState(
    painter: Painter,
    message: String
) {
    OutlinedCard {
        Column(
            modifier = Modifier.Companion
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .then(
                    other = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier.Companion else Modifier.Companion
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.five,
                alignment = Alignment.Companion.CenterVertically
            ),
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // BottomCenter keeps the image against the message, whatever height its half of the
            // column receives.
            Box(
                modifier = Modifier.Companion
                    .align(alignment = Alignment.Companion.CenterHorizontally)
                    .fillMaxWidth()
                    .weight(weight = Float.one),
                contentAlignment = Alignment.Companion.BottomCenter
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.Companion
                        .sizeIn(
                            maxWidth = MaterialTheme.ariSymbolSize.extraLarge,
                            maxHeight = MaterialTheme.ariSymbolSize.extraLarge
                        )
                        .fillMaxSize()
                )
            }
            Text(
                text = message,
                modifier = Modifier.Companion
                    .weight(weight = Float.one)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Companion.Center,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}

@Composable
private fun ColumnScope.CheckoutCardNiubizCollectAnalyzing() {
    OutlinedCard {
    }
}

/**
 * PIN panel: a title and one filled primary-colour dot per entered digit, centred with even
 * spacing. Example: pinLength 4 draws four dots. Zero or a negative value draws an empty row,
 * because 0 until pinLength is then empty. Non-compact windows add top and horizontal padding.
 */
@Composable
private fun ColumnScope.CheckoutCardNiubizCollectPin(
    pinLength: Int
) {
    OutlinedCard {
        Column(
            modifier = Modifier.Companion
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .then(
                    other = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier.Companion else Modifier.Companion
                        .padding(top = MaterialTheme.ariPaddingScheme.seven)
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Companion.Start
        ) {
            Text(
                text = "Ingresa el PIN de la tarjeta",
                modifier = Modifier.Companion.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Companion.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            Row(
                modifier = Modifier.Companion
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .height(height = Dp.sixteen)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.five,
                    alignment = Alignment.Companion.CenterHorizontally
                ),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // The colour is read during composition because the drawBehind lambda runs in draw
                // scope, where MaterialTheme values cannot be read.
                val colorPrimary = MaterialTheme.ariColorScheme.primary
                for (i in 0 until pinLength) {
                    Box(
                        modifier = Modifier.Companion
                            .size(size = Dp.sixteen)
                            .drawBehind {
                                // With no radius or centre given, drawCircle uses half the box's
                                // smaller side around its centre, so each sixteen-sized box
                                // becomes one full circle.
                                drawCircle(color = colorPrimary)
                            }
                    )
                }
            }
        }
    }
}

/**
 * Installments panel: an illustration, a question, and two option cards. Directo reports one
 * installment at once through onChangeInstallments(Int.one), and En cuotas sets showInstallments.
 * The two cards share a FlowRow with a 280 dp minimum width and equal weights. They stand side by
 * side when the row fits both, and otherwise wrap onto separate lines, each stretching to the full
 * width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.CheckoutCardNiubizCollectInstallments(
    onChangeInstallments: (Int) -> Unit
) {
    val showInstallments = remember { mutableStateOf(value = false) }
    val installments = remember { mutableIntStateOf(Int.one) }
    OutlinedCard {
        // Modifiers before verticalScroll wrap the scroll area and those after it apply to the
        // scrolled content. The card padding therefore stays fixed, while the extra horizontal
        // padding on non-compact windows scrolls with the content.
        Column(
            modifier = Modifier.Companion
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState())
                .then(
                    other = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier.Companion else Modifier.Companion
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                ),
            verticalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.five,
                alignment = Alignment.Companion.CenterVertically
            ),
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ill_card_installments_144x144),
                contentDescription = null,
                modifier = Modifier.Companion.size(size = MaterialTheme.ariSymbolSize.extraLarge)
            )
            Text(
                text = "¿Tu cliente quiere pagar directo o en cuotas?",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Companion.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            FlowRow(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.four),
                verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.four)
            ) {
                // region 1 installment
                OutlinedCard(
                    onClick = { onChangeInstallments(Int.one) },
                    modifier = Modifier.Companion
                        .widthIn(min = 280.dp)
                        .weight(weight = Float.one)
                ) {
                    Column(
                        modifier = Modifier.Companion
                            .fillMaxSize()
                            .padding(all = MaterialTheme.ariPaddingScheme.card),
                        verticalArrangement = Arrangement.spacedBy(
                            space = MaterialTheme.ariPaddingScheme.four,
                            alignment = Alignment.CenterVertically
                        ),
                        horizontalAlignment = Alignment.Companion.Start
                    ) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Icon(
                                imageVector = Icons.Rounded.RadioButtonUnchecked,
                                contentDescription = null,
                                modifier = Modifier.size(MaterialTheme.ariSymbolSize.small)
                            )
                        }
                        Row {
                            Text(
                                text = "Directo",
                                style = MaterialTheme.typography.headlineSmall,
                                modifier = Modifier.weight(weight = Float.one)
                            )
                        }
                    }
                }
                // endregion 1 installment
                // region N installment
                OutlinedCard(
                    onClick = { showInstallments.value = true },
                    modifier = Modifier.Companion
                        .widthIn(min = 280.dp)
                        .weight(weight = Float.one)
                ) {
                    Column(
                        modifier = Modifier.Companion
                            .fillMaxSize()
                            .padding(all = MaterialTheme.ariPaddingScheme.card),
                        verticalArrangement = Arrangement.spacedBy(
                            space = MaterialTheme.ariPaddingScheme.four,
                            alignment = Alignment.CenterVertically
                        ),
                        horizontalAlignment = Alignment.Companion.Start
                    ) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Icon(
                                imageVector = Icons.Rounded.RadioButtonUnchecked,
                                contentDescription = null,
                                modifier = Modifier.size(MaterialTheme.ariSymbolSize.small)
                            )
                        }
                        Row {
                            Text(
                                text = "En cuotas",
                                style = MaterialTheme.typography.headlineSmall,
                                modifier = Modifier.weight(weight = Float.one)
                            )
                        }
                    }
                }
                // endregion N installment
            }
        }
    }
}

/**
 * Processing panel: the same layout as the lower card of the read panel, with the transaction
 * animation and a processing message. The compact preview renders it.
 */
@Composable
internal fun ColumnScope.CheckoutCardNiubizCollectProcessing() {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(resId = com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_card_transaction)
    )
    OutlinedCard(
        modifier = Modifier.Companion.padding(top = MaterialTheme.ariPaddingScheme.four)
    ) {
        Column(
            modifier = Modifier.Companion
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Companion.Start
        ) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.Companion
                    .align(alignment = Alignment.Companion.CenterHorizontally)
                    .weight(weight = Float.one)
                    .aspectRatio(ratio = Float.one, matchHeightConstraintsFirst = true),
                iterations = LottieConstants.IterateForever
            )
            Text(
                text = "Estamos procesando el cobro",
                modifier = Modifier.Companion.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Companion.Center,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}

/**
 * Signature panel with hoisted state. The caller owns canvasSize and points, and this panel only
 * reports size changes and new points. Each point is tagged "move" when a stroke starts or "line"
 * when it continues, and the whole list is redrawn on every draw.
 */
@Composable
internal fun ColumnScope.CheckoutCardNiubizCollectSignature(
    canvasSize: IntSize,
    points: List<Pair<String, Offset>>,
    onChangeCanvasSize: (IntSize) -> Unit,
    onAddPoint: (Pair<String, Offset>) -> Unit
) {
    OutlinedCard {
        Column(
            modifier = Modifier.Companion
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Companion.Start
        ) {
            Text(
                text = "Firma en el recuadro con tu dedo",
                modifier = Modifier.Companion.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Companion.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            val colorPrimary = MaterialTheme.ariColorScheme.primary
            // onSizeChanged sends the measured canvas size to the caller, which passes it back as
            // canvasSize for the bounds check. The clip keeps strokes near the corners inside the
            // rounded shape.
            Canvas(
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .onSizeChanged(onChangeCanvasSize)
                    .clip(shape = MaterialTheme.shapes.medium)
                    .pointerInput(canvasSize) {
                        detectDragGestures(
                            onDragStart = { offset -> onAddPoint("move" to offset) },
                            onDrag = { change, _ ->
                                // only points inside the canvas are kept
                                if (change.position.x in 0f..canvasSize.width.toFloat() &&
                                    change.position.y in 0f..canvasSize.height.toFloat()
                                ) {
                                    onAddPoint("line" to change.position)
                                }
                            }
                        )
                    }
                    .border(
                        width = Dp.one,
                        color = MaterialTheme.ariColorScheme.outline,
                        shape = MaterialTheme.shapes.medium
                    )
            ) {
                // A fresh Path is rebuilt from the whole list on each draw. A "move" entry opens a
                // new stroke, and any other tag draws a straight segment from the previous point,
                // so separate drags stay unconnected.
                val path = Path()
                points.forEach { offset ->
                    if (offset.first == "move") {
                        path.moveTo(offset.second.x, offset.second.y)
                    } else {
                        path.lineTo(offset.second.x, offset.second.y)
                    }
                }
                // Stroke draws the path as lines instead of filling the shapes its segments
                // enclose.
                drawPath(
                    path = path,
                    color = colorPrimary,
                    style = Stroke(width = Float.two)
                )
            }
        }
    }
}

/**
 * Compact preview of the processing panel. Its footer's cancel is enabled only while the panel can
 * still scroll forward.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CheckoutCardNiubizCollectScreen_Compact_Preview() {
    val scrollState = rememberScrollState()
    PreviewCompactScreen(
        footer = {
            Footer(
                cancelEnabled = scrollState.canScrollForward,
                onCancel = {}
            )
        },
        content = {
            SetPanel(
                scrollState = scrollState,
                content = {
                    CheckoutCardNiubizCollectProcessing()
                }
            )
        }
    )
}

/**
 * Expanded preview of the signature panel. Points and size live in local remembered state, so
 * drawing works in an interactive preview.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun CheckoutCardNiubizCollectScreen_Expanded_Preview() {
    val scrollState = rememberScrollState()
    // mutableStateListOf makes every appended point trigger a redraw of the canvas that reads the
    // list.
    val points = remember { mutableStateListOf<Pair<String, Offset>>() }
    // Starts at IntSize.Zero and is replaced on the canvas's first size report.
    val canvasSize = remember { mutableStateOf(IntSize.Zero) }
    PreviewExpandedScreen(
        footer = {
            Footer(
                cancelEnabled = scrollState.canScrollForward,
                onCancel = {}
            )
        },
        content = {
            SetPanel(
                scrollState = scrollState,
                content = {
                    CheckoutCardNiubizCollectSignature(
                        canvasSize = canvasSize.value,
                        points = points,
                        onChangeCanvasSize = { canvasSize.value = it },
                        onAddPoint = { points.add(it) }
                    )
                }
            )
        }
    )
}
