/*
 * Shows a side sheet where the user either picks one of the already tokenized cards or fills in a
 * form to tokenize a new one, and hands the chosen card back through onChangeCardToken. The
 * top-level composable reads state from DeviceLinkingBuyDeviceCardsViewModel and routes every user
 * action back to it. The stage in that state picks the list or the form, along with the title,
 * back button and footer. The bottomSheetType picks which input sheet is open, and snackbarType
 * drives one-shot messages. The view model gets its parameters when the sheet enters composition
 * and is cleared when it leaves. The two screen composables are stateless and render only the
 * state and callbacks they are given.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_compose.zero
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.CardPanScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.CardCvvBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.CardExpirationDateBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.CardPanBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.extensions_base.getEmpty
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.RoundAltArrowLeft
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse
import com.jalvovia.sale.pos.feature.device_linking.R
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceCardsViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceCardsVS
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceCardsVS.BottomSheetType
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceCardsVS.SnackbarType
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceCardsVS.Stage
import org.koin.androidx.compose.koinViewModel
import com.jalvovia.common.android.library.logos.R as LogosR
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * A side sheet that allows tokenizing a card.
 *
 * @param onDismissRequest The action to perform when the side sheet is dismissed.
 */
@Composable
fun DeviceLinkingBuyDeviceCardsSideSheet(
    onDismissRequest: () -> Unit,
    token: String,
    companyRelated: CompanyRelatedVM,
    onChangeCardToken: (card: CardTokenResponse) -> Unit,
    deviceLinkingBuyDeviceCardsViewModel: DeviceLinkingBuyDeviceCardsViewModel = koinViewModel()
) {
    // Kept outside the effect so the snackbar message can be resolved inside the coroutine without
    // reading composition locals there.
    val context: Context = LocalContext.current
    val focusManager: FocusManager = LocalFocusManager.current
    // Every branch below reads this snapshot, so each state emission from the view model
    // recomposes the whole sheet.
    val state: DeviceLinkingBuyDeviceCardsVS by deviceLinkingBuyDeviceCardsViewModel.state.collectAsState()
    // Remembered here rather than inside CardCreateScreen so the form keeps its scroll position
    // while AnimatedContent swaps between stages.
    val scrollState: ScrollState = rememberScrollState()
    val hostState: SnackbarHostState = remember { SnackbarHostState() }

    // A Unit key makes this run once, when the sheet first enters composition. The view model gets
    // companyRelated before any user action, and clear runs only when the sheet leaves
    // composition. Later changes to companyRelated are not passed on while the sheet stays shown.
    DisposableEffect(key1 = Unit) {
        deviceLinkingBuyDeviceCardsViewModel.setParams(companyRelated)
        onDispose { deviceLinkingBuyDeviceCardsViewModel.clear() }
    }

    // Keyed on snackbarType, so the effect restarts only when that value changes.
    LaunchedEffect(key1 = state.snackbarType) {
        when (val snackbarType = state.snackbarType) {
            SnackbarType.None -> {}
            SnackbarType.Tokenizer -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so the reset
                // below runs only after the message has been shown.
                hostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.device_linking_buy_device_cards_side_sheet_snackbar_tokenizer)
                    )
                )
                // Resetting to None changes the effect key back. A later Tokenizer value then
                // restarts the effect. Without this reset, a second Tokenizer snackbar in a row
                // would never show, because the key would stay equal.
                deviceLinkingBuyDeviceCardsViewModel.changeSnackbarType(SnackbarType.None)
            }
        }
    }

    // The title follows the stage. Switching to Create with the new-card entry and back with the
    // arrow changes the heading with no other input.
    val title: String = when (state.stage) {
        Stage.Create -> stringResource(R.string.device_linking_buy_device_cards_side_sheet_title_create)
        Stage.List -> stringResource(R.string.device_linking_buy_device_cards_side_sheet_title_list)
    }

    // Only the Create stage gets a leading back action, and it returns to the list without
    // dismissing the sheet. The List stage has no leading button, so the trailing action and
    // dismiss gestures are the only ways out.
    val navigation: SideSheetAction? = when (state.stage) {
        Stage.Create -> SideSheetAction(AriIcons.Icons.Filled.Arrows.RoundAltArrowLeft, {
            deviceLinkingBuyDeviceCardsViewModel.changeStage(Stage.List)
        })

        Stage.List -> null
    }

    // The flag passed here is true only while no request is loading.
    val trailing: SideSheetAction? = SideSheetDefaults.trailing(state.loading.not())

    // Outside clicks and swipes are turned off while loading, so the sheet cannot be closed during
    // a tokenization request.
    SideSheet(
        onDismissRequest = onDismissRequest,
        trailingButton = trailing,
        leadingButton = navigation,
        title = title,
        dismissOnClickOutside = state.loading.not(),
        swipeEnabled = state.loading.not(),
        snackbarHostState = hostState,
        bottomSheet = {
            when (state.bottomSheetType) {
                // At most one input sheet is open at a time, chosen by bottomSheetType. Every
                // dismiss resets the type to None, which closes the sheet on the next
                // recomposition. The CVV sheet receives the detected brand, which is why the CVV
                // card in the form stays disabled until a brand is known.
                BottomSheetType.Cvv -> CardCvvBottomSheet(
                    onDismissRequest = { deviceLinkingBuyDeviceCardsViewModel.changeBottomSheetType(BottomSheetType.None) },
                    onChangeCvv = deviceLinkingBuyDeviceCardsViewModel::changeCvv,
                    cardBrandType = state.cardBrandType
                )

                BottomSheetType.ExpirationDate -> CardExpirationDateBottomSheet(
                    onDismissRequest = { deviceLinkingBuyDeviceCardsViewModel.changeBottomSheetType(BottomSheetType.None) },
                    onChangeExpirationDate = deviceLinkingBuyDeviceCardsViewModel::changeExpirationDate
                )

                // The PAN entered here goes to changePan. The view model owns any brand detection;
                // the form only shows the cardBrandType it gets back.
                BottomSheetType.Pan -> CardPanBottomSheet(
                    onDismissRequest = { deviceLinkingBuyDeviceCardsViewModel.changeBottomSheetType(BottomSheetType.None) },
                    onChangePan = deviceLinkingBuyDeviceCardsViewModel::changePan
                )

                // None is the resting value, and nothing is drawn on top of the sheet.
                BottomSheetType.None -> {}

                // Both document sheets receive the current document type, so the number sheet can
                // depend on the type chosen earlier.
                BottomSheetType.DocumentIdentityNumber -> DocumentIdentityNumberBottomSheet(
                    onDismissRequest = { deviceLinkingBuyDeviceCardsViewModel.changeBottomSheetType(BottomSheetType.None) },
                    onChangeDocumentIdentityNumber = deviceLinkingBuyDeviceCardsViewModel::changeDocumentIdentityNumber,
                    typeDocumentIdentity = state.documentIdentity.type
                )

                BottomSheetType.TypeDocumentIdentity -> TypeDocumentIdentityBottomSheet(
                    onDismissRequest = { deviceLinkingBuyDeviceCardsViewModel.changeBottomSheetType(BottomSheetType.None) },
                    onChangeTypeDocumentIdentity = deviceLinkingBuyDeviceCardsViewModel::changeTypeDocumentIdentity,
                    typeDocumentIdentity = state.documentIdentity.type
                )
            }
        },
        footer = { _ ->
            if (state.stage == Stage.Create) {
                // The footer exists only in the Create stage. Its accept button is enabled by
                // actionEnabled from the view model, shows loading through acceptButtonState, and
                // starts tokenizer. A successful result arrives back as a new cardToken in state.
                Footer(
                    acceptText = stringResource(StylesR.string.add),
                    acceptEnabled = state.actionEnabled,
                    acceptButtonState = state.loading,
                    onAccept = { deviceLinkingBuyDeviceCardsViewModel.tokenizer() }
                )
            }
        },
        content = { dismissOnAction, padding ->
            // Hands the freshly tokenized card back to the caller once its token changes.
            LaunchedEffect(key1 = state.cardToken.token) {
                // A blank token, as on first composition or after clear, is ignored. Only when
                // tokenizer stores a card with a non-blank token does dismissOnAction wrap the
                // callback, so the caller gets the card as the sheet closes. Keying on the token,
                // not the object, means a re-emitted equal token does not fire twice.
                if (state.cardToken.token.isNotBlank()) {
                    dismissOnAction { onChangeCardToken(state.cardToken) }
                }
            }
            AnimatedContent(targetState = state.stage, label = "animated_content_label") { stage ->
                when (stage) {
                    // Picking a card in the list goes through dismissOnAction as well, so choosing
                    // an existing card and creating a new one both end by closing the sheet.
                    Stage.List -> CardListScreen(
                        vs = state,
                        token = token,
                        onChangeStepRequest = { deviceLinkingBuyDeviceCardsViewModel.changeStage(Stage.Create) },
                        onChangeCardToken = { card -> dismissOnAction { onChangeCardToken(card) } }
                    )

                    // Every request that opens an input sheet first calls clearFocus, so a focused
                    // name field drops its keyboard before the bottom sheet appears. The name
                    // fields are typed inline and go straight to the view model without a sheet.
                    Stage.Create -> CardCreateScreen(
                        padding = padding,
                        scrollState = scrollState,
                        vs = state,
                        onChangePanRequest = {
                            focusManager.clearFocus()
                            deviceLinkingBuyDeviceCardsViewModel.changeBottomSheetType(BottomSheetType.Pan)
                        },
                        onChangeFirstName = { deviceLinkingBuyDeviceCardsViewModel.changeFirstName(it) },
                        onChangeLastName = { deviceLinkingBuyDeviceCardsViewModel.changeLastName(it) },
                        onChangeExpirationDateRequest = {
                            focusManager.clearFocus()
                            deviceLinkingBuyDeviceCardsViewModel.changeBottomSheetType(BottomSheetType.ExpirationDate)
                        },
                        onChangeCvvRequest = {
                            focusManager.clearFocus()
                            deviceLinkingBuyDeviceCardsViewModel.changeBottomSheetType(BottomSheetType.Cvv)
                        },
                        onChangeTypeDocumentIdentityRequest = {
                            focusManager.clearFocus()
                            deviceLinkingBuyDeviceCardsViewModel.changeBottomSheetType(BottomSheetType.TypeDocumentIdentity)
                        },
                        onChangeDocumentIdentityNumberRequest = {
                            focusManager.clearFocus()
                            deviceLinkingBuyDeviceCardsViewModel.changeBottomSheetType(BottomSheetType.DocumentIdentityNumber)
                        },
                        onChangeTermsAndConditions = { deviceLinkingBuyDeviceCardsViewModel.changeTermsAndConditions(it) }
                    )
                }
            }
        }
    )
}

