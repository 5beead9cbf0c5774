/*
 * Builds the side sheet where a product picked from the keypad is set up for a preparation order,
 * along with the section composables that lay out its options. The sheet sends its ids to
 * TakePreparationOrderKeypadProductSetupViewModel when it enters the composition and calls clean
 * when it leaves. It collects the view model's state once, and its title, note modal, footer and
 * bottom sheet all read that one State. Footer taps go back to view-model methods. The option
 * sections (preparation notes, modifiers, variants, bundle sections, recipe, additionals,
 * packings) page their cards with a HorizontalPager over fixed-size chunks and pad short rows and
 * short pages with weighted spacers, so cards keep one width and pages one height. Recipe and
 * Additionals also hold a local selection that opens an action row under their grid; each action
 * in that row clears the selection.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderKeypadProductSetupVS
import org.koin.androidx.compose.koinViewModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.ui_compose.ui.Quantity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductVM
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductSetupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_ROW_ITEMS
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ModifierGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ModifierVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.VariantVM
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.getValue
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import androidx.compose.foundation.layout.Arrangement.spacedBy
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.notes.notes
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PackagingVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductXPackagingVM
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.mutableStateOf
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.getAriPaddingScheme
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductXRecipeItemVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.RecipeItemVM
import androidx.compose.runtime.MutableState
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.theme.localAriTextColor
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.setValue
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullOne
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Close
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AdditionalVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.ProductXAdditionalVM
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiT2MiniLightLandscape
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.modal.TakePreparationOrderNoteModal

// The card height and the items per row of the take-order screen, in the getter form the recipe
// section reads them.
private fun getTAKE_PREPARATION_ORDER_CARD_HEIGHT() = TAKE_PREPARATION_ORDER_CARD_HEIGHT

/**
 * This getter is composable, so it can only be read from composable code, such as the recipe grid
 * and its selection panel.
 */
@Composable
private fun getTAKE_PREPARATION_ORDER_ROW_ITEMS() = TAKE_PREPARATION_ORDER_ROW_ITEMS

@Composable
fun TakePreparationOrderKeypadProductSetupSideSheet(
    onDismissRequest: () -> Unit,
    idProduct: String,
    idProductParent: String?,
    idPreparationOrder: String,
    idPreparationOrderXProduct: String?,
    idPreparationOrderXCourse: String?,
    idAttentionArea: String,
    onProductChange: (String) -> Unit,
    model: TakePreparationOrderKeypadProductSetupViewModel = koinViewModel()
) {
    // The whole sheet reads this one State. The slot lambdas below read state.value when they run,
    // so each slot shows the latest emission rather than a value captured when the sheet was set
    // up.
    val state = model.state.collectAsState()

    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when canScrollForward flips between true and
    // false, not on every scrolled pixel. The key is the remembered scrollState, so the derivation
    // survives recomposition. Its value becomes the footer's isVisible.
    val isScrollable = remember(scrollState) {
        derivedStateOf {
            scrollState.canScrollForward
        }
    }

    // Hands the sheet's ids to the view model once when the sheet enters the composition
    DisposableEffect(key1 = Unit) {
        // Because the effect is keyed on Unit, ids that change while the sheet stays composed are
        // not sent again. Only leaving and re-entering the composition runs setParams once more.
        model.setParams(
            idProduct = idProduct,
            idProductParent = idProductParent,
            idPreparationOrder = idPreparationOrder,
            idPreparationOrderXProduct = idPreparationOrderXProduct,
            idPreparationOrderXCourse = idPreparationOrderXCourse,
            idAttentionArea = idAttentionArea
        )
        // clean pairs with setParams above. It runs when the sheet leaves the composition, so each
        // opening of the sheet is bracketed by exactly one setParams and one clean.
        onDispose {
            model.clean()
        }
    }

    // The title comes from productSetup.name. The snackbar slot hosts the note modal only while
    // modalType is ChangeNote; dismissing it calls changeModalType, and a confirmed note goes to
    // changeNote. The bottom sheet slot invokes the lambda returned by
    // ProductSetupSideSheetContent right away, using the same ids the sheet received.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = state.value.productSetup.name,
        snackbar = {
            // The note card asks for this modal; the typed note goes to the view model.
            if (state.value.modalType == TakePreparationOrderKeypadProductSetupVS.ModalType.ChangeNote)
                TakePreparationOrderNoteModal(
                    onDismissRequest = { model.changeModalType() },
                    onChangeNote = model::changeNote,
                    note = state.value.productSetup.note,
                )
        },
        content = SideSheetColumnContent(state, onProductChange, scrollState, model),
        footer = { onEdit ->
            if (state.value.product.id.isNotBlank()) {
                // The footer appears only once state.value.product has a non-blank id. It counts
                // as busy for every loadingType other than None. The button reads "update" when
                // idPreparationOrderXProduct is non-null and "add" otherwise. Tapping the quantity
                // value opens the ChangeQuantity bottom sheet, while the plus and minus buttons
                // call changeQuantity directly.
                Footer(
                    isBusy = state.value.loadingType != TakePreparationOrderKeypadProductSetupVS.LoadingType.None,
                    isValid = state.value.actionEnabled,
                    isVisible = isScrollable.value,
                    product = state.value.productChoose,
                    quantity = state.value.productSetup.quantity,
                    onQuantityClick = {
                        model.changeBottomSheetType(TakePreparationOrderKeypadProductSetupVS.BottomSheetType.ChangeQuantity)
                    },
                    isUpdate = idPreparationOrderXProduct.isNotNull(),
                    onButtonClick = {
                        model.change()
                    },
                    onChangeQuantity = {
                        model.changeQuantity(it)
                    }
                )
            }
        },
        bottomSheet = {
            ProductSetupSideSheetContent(
                viewModel = model,
                onDismissRequest = onDismissRequest,
                uiState = state,
                idProduct = idProduct,
                idProductParent = idProductParent,
                idPreparationOrder = idPreparationOrder,
                idPreparationOrderXProduct = idPreparationOrderXProduct,
                idPreparationOrderXCourse = idPreparationOrderXCourse,
                idAttentionArea = idAttentionArea
            )()
        }
    )
}


