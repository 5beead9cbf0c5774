/*
 * Runs a physical card payment from authorization to a recorded payment. On first composition it
 * asks the card view model to authorize the amount and tip. It then draws a body and a footer
 * chosen by the current step of the card flow. Two state flows feed it: the checkout view model
 * supplies the checkout (id, currency, customer emails) and the pinpad, and the card view model
 * supplies the step and the transaction data. When the step reaches TransactionSuccess the payment
 * is added to the checkout once, and a customer-facing presentation is refreshed on every step
 * change. The remaining composables are the per-step bodies; the signature body collects drag
 * points that the footer later draws into a Base64 bitmap.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.Canvas as GraphicsCanvas
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_android.toBase64
import com.jalvovia.common.android.library.extensions_base.four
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
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardPhysicalPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardPhysicalViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardPhysicalVS
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

// Collects a physical card payment and shows the footer actions for each step of the card flow.
@Suppress("LongMethod")
@Composable
fun CheckoutCardPhysicalCollectScreen(
    showBorder: Boolean,
    amount: Double,
    tip: Double,
    onClickNavigation: () -> Unit,
    onPaymentSuccess: () -> Unit,
    checkoutViewModel: CheckoutViewModel,
    model: CheckoutCardPhysicalViewModel = koinViewModel<CheckoutCardPhysicalViewModel>(),
) {
    // region StateViews
    var backPressed by remember { mutableStateOf(false) }
    // Guards against adding the same successful payment twice, because the success effect below
    // runs again each time the step key changes. It also keeps the success footer's button
    // disabled until the payment has been handed to the checkout view model, so the user cannot
    // leave before that happens.
    var addPayment by remember { mutableStateOf(false) }

    // collectAsState turns each emission of the checkout flow into recomposition. uiState holds
    // checkout-level data, and uiStateCard below holds the card flow's step and transaction
    // fields.
    val uiState by checkoutViewModel.state.collectAsState()
    val uiStateCard by model.state.collectAsState()
    // endregion

    // region CanvasProperties
    val points = remember { mutableStateListOf<Pair<String, Offset>>() }
    // Pixel size of the signature area, passed to CollectScreenContent. The signature footer reads
    // it to size the bitmap it draws into, so it stays IntSize.Zero until the signature body has
    // been measured.
    val canvasSize = remember { mutableStateOf(IntSize.Zero) }
    // endregion

    // The customer display follows the card flow, as on the other collect screens.
    val presentation = rememberPresentation(LocalContext.current, ::CheckoutCardPhysicalPresentation)
    // Keyed on the step, so this restarts on every step change. Each run calls show() again and
    // then pushes the current amount, tip, currency and step. When rememberPresentation yields
    // null, the safe calls skip both steps and nothing appears on the customer side.
    LaunchedEffect(uiStateCard.step) {
        presentation?.show()
        presentation?.update(amount, tip, uiState.checkout.currency, uiStateCard.step)
    }
    // The Unit key makes the dispose hook register once, so the presentation is dismissed only
    // when this screen leaves composition, not on step changes.
    DisposableEffect(Unit) { onDispose { presentation?.dismiss() } }

    // The Unit key starts authorization once per entry into composition; recompositions do not
    // authorize again. The currency, email and pinpad come from uiState as it stands on that first
    // run.
    LaunchedEffect(Unit) {
        model.authorize(
            currency = uiState.checkout.currency,
            amount = amount,
            tip = tip,
            email = uiState.checkout.customer?.email.ifNullEmpty().ifBlank {
                // The customer's email is used first. The billing information's email is consulted
                // only when the first comes out blank, and a blank result after both is passed on
                // as null, not as an empty string.
                uiState.checkout.customerBillingInformation?.email.ifNullEmpty()
            }.ifBlankNull(),
            acquirer = uiState.pinpad,
        )
    }

    // Runs again whenever the step changes, but only the TransactionSuccess step together with an
    // unset addPayment flag records the payment. A later emission of the same success step
    // therefore does nothing.
    LaunchedEffect(
        key1 = uiStateCard.step,
    ) {
        // Both conditions are needed: the step alone would not stop a second addPayment if the
        // effect ran again while the step was still TransactionSuccess.
        if (uiStateCard.step == CheckoutCardPhysicalVS.Step.TransactionSuccess && !addPayment) {
            // Builds the payment from the card state's transaction fields (id, RRN, BIN, masked
            // PAN, authorization code, location, issue date). Method and channel are fixed to Card
            // and Physical, and emv is always null here.
            checkoutViewModel.addPayment(
                checkoutXPayment = CheckoutXPaymentVM(
                    id = uiStateCard.id,
                    idCheckout = uiState.checkout.id,
                    currency = uiState.checkout.currency,
                    paymentMethod = PaymentMethodEnum.Card,
                    subPaymentMethod = uiStateCard.subPaymentMethod,
                    acquirerType = uiStateCard.acquirerType,
                    paymentChannel = PaymentChannelEnum.Physical,
                    amount = amount,
                    tip = tip,
                    idRrn = uiStateCard.idRrn,
                    cardBin = uiStateCard.bin,
                    cardPan = uiStateCard.panMask,
                    cardAuthorizationCode = uiStateCard.authorizationCode,
                    emv = null,
                    cardVoucherCustomer = uiStateCard.customerVoucher58.ifBlank {
                        // The customerVoucher58 value is used as is when non-blank. Only when it
                        // is blank does the customerVoucher80 value replace it, trimmed.
                        uiStateCard.customerVoucher80.trim()
                    },
                    latitude = uiStateCard.location?.latitude,
                    longitude = uiStateCard.location?.longitude,
                    issueDate = uiStateCard.issueDate,
                ),
            )
            // Set after addPayment returns, which also switches on the TransactionSuccess footer's
            // button.
            addPayment = true
        }
    }

    // The first press cancels the transaction and then navigates away. Later presses only set
    // backPressed again, so cancelTransaction and onClickNavigation run at most once. Footers that
    // bind their enabled flag to backPressed also grey out after that first press.
    val onBack = {
        if (!backPressed) {
            model.cancelTransaction()
            onClickNavigation()
        }
        backPressed = true
    }

    Scaffold(
        internet = showBorder,
        content = { _ ->
            SetPanel(
                withPadding = false,
            ) { _ ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(MaterialTheme.ariPaddingScheme.card),
                    verticalArrangement = Arrangement.spacedBy(
                        MaterialTheme.ariPaddingScheme.five,
                    ),
                ) {
                    // Each step of the card flow has its own body (read, PIN, installments, result,
                    // signature...); its actions come from the footer.
                    CollectScreenContent(
                        model.state.collectAsState(), amount, tip, model, points,
                        checkoutViewModel.state.collectAsState(), canvasSize,
                    )(this, PaddingValues())
                }
            }
        },
        footer = {
            when (uiStateCard.step) {
                is CheckoutCardPhysicalVS.Step.CardReadRequest -> {
                    // While the card is being requested, the accept button acts as the way out and
                    // runs onBack, disabled once back has been pressed.
                    Footer(
                        acceptEnabled = backPressed.not(),
                        onAccept = onBack,
                    )
                }
                is CheckoutCardPhysicalVS.Step.CardReadError,
                is CheckoutCardPhysicalVS.Step.CardReadSeePhone,
                is CheckoutCardPhysicalVS.Step.CardReadErrorMultiCard,
                is CheckoutCardPhysicalVS.Step.CardReadErrorChipInsertWrongSide,
                -> {
                    // Card read errors offer a retry with no backPressed guard, so each press
                    // calls cardReadRetry again and the user stays on this screen.
                    Footer(onCancel = { model.cardReadRetry() })
                }
                is CheckoutCardPhysicalVS.Step.CardReadErrorNoBand -> {
                    // The missing-band error retries through its own view model call, not the
                    // general cardReadRetry.
                    Footer(onCancel = { model.cardReadRetryNoBand() })
                }
                is CheckoutCardPhysicalVS.Step.CardReadErrorTimeout,
                is CheckoutCardPhysicalVS.Step.CardReadErrorTooManyRetries,
                -> {
                    // After a timeout or too many retries no retry is offered; the only action
                    // cancels the transaction and leaves through onBack.
                    Footer(
                        cancelEnabled = backPressed.not(),
                        onCancel = onBack,
                    )
                }
                is CheckoutCardPhysicalVS.Step.TransactionSuccess -> {
                    // Enabled only once the payment has been added and before the first press. The
                    // handler calls onPaymentSuccess at most once and, unlike onBack, does not
                    // call cancelTransaction.
                    Footer(
                        cancelEnabled = backPressed.not() && addPayment,
                        onCancel = {
                            if (backPressed.not()) onPaymentSuccess()
                            backPressed = true
                        },
                    )
                }
                is CheckoutCardPhysicalVS.Step.PinError,
                is CheckoutCardPhysicalVS.Step.PinCancelled,
                -> {
                    // A PIN error or cancelled PIN ends the flow the same way as a transaction
                    // error: cancel once and navigate back.
                    Footer(
                        cancelEnabled = backPressed.not(),
                        onCancel = onBack,
                    )
                }
                is CheckoutCardPhysicalVS.Step.SignatureRequest -> {
                    // The submitted signature is always drawn in black, whatever the theme. The
                    // on-screen stroke uses the theme's primary colour and a different stroke
                    // width, so the sent image does not match the screen exactly.
                    val colorSign = Color.Black
                    // The accept slot clears the drawing and the cancel slot submits it. Both stay
                    // disabled while no point has been recorded, so an empty signature cannot be
                    // sent.
                    Footer(
                        onAccept = { points.clear() },
                        acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.clean),
                        acceptEnabled = points.isNotEmpty(),
                        onCancel = {
                            // Renders the captured strokes into a bitmap to send as the signature
                            val image = ImageBitmap(
                                width = canvasSize.value.width,
                                height = canvasSize.value.height,
                                config = ImageBitmapConfig.Argb8888,
                            )

                            GraphicsCanvas(image).drawPath(
                                Path().apply {
                                    // Rebuilds the same path the signature canvas shows, using the
                                    // same point encoding, so the bitmap matches the strokes the
                                    // user saw.
                                    points.forEach {
                                        if (it.first == "move") moveTo(it.second.x, it.second.y) else {
                                            lineTo(it.second.x, it.second.y)
                                        }
                                    }
                                },
                                Paint().apply {
                                    // The Stroke style makes the path draw as outlines; a fill
                                    // style would paint closed areas between stroke points.
                                    style = PaintingStyle.Stroke
                                    color = colorSign
                                    // The stroke width is set in bitmap pixels. The bitmap has the
                                    // canvas's pixel size, so point coordinates map one to one
                                    // without scaling.
                                    strokeWidth = Float.two
                                },
                            )

                            model.updateSignature(image.asAndroidBitmap().toBase64())
                        },
                        cancelText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.sign),
                        cancelEnabled = points.isNotEmpty(),
                    )
                }
                is CheckoutCardPhysicalVS.Step.TransactionError -> {
                    // A failed transaction leaves through onBack, which also asks the view model
                    // to cancel.
                    Footer(
                        cancelEnabled = backPressed.not(),
                        onCancel = onBack,
                    )
                }
                is CheckoutCardPhysicalVS.Step.TransactionReverseSuccess -> {
                    // After a successful reversal the only action leaves through onBack, guarded
                    // like the other exits.
                    Footer(
                        cancelEnabled = backPressed.not(),
                        onCancel = onBack,
                    )
                }
                else -> Unit
            }
        },
    )
}

/**
 * Body for the card-read step. A tinted card shows the total to charge (amount plus tip), and an
 * outlined card below loops a card-reading animation above the read prompt.
 */
