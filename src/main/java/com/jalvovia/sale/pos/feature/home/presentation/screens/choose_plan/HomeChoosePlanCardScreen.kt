/*
 * Card-payment form for a chosen subscription plan, built with Jetpack Compose.
 * HomeChoosePlanCardScreen gets its view model from Koin, collects the model's state into uiState,
 * and turns state changes into side effects: it loads parameters once, navigates when the purchase
 * is complete, and shows snackbars. HomeChoosePlanCard is stateless: it draws the form from
 * uiState and reports every edit through callbacks. The host forwards those callbacks to model
 * methods, whose new state flows back down. Card number, expiry, CVV and document fields are not
 * typed inline: tapping one clears focus and sets bottomSheetType, and each sheet writes its value
 * back through a model method.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.CardPanScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AlertBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.CardCvvBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.CardExpirationDateBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.CardPanBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.choose_plan.HomeChoosePlanCardVS
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful host for the form. subscriptionPlan is handed to the model once on entry.
 * goToSummaryRequest runs when the state reports completion. internet is passed straight to the
 * Scaffold. The model defaults to the Koin-provided instance, so a caller can supply its own.
 */
@Composable
fun HomeChoosePlanCardScreen(
    internet: Boolean,
    subscriptionPlan: SubscriptionPlanEnum,
    onNavigationBack: () -> Unit,
    goToSummaryRequest: () -> Unit,
    model: HomeChoosePlanCardViewModel = koinViewModel()
) {
    // Used for two things: reading the network-status string for the snackbar, and finding the
    // activity that the alert sheets finish.
    val context = LocalContext.current
    // Focus is cleared before any bottom sheet opens, so a focused name field gives up focus
    // before the sheet appears.
    val manager = LocalFocusManager.current
    // Guards against handling the back action more than once
    var backPressed by remember { mutableStateOf(false) }
    // Shared between the scrolling content in SetPanel and the footer, which reads it to decide
    // whether to draw a divider.
    val scrollState = rememberScrollState()
    // Reading uiState through a delegate makes every composable below recompose whenever the model
    // emits a new state.
    val uiState by model.state.collectAsState()
    // Remembered so the same host survives recomposition; the snackbar effect dismisses and shows
    // through this one instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // The key is Unit, so this runs once when the screen enters composition, not on recomposition.
    // It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        model.getParams(subscriptionPlan)
    }

    // Keyed on complete, so the effect restarts only when the flag changes. Navigation happens on
    // the false-to-true change, and a state that stays true does not navigate again.
    LaunchedEffect(uiState.complete) {
        if (uiState.complete) {
            goToSummaryRequest()
        }
    }

    // Keyed on snackbarType. showSnackbar suspends until the snackbar goes away, so the reset to
    // None in each branch runs only after the message has been shown. The reset also lets the same
    // type fire again later: Network, then None, then Network again changes the key each time. If
    // the key changes while a snackbar is up, this effect restarts with the new type.
    LaunchedEffect(key1 = uiState.snackbarType) {
        when (val snackbarType = uiState.snackbarType) {
            is HomeChoosePlanCardVS.SnackbarType.None -> {}
            is HomeChoosePlanCardVS.SnackbarType.Network -> {
                // SnackbarHostState shows one snackbar at a time and queues later calls.
                // Dismissing the current one first makes the new message appear at once instead of
                // waiting behind the old one.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(com.jalvovia.base.android.library.base_compose.R.string.network_status),
                        duration = SnackbarDuration.Short
                    )
                )
                // Runs after showSnackbar returns, which returns the effect to its idle state.
                model.changeSnackbarType(snackbarType = HomeChoosePlanCardVS.SnackbarType.None)
            }

            is HomeChoosePlanCardVS.SnackbarType.PaymentDeclined -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                // Unlike the network case, the body text here comes from the PaymentDeclined state
                // object itself rather than from resources.
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        title = "Pago rechazado",
                        message = snackbarType.message,
                        duration = SnackbarDuration.Short
                    )
                )
                model.changeSnackbarType(snackbarType = HomeChoosePlanCardVS.SnackbarType.None)
            }

            // NoPayment is matched by equality, not by an is check, unlike the two branches above
            // it.
            HomeChoosePlanCardVS.SnackbarType.NoPayment -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "No pudimos realizar el cobro. Intentalo nuevamente",
                        duration = SnackbarDuration.Short
                    )
                )
                model.changeSnackbarType(snackbarType = HomeChoosePlanCardVS.SnackbarType.None)
            }
        }
    }
    // The Scaffold comes from the shared style library. Besides content it takes a footer slot, a
    // bottomSheet slot, the snackbar host and the internet flag.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Información tarjeta",
                        style = MaterialTheme.typography.labelLarge
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            if (backPressed) return@IconButton
                            backPressed = true
                            onNavigationBack()
                        }
                    ) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        footer = {
            Column {
                // The divider appears only while content remains below the visible area. At the
                // bottom of the form canScrollForward is false and the divider disappears.
                if (scrollState.canScrollForward) {
                    Divider(color = MaterialTheme.ariColorScheme.outline)
                }
                // Pay triggers model.tokenizerAndBuy. The button is disabled while uiState.loading
                // is true, so taps during a running request start nothing.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { model.tokenizerAndBuy() },
                    enabled = uiState.loading.not()
                ) {
                    Text(text = "Pagar")
                }
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // NoBuy, Subscription and NoTokenizer all use AlertBottomSheet, and dismissing any
                // of them finishes the host activity. findActivity is called null-safely: if no
                // activity is found, only the sheet type is reset. The reset to None runs after
                // finish either way.
                HomeChoosePlanCardVS.BottomSheetType.NoBuy -> {
                    AlertBottomSheet(
                        onDismissRequest = {
                            context.findActivity()?.finish()
                            model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.None)
                        },
                        title = "¡No pudimos procesar tu compra!",
                        message = "Vuelve a intentarlo más tarde. Si el error persiste, comunicate con nosotros."
                    )
                }

                // The CVV sheet gets the current card brand. The CVV card that opens this sheet is
                // enabled only once a brand other than None is known.
                HomeChoosePlanCardVS.BottomSheetType.Cvv -> {
                    CardCvvBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.None)
                        },
                        cardBrandType = uiState.cardBrandType,
                        onChangeCvv = model::changeCvv
                    )
                }

                // Each value sheet closes by setting the type back to None, and its change
                // callback forwards the entered value to the model.
                HomeChoosePlanCardVS.BottomSheetType.ExpirationDate -> {
                    CardExpirationDateBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.None)
                        },
                        onChangeExpirationDate = model::changeExpirationDate
                    )
                }

                // None draws nothing, so setting the type to None is how every sheet is closed.
                HomeChoosePlanCardVS.BottomSheetType.None -> {}

                // Card number entry happens only in this sheet. The form's card-number field shows
                // uiState.pan and opens this sheet instead of editing inline.
                HomeChoosePlanCardVS.BottomSheetType.Pan -> {
                    CardPanBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.None)
                        },
                        onChangePan = model::changePan
                    )
                }

                // Same alert-and-finish pattern as NoBuy, with text about an existing active
                // subscription.
                HomeChoosePlanCardVS.BottomSheetType.Subscription -> {
                    AlertBottomSheet(
                        onDismissRequest = {
                            context.findActivity()?.finish()
                            model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.None)
                        },
                        title = "¡Ya tienes una suscripción activa!",
                        message = "Puede ser que ya hayas comprado una subscripción desde otro dispositivo"
                    )
                }

                // Same alert-and-finish pattern, shown for the NoTokenizer state.
                HomeChoosePlanCardVS.BottomSheetType.NoTokenizer -> {
                    AlertBottomSheet(
                        onDismissRequest = {
                            context.findActivity()?.finish()
                            model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.None)
                        },
                        title = "¡No pudimos procesar tu pago!",
                        message = "Vuelve a intentarlo más tarde. Si el error persiste, comunicate con nosotros."
                    )
                }

                // This sheet receives the document type currently held in documentIdentity along
                // with the number callback.
                HomeChoosePlanCardVS.BottomSheetType.DocumentIdentityNumber -> {
                    DocumentIdentityNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.None)
                        },
                        typeDocumentIdentity = uiState.documentIdentity.type,
                        onChangeDocumentIdentityNumber = model::changeDocumentIdentityNumber
                    )
                }

                // Document type selection. The chosen type reaches the model through
                // changeTypeDocumentIdentity, and the number sheet above reads it from the same
                // documentIdentity.
                HomeChoosePlanCardVS.BottomSheetType.TypeDocumentIdentity -> {
                    TypeDocumentIdentityBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.None)
                        },
                        typeDocumentIdentity = uiState.documentIdentity.type,
                        onChangeTypeDocumentIdentity = model::changeTypeDocumentIdentity
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState,
        internet = internet,
        content = { padding ->
            SetPanel(
                scrollState = scrollState,
                horizontalAlignment = Alignment.Start,
                imeBottomPadding = padding
            ) {
                // Every request callback here does the same two steps: clear focus, then open the
                // matching sheet. Name and terms callbacks skip the sheet and forward their value
                // to the model directly.
                HomeChoosePlanCard(
                    uiState = uiState,
                    onChangePanRequest = {
                        manager.clearFocus()
                        model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.Pan)
                    },
                    onChangeFirstName = {
                        model.changeFirstName(it)
                    },
                    onChangeLastName = {
                        model.changeLastName(it)
                    },
                    onChangeExpirationDateRequest = {
                        manager.clearFocus()
                        model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.ExpirationDate)
                    },
                    onChangeCvvRequest = {
                        manager.clearFocus()
                        model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.Cvv)
                    },
                    onChangeDocumentIdentityNumberRequest = {
                        manager.clearFocus()
                        model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.DocumentIdentityNumber)
                    },
                    onChangeTypeDocumentIdentityRequest = {
                        manager.clearFocus()
                        model.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.TypeDocumentIdentity)
                    },
                    onChangeTermsAndConditions = {
                        model.changeTermsAndConditions(it)
                    }
                )
            }
        }
    )
}