// Footer of the side sheet: the quantity editor, the add or update button and an
// animated section below them.
@Composable
private fun Footer(
    onChangeQuantity: (Double) -> Unit,
    onQuantityClick: () -> Unit,
    onButtonClick: () -> Unit,
    isBusy: Boolean,
    isValid: Boolean,
    product: ProductVM,
    quantity: Double,
    isVisible: Boolean,
    isUpdate: Boolean,
) {
    // The Box lets the quantity row and the animated section share the full footer width, drawn in
    // that order.
    Box(
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        // Quantity and button are centred as a pair, with the padding scheme's step three between
        // them and above and below them.
        Row(
            modifier =
                Modifier
                    .padding(
                        vertical = MaterialTheme.ariPaddingScheme.three,
                    )
                    .fillMaxWidth(),
            horizontalArrangement =
                Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.three,
                    Alignment.CenterHorizontally,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each step lambda is remembered with quantity as a key, so it is rebuilt when the
            // quantity changes and never sends a stale value. For example, with quantity 2.0,
            // minus sends 1.0 and plus sends 3.0. The whole control is disabled while the sheet is
            // busy.
            Quantity(
                value = quantity,
                onReduceClick = remember(onChangeQuantity, quantity) { { onChangeQuantity(quantity - Int.one) } },
                onAddClick = remember(onChangeQuantity, quantity) { { onChangeQuantity(quantity + Int.one) } },
                onClick = onQuantityClick,
                unitMeasurementType = product.unitMeasurementType,
                enabled = !isBusy,
            )
            // The button is enabled only when the view model marks the setup valid and nothing is
            // loading. While loading it shows its loading state and cannot be pressed, so a second
            // add or update cannot start during the first.
            Button(
                text =
                    if (isUpdate) {
                        stringResource(StylesR.string.update)
                    } else {
                        stringResource(StylesR.string.add)
                    },
                enabled = isValid && !isBusy,
                loading = isBusy,
                onClick = onButtonClick,
            )
        }
        AnimatedVisibility(
            visible = isVisible,
        ) {
        }
    }
}


// Lays out the preparation-note cards in a horizontal pager, with a page
// indicator below them.
@Composable
internal fun PreparationNotes(
    onChangePreparationNote: (String) -> Unit,
    preparationNotes: List<String>,
    productSetup: ProductSetupVM
) {
    // The label, the pager and the indicator stack with the padding scheme's step two between
    // them.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Notas de preparación",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )

        // Each page holds exactly one row of notes, so the pager advances a full row at a time.
        val chunkedSize = TAKE_PREPARATION_ORDER_ROW_ITEMS
        // The page count is recomputed from the list whenever the pager reads it. An empty list
        // gives zero pages, so the page content below never indexes an empty chunk list.
        val pagerState = rememberPagerState(
            pageCount = { preparationNotes.chunked(chunkedSize).size }
        )

        HorizontalPager(state = pagerState) {
            // The chunk list is rebuilt for each page the pager composes, and the page index picks
            // that page's row. For example, with four per row, 6 notes give chunks of 4 and 2.
            val chunkedPreparationNote = preparationNotes.chunked(chunkedSize)[it]
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A card is selected when productSetup.preparationNotes contains the same string.
                // If the same text appears twice in preparationNotes, both cards show as selected
                // together and both send that same text when tapped.
                chunkedPreparationNote.forEach { preparationNote ->
                    val isSelected =
                        productSetup.preparationNotes.contains(
                            preparationNote
                        )
                    // Each card has a fixed 48 dp height. Weight one gives every card, and every
                    // padding spacer, an equal share of the row width.
                    OutlinedCard(
                        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
                        modifier = Modifier
                            .height(48.dp)
                            .weight(Float.one),
                        selected = isSelected,
                        onClick = {
                            onChangePreparationNote(
                                preparationNote
                            )
                        }
                    ) {
                        PreparationNoteCardContent(
                            preparationNote = preparationNote
                        )
                    }
                }

                // Fill the remaining slots of the last page so cards keep the same width
                val weight =
                    TAKE_PREPARATION_ORDER_ROW_ITEMS - chunkedPreparationNote.size
                // For example, with four per row and 6 notes, the second page holds 2 cards plus 2
                // spacers, so those cards are as wide as the ones on the first page.
                repeat(weight) {
                    Spacer(
                        modifier = Modifier
                            .weight(Float.one)
                    )
                }
            }
        }

        // The indicator follows the same pagerState, so it shows one dot per chunk of notes.
        PagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.fillMaxWidth()
        )
    }
}


/**
 * Renders one labelled, paged row of modifier cards per modifier group. A card is selected when
 * the product's chosen modifiers contain one with the same id, and every tap passes that
 * ModifierVM to onChangeModifier, which decides whether it is added or removed.
 */