@Composable
internal fun ColumnScope.CheckoutCardPhysicalCollectRead(
    amount: Double,
    tip: Double,
    currency: CurrencyEnum,
) {
    // The composition loads asynchronously and is null until it has loaded, so the animation area
    // stays empty for that short time.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_card_read),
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
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                // The label takes all the remaining width through weight, which pushes the amount
                // text to the end of the row.
                Text(
                    modifier = Modifier
                        .weight(Float.one),
                    text = "Total a cobrar",
                    style = MaterialTheme.typography.labelLarge,
                )

                // Shows the sum, not the bare amount: amount 100.0 with tip 15.0 shows 115.0,
                // formatted with the currency's symbol.
                Text(
                    text = (amount + tip).toStringCurrencyWithSymbol(currency),
                    style = MaterialTheme.typography.headlineMedium,
                    textAlign = TextAlign.End,
                )
            }

            // The amount and tip breakdown rows appear only when isGtZero reports the tip as
            // greater than zero for this currency. Otherwise the card shows only the total row.
            if (tip.isGtZero(currency)) {
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.three)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    Text(
                        modifier = Modifier
                            .weight(Float.one),
                        text = "Monto",
                        style = MaterialTheme.typography.labelLarge,
                    )

                    Text(
                        text = amount.toStringCurrencyWithSymbol(currency),
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.End,
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    Text(
                        modifier = Modifier
                            .weight(Float.one),
                        text = "Propina",
                        style = MaterialTheme.typography.labelLarge,
                    )

                    Text(
                        text = tip.toStringCurrencyWithSymbol(currency),
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }

    // The top padding separates this card from the total card above it in the same column.
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four),
    ) {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        ) {
            // The weight gives the animation the height left after the text, and
            // matchHeightConstraintsFirst sizes the square from that height. Without it the width
            // would drive the size and could push the text off the card.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .weight(Float.one)
                    .aspectRatio(
                        ratio = Float.one,
                        matchHeightConstraintsFirst = true,
                    ),
                iterations = LottieConstants.IterateForever,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Inserta, desliza o acerca la tarjeta",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Generic status body for steps that only need a picture and a message. Image and text each take
 * weight one, so they split the card's height evenly, and the image sits at the bottom of its
 * half, next to the text.
 */
@Composable
internal fun ColumnScope.CheckoutCardPhysicalCollectState(
    painter: Painter,
    message: String,
) {
    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier else {
                        Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    },
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.five,
                Alignment.CenterVertically,
            ),
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .weight(Float.one),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // sizeIn caps the image at the extraLarge symbol size, and fillMaxSize lets it
                // grow up to that cap inside its half of the card.
                Image(
                    modifier = Modifier
                        .sizeIn(
                            maxWidth = MaterialTheme.ariSymbolSize.extraLarge,
                            maxHeight = MaterialTheme.ariSymbolSize.extraLarge,
                        )
                        .fillMaxSize(),
                    painter = painter,
                    contentDescription = null,
                )
            }

            Text(
                modifier = Modifier
                    .weight(Float.one)
                    .fillMaxWidth(),
                text = message,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Body for the analyzing step: a spinner alone in an outlined card.
 */
@Composable
internal fun ColumnScope.CheckoutCardPhysicalCollectAnalyzing() {
    OutlinedCard {
        // fillMaxSize followed by wrapContentSize centres the indicator at its own size within the
        // whole card instead of stretching it.
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(),
        )
    }
}

