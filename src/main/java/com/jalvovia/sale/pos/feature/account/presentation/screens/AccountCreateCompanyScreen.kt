/*
 * Draws a three-step company creation flow inside one rounded card: a document-identity step, a
 * category step and a finish step, chosen from uiState.step. The screen holds no business state of
 * its own. Every value comes from AccountCreateCompanyVS and every user action leaves through a
 * callback, so the caller must update the view state before any input, step change or loading flag
 * shows on screen. The entry composable picks the card width for the window size, reads the
 * keyboard inset and hands it to the step bodies. Each step lays out a weighted body above a
 * footer, whose buttons move between steps or fire the create and finish requests.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.arrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.addSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledIconButton
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.account.presentation.model.MccVM
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateCompanyVS

/**
 * Passes each callback straight to the step that uses it and calls none of them itself. The
 * footers only ask for a new step through onChangeStepRequest, so the card changes page only after
 * the caller moves uiState.step.
 */
@Composable
internal fun AccountCreateCompanyScreen(
    uiState: AccountCreateCompanyVS,
    onRemoveDocumentIdentity: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeCommercialName: (String) -> Unit,
    onChangeStepRequest: (step: AccountCreateCompanyVS.Step) -> Unit,
    onChangeCategory: (MccVM) -> Unit,
    onSearchCategoryRequest: () -> Unit,
    onCreateCompanyRequest: () -> Unit,
    onFinishRequest: () -> Unit
) {
    // Pads only the top, by the display cutout inset, so the card starts below a notch. The card
    // is then centred in the space that is left.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = WindowInsets.displayCutout.asPaddingValues().calculateTopPadding()),
        contentAlignment = Alignment.Center
    ) {
        OutlinedCard(
            modifier = Modifier
                .then(
                    when (MaterialTheme.windowSize) {
                        // Compact windows get only the smaller padding and no width cap, so the
                        // card spans the full width.
                        WindowSizeEnum.Compact -> Modifier.padding(all = MaterialTheme.ariPaddingScheme.three)
                        // Medium windows cap the card at 520.dp and every other size at 640.dp.
                        // requiredWidthIn keeps that cap even when the parent offers more width.
                        WindowSizeEnum.Medium -> Modifier
                            .padding(all = MaterialTheme.ariPaddingScheme.five)
                            .requiredWidthIn(max = 520.dp)

                        else -> Modifier
                            .padding(all = MaterialTheme.ariPaddingScheme.five)
                            .requiredWidthIn(max = 640.dp)
                    }
                )
                .fillMaxSize(),
            shape = MaterialTheme.shapes.extraLarge
        ) {
            // Animates between step bodies whenever uiState.step changes. The lambda receives the
            // target step, so each animated frame draws the body for that step instead of reading
            // uiState.step again.
            AnimatedContent(
                modifier = Modifier.fillMaxSize(),
                targetState = uiState.step,
                label = "animated_content_step"
            ) { step ->
                val imeBottomPadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
                // Any step other than DocumentIdentity and Category falls through to the finish
                // body. The keyboard bottom inset, read just above inside the animated content,
                // goes only to the first two steps; the finish body takes none.
                when (step) {
                    // The first step gets the callbacks for adding or removing the document
                    // number, editing the commercial name and asking for the next step.
                    AccountCreateCompanyVS.Step.DocumentIdentity -> AccountCreateCompanyDocumentIdentity(
                        uiState = uiState,
                        imeBottomPadding = imeBottomPadding,
                        onRemoveDocumentIdentity = onRemoveDocumentIdentity,
                        onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
                        onChangeCommercialName = onChangeCommercialName,
                        onChangeStepRequest = onChangeStepRequest
                    )

                    // The same view state object is passed here under the parameter name vs.
                    AccountCreateCompanyVS.Step.Category -> AccountCreateCompanyCategory(
                        vs = uiState,
                        imeBottomPadding = imeBottomPadding,
                        onChangeStepRequest = onChangeStepRequest,
                        onChangeCategory = onChangeCategory,
                        onCreateCompanyRequest = onCreateCompanyRequest,
                        onSearchCategoryRequest = onSearchCategoryRequest
                    )

                    else -> AccountCreateCompanyFinish(
                        vs = uiState,
                        onFinishRequest = onFinishRequest
                    )
                }
            }
        }
    }
}