@Composable
fun ModifierGroups(
    onChangeModifier: (ModifierVM) -> Unit,
    modifierGroups: List<ModifierGroupVM>,
    productXModifiers: List<ModifierVM>
) {
    // Each group gets its own Column and its own remembered pager state, so paging in one group
    // never moves another group's pages.
    modifierGroups.forEach { modifierGroup ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
        ) {
            Text(
                text = modifierGroup.name,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            val chunkedSize = TAKE_PREPARATION_ORDER_ROW_ITEMS
            // Like the notes pager, each page holds one row, and a group with no modifiers gets
            // zero pages.
            val pagerState = rememberPagerState { modifierGroup.modifiers.chunked(chunkedSize).size }
            HorizontalPager(state = pagerState) { index ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selection is matched by id only, so a ModifierVM copy with other field
                    // values still counts as chosen. The cards are always enabled.
                    modifierGroup.modifiers
                        .chunked(chunkedSize)[index]
                        .forEach { modifier ->
                            Modifier(
                                isSelected = productXModifiers.any { it.id == modifier.id },
                                onClick = { onChangeModifier(modifier) },
                                item = modifier,
                                scope = this,
                                enabled = true
                            )
                        }

                    // Fill the empty slots of a partial page so the cards keep the same width
                    val missingGreetingCount = (TAKE_PREPARATION_ORDER_ROW_ITEMS - modifierGroup.modifiers.chunked(
                        chunkedSize
                    )[index].size)
                    // The count is the number of empty slots on this page's row. For example, with
                    // four per row and 5 modifiers, page 1 has 1 card and 3 spacers.
                    repeat(missingGreetingCount) {
                        Spacer(modifier = Modifier.weight(Float.one))
                    }
                }
            }
            PagerIndicator(pagerState, Modifier.fillMaxWidth())
        }
    }
}

/**
 * Draws one modifier card in the caller's row. The card is weighted inside the given RowScope, and
 * the label adds the price only when it is above zero for the item's currency.
 */
