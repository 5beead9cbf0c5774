/*
 * Runs the integrated card-payment step of checkout. On entry it starts an authorization through
 * the card view model and copies each step change to an optional secondary presentation. When the
 * step reaches TransactionSuccess or SignatureRequest, it records one card payment in the shared
 * checkout view model. The footer changes with the step, and the step-specific bodies (read
 * prompt, analyzing, PIN dots, installments picker, processing animation, signature canvas) are
 * ColumnScope composables passed to CheckoutCardIntegratedAnimatedContent. Two local flags,
 * addPayment and backPressed, stop a second payment record and stop a second footer action, and
 * signatures are held as ("move" or "line", Offset) pairs that a canvas replays into a Path.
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
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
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
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.illustrations.R as CommonR
import com.jalvovia.common.android.library.lotties.R as LottiesR
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardIntegratedPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardIntegratedViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardIntegratedVS
import org.koin.androidx.compose.koinViewModel

/**
 * Turns drags into signature points. The drag start emits a "move" point so each new stroke begins
 * without joining the previous one, and every later drag event goes through addSignatureLine.
 * Because it is built on detectDragGestures, it keeps handling gestures until the pointer input
 * scope is cancelled.
 */
private suspend fun PointerInputScope.detectSignatureDragIntegrated(
    onAddPoint: (Pair<String, Offset>) -> Unit,
    canvasSize: MutableState<IntSize>
) {
    // The drag amount passed to onDrag is ignored because only absolute positions are recorded.
    detectDragGestures(
        onDragStart = { offset -> onAddPoint(Pair("move", offset)) },
        onDrag = { change, _ -> addSignatureLine(onAddPoint, canvasSize, change) }
    )
}

/**
 * canvasSize is read from the MutableState on every event, so a resize during signing is taken
 * into account at once. Positions are truncated with toInt before the check, so a slightly
 * negative coordinate such as -0.5 becomes 0 and still passes the zero check. A y of 210 on a
 * 200-pixel-high canvas falls outside and is dropped.
 */
private fun addSignatureLine(
    onAddPoint: (Pair<String, Offset>) -> Unit,
    canvasSize: MutableState<IntSize>,
    change: PointerInputChange
) {
    // Only points inside the canvas bounds are added to the signature.
    if (change.position.x.toInt().isGteZero() &&
        change.position.y.toInt().isGteZero() &&
        change.position.x.toInt().isLte(canvasSize.value.width) &&
        change.position.y.toInt().isLte(canvasSize.value.height)
    ) {
        // This path only ever adds "line" points, and a "move" comes only from the drag start. A
        // finger that leaves the canvas and comes back is therefore drawn as one stroke, jumping
        // straight from the last inside point to the first point after re-entry.
        onAddPoint(Pair("line", change.position))
    }
}

/**
 * The screen is left only through onClickNavigation (cancel or error) or onPaymentSuccess (accept
 * after success or signature request). amount and tip reach both the authorization and the stored
 * payment unchanged. showIssuerLogos is passed to Scaffold as its internet flag, and
 * checkoutViewModel must be the instance shared with the rest of checkout, because the payment is
 * added to it.
 */