/**
 * Composable that displays a list of tokenized cards.
 *
 * @param vs The current state of the view model.
 * @param token The token of the currently selected card.
 * @param onChangeStepRequest A lambda that switches the side sheet to the create step.
 * @param onChangeCardToken A lambda that changes the card token of the side sheet.
 */
@Composable
internal fun CardListScreen(
    vs: DeviceLinkingBuyDeviceCardsVS,
    token: String,
    onChangeStepRequest: () -> Unit,
    onChangeCardToken: (card: CardTokenResponse) -> Unit,
) {
    // Horizontal content padding is narrower than bottom padding, and items are spaced by the same
    // step used for the bottom padding.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        contentPadding = PaddingValues(
            start = MaterialTheme.ariPaddingScheme.three,
            end = MaterialTheme.ariPaddingScheme.three,
            bottom = MaterialTheme.ariPaddingScheme.four
        ),
    ) {
        // The new-card entry is always the first row, even when cardTokens is empty, so an empty
        // list still offers a way into the Create stage.
        item { CardListNewCardItem(onChangeStepRequest) }
        // Rows are keyed by card token, so LazyColumn needs tokens to be unique within cardTokens
        // or it throws. The position passed to cardListItemContent comes from indexOf, which scans
        // the list for each composed row and returns the first equal entry.
        items(
            items = vs.cardTokens,
            key = { card -> card.token }
        ) { card ->
            cardListItemContent(vs.cardTokens, token, onChangeCardToken)(this, vs.cardTokens.indexOf(card))
        }
    }
}