@Composable
private fun Modifier(
    scope: RowScope,
    onClick: () -> Unit,
    item: ModifierVM,
    isSelected: Boolean,
    enabled: Boolean
) {
    // weight is only available inside a RowScope, so the card is built within the scope passed in
    // by the pager row.
    with(scope) {
        OutlinedCard(
            modifier = Modifier
                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                .weight(Float.one),
            onClick = onClick,
            selected = isSelected,
            enabled = enabled,
            contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // With a positive price the label is the name followed by "(+ price)", with the
                // price formatted by toStringCurrencyWithSymbol for the item's currency. A zero
                // price shows the bare name. The label wraps to at most two lines.
                Text(
                    text = if (item.salePrice.isGtZero(item.currency)) "${item.name} (+ ${item.salePrice.toStringCurrencyWithSymbol(item.currency)})" else item.name,
                    style = MaterialTheme.typography.labelMedium,
                    maxLines = Int.two,
                    color = LocalAriTextColor.current,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}


/**
 * Stacks one Variants block per variant type, in list order. Every block checks selection against
 * the same productSetup.variants, and every tap goes to the shared onChangeVariant.
 */
@Composable
fun TypeVariants(
    onChangeVariant: (VariantVM) -> Unit,
    typeVariants: List<TypeVariantVM>,
    productSetup: ProductSetupVM,
) {
    typeVariants.forEach { typeVariant ->
        Variants(
            typeVariant = typeVariant,
            productSetup = productSetup,
            onChangeVariant = onChangeVariant,
        )
    }
}

/**
 * Lays out one variant type as a label, a two-row paged grid of variant cards and a page
 * indicator. A card is selected when productSetup.variants holds a variant with the same id.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
private fun Variants(
    onChangeVariant: (VariantVM) -> Unit,
    typeVariant: TypeVariantVM,
    productSetup: ProductSetupVM,
) {
    // Expanded windows space the label, grid and indicator by step three, and all other window
    // sizes by step two.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.three else MaterialTheme.ariPaddingScheme.two,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = typeVariant.name,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )
        // A page holds two rows of variants. For example, with three per row, each page takes up
        // to 6 variants.
        val variantsPerPage = TAKE_PREPARATION_ORDER_ROW_ITEMS * Int.two
        val pagerState = rememberPagerState(
            initialPage = 0,
            pageCount = {
                typeVariant.variants.chunked(variantsPerPage).size
            }
        )
        HorizontalPager(pagerState) { page ->
            val variantsForPage = typeVariant.variants.chunked(variantsPerPage)[page]
            // maxItemsInEachRow wraps the FlowRow after one full row, so a page shows at most two
            // rows.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                maxItemsInEachRow = TAKE_PREPARATION_ORDER_ROW_ITEMS,
            ) {
                variantsForPage.forEach { v ->
                    val modifier = Modifier
                        .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                        .weight(Float.one, false)
                    val selected =
                        productSetup.variants.any { it.id == v.id }
                    OutlinedCard(
                        modifier = modifier,
                        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
                        onClick = { onChangeVariant(v) },
                        selected = selected,
                    ) {
                        VariantCardContent(v = v)
                    }
                }

                // Pad the last row with spacers so the cards keep the same width
                val hasSpaceInLastRow = variantsForPage.size % TAKE_PREPARATION_ORDER_ROW_ITEMS
                // The remainder is how many cards sit in the last, partial row. For example, with
                // three per row and 5 variants on a page, the remainder is 2 and one spacer
                // finishes the row.
                if (hasSpaceInLastRow.isGtZero()) {
                    val n = TAKE_PREPARATION_ORDER_ROW_ITEMS - hasSpaceInLastRow
                    repeat(n) {
                        Spacer(
                            modifier = Modifier
                                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                                .weight(Float.one, false),
                        )
                    }
                }

                // A page after the first that holds one row or less gets a full row of spacers, so
                // it is as tall as a two-row page and the pager does not jump in height. For
                // example, with three per row, a second page of 2 variants gets 1 filling spacer
                // and then 3 more on a new row.
                val isRedundantPage =
                    page.isGtZero() && variantsForPage.size.isLte(TAKE_PREPARATION_ORDER_ROW_ITEMS)
                if (isRedundantPage) {
                    repeat(TAKE_PREPARATION_ORDER_ROW_ITEMS) {
                        Spacer(
                            modifier = Modifier
                                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                                .weight(Float.one, false),
                        )
                    }
                }
            }
        }

        // The indicator shares pagerState, so its dot count matches the number of variant chunks.
        PagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Renders one BundleProducts block per bundle section, in list order, with all of them sharing the
 * same productSetup and the same onChangeBundleProduct callback.
 */
@Composable
fun BundleSections(
    onChangeBundleProduct: (BundleProductVM) -> Unit,
    bundleSections: List<BundleSectionVM>,
    productSetup: ProductSetupVM,
) {
    bundleSections.forEach { bs ->
        BundleProducts(
            onChangeBundleProduct,
            bs,
            productSetup,
        )
    }
}


// Lays out one bundle section: its label, selection rule and tag, then a paged grid of
// product cards and a page indicator.
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
private fun BundleProducts(
    onChangeBundleProduct: (BundleProductVM) -> Unit,
    bundleSection: BundleSectionVM,
    productSetup: ProductSetupVM,
) {
    // Despite its name, this value is a padding from the scheme (step three on Expanded, step two
    // otherwise). It is used only as the spacing between the header, the grid and the indicator,
    // not as a count.
    val maxItemsInEachRow =
        when (MaterialTheme.windowSize) {
            WindowSizeEnum.Expanded -> MaterialTheme.ariPaddingScheme.three
            else -> MaterialTheme.ariPaddingScheme.two
        }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(maxItemsInEachRow)) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        ) {
            Text(
                text = bundleSection.name,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // None shows no rule text. Single shows the fixed single-choice text. Multiple formats
            // the section's min and max into the multiple-choice text.
            Text(
                text = when (bundleSection.choiceType) {
                    ChoiceTypeEnum.None -> String.empty
                    ChoiceTypeEnum.Single -> stringResource(R.string.take_preparation_order_keypad_product_setup_bundle_single)
                    ChoiceTypeEnum.Multiple -> stringResource(
                        R.string.take_preparation_order_keypad_product_setup_bundle_multiple,
                        bundleSection.min,
                        bundleSection.max,
                    )
                },
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.weight(Float.one))
            // The checks run in order, so a None section is always tagged as included even when
            // required is true. Only sections with a choice type are tagged required or optional.
            when {
                bundleSection.choiceType == ChoiceTypeEnum.None ->
                    Tag(stringResource(StylesR.string.included_male), ColorStatusDefault.Success)
                bundleSection.required ->
                    Tag(stringResource(StylesR.string.required_male), ColorStatusDefault.Alert)
                else ->
                    Tag(stringResource(StylesR.string.optional), ColorStatusDefault.Safe)
            }
        }
        val windowSize = MaterialTheme.windowSize
        // Compact windows show 2 products per row and all other sizes 3. Keying on windowSize
        // rebuilds the derivation when the window class changes.
        val maxRowItems by
            remember(windowSize) {
                derivedStateOf { if (windowSize == WindowSizeEnum.Compact) Int.two else Int.three }
            }
        // A page holds two rows of products: 4 on Compact and 6 elsewhere. A window-size change
        // therefore re-chunks the products and changes the page count.
        val chunkedSize = maxRowItems * Int.two
        val numberOfPage = { bundleSection.products.chunked(chunkedSize).size }
        val pagerState = rememberPagerState(pageCount = numberOfPage)
        HorizontalPager(state = pagerState) { page ->
            val chunkedProducts = bundleSection.products.chunked(chunkedSize)[page]
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                maxItemsInEachRow = maxRowItems,
            ) {
                // A product counts as chosen only when both its section id and its product id
                // match. The same product offered in two sections is therefore tracked separately
                // in each.
                chunkedProducts.forEach { bundleProduct ->
                    val isSelected =
                        productSetup.bundleProducts.any {
                            it.idBundleSection == bundleProduct.idBundleSection && it.idProduct == bundleProduct.idProduct
                        }
                    OutlinedCard(
                        modifier = Modifier
                            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                            .weight(Float.one),
                        content = bundleProductCardContent(bundleProduct),
                        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
                        onClick = { onChangeBundleProduct(bundleProduct) },
                        selected = isSelected,
                    )
                }
                // Fill the last incomplete row so the cards keep the same width
                val remainder = chunkedProducts.size % maxRowItems
                // For example, on Compact a page of 3 products leaves a remainder of 1, so one
                // spacer completes the second row.
                if (remainder.isGtZero()) {
                    repeat(maxRowItems - remainder) {
                        Spacer(modifier = Modifier.height(TAKE_PREPARATION_ORDER_CARD_HEIGHT).weight(Float.one))
                    }
                }
                // Keep later single-row pages as tall as a full page
                if (page.isGtZero() && chunkedProducts.size.isLte(maxRowItems)) {
                    // For example, 6 products on Compact split into pages of 4 and 2. The second
                    // page has no remainder, but because it holds one row or less it gets 2
                    // spacers, adding a second row so it is as tall as the first page.
                    repeat(maxRowItems) {
                        Spacer(modifier = Modifier.height(TAKE_PREPARATION_ORDER_CARD_HEIGHT).weight(Float.one))
                    }
                }
            }
        }
        // The indicator dots follow pagerState, one per chunk of products.
        PagerIndicator(pagerState = pagerState, modifier = Modifier.fillMaxWidth())
    }
}