@Composable
fun CheckoutCardIntegratedCollectScreen(
    showIssuerLogos: Boolean,
    amount: Double,
    tip: Double,
    onClickNavigation: () -> Unit,
    onPaymentSuccess: () -> Unit,
    checkoutViewModel: CheckoutViewModel,
    checkoutCardIntegratedViewModel: CheckoutCardIntegratedViewModel = koinViewModel()
) {
    // Turns true once the payment has been handed to checkoutViewModel. It stops a second
    // addPayment when the step moves between TransactionSuccess and SignatureRequest, and it also
    // enables the accept button. It is only remembered, not saved, so it starts over as false if
    // the screen is composed again from scratch.
    var addPayment by remember { mutableStateOf(false) }
    // Latches on the first footer press, so repeated taps cannot cancel twice or call
    // onPaymentSuccess twice. It also disables every footer button from then on.
    var backPressed by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Effects that read these states see the values current when the effect body runs, not the
    // values from the recomposition that launched them.
    val uiState by checkoutViewModel.state.collectAsState()
    val uiStateCard by checkoutCardIntegratedViewModel.state.collectAsState()

    val points = remember { mutableStateListOf<Pair<String, Offset>>() }
    var canvasSize by remember { mutableStateOf(IntSize.Zero) }

    // The presentation may be null, and every use goes through ?., so the screen works the same
    // without a secondary display.
    val presentation = rememberPresentation(context, ::CheckoutCardIntegratedPresentation)

    // Runs again on every step change and calls show each time, not only the first time, then
    // pushes amount, tip, currency and the new step. This keeps the secondary display on the same
    // step as the main screen.
    LaunchedEffect(uiStateCard.step) {
        presentation?.show()
        presentation?.update(amount, tip, uiState.checkout.currency, uiStateCard.step)
    }

    // Keyed on Unit, so authorization starts once each time the screen enters composition and is
    // not restarted by recomposition. Currency, contact and pinpad are taken from the checkout
    // state as it is when the effect starts.
    LaunchedEffect(Unit) {
        checkoutCardIntegratedViewModel.authorize(
            currency = uiState.checkout.currency,
            amount = amount,
            tip = tip,
            // Falls back to the billing e-mail when the customer has none
            email = uiState.checkout.customer?.email.let {
                // The plain let (not ?.let) lets a null customer e-mail into the block, where
                // isNullOrBlank sends it to the billing branch just like an empty one. For
                // example, a customer e-mail of "" with a billing e-mail present uses the billing
                // address, and the chosen value then goes through ifBlankNull before reaching
                // authorize.
                if (it.isNullOrBlank()) uiState.checkout.customerBillingInformation?.email.ifNullEmpty() else it
            }.ifBlankNull(),
            acquirer = uiState.pinpad
        )
    }
    // Shares its key with the effect above, so both restart on each step change. Recording on
    // SignatureRequest as well as TransactionSuccess stores the payment before the customer signs.
    // The addPayment check keeps it to one record when both steps occur in either order.
    LaunchedEffect(uiStateCard.step) {
        if (uiStateCard.step == CheckoutCardIntegratedVS.StepEnum.TransactionSuccess || uiStateCard.step == CheckoutCardIntegratedVS.StepEnum.SignatureRequest) {
            if (!addPayment) {
                // Every card field is read from uiStateCard at the moment the step arrives, so the
                // record reflects the view model's data for that step.
                checkoutViewModel.addPayment(
                    CheckoutXPaymentVM(
                        id = uiStateCard.id,
                        idCheckout = uiState.checkout.id,
                        currency = uiState.checkout.currency,
                        paymentMethod = PaymentMethodEnum.Card,
                        subPaymentMethod = uiStateCard.subPaymentMethod,
                        acquirerType = uiStateCard.acquirerType,
                        paymentChannel = PaymentChannelEnum.Integrated,
                        amount = amount,
                        tip = tip,
                        idRrn = uiStateCard.idRrn,
                        cardBin = uiStateCard.bin,
                        cardPan = uiStateCard.panMask,
                        cardAuthorizationCode = uiStateCard.authorizationCode,
                        cardVoucherCustomer = uiStateCard.customerVoucher58.ifBlank {
                            // The customerVoucher58 text is used as it is unless it is blank. Only
                            // then is customerVoucher80 used, and only that fallback is trimmed.
                            uiStateCard.customerVoucher80.trim()
                        },
                        longitude = uiStateCard.longitude,
                        latitude = uiStateCard.latitude,
                        issueDate = uiStateCard.issueDate
                    )
                )
                // Setting the flag causes a recomposition that enables the accept button on the
                // success and signature footers.
                addPayment = true
            }
        }
    }
    // This runs whenever the screen leaves composition, whatever the path: cancel, error, success
    // or system back. The view model's reassignListener and the presentation's dismiss therefore happen on
    // every exit.
    DisposableEffect(Unit) {
        // reassignListener is called before the presentation is dismissed.
        onDispose {
            checkoutCardIntegratedViewModel.reassignListener()
            presentation?.dismiss()
        }
    }

    // The footer sits in the Scaffold's topBar slot and depends on the step. Steps not listed in
    // the when get no footer, so the screen offers no cancel or accept action while in those
    // steps.
    Scaffold(
        internet = showIssuerLogos,
        topBar = {
            when (uiStateCard.step) {
                // While connecting, cancel tells the view model to cancel the transaction before
                // navigating away, and both happen only on the first press.
                CheckoutCardIntegratedVS.StepEnum.Connecting -> {
                    Footer(
                        onCancel = {
                            if (!backPressed) {
                                checkoutCardIntegratedViewModel.cancelTransaction()
                                onClickNavigation()
                            }
                            backPressed = true
                        },
                        cancelEnabled = !backPressed
                    )
                }
                // Reading the card offers the same single-shot cancel as Connecting: cancel the
                // transaction, then navigate.
                CheckoutCardIntegratedVS.StepEnum.CardReadRequest -> {
                    Footer(
                        onCancel = {
                            if (!backPressed) {
                                checkoutCardIntegratedViewModel.cancelTransaction()
                                onClickNavigation()
                            }
                            backPressed = true
                        },
                        cancelEnabled = !backPressed
                    )
                }

                // Accept stays disabled until addPayment is true, so the user cannot leave before
                // the payment is stored in checkout. This branch does not cancel anything; it only
                // calls onPaymentSuccess once.
                CheckoutCardIntegratedVS.StepEnum.SignatureRequest,
                CheckoutCardIntegratedVS.StepEnum.TransactionSuccess -> {
                    Footer(
                        onAccept = {
                            if (!backPressed) {
                                onPaymentSuccess()
                            }
                            backPressed = true
                        },
                        acceptEnabled = !backPressed && addPayment
                    )
                }

                // After an error, accept still calls cancelTransaction before navigating, so the
                // view model is told to end the transaction even though it failed.
                CheckoutCardIntegratedVS.StepEnum.TransactionError -> {
                    Footer(
                        onAccept = {
                            if (!backPressed) {
                                checkoutCardIntegratedViewModel.cancelTransaction()
                                onClickNavigation()
                            }
                            backPressed = true
                        },
                        acceptEnabled = !backPressed
                    )
                }

                else -> {}
            }
        }
    ) {
        // CheckoutCardIntegratedAnimatedContent returns a function that is invoked with this
        // ColumnScope receiver and the panel padding. The two states are collected again and
        // passed as State objects, so the callee reads the current values itself.
        SetPanel(false, false, false) { padding ->
            // One view per step: read prompt, PIN, installments, success or the refusal.
            CheckoutCardIntegratedAnimatedContent(
                checkoutCardIntegratedViewModel.state.collectAsState(), amount, tip, checkoutViewModel.state.collectAsState(),
            )(this, padding)
        }
    }
}