/**
 * Composable that displays a screen for create a tokenized card.
 *
 * @param padding The padding used for the ime padding of the screen.
 * @param scrollState The scroll state of the screen.
 * @param vs The current state of the view model.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CardCreateScreen(
    padding: Dp,
    scrollState: ScrollState,
    vs: DeviceLinkingBuyDeviceCardsVS,
    onChangePanRequest: () -> Unit,
    onChangeFirstName: (firstName: String) -> Unit,
    onChangeLastName: (lastName: String) -> Unit,
    onChangeExpirationDateRequest: () -> Unit,
    onChangeCvvRequest: () -> Unit,
    onChangeTypeDocumentIdentityRequest: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeTermsAndConditions: (termsAndConditions: Boolean) -> Unit
) {
    // The custom imePadding is applied first, before verticalScroll, so the space it adds wraps
    // the scrolling viewport instead of scrolling with the content. The two padding modifiers come
    // after verticalScroll and apply to the scrolled content, so the bottom gap is reached only at
    // the end of the form.
    Column(
        modifier = Modifier
            .imePadding(bottomPadding = padding)
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
            .padding(bottom = MaterialTheme.ariPaddingScheme.four),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six)
    ) {
        // Like every input below, this is disabled while loading, so the form cannot change under
        // an in-flight tokenization.
        CardPanScreen(
            pan = vs.pan,
            onChangeCardPanRequest = onChangePanRequest,
            cardBrandType = vs.cardBrandType,
            enabled = vs.loading.not()
        )
        OutlinedTextFieldName(
            value = vs.firstName,
            onValueChange = onChangeFirstName,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(StylesR.string.first_names),
            enabled = vs.loading.not(),
        )
        OutlinedTextFieldName(
            value = vs.lastName,
            onValueChange = onChangeLastName,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(StylesR.string.last_names),
            enabled = vs.loading.not()
        )
        // Each card asks for at least 240dp and an equal weight. On a row narrower than two
        // minimums plus spacing, the CVV card wraps under the expiration date. Otherwise both
        // share the width equally. Int.MAX_VALUE removes any per-row item count limit, so only
        // width decides wrapping.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            EditCard(
                value = when {
                    // The date is shown only when both parts are present. For example, month "12"
                    // and year "25" give "12/25", while a month with a blank year shows an empty
                    // field.
                    vs.month.isNotBlank() &&
                            vs.year.isNotBlank() -> "${vs.month}/${vs.year}"

                    else -> String.getEmpty()
                },
                label = stringResource(R.string.device_linking_buy_device_cards_side_sheet_create_expiration_date),
                onClick = onChangeExpirationDateRequest,
                enabled = vs.loading.not(),
                modifier = Modifier
                    .widthIn(min = 240.dp)
                    .weight(1f)
            )
            // The CVV is never shown in clear. A blank value maps to an empty string through
            // takeIf and run. Otherwise one asterisk is shown per character, so "123" becomes
            // "***".
            EditCard(
                value = vs.cvv.takeIf {
                    it.isBlank()
                }?.run {
                    String.getEmpty()
                } ?: "*".repeat(vs.cvv.length),
                label = stringResource(R.string.device_linking_buy_device_cards_side_sheet_create_cvv),
                onClick = onChangeCvvRequest,
                enabled = vs.loading.not() && vs.cardBrandType != CardBrandTypeEnum.None,
                modifier = Modifier
                    .widthIn(min = 240.dp)
                    .weight(1f)
            )
        }
        // The document type and number are edited only through their bottom sheets; this screen
        // renders the current values and forwards the two requests.
        DocumentIdentityScreen(
            vm = vs.documentIdentity,
            enabled = vs.loading.not(),
            onChangeTypeDocumentIdentityRequest = onChangeTypeDocumentIdentityRequest,
            onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            // The checked state comes only from the view model, so the box toggles only after
            // changeTermsAndConditions updates termsAndConditions.
            Checkbox(
                checked = vs.termsAndConditions,
                onCheckedChange = onChangeTermsAndConditions,
                colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.ariColorScheme.primary)
            )
            // Read in composition because composition locals cannot be read inside the click
            // lambda.
            val url: UriHandler = LocalUriHandler.current
            // Builds one paragraph with two link spans. Plain intro text is followed by the terms
            // text under a "tyc" annotation, then plain " and " text, then the policies text under
            // a "policy" annotation. Each pushStringAnnotation is closed by pop, so each
            // annotation covers only its link text and not the plain text after it.
            val annotatedString = buildAnnotatedString {
                withStyle(
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.ariColorScheme.onSurface)
                        .toSpanStyle()
                ) {
                    append(stringResource(R.string.device_linking_buy_device_cards_side_sheet_create_tac_read_accept))
                    // The space stays inside the plain style so only the link words take the
                    // primary color.
                    append(" ")
                }
                pushStringAnnotation(tag = "tyc", annotation = "https://legal.vendor.example")
                withStyle(
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.ariColorScheme.primary)
                        .toSpanStyle(),
                ) {
                    append(stringResource(R.string.device_linking_buy_device_cards_side_sheet_create_tac_terms))
                }
                pop()
                withStyle(
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.ariColorScheme.onSurface)
                        .toSpanStyle()
                ) {
                    append(" ")
                    append(stringResource(R.string.device_linking_buy_device_cards_side_sheet_create_tac_and))
                    append(" ")
                }
                pushStringAnnotation(tag = "policy", annotation = "https://legal.vendor.example")
                withStyle(
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.ariColorScheme.primary)
                        .toSpanStyle()
                ) {
                    append(stringResource(R.string.device_linking_buy_device_cards_side_sheet_create_tac_policies))
                }
                pop()
            }
            // onClick gets the character offset that was tapped. Asking for annotations from that
            // offset to itself returns only the spans covering it. A tap on plain text finds none
            // and does nothing. The two ranges do not overlap, so at most one URI opens per tap.
            ClickableText(
                text = annotatedString,
                modifier = Modifier.align(Alignment.CenterVertically),
                onClick = {
                    annotatedString.getStringAnnotations(
                        tag = "tyc",
                        start = it,
                        end = it
                    ).firstOrNull()?.also { annotation: AnnotatedString.Range<String> ->
                        url.openUri(uri = annotation.item)
                    }
                    annotatedString.getStringAnnotations(
                        tag = "policy",
                        start = it,
                        end = it
                    ).firstOrNull()?.also { annotation: AnnotatedString.Range<String> ->
                        url.openUri(uri = annotation.item)
                    }
                }
            )
        }
        // The row height is fixed to the standard symbol size, and both logos and the divider fill
        // that height, so the images scale to it. contentDescription is null on both images, so
        // accessibility services skip them.
        Row(
            modifier = Modifier
                .height(MaterialTheme.ariSymbolSize.standard)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three,
                Alignment.CenterHorizontally
            )
        ) {
            Image(
                painter = painterResource(LogosR.drawable.logo_rectangle_ari_full),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight()
            )
            // Drawn 1dp wide as a vertical rule. Its vertical padding keeps it shorter than the
            // logos beside it.
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = MaterialTheme.ariPaddingScheme.two),
                color = MaterialTheme.ariColorScheme.outline
            )
            Image(
                painter = painterResource(LogosR.drawable.logo_rectangle_pci_dss),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight()
            )
        }
    }
}

/**
 * Preview of the list with two cards. Each token comes from a new ObjectId, so the LazyColumn keys
 * differ. The token passed in equals the first card's token, which matches exactly one list entry.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CardListScreen_Compact_Preview() {
    PreviewCompactScreen(
        content = {
            // Card list with two sample cards, the first one selected
            val cardId = ObjectId().toHexString()

            val cards = listOf(
                CardTokenResponse(
                    token = cardId,
                    mask = "4412********1234",
                    month = "12",
                    year = "25",
                    cardBrandType = CardBrandTypeEnum.Visa,
                ),
                CardTokenResponse(
                    token = ObjectId().toHexString(),
                    mask = "5512********1234",
                    month = "12",
                    year = "25",
                    cardBrandType = CardBrandTypeEnum.MasterCard,
                ),
            )

            val viewState = DeviceLinkingBuyDeviceCardsVS(
                cardTokens = cards,
            )

            CardListScreen(
                vs = viewState,
                token = cardId,
                onChangeStepRequest = {},
                onChangeCardToken = {},
            )


        }
    )
}

/**
 * Preview of the form with a default view state and zero IME padding. Every callback is a no-op,
 * so it shows the initial empty form layout.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CardCreateScreen_Compact_Preview() {
    PreviewCompactScreen(
        content = {
            // Card creation form with an empty view state
            val padding = Dp.zero
            val scrollState = rememberScrollState()

            val viewState = DeviceLinkingBuyDeviceCardsVS()

            CardCreateScreen(
                padding = padding,
                scrollState = scrollState,
                vs = viewState,
                onChangePanRequest = {},
                onChangeFirstName = {},
                onChangeLastName = {},
                onChangeExpirationDateRequest = {},
                onChangeCvvRequest = {},
                onChangeTypeDocumentIdentityRequest = {},
                onChangeDocumentIdentityNumberRequest = {},
                onChangeTermsAndConditions = {},
            )


        }
    )
}