// Centred text of a preparation-note card.
@Composable
private fun PreparationNoteCardContent(preparationNote: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = preparationNote,
            style = MaterialTheme.typography.labelMedium,
            maxLines = Int.two,
            color = LocalAriTextColor.current,
            textAlign = TextAlign.Center
        )
    }
}

// Centred name of a variant card.
@Composable
private fun VariantCardContent(v: VariantVM) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = v.name,
            style = MaterialTheme.typography.labelMedium,
            maxLines = Int.two,
            color = LocalAriTextColor.current,
            textAlign = TextAlign.Center
        )
    }
}

// Centred icon of the card that takes a recipe item out of the product.
@Composable
private fun PreparationOrderPrefixWithoutIcon() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic,
            tint = MaterialTheme.ariColorScheme.error
        )
    }
}

/**
 * Builds the content lambda handed to each bundle product card. The lambda runs in the card's
 * ColumnScope.
 */
private fun bundleProductCardContent(bundleProduct: BundleProductVM): @Composable ColumnScope.() -> Unit = {
}


/**
 * Draws the notes card: a header row with the notes icon, the label and a pen icon, and below it
 * the current note. Tapping anywhere on the card calls onChangeNoteRequest.
 */
@Composable
internal fun Note(
    note: String,
    onChangeNoteRequest: () -> Unit,
) {

    OutlinedCard(
        onClick = onChangeNoteRequest,
        verticalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(imageVector = AriIcons.Icons.Outlined.Notes.notes)
            // Weight one stretches the label so the pen icon sits at the end of the row.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(StylesR.string.notes),
                color = LocalAriLabelColor.current,
                style = MaterialTheme.typography.labelLarge,
            )
            Icon(imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen)
        }
        // Blank or whitespace-only notes hide the text line, leaving only the header row.
        if (note.isBlank().not()) {
            Text(
                text = note,
                color = LocalAriValueColor.current,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Shows the shipping type choice as two cards, in place and to go. The packaging choice is shown
 * under them only for to-go orders.
 */
@Composable
internal fun ShippingType(
    shippingType: ShippingTypeEnum,
    packagings: List<PackagingVM>,
    productXPackagings: List<ProductXPackagingVM>,
    onChangePackaging: (PackagingVM) -> Unit,
    onChangeShippingType: (ShippingTypeEnum) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = spacedBy(if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.three else MaterialTheme.ariPaddingScheme.two),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StylesR.string.shipping_type),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // Each item is selected when the shipping type equals its own enum value. Its tap
            // always sends that value, even if it is already selected.
            ShippingTypeItem(
                selected = shippingType == ShippingTypeEnum.InPlace,
                onChangeShippingType = { onChangeShippingType(ShippingTypeEnum.InPlace) },
                label = stringResource(R.string.take_preparation_order_shipping_type_in_place)
            )
            ShippingTypeItem(
                selected = shippingType == ShippingTypeEnum.ToGo,
                onChangeShippingType = { onChangeShippingType(ShippingTypeEnum.ToGo) },
                label = stringResource(R.string.take_preparation_order_shipping_type_to_go)
            )
            // Fill the remaining row slots so both items keep the grid's item width
            repeat(TAKE_PREPARATION_ORDER_ROW_ITEMS - Int.two) {
                // These spacers take the remaining slots, so the two items are as wide as cards in
                // the other grids. For example, with four per row there are two spacers. A row
                // size below two gives a negative count, and repeat then runs zero times.
                Spacer(modifier = Modifier.weight(Float.one))
            }
        }
        // Packagings appear only for ToGo with a non-empty list. Switching back to InPlace hides
        // them but changes nothing in productXPackagings here.
        if (shippingType == ShippingTypeEnum.ToGo && packagings.isNotEmpty()) {
            Packagings(
                packagings = packagings,
                onChangePackaging = onChangePackaging,
                productXPackagings = productXPackagings
            )
        }
    }
}