/**
 * First step: the user adds or removes a RUC document number and, once one is present, sees the
 * business name and types a commercial name. The next button stays disabled until both the number
 * and the commercial name are non-blank. For example, number "123" with commercial name "  " keeps
 * it disabled, because isNotBlank treats whitespace-only text as blank.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccountCreateCompanyDocumentIdentity(
    uiState: AccountCreateCompanyVS,
    imeBottomPadding: Dp,
    onRemoveDocumentIdentity: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeCommercialName: (String) -> Unit,
    onChangeStepRequest: (step: AccountCreateCompanyVS.Step) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Height in pixels of the footer, filled in after layout by onGloballyPositioned below. It
        // starts at Int.zero, so until the footer is measured the body is padded using that
        // starting value. Writing it recomposes the body with the measured height.
        var cardFooterHeight by remember { mutableIntStateOf(Int.zero) }
        // Shared by the scrolling body and the footer. The footer draws its divider only while
        // canScrollForward is true, that is, while content remains below the visible part.
        val scrollState = rememberScrollState()

        // Takes all height left over after the footer through weight. It then passes the footer
        // height and the keyboard inset to imePadding before applying the card padding and the
        // scroll. Bottom arrangement places the headline and the fields against the lower edge
        // when they are shorter than the space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one)
                .imePadding(cardFooterHeight, imeBottomPadding)
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                        // Compact windows add nothing here; other sizes add extra horizontal
                        // padding on top of the card padding.
                        Modifier
                    } else {
                        Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    }
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The brand symbol sits above the headline, tinted with the primary colour.
            Icon(
                icon = AriIcons.Symbols.ari,
                tint = MaterialTheme.ariColorScheme.primary,
                size = MaterialTheme.ariSymbolSize.medium
            )
            // The headline is split over several Text calls so each part can take its own colour.
            // Its last word is set apart in a pill in the Row below.
            Text(
                text = "Ahora,",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                text = "cuéntanos",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
            ) {
                Text(
                    text = "sobre tu",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium
                )
                // The background comes before the padding, so the radial gradient pill covers the
                // padded area around the word and not only the glyphs.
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
                    text = "negocio",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            // The card works as a toggle on the document number. With a blank number, a click asks
            // the caller to supply one; otherwise a click asks to remove it. The text and the
            // trailing icon below use the same test: placeholder and add icon in the first case,
            // number and trash icon in the second.
            OutlinedCard(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                onClick = if (uiState.documentIdentity.number.isBlank()) onChangeDocumentIdentityNumberRequest else onRemoveDocumentIdentity
            ) {
                Row(
                    modifier = Modifier.padding(all = MaterialTheme.ariPaddingScheme.card),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        icon = AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                        tint = MaterialTheme.ariColorScheme.primary
                    )
                    // ifBlank shows the placeholder label whenever the number is blank,
                    // whitespace-only text included. Weight lets the text take the width between
                    // the two icons.
                    Text(
                        modifier = Modifier.weight(Float.one),
                        text = uiState.documentIdentity.number.ifBlank { "Nº RUC" },
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Icon(
                        icon = if (uiState.documentIdentity.number.isBlank()) AriIcons.Icons.Outlined.EssentionalUI.add else AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic,
                        tint = MaterialTheme.ariColorScheme.primary
                    )
                }
            }
            // The business name and the commercial name field appear only once a non-blank
            // document number is present. They animate out again when the number is removed.
            AnimatedVisibility(
                visible = uiState.documentIdentity.number.isNotBlank(),
                label = "animated_content_document_identity_number"
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The business name is shown read-only, straight from the view state.
                    LabelValue(
                        value = uiState.businessName,
                        label = stringResource(id = R.string.business_name),
                    )
                    // The field shows uiState.commercialName and only reports edits. Typed text
                    // therefore appears only after the caller writes it back into the view state.
                    OutlinedTextField(
                        value = uiState.commercialName,
                        onValueChange = onChangeCommercialName,
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(id = R.string.commercial_name),
                        singleLine = true
                    )
                }
            }
        }

        // The footer sits outside the scrolling body, so it stays pinned at the bottom of the
        // card. Its left action does nothing on this first step, and its right action asks for the
        // Category step.
        CardFooterPager(
            modifier = Modifier.onGloballyPositioned {
                // The height is stored only while the layout is attached. Each change recomposes
                // the body that reads cardFooterHeight.
                if (it.isAttached) {
                    cardFooterHeight = it.size.height
                }
            },
            onLeftClick = {},
            onRightClick = { onChangeStepRequest(AccountCreateCompanyVS.Step.Category) },
            rightEnabled = uiState.documentIdentity.number.isNotBlank() && uiState.commercialName.isNotBlank(),
            showDivider = scrollState.canScrollForward
        )
    }
}

/**
 * Second step: the user picks a merchant category from the top list, or opens a search through the
 * Otro chip, and then asks to create the company. While vs.loading is true, every chip and both
 * footer buttons are disabled and the footer shows its loading state.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AccountCreateCompanyCategory(
    vs: AccountCreateCompanyVS,
    imeBottomPadding: Dp,
    onChangeStepRequest: (AccountCreateCompanyVS.Step) -> Unit,
    onChangeCategory: (MccVM) -> Unit,
    onCreateCompanyRequest: () -> Unit,
    onSearchCategoryRequest: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shared with the footer, as in the first step, so the divider shows only while more
        // content lies below.
        val scrollState = rememberScrollState()

        // Uses the same weighted, bottom-arranged scrolling body as the first step, but without
        // the imePadding call.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one)
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                        Modifier
                    } else {
                        Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    }
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The composition loads from a raw resource without blocking. Until it is ready, the
            // animation below has no composition to draw.
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_company_category)
            )
            // Weight gives the animation the spare height in the body. aspectRatio with
            // matchHeightConstraintsFirst set sizes the square from the height first and then
            // takes the matching width, centred horizontally. It loops forever.
            LottieAnimation(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .weight(Float.one)
                    .aspectRatio(Float.one, true),
                composition = composition,
                iterations = LottieConstants.IterateForever
            )
            // The headline is centred here, unlike the start-aligned headline of the first step.
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth(),
                text = "Cuéntanos más",
                textAlign = TextAlign.Center,
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = "de tu",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium
                )
                // A Spacer supplies the gap here because this Row centres its children instead of
                // spacing them.
                Spacer(Modifier.width(width = MaterialTheme.ariPaddingScheme.two))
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
                    text = "negocio",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            // The prompt above the chips uses the label style and is centred.
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                text = "Elige una opcion",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )

            // Chips wrap onto new lines as width runs out. They are centred horizontally, with
            // equal gaps in both directions.
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                // A top chip is selected when its id equals the chosen category's id, and clicking
                // it reports that item to onChangeCategory. The Otro chip instead calls
                // onSearchCategoryRequest. For example, with top ids "a" and "b": vs.mcc.id "c"
                // selects Otro and no top chip, "b" selects only the b chip, and a blank id
                // selects nothing.
                vs.mccsTop.forEach { item ->
                    ChoiceSingleChip(
                        selected = item.id == vs.mcc.id,
                        onClick = { onChangeCategory(item) },
                        label = item.name,
                        modifier = Modifier,
                        enabled = !vs.loading
                    )
                }
                // Selected when the chosen category is not one of the top ones
                ChoiceSingleChip(
                    selected = vs.mcc.id.isNotBlank() && vs.mccsTop.firstOrNull { it.id == vs.mcc.id } == null,
                    onClick = onSearchCategoryRequest,
                    label = "Otro",
                    modifier = Modifier,
                    icon = AriIcons.Icons.Outlined.EssentionalUI.addSquare,
                    enabled = !vs.loading
                )
            }
        }

        // Create calls onCreateCompanyRequest and Back asks for the DocumentIdentity step; both
        // are disabled while loading. Create also needs a non-blank category id. For example, id
        // "c" with loading false enables both buttons, while loading true disables both whatever
        // the id is.
        CardFooterPager(
            labelRight = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.create),
            onRightClick = onCreateCompanyRequest,
            onLeftClick = { onChangeStepRequest(AccountCreateCompanyVS.Step.DocumentIdentity) },
            leftEnabled = !vs.loading,
            rightEnabled = vs.mcc.id.isNotBlank() && !vs.loading,
            loading = vs.loading,
            showDivider = scrollState.canScrollForward
        )
    }
}

/**
 * Last step: a confirmation headline and a trial notice fill the body, and a single arrow button
 * at the bottom end calls onFinishRequest. This body does not scroll, so there is no divider logic
 * here.
 */