/**
 * Body for the PIN step. It draws one filled dot per PIN digit entered so far, for example four
 * dots when pinLength is 4.
 */
@Composable
internal fun ColumnScope.CheckoutCardPhysicalCollectPin(
    pinLength: Int,
) {
    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier else {
                        Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.seven)
                            .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    },
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Ingresa el PIN de la tarjeta",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
            )

            // The row's height is fixed, so it keeps the same height when pinLength is zero and no
            // dots are drawn, and the layout does not jump as digits arrive.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .height(
                        height = Dp.sixteen,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.five,
                    Alignment.CenterHorizontally,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The colour is read here in composition because drawBehind runs in a draw scope,
                // where MaterialTheme cannot be read.
                val color = MaterialTheme.ariColorScheme.primary
                // A pinLength of zero or less draws no dots, because repeat runs zero times.
                repeat((pinLength)) {
                    Box(
                        modifier = Modifier
                            .size(size = Dp.sixteen)
                            .drawBehind {
                                drawCircle(color = color)
                            },
                    )
                }
            }
        }
    }
}

/**
 * Body for the installments step. One card sends a single installment right away. The other card
 * reveals a stepper whose count starts at Int.one, grows with "+" and is sent only when the
 * confirm button is pressed. The count and the stepper's visibility are local to this composable,
 * so they reset whenever it leaves composition.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.CheckoutCardPhysicalCollectInstallments(
    onChangeInstallments: (Int) -> Unit,
) {
    // Stepper controls stay hidden until the second card is tapped. After that they stay shown,
    // since nothing sets this back to false.
    var showInstallments by remember { mutableStateOf(false) }
    // mutableIntStateOf stores the count as a primitive int, and its changes recompose both the
    // card's label and the confirm button.
    var installments by remember { mutableIntStateOf(Int.one) }

    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier else {
                        Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    },
                ),
            verticalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.five,
                Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                modifier = Modifier
                    .size(
                        size = MaterialTheme.ariSymbolSize.extraLarge,
                    ),
                painter = painterResource(
                    id = com.jalvovia.common.android.library.illustrations.R.drawable.ill_card_installments_144x144,
                ),
                contentDescription = null,
            )

            Text(
                text = "¿Tu cliente quiere pagar en cuotas?",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
            )

            // FlowRow with spacing on both axes lets the two option cards share one line when they
            // fit and wrap onto separate lines when they do not.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            ) {
                // The minimum width combined with weight stretches the cards to share a line
                // equally but never lets either go under 280 dp. On narrow screens each card wraps
                // onto its own line.
                OutlinedCard(
                    onClick = { onChangeInstallments(Int.one) },
                    modifier = Modifier
                        .widthIn(min = 280.dp)
                        .weight(Float.one),
                ) {
                    Text(
                        modifier = Modifier
                            .padding(MaterialTheme.ariPaddingScheme.card),
                        text = Int.one.toString(),
                        style = MaterialTheme.typography.titleMedium,
                    )
                }

                // Tapping this card only reveals the stepper; it does not send anything to
                // onChangeInstallments.
                OutlinedCard(
                    onClick = { showInstallments = true },
                    modifier = Modifier
                        .widthIn(min = 280.dp)
                        .weight(Float.one),
                ) {
                    Column(
                        modifier = Modifier
                            .padding(MaterialTheme.ariPaddingScheme.card),
                        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    ) {
                        // Shows the pending count, which updates as "+" is pressed, before it is
                        // confirmed.
                        Text(
                            text = installments.toString(),
                            style = MaterialTheme.typography.titleMedium,
                        )

                        if (showInstallments) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                            ) {
                                // Each press raises the count by Int.one. The caller hears of the
                                // new value only through the confirm button next to it.
                                OutlinedButton(onClick = { installments += Int.one }) {
                                    Text(text = "+")
                                }

                                // Sends the count as it is at the moment of the press, and shows
                                // the same number on the button so the user sees what will be
                                // sent.
                                Button(onClick = { onChangeInstallments(installments) }) {
                                    Text(text = installments.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Body for the processing step. It uses the same layout as the card-read animation card: a looping
 * animation above a message.
 */