// Shows the recipe items paged in rows; selecting one reveals its alternatives
// and, when it can be excluded, the option to remove it.
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun Recipe(
    recipeItems: List<RecipeItemVM>,
    productXRecipeItems: List<ProductXRecipeItemVM>,
    onRemoveRecipeItem: (RecipeItemVM) -> Unit,
    onChangeRecipeItem: (RecipeItemVM, String) -> Unit,
) {
    // Expanded windows space the label, grid, selection panel and indicator by step three, and
    // other window sizes by step two.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            when (MaterialTheme.windowSize) {
                WindowSizeEnum.Expanded ->
                    MaterialTheme.getAriPaddingScheme().three

                else -> MaterialTheme.getAriPaddingScheme().two
            }
        ),
        horizontalAlignment = Alignment.Start,
    ) {

        // The selection is local to this composable and remembered without a key. It survives
        // recomposition, including a change of recipeItems, until one of the panel actions resets
        // it.
        val selectedRecipeItem = remember { mutableStateOf(RecipeItemVM()) }

        Text(
            text = stringResource(StylesR.string.recipe),
            color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )

        // Each page holds two rows of recipe items.
        val pageRows = getTAKE_PREPARATION_ORDER_ROW_ITEMS() * Int.two
        val pagerState = rememberPagerState(pageCount = {
            recipeItems.chunked(pageRows).size
        })
        HorizontalPager(
            state = pagerState
        ) { page ->

            val itemsOnPage = recipeItems.chunked(pageRows)[page]

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
                maxItemsInEachRow = getTAKE_PREPARATION_ORDER_ROW_ITEMS(),
            ) {

                // The match is the first product recipe entry whose own id or parent id equals
                // this item's id, so a swapped item shows its replacement's name. isActive comes
                // from the match's removed flag, or false when there is no match, and it drives
                // the error style. A match with a parent id is highlighted. The card is enabled
                // only when the item can be excluded or exchanged.
                itemsOnPage.forEach { it ->
                    val childWithParent =
                        productXRecipeItems.firstOrNull { pr -> pr.id == it.id || pr.idProductXRecipeItemParent == it.id }
                    val name = childWithParent?.name ?: it.name

                    RecipeItem(
                        name = name,
                        selected = selectedRecipeItem.value.id == it.id,
                        isActive = childWithParent?.removed
                            ?: false,
                        isHighlighted = isNotNull(childWithParent?.idProductXRecipeItemParent),
                        onClick = { selectedRecipeItem.value = it },
                        isEnabled = it.canBeExcluded || it.canBeExchangeable
                    )
                }

                // in case that remain elements is not multiple row items then add space to can be good aspect in render
                (itemsOnPage.size % getTAKE_PREPARATION_ORDER_ROW_ITEMS()).also {
                    // For example, with three per row and 7 items on a page, the remainder is 1,
                    // so 2 spacers complete the last row.
                    if (isGtZero(it)) (getTAKE_PREPARATION_ORDER_ROW_ITEMS() - it).also { countHalfFill ->
                        for (index in 0 until countHalfFill) Spacer(
                            modifier = Modifier
                                .height(getTAKE_PREPARATION_ORDER_CARD_HEIGHT())
                                .weight(Float.one)
                        )
                    }
                }

                // when a page after the first holds at most one row, add a spacer row to keep the page height
                if (isGtZero(page) && itemsOnPage.size.isLte(
                        getTAKE_PREPARATION_ORDER_ROW_ITEMS()
                    )
                ) {
                    (getTAKE_PREPARATION_ORDER_ROW_ITEMS()).also {
                        // A page after the first holding one row or less gets a full row of
                        // spacers, so it is as tall as a two-row page.
                        for (index in 0 until it) Spacer(
                            modifier = Modifier
                                .height(getTAKE_PREPARATION_ORDER_CARD_HEIGHT())
                                .weight(Float.one)
                        )
                    }
                }

            }
        }

        // The panel shows only while the held item has a non-blank id. Each action in it stores a
        // fresh RecipeItemVM, which closes the panel.
        if (selectedRecipeItem.value.id.isNotBlank()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().one),
                horizontalAlignment = Alignment.Start,
            ) {
                // A divider separates the grid from the options for the tapped item.
                HorizontalDivider(color = MaterialTheme.getAriColorScheme().outline)
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        MaterialTheme.getAriPaddingScheme().three
                    ),
                    verticalArrangement = Arrangement.spacedBy(
                        MaterialTheme.getAriPaddingScheme().three
                    ),
                    maxItemsInEachRow = getTAKE_PREPARATION_ORDER_ROW_ITEMS(),
                ) {

                    // The first option is the tapped item itself. It sends that item together with
                    // its own id, which lets the user pick the original back after a swap.
                    RecipeItemAlternative(
                        name = selectedRecipeItem.value.name,
                        onChangeRecipeItem = {
                            onChangeRecipeItem.invoke(
                                selectedRecipeItem.value,
                                selectedRecipeItem.value.id
                            )
                            selectedRecipeItem.value = RecipeItemVM()
                        }
                    )

                    // Each alternative is sent with the tapped item's id as the second argument,
                    // so the caller learns both the new choice and which recipe item it replaces.
                    selectedRecipeItem.value.recipeItemAlternatives.forEach {
                        RecipeItemAlternative(
                            name = it.name,
                            onChangeRecipeItem = {
                                onChangeRecipeItem.invoke(
                                    it,
                                    selectedRecipeItem.value.id
                                )
                                selectedRecipeItem.value = RecipeItemVM()
                            }
                        )
                    }

                    // The remove option is offered only for items that can be excluded. It hands
                    // the tapped item to onRemoveRecipeItem.
                    if (selectedRecipeItem.value.canBeExcluded) {
                        RecipeItemWithout(
                            onRemoveRecipeItem = {
                                onRemoveRecipeItem.invoke(selectedRecipeItem.value)
                                selectedRecipeItem.value = RecipeItemVM()
                            }
                        )
                    }

                    // in case that remain elements is not multiple row items then add space to can be good aspect in render
                    (selectedRecipeItem.value.recipeItemAlternatives.size +
                            if (selectedRecipeItem.value.canBeExcluded) Int.two else Int.one).also {
                        (it % getTAKE_PREPARATION_ORDER_ROW_ITEMS()).also {
                            // The card count is the alternatives, plus one for the original, plus
                            // one more when removal is offered. For example, 2 alternatives on a
                            // removable item make 4 cards; with three per row the remainder is 1,
                            // so 2 spacers follow.
                            if (isGtZero(it)) (getTAKE_PREPARATION_ORDER_ROW_ITEMS() - it).also { countHalfFill ->
                                for (index in 0 until countHalfFill) Spacer(
                                    modifier = Modifier
                                        .height(getTAKE_PREPARATION_ORDER_CARD_HEIGHT())
                                        .weight(Float.one)
                                )
                            }
                        }
                    }

                }
            }
        }

        // The indicator sits below the selection panel but still tracks the recipe grid's
        // pagerState.
        PagerIndicator(
            pagerState,
            Modifier
                .fillMaxWidth()
        )

    }
}


// Reads the recipe item held by the state.
private fun MutableState<RecipeItemVM?>.recipeOf() = value