/**
 * Stateless form body. It reads only uiState and raises callbacks, and it emits its two heading
 * texts and a Column straight into the caller's layout, which is SetPanel in the screen above. The
 * opt-in is needed for FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HomeChoosePlanCard(
    uiState: HomeChoosePlanCardVS,
    onChangePanRequest: () -> Unit,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangeExpirationDateRequest: () -> Unit,
    onChangeCvvRequest: () -> Unit,
    onChangeTypeDocumentIdentityRequest: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeTermsAndConditions: (value: Boolean) -> Unit
) {
    // The heading is split over two Text calls so the second line can take the primary colour
    // while the first uses onSurface.
    Text(
        text = "Ingresa tu tarjeta de",
        style = MaterialTheme.typography.headlineMedium,
        color = MaterialTheme.ariColorScheme.onSurface
    )
    Text(
        text = "crédito o débito",
        style = MaterialTheme.typography.headlineMedium,
        color = MaterialTheme.ariColorScheme.primary
    )
    // Sits below the heading with top padding and spaces every field evenly with the scheme's step
    // six.
    Column(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six)
    ) {
        // Shows the stored card number and brand. Tapping it calls onChangePanRequest, which opens
        // the card-number sheet. It is disabled while loading.
        CardPanScreen(
            onChangeCardPanRequest = onChangePanRequest,
            pan = uiState.pan,
            cardBrandType = uiState.cardBrandType,
            enabled = uiState.loading.not()
        )
        // The names are the only fields edited inline, and each keystroke goes straight to the
        // model through onChangeFirstName or onChangeLastName.
        OutlinedTextFieldName(
            modifier = Modifier.fillMaxWidth(),
            value = uiState.firstName,
            onValueChange = onChangeFirstName,
            enabled = uiState.loading.not(),
            label = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.first_names)
        )
        OutlinedTextFieldName(
            modifier = Modifier.fillMaxWidth(),
            value = uiState.lastName,
            onValueChange = onChangeLastName,
            enabled = uiState.loading.not(),
            label = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.last_names)
        )
        // Each card has a 240 dp minimum width and weight one. When the row is at least 480 dp
        // plus the spacing wide, both cards sit side by side and share the leftover width equally;
        // on a narrower row the CVV card wraps to a second line.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six)
        ) {
            EditCard(
                modifier = Modifier
                    .widthIn(min = 240.dp)
                    .weight(Float.one),
                label = "Fecha exp.",
                onClick = onChangeExpirationDateRequest,
                value = when {
                    // The date shows only when both parts are non-blank. For example, month "07"
                    // and year "27" give "07/27", while a blank month or year gives an empty
                    // value.
                    uiState.month.isNotBlank()
                            &&
                            uiState.year.isNotBlank() -> "${uiState.month}/${uiState.year}"

                    else -> String.empty
                },
                enabled = uiState.loading.not()
            )
            // The CVV is never shown in clear: "123" becomes "***", with one asterisk per
            // character. The card is enabled only when not loading and a card brand is known.
            EditCard(
                modifier = Modifier
                    .widthIn(min = 240.dp)
                    .weight(Float.one),
                label = "CVV",
                onClick = onChangeCvvRequest,
                value = if (uiState.cvv.isBlank()) String.empty else "*".repeat(uiState.cvv.length),
                enabled = uiState.loading.not() && uiState.cardBrandType != CardBrandTypeEnum.None
            )
        }
        // Shows the document type and number from documentIdentity. Both are changed through the
        // request callbacks, which open bottom sheets.
        DocumentIdentityScreen(
            vm = uiState.documentIdentity,
            onChangeTypeDocumentIdentityRequest = onChangeTypeDocumentIdentityRequest,
            onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
            enabled = uiState.loading.not()
        )

        // The checkbox and the link text sit side by side, top-aligned, so wrapped text grows
        // downward next to the box.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // The checkbox state comes only from uiState; onCheckedChange forwards the new value,
            // and the box changes once the model emits it.
            Checkbox(
                checked = uiState.termsAndConditions,
                onCheckedChange = onChangeTermsAndConditions,
                colors = CheckboxDefaults.colors(
                    checkedColor = MaterialTheme.ariColorScheme.primary
                )
            )

            // Read during composition and captured by the click lambda below, because a
            // CompositionLocal cannot be read inside onClick.
            val uriHandler = LocalUriHandler.current
            // Rebuilt on each recomposition. Plain text uses the onSurface colour, and the two
            // link phrases use the primary colour and carry a tagged annotation holding the link
            // target.
            val annotatedString = buildAnnotatedString {
                withStyle(
                    style = MaterialTheme.typography
                        .bodySmall
                        .copy(MaterialTheme.ariColorScheme.onSurface)
                        .toSpanStyle()
                ) {
                    append("He leido y acepto los")
                    append(" ")
                }
                // Opens a range tagged "tyc" that covers everything appended until the matching
                // pop(). Only characters inside that range answer a tap with this link.
                pushStringAnnotation(
                    tag = "tyc",
                    annotation = "https://legal.example"
                )
                withStyle(
                    style = MaterialTheme.typography
                        .bodySmall
                        .copy(MaterialTheme.ariColorScheme.primary)
                        .toSpanStyle()
                ) {
                    append("términos y condiciones")
                }
                // Closes the "tyc" range, so the joining " y " after it stays plain and does not
                // open either link.
                pop()

                withStyle(
                    style = MaterialTheme.typography
                        .bodySmall
                        .copy(MaterialTheme.ariColorScheme.onSurface)
                        .toSpanStyle()
                ) {
                    append(" ")
                    append("y")
                    append(" ")
                }

                // Same pattern as the first link, under the tag "policy".
                pushStringAnnotation(
                    tag = "policy",
                    annotation = "https://legal.example"
                )
                withStyle(
                    style = MaterialTheme.typography
                        .bodySmall
                        .copy(MaterialTheme.ariColorScheme.primary)
                        .toSpanStyle()
                ) {
                    append("políticas de privacidad")
                }
                // Closes the "policy" range, which ends at the last character of the phrase.
                pop()
            }
            // onClick receives the character offset of the tap. Querying with start and end both
            // equal to that offset returns only annotations that cover that character. The two
            // ranges do not overlap, so at most one link opens, and a tap on plain text matches
            // neither tag and does nothing.
            ClickableText(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = annotatedString,
                onClick = { offset ->
                    annotatedString
                        .getStringAnnotations(tag = "tyc", start = offset, end = offset)
                        .firstOrNull()?.let { annotation ->
                            uriHandler.openUri(annotation.item)
                        }
                    annotatedString
                        .getStringAnnotations(tag = "policy", start = offset, end = offset)
                        .firstOrNull()?.let { annotation ->
                            uriHandler.openUri(annotation.item)
                        }
                }
            )
        }

        // The note about billing starting on the 1st is shown only when firstDayOfMonth is false.
        // It animates in and out when the flag flips.
        AnimatedVisibility(visible = uiState.firstDayOfMonth.not()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
            ) {
                Icon(
                    Icons.Outlined.Info,
                    contentDescription = null,
                    tint = MaterialTheme.ariColorScheme.primary
                )

                Text(
                    text = "Su suscripcion iniciar\u00E1 a partir del 1° de mes y se cobrar\u00E1 ese mismo dia",
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant
                    )
                )
            }
        }

        // Summary card showing the amount due from uiState.
        ColoredCard(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five),
        ) {
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                Text(
                    text = "Monto a pagar",
                    style = MaterialTheme.typography.labelLarge
                )
                // The amount fills the remaining width and is end-aligned, which pushes it to the
                // right edge after the label. It is formatted from uiState.total with
                // uiState.currency.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = uiState.total
                        .toStringCurrencyWithSymbol(
                            currency = uiState.currency
                        ),
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.End
                )
            }
        }
        // The logo row's height is fixed to the standard symbol size. Both images fill that height
        // and scale their width to match.
        Row(
            modifier = Modifier
                .height(MaterialTheme.ariSymbolSize.standard)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            Image(
                modifier = Modifier.fillMaxHeight(),
                painter = painterResource(id = com.jalvovia.common.android.library.logos.R.drawable.logo_rectangle_ari_full),
                contentDescription = null
            )
            // A one-dp vertical rule between the two logos, inset vertically by padding step two
            // so it is shorter than the images.
            Divider(
                modifier = Modifier
                    .width(Dp.one)
                    .fillMaxHeight()
                    .padding(vertical = MaterialTheme.ariPaddingScheme.two),
                color = MaterialTheme.ariColorScheme.outline
            )
            Image(
                modifier = Modifier.fillMaxHeight(),
                painter = painterResource(id = com.jalvovia.common.android.library.logos.R.drawable.logo_rectangle_pci_dss),
                contentDescription = null
            )
        }
    }
}