@Composable
internal fun ColumnScope.CheckoutCardPhysicalCollectProcessing() {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_card_transaction),
    )

    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four),
    ) {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        ) {
            // Weight plus height-first aspect ratio keeps the animation square and fitted to the
            // space left above the message, as in the card-read body.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .weight(Float.one)
                    .aspectRatio(
                        ratio = Float.one,
                        matchHeightConstraintsFirst = true,
                    ),
                iterations = LottieConstants.IterateForever,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Estamos procesando el cobro",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Body for the signature step. It turns drag gestures into encoded points handed to onAddPoint and
 * draws whatever list comes back in points, so the caller owns the list and can clear it. It also
 * reports its pixel size through onChangeCanvasSize, for the caller's bitmap.
 */
@Composable
internal fun ColumnScope.CheckoutCardPhysicalCollectSignature(
    points: List<Pair<String, Offset>>,
    onChangeCanvasSize: (IntSize) -> Unit,
    onAddPoint: (Pair<String, Offset>) -> Unit,
) {
    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Firma en el recuadro con tu dedo",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
            )

            // A local copy of the size, read by the drag handler for its bounds check. It is kept
            // here because the caller's size is reached only through the callback.
            val canvasSize = remember { mutableStateOf(IntSize.Zero) }
            val color = MaterialTheme.ariColorScheme.primary
            Box(
                modifier = Modifier
                    .onSizeChanged {
                        "canvas".also { t -> Timber.tag(t).d("onSizeChanged: $it") }
                        // The local copy must be updated so that the gesture code, which is
                        // installed once, sees the current bounds on every drag.
                        canvasSize.value = it
                        // Forwards the same size to the caller, whose signature footer uses it as
                        // the bitmap's width and height.
                        onChangeCanvasSize(it)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // The canvas fills the Box and the gesture detector sits on the canvas, so drag
                // positions are in the same pixel space as the drawing and the exported bitmap.
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(shape = MaterialTheme.shapes.medium)
                        .pointerInput(key1 = Unit) {
                            // The Unit key installs the detector once and does not restart it on
                            // recomposition. It reads canvasSize.value at each drag event, so
                            // later size changes are still seen.
                            detectDragGestures(
                                onDragStart = { onAddPoint("move" to it) },
                                onDrag = { change, _ ->
                                    val size = canvasSize.value
                                    if (change.position.x in 0f..size.width.toFloat() &&
                                        change.position.y in 0f..size.height.toFloat()
                                    ) {
                                        // Positions outside the measured area are dropped. With a
                                        // 400 by 200 canvas, a drag to (410, 50) adds nothing, and
                                        // when the finger comes back inside, the next point joins
                                        // the last inside point with a straight line.
                                        onAddPoint("line" to change.position)
                                    }
                                },
                            )
                        }
                        .border(
                            width = Dp.one,
                            color = MaterialTheme.ariColorScheme.outline,
                            shape = MaterialTheme.shapes.medium,
                        ),
                ) {
                    // "move" starts a new stroke, any other point continues the current one
                    drawPath(
                        path = Path().apply {
                            // The whole path is rebuilt from the full list on every draw, and
                            // drawing repeats each time the state list changes.
                            points.forEach {
                                if (it.first == "move") moveTo(it.second.x, it.second.y) else {
                                    lineTo(it.second.x, it.second.y)
                                }
                            }
                        },
                        color = color,
                        style = Stroke(
                            width = Float.four,
                        ),
                    )
                }
            }
        }
    }
}