/**
 * Shows the total to charge and, below it, a looping Lottie card-read animation with the
 * instruction text. For example, an amount of 100 with a tip of 10 shows 110 as the headline, then
 * rows for 100 and 10. With no tip, only the total row appears.
 */
@Composable
internal fun ColumnScope.CheckoutCardIntegratedCollectRead(
    amount: Double,
    tip: Double,
    currency: CurrencyEnum,
) {
    val animation by rememberLottieComposition(
        LottieCompositionSpec.RawRes(LottiesR.raw.lottie_animation_card_read)
    )

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.ariColorScheme.tertiary,
            contentColor = MaterialTheme.ariColorScheme.onTertiary,
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = "Total a cobrar",
                    style = MaterialTheme.typography.labelLarge,
                )
                Text(
                    text = (amount + tip).toStringCurrencyWithSymbol(currency),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            // The amount and tip breakdown appears only when the tip passes isGtZero for this
            // currency.
            if (tip.isGtZero(currency)) {
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.three)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(Float.one),
                        text = "Monto",
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Text(
                        text = amount.toStringCurrencyWithSymbol(currency),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(Float.one),
                        text = "Propina",
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Text(
                        text = tip.toStringCurrencyWithSymbol(currency),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four)
    ) {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
        ) {
            // The animation takes the height left in the column, and its aspect ratio is fitted to
            // the height constraints first. It therefore scales with the space below the amount
            // card instead of with the width.
            LottieAnimation(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .weight(Float.one)
                    .aspectRatio(Float.one, true),
                composition = animation,
                iterations = LottieConstants.IterateForever,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Inserta la tarjeta, desliza o acerca la tarjeta",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}

/**
 * Shared layout for a step shown as an illustration above a message. Image and text each take a
 * weighted half of the height, so the message sits near the vertical middle of the card. Compact
 * windows skip the extra vertical padding that larger windows get.
 */
@Composable
internal fun ColumnScope.CheckoutCardIntegratedCollectState(
    painter: Painter,
    message: String
) {
    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (WindowSizeEnum.Compact == MaterialTheme.windowSize)
                        Modifier
                    else
                        Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.five)
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .weight(Float.one),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The image fills its box but is capped at the extraLarge symbol size. The box
                // aligns it to the bottom, so it sits directly above the message.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .sizeIn(
                            maxWidth = MaterialTheme.ariSymbolSize.extraLarge,
                            maxHeight = MaterialTheme.ariSymbolSize.extraLarge
                        )
                        .fillMaxSize()
                )
            }
            Text(
                modifier = Modifier.weight(Float.one).fillMaxWidth(),
                text = message,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}