// Draws one recipe item as an outlined card with its name centered.
@Composable
private fun RowScope.RecipeItem(
    name: String, selected: Boolean, isActive: Boolean, isEnabled: Boolean,
    onClick: () -> Unit, isHighlighted: Boolean = true
) {
    // Weight one inside the RowScope makes every RecipeItem in the row take an equal share of the
    // width, while the height stays fixed. isActive, not selected, drives the error state;
    // selected only changes colors. When selected, the container becomes inversePrimary and all
    // text, label and disabled colors become onInversePrimary. The error colors are the same
    // in both branches, so an item in error looks the same whether or not it is selected.
    OutlinedCard(
        modifier = Modifier
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
            .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = onClick,
        enabled = isEnabled,
        isError = isActive,
        highlighted = isHighlighted,
        colors = if (selected) AriCardDefaults.outlinedCardColors(
            containerColor = MaterialTheme.ariColorScheme.inversePrimary,
            contentColor = MaterialTheme.ariColorScheme.onInversePrimary,
            textColor = MaterialTheme.ariColorScheme.onInversePrimary,
            requiredColor = MaterialTheme.ariColorScheme.onInversePrimary,
            labelColor = MaterialTheme.ariColorScheme.onInversePrimary,
            valueColor = MaterialTheme.ariColorScheme.onInversePrimary,
            disabledIconColor = MaterialTheme.ariColorScheme.onInversePrimary,
            disabledLabelColor = MaterialTheme.ariColorScheme.onInversePrimary,
            errorContainerColor = MaterialTheme.ariColorScheme.errorContainer,
            errorContentColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorIconColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorTextColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorRequiredColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorLabelColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorValueColor = MaterialTheme.ariColorScheme.onErrorContainer
        ) else AriCardDefaults.outlinedCardColors(
            errorContainerColor = MaterialTheme.ariColorScheme.errorContainer,
            errorContentColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorIconColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorTextColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorRequiredColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorLabelColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorValueColor = MaterialTheme.ariColorScheme.onErrorContainer
        )
    ) {
        // The name is centred and may take up to three lines, one more than the modifier and
        // variant cards allow.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = name,
                color = LocalAriTextColor.current,
                textAlign = TextAlign.Center,
                maxLines = Int.three,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}


// Recipe item card showing an alternative's name, centred and limited to three lines.
@Composable
private fun RowScope.RecipeItemAlternative(
    name: String,
    onChangeRecipeItem: () -> Unit,
) {
    // Option cards have no selected or error state. Every tap simply runs the given action.
    OutlinedCard(
        modifier = Modifier
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
            .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = onChangeRecipeItem,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = name,
                color = localAriTextColor.current,
                textAlign = TextAlign.Center,
                maxLines = Int.three,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

// Recipe item card that removes the recipe item when clicked.
@Composable
private fun RowScope.RecipeItemWithout(
    onRemoveRecipeItem: () -> Unit,
) {
    // The remove option is an ordinary weighted card whose content is the error-tinted trash icon.
    OutlinedCard(
        modifier = Modifier
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
            .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = onRemoveRecipeItem,
    ) { PreparationOrderPrefixWithoutIcon() }
}


/**
 * Shows the additionals in a two-row paged grid and a local draft editor for the tapped
 * additional. The editor sends the draft to onChangeAdditional, drops it, or removes that
 * additional by id through onRemoveAdditional.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
internal fun Additionals(
    additionals: List<AdditionalVM>,
    productXAdditionals: List<ProductXAdditionalVM>,
    onChangeAdditional: (AdditionalVM) -> Unit,
    onRemoveAdditional: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) {
                MaterialTheme.ariPaddingScheme.three
            } else {
                MaterialTheme.ariPaddingScheme.two
            },
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The draft is local and remembered without a key. It holds the tapped additional and the
        // quantity being edited until one of the editor buttons resets it.
        var additionalSetup by remember { mutableStateOf(AdditionalVM()) }
        Text(
            text = stringResource(StylesR.string.additionals),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        // Each page holds two rows of additionals
        val chunkedSize = TAKE_PREPARATION_ORDER_ROW_ITEMS * Int.two
        // An empty additionals list gives zero pages.
        val pagerState = rememberPagerState(
            pageCount = { additionals.chunked(chunkedSize).size },
        )
        HorizontalPager(state = pagerState) { page ->
            val itemsChunkByIndex = additionals.chunked(
                chunkedSize,
            )[page]
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                maxItemsInEachRow = TAKE_PREPARATION_ORDER_ROW_ITEMS,
            ) {
                // Items Real
                itemsChunkByIndex.forEach { item ->
                    val productXAdditional = productXAdditionals.find { it.id == item.id }
                    // A card shows as selected when the additional is already on the product or is
                    // the one being edited now, so two cards can look selected at once.
                    val isChecked = productXAdditional != null || additionalSetup.id == item.id
                    // The card's quantity is the saved quantity passed through ifNullZero. Tapping
                    // copies the item into the draft with the saved quantity, falling back through
                    // ifNullOne when the product does not have it yet, so editing starts from the
                    // amount already chosen.
                    Additional(
                        name = item.name,
                        quantity = productXAdditional?.quantity.ifNullZero(),
                        unitMeasurementType = item.unitMeasurementType,
                        selected = isChecked,
                        onClick = { additionalSetup = item.copy(quantity = productXAdditional?.quantity.ifNullOne()) },
                    )
                }
                // Items Fake
                val remainder = itemsChunkByIndex.size % TAKE_PREPARATION_ORDER_ROW_ITEMS
                // For example, with three per row and 4 additionals on a page, the remainder is 1,
                // so 2 spacers fill the second row.
                if (remainder.isGtZero()) {
                    repeat(
                        times = TAKE_PREPARATION_ORDER_ROW_ITEMS - remainder,
                    ) {
                        Spacer(
                            modifier = Modifier
                                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                                .weight(Float.one),
                        )
                    }
                }
                // Page Extra
                if (page.isGtZero() && itemsChunkByIndex.size.isLte(TAKE_PREPARATION_ORDER_ROW_ITEMS)) {
                    // A page after the first with one row or less gets an extra spacer row, so it
                    // matches the height of a full page.
                    repeat(TAKE_PREPARATION_ORDER_ROW_ITEMS) {
                        Spacer(
                            modifier = Modifier
                                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                                .weight(Float.one),
                        )
                    }
                }
            }
        }
        // The editor appears only while the draft has a non-blank id. Every button in it ends by
        // storing a fresh AdditionalVM, which hides the editor.
        if (additionalSetup.id.isNotBlank()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(
                    color = MaterialTheme.ariColorScheme.outline,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Plus and minus change only the local draft, one unit at a time, until it is
                    // confirmed. An unlimited additional gets Double.MAX_VALUE as its max, and all
                    // others get maxQuantity.
                    Quantity(
                        value = additionalSetup.quantity,
                        unitMeasurementType = additionalSetup.unitMeasurementType,
                        onReduceClick = { additionalSetup = additionalSetup.copy(quantity = additionalSetup.quantity - Double.one) },
                        onAddClick = { additionalSetup = additionalSetup.copy(quantity = Double.one + additionalSetup.quantity) },
                        max = if (additionalSetup.unlimited) Double.MAX_VALUE else additionalSetup.maxQuantity,
                    )
                    // The lambda is remembered only on the callback, but it reads additionalSetup
                    // through its delegated state at tap time. It therefore sends the draft with
                    // its latest quantity, then clears it.
                    FilledTonalIconButton(
                        onClick = remember(onChangeAdditional) {
                            {
                                onChangeAdditional(additionalSetup)
                                additionalSetup = AdditionalVM()
                            }
                        },
                        icon = AriIcons.Icons.Outlined.MessagesConversation.Unread,
                    )
                    // Close discards the draft without calling any callback, so saved additionals
                    // stay as they were.
                    OutlinedIconButton(
                        onClick = { additionalSetup = AdditionalVM() },
                        icon = AriIcons.Icons.Outlined.EssentionalUI.Close,
                    )
                    // Only the draft's id is sent for removal, and the draft is cleared right
                    // after.
                    OutlinedIconButton(
                        onClick = remember(onRemoveAdditional) {
                            {
                                onRemoveAdditional(additionalSetup.id)
                                additionalSetup = AdditionalVM()
                            }
                        },
                        icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic,
                        contentColor = MaterialTheme.ariColorScheme.error,
                    )
                }
            }
        }
        PagerIndicator(
            pagerState,
            Modifier.fillMaxWidth(),
        )
    }
}



/**
 * Outlined card for one additional; when selected, the name is prefixed
 * with its quantity and unit symbol.
 */
@Composable
internal fun RowScope.Additional(
    name: String,
    quantity: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    selected: Boolean,
    onClick: () -> Unit
) {
    // When selected, the label puts the quantity, formatted with the unit's symbol, in parentheses
    // before the name. An unselected card shows only the name, whatever quantity it was given.
    OutlinedCard(
        modifier = Modifier
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
            .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = onClick,
        selected = selected
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if (selected) "(${quantity.toStringUnitMeasurementWithSymbol(unitMeasurementType)}) $name"
                else name,
                color = LocalAriTextColor.current,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Center,
                maxLines = Int.three
            )
        }
    }
}


// Packing card and preview of the product setup side sheet.

@Composable
internal fun RowScope.Packing(
    name: String,
    salePrice: Double,
    currency: CurrencyEnum,
    isSelected: Boolean,
    onChangePacking: () -> Unit,
    isEnabled: Boolean,
) {
    // Packing card weighted inside the caller's row, so it takes an equal share of the width. Its
    // enabled and selected states come straight from the parameters.
    OutlinedCard(
        modifier = Modifier.height(TAKE_PREPARATION_ORDER_CARD_HEIGHT).weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,

        onClick = onChangePacking,
        selected = isSelected,

        enabled = isEnabled,
    ) {
        // The sale price is appended to the name only when it is above zero
        val packingName: String = name.run {
            // A zero or negative price, as judged by isGtZero for the given currency, leaves the
            // bare name.
            if (salePrice.isGtZero(currency))
                "$name (+ ${salePrice.toStringCurrencyWithSymbol(currency)})" else name
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The label is centred and limited to two lines.
            Text(
                text = packingName,
                color = LocalAriTextColor.current,

                textAlign = TextAlign.Center,
                maxLines = Int.two,
                style = MaterialTheme.typography.labelMedium,
            )
        } //: Box
    } //: OutlinedCard
}


/**
 * Previews the whole sheet on an expanded screen. Because idPreparationOrderXProduct is set to
 * "1", the footer button reads as update once the product has loaded.
 */
@PreviewNoUiT2MiniLightLandscape
@Composable
private fun TypeVariant_Expanded_Preview() {
    PreviewExpandedScreen {
        TakePreparationOrderKeypadProductSetupSideSheet(
            onDismissRequest = {},
            idProduct = "1",
            "1",
            idPreparationOrder = "1",
            "1",
            "1",
            idAttentionArea = "",
            onProductChange = {},
        )
    }
}