@Composable
internal fun AccountCreateCompanyFinish(
    vs: AccountCreateCompanyVS,
    onFinishRequest: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The body takes all height above the footer and separates its children with a fixed gap.
        // The headline column below takes the spare height through weight and centres its content
        // in it, which pushes the notice down toward the footer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one)
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                        Modifier
                    } else {
                        Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    }
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The brand symbol and the three headline lines repeat the visual pattern of the
                // first step.
                Icon(
                    icon = AriIcons.Symbols.ari,
                    tint = MaterialTheme.ariColorScheme.primary,
                    size = MaterialTheme.ariSymbolSize.medium
                )
                Text(
                    text = "¡Listo!",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium
                )
                Text(
                    text = "has creado",
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.headlineMedium
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
                ) {
                    Text(
                        text = "tu",
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    // As in the other steps, the background is applied before the padding, so the
                    // gradient pill surrounds the padded word.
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
                        text = "negocio",
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            }
            // The notice spans the full width and is centred, in the variant colour for secondary
            // text.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Ya puedes empezar a disfrutar Ari por 30 días gratis en su versión completa.",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )
        }
        // The footer is drawn as a surface-coloured box instead of CardFooterPager, so it has no
        // back action and no divider.
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.ariColorScheme.surface)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Extra bottom padding lifts the button off the card edge, and Arrangement.End pushes
            // it to the trailing side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // This is the only action on this step; any step change is left to the caller
                // through onFinishRequest.
                FilledIconButton(
                    onClick = onFinishRequest,
                    icon = AriIcons.Icons.Outlined.Arrows.arrowRight
                )
            }
        }
    }
}

/**
 * The previews render only the Category step, with a default view state, a hairline keyboard inset
 * and empty callbacks; this one uses a compact portrait frame.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun AccountCreateCompany_Category_Compact_Preview() {
    PreviewCompactScreen {
        AccountCreateCompanyCategory(
            vs = AccountCreateCompanyVS(),
            imeBottomPadding = Dp.Hairline,
            onChangeStepRequest = {},
            onChangeCategory = {},
            onCreateCompanyRequest = {},
            onSearchCategoryRequest = {}
        )
    }
}

/**
 * Same Category preview in an expanded landscape frame, where the body gets the extra non-compact
 * horizontal padding.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun AccountCreateCompany_Category_Expanded_Preview() {
    PreviewExpandedScreen {
        AccountCreateCompanyCategory(
            vs = AccountCreateCompanyVS(),
            imeBottomPadding = Dp.Hairline,
            onChangeStepRequest = {},
            onChangeCategory = {},
            onCreateCompanyRequest = {},
            onSearchCategoryRequest = {}
        )
    }
}