// region Previews

@PreviewNoUiCompactPortrait
@Composable
private fun CheckoutCardPhysicalCollectScreen_Compact_Preview() {
    // The compact preview shows the processing body inside the panel with a no-op footer. Its
    // cancel button is enabled only while the panel can still scroll forward.
    val scrollState = rememberScrollState()

    PreviewCompactScreen(
        content = {
            SetPanel(
                scrollState = scrollState,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(MaterialTheme.ariPaddingScheme.card),
                    verticalArrangement = Arrangement.spacedBy(
                        MaterialTheme.ariPaddingScheme.five,
                    ),
                ) {
                    // The processing body needs no state, so it can be previewed without any view
                    // model.
                    CheckoutCardPhysicalCollectProcessing()
                }
            }
        },
        footer = {
            Footer(
                cancelEnabled = scrollState.canScrollForward,
                onAccept = {
                },
            )
        },
    )
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CheckoutCardPhysicalCollectScreen_Expanded_Preview() {
    val scrollState = rememberScrollState()
    // The expanded preview owns the point list and size in local state, so the signature body can
    // be drawn on interactively in the preview.
    val points = remember { mutableStateListOf<Pair<String, Offset>>() }
    val canvasSize = remember { mutableStateOf(IntSize.Zero) }

    PreviewExpandedScreen(
        content = {
            SetPanel(
                scrollState = scrollState,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(MaterialTheme.ariPaddingScheme.four),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                ) {
                    Column(
                        modifier = Modifier
                            .weight(Float.one)
                            .padding(MaterialTheme.ariPaddingScheme.card),
                        verticalArrangement = Arrangement.spacedBy(
                            MaterialTheme.ariPaddingScheme.five,
                        ),
                    ) {
                        // Wires the callbacks straight to the local state. Here, unlike on the
                        // real screen, the points can only grow, because no footer action clears
                        // them.
                        CheckoutCardPhysicalCollectSignature(
                            points = points,
                            onChangeCanvasSize = { canvasSize.value = it },
                            onAddPoint = { points.add(it) },
                        )
                    }
                }
            }
        },
        footer = {
            Footer(
                cancelEnabled = scrollState.canScrollForward,
                onAccept = {
                },
            )
        },
    )
}

// endregion