/**
 * The analyzing step reuses the illustration-and-message layout with the card payment
 * illustration.
 */
@Composable
internal fun ColumnScope.CheckoutCardIntegratedCollectAnalyzing() {
    OutlinedCard() {
        CheckoutCardIntegratedCollectState(
            painter = painterResource(CommonR.drawable.ill_card_payment_144x144),
            message = "Analizando la tarjeta"
        )
    }
}

/**
 * Draws one filled dot per unit of pinLength and receives only a count, never the digits
 * themselves. A pinLength of 4 draws four dots, and 0 leaves an empty row that keeps its fixed
 * height, so the text does not shift as dots appear.
 */
@Composable
private fun ColumnScope.CheckoutCardIntegratedCollectPin(pinLength : Int) {
    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (WindowSizeEnum.Compact == MaterialTheme.windowSize)
                        Modifier
                    else
                        Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.seven)
                            .padding(vertical = MaterialTheme.ariPaddingScheme.five)
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Ingresa el PIN de la tarjeta",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )

            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .height(Dp.sixteen)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The theme color is read here because the drawBehind lambda is not composable and
                // cannot read MaterialTheme.
                val primary = MaterialTheme.ariColorScheme.primary
                (0 until pinLength).forEach { _ ->
                    Box(
                        modifier = Modifier
                            .size(Dp.sixteen)
                            .drawBehind {
                                drawCircle(primary)
                            }
                    )
                }
            }
        }
    }
}

/**
 * Lets the cashier choose a direct charge or a number of installments. The direct card reports
 * Int.one at once, while the installments card first opens a stepper and reports its value only
 * when the number button is tapped.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.CheckoutCardIntegratedCollectInstallments(
    onChangeInstallments: (installments: Int) -> Unit,
) {
    // Both values are local to this composable, so the stepper state and the chosen count start
    // over if this step leaves composition.
    var showInstallments by remember { mutableStateOf(false) }
    var installments by remember { mutableIntStateOf(Int.one) }

    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .then(
                    if (WindowSizeEnum.Compact == MaterialTheme.windowSize)
                        Modifier
                    else
                        Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.five)
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier.size(MaterialTheme.ariSymbolSize.extraLarge),
                painter = painterResource(CommonR.drawable.ill_card_installments_144x144),
                contentDescription = null
            )
            Text(
                text = "¿Tu cliente quiere pagar directo o en cuotas?",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            ) {
                OutlinedCard(
                    onClick = {
                        onChangeInstallments(Int.one)
                    },
                    modifier = Modifier
                        .widthIn(min = 280.dp)
                        .weight(Float.one)
                ) {
                    Text(
                        modifier = Modifier
                            .padding(MaterialTheme.ariPaddingScheme.card)
                            .fillMaxWidth(),
                        text = "Cóbra directo",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
                // Tapping only opens the stepper; tapping the card again sets the flag to true
                // again and never closes it.
                OutlinedCard(
                    onClick = {
                        showInstallments = true
                    },
                    modifier = Modifier
                        .widthIn(min = 280.dp)
                        .weight(Float.one)
                ) {
                    if (showInstallments) {
                        FlowRow(
                            modifier = Modifier
                                .padding(MaterialTheme.ariPaddingScheme.card)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // The count is kept between 1 and 24. The minus button is disabled at
                            // 1 and the plus button at 24, and each onClick also clamps its
                            // result. For example, pressing minus at 2 gives 1 and then disables
                            // minus.
                            IconButton(
                                enabled = (installments - 1) >= 1,
                                onClick = {
                                    val resultInstallments = (installments - 1)
                                    installments = if (resultInstallments < 1) 1 else resultInstallments
                                }
                            ){
                                Icon(
                                    imageVector = Icons.Default.Remove,
                                    contentDescription = null
                                )
                            }
                            // This is the only place where a count other than the direct option is
                            // reported.
                            Button(
                                onClick = { onChangeInstallments(installments) }
                            ) {
                                Text("$installments")
                            }
                            IconButton(
                                enabled = (installments + 1) <= 24,
                                onClick = {
                                    val resultInstallments = (installments + 1)
                                    installments = if (resultInstallments > 24) 24 else resultInstallments
                                }
                            ){
                                Icon(
                                    imageVector = Icons.Default.Add,
                                    contentDescription = null
                                )
                            }
                        }
                    } else {
                        Text(
                            modifier = Modifier
                                .padding(MaterialTheme.ariPaddingScheme.card)
                                .fillMaxWidth(),
                            text = "Cóbra en cuotas",
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }
                }
            }
        }
    }
}

/**
 * The processing step shows a looping Lottie transaction animation over a status message, with the
 * same square-from-height sizing as the read prompt.
 */
@Composable
internal fun ColumnScope.CheckoutCardIntegratedCollectProcessing() {
    val animation by rememberLottieComposition(
        LottieCompositionSpec.RawRes(LottiesR.raw.lottie_animation_card_transaction)
    )
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four)
    ) {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
        ) {
            LottieAnimation(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .weight(Float.one)
                    .aspectRatio(Float.one, true),
                composition = animation,
                iterations = LottieConstants.IterateForever,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Estamos procesando el cobro",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}

/**
 * Draws the signature from points held by the caller and reports the canvas size through
 * onChangeCanvasSize, so the caller owns both the strokes and the bounds. The canvas only renders;
 * it changes nothing except through onAddPoint.
 */
@Composable
internal fun ColumnScope.CheckoutCardIntegratedCollectSignature(
    points: List<Pair<String, Offset>>,
    onChangeCanvasSize: (IntSize) -> Unit,
    onAddPoint: (Pair<String, Offset>) -> Unit
) {
    var canvasSize by remember { mutableStateOf(IntSize.Zero) }

    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Firma en el recuadro con tu dedo",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            val primary = MaterialTheme.ariColorScheme.primary
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .onSizeChanged(onChangeCanvasSize)
                    .clip(MaterialTheme.shapes.medium)
                    .pointerInput(Unit) {
                        // Because pointerInput is keyed on Unit, the detector is not restarted on
                        // recomposition and keeps the onAddPoint given at first composition.
                        // Points are recorded without a bounds check here; clip cuts off anything
                        // drawn outside the rounded shape.
                        detectDragGestures(
                            onDragStart = { offset -> onAddPoint("move" to offset) },
                            onDrag = { change, _ -> onAddPoint("line" to change.position) }
                        )
                    }
                    .border(
                        Dp.one,
                        MaterialTheme.ariColorScheme.outline,
                        MaterialTheme.shapes.medium
                    )
            ) {
                // The path is rebuilt from the whole list on every draw, and reading the state
                // list during drawing makes each added point trigger a redraw. For example,
                // [move(10,10), line(20,10), move(50,50), line(60,60)] gives two separate
                // segments. Any tag other than "move" is drawn as a line, and a list that starts
                // with a line point draws from the path's origin.
                val path = Path()
                points.forEach {
                    if (it.first == "move") {
                        path.moveTo(it.second.x, it.second.y)
                    } else {
                        path.lineTo(it.second.x, it.second.y)
                    }
                }
                // The path is stroked rather than filled, so open strokes are not closed into
                // filled shapes.
                drawPath(
                    path = path,
                    color = primary,
                    style = Stroke(width = Float.two)
                )
            }
        }
    }
}

//region Preview
@PreviewNoUiCompactPortrait
@Composable
private fun CheckoutCardIntegratedCollectScreen_Compact_Preview() {
    // The compact preview shows the analyzing step in a panel. The footer divider follows whether
    // the panel can still scroll forward.
    val scrollState = rememberScrollState()
    PreviewCompactScreen(
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                onCancel = { }
            )
        },
        content = { _ ->
            SetPanel(
                false,
                false,
                false,
                scrollState = scrollState,
            ) {
                CheckoutCardIntegratedCollectAnalyzing()
            }
        }
    )
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CheckoutCardIntegratedCollectScreen_Expanded_Preview() {
    // The expanded preview connects the signature canvas to a local point list, so strokes can be
    // drawn in an interactive preview.
    val scrollState = rememberScrollState()
    val points = remember { mutableStateListOf<Pair<String, Offset>>() }
    var canvasSize by remember { mutableStateOf(IntSize.Zero) }
    PreviewExpandedScreen(
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                onCancel = { }
            )
        },
        content = { _ ->
            SetPanel(
                false,
                false,
                false,
                scrollState = scrollState,
            ) {
                CheckoutCardIntegratedCollectSignature(
                    points = points,
                    onChangeCanvasSize = { canvasSize = it },
                    onAddPoint = { points.add(it) }
                )
            }
        }
    )
}
//endregion
