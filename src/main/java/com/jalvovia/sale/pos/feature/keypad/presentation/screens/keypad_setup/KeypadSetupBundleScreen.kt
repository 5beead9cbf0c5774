/*
 * Renders the setup screen for a bundle product and chooses between a single scrolling list for
 * compact widths and a two-panel layout otherwise. Both layouts are assembled from the same
 * KeypadSetup pieces: basic information, bundle sections, unit price, quantity, discounts,
 * preparation note, note and action button. All data flows down from ProductVM and
 * KeypadProductSetupNewVM, and every user action goes back up through the callbacks, so the caller
 * owns all setup state. Section expansion is read from each BundleSectionVM.expanded flag, and a
 * product's selection is derived by matching it against keypadProductSetupNew.products. The only
 * local state is each product row's photo-loaded flag and each section's arrow rotation animation.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_compose.rememberVectorPainter
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowDown
import com.jalvovia.common.android.library.icons_compose.symbols.BagProducts
import com.jalvovia.common.android.library.icons_compose.symbols.ProductsBasket
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumPortrait
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallRight
import com.jalvovia.sale.pos.feature.keypad.R
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import timber.log.Timber

/**
 * Public entry point, which forwards every argument unchanged to one of the two layouts. The
 * caller decides compactness through the compact flag; this function does not read the window size
 * itself. Any new parameter has to be threaded through both branches and both layout functions to
 * reach the pieces.
 */
@Composable
fun KeypadSetupBundleScreen(
    compact: Boolean,
    registrySale: Boolean,
    loading: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickSection: (BundleSectionVM) -> Unit,
    onClickProduct: (BundleSectionVM, BundleProductVM) -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    onChangePreparationNote: (String) -> Unit
) {
    // If compact is true, the result is one vertical list with the action button pinned under it.
    // If it is false, the result is a left product panel and a right summary panel that holds the
    // action button.
    if (compact) {
        KeypadSetupBundleCompactScreen(
            loading = loading,
            registrySale = registrySale,
            upserting = upserting,
            editMode = editMode,
            product = product,
            keypadProductSetupNew = keypadProductSetupNew,
            onChangeQuantityRequest = onChangeQuantityRequest,
            onChangeDiscountRequest = onChangeDiscountRequest,
            onRemoveDiscountRequest = onRemoveDiscountRequest,
            onChangeNoteRequest = onChangeNoteRequest,
            onClickSection = onClickSection,
            onClickProduct = onClickProduct,
            onClickActionButton = onClickActionButton,
            actionButtonEnable = actionButtonEnable,
            onChangePreparationNote = onChangePreparationNote,
        )
    } else {
        KeypadSetupBundleExpandedScreen(
            loading = loading,
            registrySale = registrySale,
            upserting = upserting,
            editMode = editMode,
            product = product,
            keypadProductSetupNew = keypadProductSetupNew,
            onChangeQuantityRequest = onChangeQuantityRequest,
            onChangeDiscountRequest = onChangeDiscountRequest,
            onRemoveDiscountRequest = onRemoveDiscountRequest,
            onChangeNoteRequest = onChangeNoteRequest,
            onClickSection = onClickSection,
            onClickProduct = onClickProduct,
            onClickActionButton = onClickActionButton,
            actionButtonEnable = actionButtonEnable,
            onChangePreparationNote = onChangePreparationNote,
        )
    }
}

/**
 * Builds the compact layout. The list item order is: basic information, bundle sections, unit
 * price, quantity, item discounts, the global discount row, preparation notes, then the note. The
 * action button sits outside the list, so it stays on screen while the list scrolls.
 */
@Composable
internal fun KeypadSetupBundleCompactScreen(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickSection: (BundleSectionVM) -> Unit,
    onClickProduct: (BundleSectionVM, BundleProductVM) -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    onChangePreparationNote: (String) -> Unit
) {
    // The Column fills the screen, so the weighted list below only gets the height that is left
    // after the action button is measured.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) limits the list to the remaining height. Without it, long content could take
        // the whole column and push the action button off screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
        ) {
            item {
                // Both layouts pass true as the second argument here.
                KeypadSetupBasicInformation(loading, true, product)
            }

            item {
                // Passing compact = true makes each section header stack its name above the choice
                // rule, and makes the product photos small (24dp) with no horizontal row padding.
                KeypadSetupBundleSection(
                    compact = true,
                    loading = loading,
                    product = product,
                    keypadProductSetupNew = keypadProductSetupNew,
                    onClickSection = onClickSection,
                    onClickProduct = onClickProduct,
                )
            }
            item {
                // The unit price reads its values from keypadProductSetupNew and formats them in
                // the product's currency.
                KeypadSetupUnitPrice(
                    loading = loading,
                    currency = product.currency,
                    keypadProductSetupNew = keypadProductSetupNew,
                )
            }

            // QUANTITY
            item {
                KeypadSetupQuantity(
                    loading = loading,
                    quantity = keypadProductSetupNew.quantity,
                    unitMeasurementType = product.unitMeasurementType,
                    onChangeQuantityRequest = onChangeQuantityRequest
                )
            }

            // DISCOUNT
            if (registrySale) {
                // Item discounts are shown only for a registry sale.
                item {
                    // Global discounts are filtered out here because they get their own row just
                    // below, so each discount appears in only one place. discountDisabled is
                    // always false in this layout.
                    KeypadSetupDiscount(
                        loading = loading,
                        discountDisabled = false,
                        currency = product.currency,
                        saleDiscount = keypadProductSetupNew.saleDiscount,
                        discounts = keypadProductSetupNew.discounts.filter { !it.globalDiscount },
                        onChangeDiscountRequest = onChangeDiscountRequest,
                        onRemoveDiscountRequest = onRemoveDiscountRequest
                    )
                }
            }
            // firstOrNull takes only the first discount flagged as global. If more than one is
            // flagged, the others get no row of their own and are also excluded from the item
            // discount list above.
            val globalDiscount = keypadProductSetupNew.discounts.firstOrNull { it.globalDiscount }
            // The global discount row needs both a registry sale and an existing global discount.
            // Without either condition, the item is not added to the list at all.
            if (registrySale && globalDiscount.isNotNull()) {
                item {
                    KeypadSetupGlobalDiscount(loading) {
                        // Removal goes through the same callback as item discounts and passes the
                        // global discount's id, so the caller tells the two kinds apart only by
                        // id.
                        onRemoveDiscountRequest(globalDiscount.id)
                    }
                }
            }

            // PREPARATION NOTE
            if (product.preparationNotes.isNotEmpty()) {
                // The preparation note item is added only when the product has at least one
                // preparation note. With an empty list, the item is left out entirely, not shown
                // blank.
                item {
                    KeypadSetupPreparationNote(loading, product, onChangePreparationNote)
                }
            }

            // NOTE
            item {
                // The note value is passed through ifNullEmpty before it reaches the note piece.
                // Tapping the row only raises onChangeNoteRequest; the edit itself happens in the
                // caller.
                KeypadSetupNote(
                    loading = loading,
                    note = keypadProductSetupNew.note.ifNullEmpty(),
                    onChangeNoteRequest = onChangeNoteRequest
                )
            }
        }

        // ACTION BUTTON
        KeypadSetupActionButton(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            upserting = upserting,
            editMode = editMode,
            total = keypadProductSetupNew.total,
            actionButtonEnabled = actionButtonEnable,
            currency = product.currency,
            onClickActionButton = onClickActionButton,
        )
    }
}

/**
 * Builds the wide layout with TwoPanelsSmallRight: product details and bundle choices on the left,
 * pricing, discounts, note and the action button on the right. Padding and spacing depend on
 * MaterialTheme.windowSize. Expanded uses the seven padding step, and every other size uses the
 * smaller three step.
 */
@Composable
private fun KeypadSetupBundleExpandedScreen(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickSection: (BundleSectionVM) -> Unit,
    onClickProduct: (BundleSectionVM, BundleProductVM) -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    onChangePreparationNote: (String) -> Unit,
) {
    // Only start and end padding are set in values, so the panels get no top or bottom padding
    // from here. Side padding and spacing between panels follow the same windowSize rule: seven
    // for Expanded, three for Medium.
    TwoPanelsSmallRight(
        contentLeft = {
            KeypadSetupBundleExpandedProduct(
                loading = loading,
                product = product,
                keypadProductSetupNew = keypadProductSetupNew,
                onClickSection = onClickSection,
                onClickProduct = onClickProduct,
                onChangePreparationNote = onChangePreparationNote,
            )
        },
        contentRight = {
            KeypadSetupBundleExpandedSummary(
                loading = loading,
                registrySale = registrySale,
                upserting = upserting,
                editMode = editMode,
                product = product,
                keypadProductSetupNew = keypadProductSetupNew,
                onChangeQuantityRequest = onChangeQuantityRequest,
                onChangeDiscountRequest = onChangeDiscountRequest,
                onRemoveDiscountRequest = onRemoveDiscountRequest,
                onChangeNoteRequest = onChangeNoteRequest,
                onClickActionButton = onClickActionButton,
                actionButtonEnable = actionButtonEnable,
            )
        },
        values = PaddingValues(
            start = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
            end = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
        ),
        spacing = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
    )
}

/**
 * Left panel as a full-size lazy list holding basic information, the bundle sections and, when
 * present, the preparation notes. Quantity, price, discounts and the note live in the right panel
 * instead. The bottom content padding keeps the last item from touching the panel edge.
 */
@Composable
private fun KeypadSetupBundleExpandedProduct(
    loading: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onClickSection: (BundleSectionVM) -> Unit,
    onClickProduct: (BundleSectionVM, BundleProductVM) -> Unit,
    onChangePreparationNote: (String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            bottom = MaterialTheme.ariPaddingScheme.five,
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
    ) {
        item {
            // The true argument matches the compact layout's call, so basic information receives
            // the same second value in both layouts.
            KeypadSetupBasicInformation(loading, true, product)
        }
        item {
            // compact = false selects the one-line section header (name, dash, choice rule) and
            // larger 56dp product photos with 8dp horizontal row padding.
            KeypadSetupBundleSection(
                compact = false,
                loading = loading,
                product = product,
                keypadProductSetupNew = keypadProductSetupNew,
                onClickSection = onClickSection,
                onClickProduct = onClickProduct,
            )
        }

        // PREPARATION NOTE
        if (product.preparationNotes.isNotEmpty()) {
            // As in the compact layout, the preparation note appears only if the product has
            // notes.
            item {
                KeypadSetupPreparationNote(loading, product, onChangePreparationNote)
            }
        }
    }
}

/**
 * Right panel content. It is an extension on ColumnScope because it uses weight(1f), so it can
 * only be called inside a Column. It emits two siblings into that Column: a weighted scrolling
 * column of the summary pieces, then the action button. The button therefore stays fixed under the
 * scrolling part.
 */
@Composable
internal fun ColumnScope.KeypadSetupBundleExpandedSummary(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
) {
    // The weight comes before verticalScroll, so the scroll viewport is bounded by the leftover
    // height and the content scrolls inside it. A plain Column with verticalScroll is used because
    // the children are a short fixed set.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
    ) {

        // UNIT PRICE
        KeypadSetupUnitPrice(
            loading = loading,
            currency = product.currency,
            keypadProductSetupNew = keypadProductSetupNew,
        )

        // QUANTITY
        KeypadSetupQuantity(
            loading = loading,
            quantity = keypadProductSetupNew.quantity,
            unitMeasurementType = product.unitMeasurementType,
            onChangeQuantityRequest = onChangeQuantityRequest
        )

        // DISCOUNT
        if (registrySale) {
            // This uses the same filter as the compact layout: only discounts not flagged as
            // global are listed here.
            KeypadSetupDiscount(
                loading = loading,
                discountDisabled = false,
                currency = product.currency,
                saleDiscount = keypadProductSetupNew.saleDiscount,
                discounts = keypadProductSetupNew.discounts.filter { !it.globalDiscount },
                onChangeDiscountRequest = onChangeDiscountRequest,
                onRemoveDiscountRequest = onRemoveDiscountRequest

            )
        }
        // Same selection as the compact layout: only the first global discount found gets a
        // removable row.
        val globalDiscount = keypadProductSetupNew.discounts.firstOrNull { it.globalDiscount }
        // The row is drawn only when the sale is a registry sale and a global discount exists.
        if (registrySale && globalDiscount.isNotNull()) {
            KeypadSetupGlobalDiscount(loading) {
                onRemoveDiscountRequest(globalDiscount.id)
            }
        }
        // The note comes last in the scrolling part. The preparation note is not repeated here
        // because the left panel already shows it.
        KeypadSetupNote(
            loading = loading,
            note = keypadProductSetupNew.note.ifNullEmpty(),
            onChangeNoteRequest = onChangeNoteRequest
        )
    }
    // The button is emitted directly in the receiver ColumnScope after the weighted column, so it
    // is laid out below the scroll area. Only vertical padding is applied, since the panel
    // supplies the horizontal insets.
    KeypadSetupActionButton(
        modifier = Modifier
            .padding(vertical = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth(),
        upserting = upserting,
        editMode = editMode,
        total = keypadProductSetupNew.total,
        actionButtonEnabled = actionButtonEnable,
        currency = product.currency,
        onClickActionButton = onClickActionButton,
    )
}

/**
 * Shows the bundle block: a header row with a basket icon and title, then one card per entry of
 * product.sections, in list order. This function keeps no expansion state. A card opens or closes
 * only when the caller sends a section whose expanded flag has changed after onClickSection. With
 * no sections, only the header is drawn.
 */
@Composable
internal fun KeypadSetupBundleSection(
    compact: Boolean,
    loading: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onClickSection: (BundleSectionVM) -> Unit,
    onClickProduct: (BundleSectionVM, BundleProductVM) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The header icon is decorative, so contentDescription is null and screen readers rely
            // on the title text beside it.
            Icon(
                imageVector = AriIcons.Symbols.ProductsBasket,
                contentDescription = null,
                tint = MaterialTheme.ariColorScheme.primary,
                modifier = Modifier.size(40.dp)
            )
            Text(
                text = stringResource(R.string.keypad_setup_bundle_section),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // The cards are built with a plain forEach inside a Column. The whole block is one item of
        // the outer lazy list, so every card is composed together. The click lambda captures the
        // current bundleSection, which tells the caller which card was tapped.
        product.sections.forEach { bundleSection ->
            KeypadSetupBundleSection(
                compact = compact,
                keypadProductSetupNew = keypadProductSetupNew,
                bundleSection = bundleSection,
                onClick = {
                    onClickSection(bundleSection)
                },
                onClickProduct = onClickProduct,
            )
        }
    }
}

/**
 * Private overload with the same name, told apart by its parameters (bundleSection and onClick).
 * It draws one section card: a tappable header row, and below it the product rows while the
 * section is expanded.
 */
@Composable
private fun KeypadSetupBundleSection(
    compact: Boolean,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    bundleSection: BundleSectionVM,
    onClick: () -> Unit,
    onClickProduct: (BundleSectionVM, BundleProductVM) -> Unit,
) {
    OutlinedCard {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Modifier order matters here. clip comes before clickable so the ripple is clipped to
            // the medium shape, and the padding comes after clickable so the padded area is also
            // tappable. The bottom padding drops to 0 when expanded because the first product row
            // adds its own 8dp top padding.
            Row(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.medium)
                    .clickable(onClick = onClick)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (bundleSection.expanded) 0.dp else 16.dp,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both branches take weight(1f), so the tag and arrow stay at the right end
                // however long the section name is.
                if (compact) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = bundleSection.name,
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        Text(
                            text = when (bundleSection.choiceType) {
                                // The when is used as an expression on the enum, so adding a
                                // ChoiceTypeEnum value breaks compilation here until it is
                                // handled.
                                ChoiceTypeEnum.None -> stringResource(R.string.keypad_setup_bundle_section_choice_none)
                                ChoiceTypeEnum.Single -> stringResource(R.string.keypad_setup_bundle_section_choice_single)
                                // For Multiple, min and max are passed as the first and second
                                // format arguments of the resource. For example, min 1 and max 3
                                // fill those two slots.
                                ChoiceTypeEnum.Multiple -> stringResource(
                                    R.string.keypad_setup_bundle_section_choice_multiple,
                                    bundleSection.min,
                                    bundleSection.max
                                )
                            },
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.ariColorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = bundleSection.name,
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        // The dash separator appears only in the wide one-line header; the compact
                        // header uses line breaks instead.
                        Text(
                            text = "-",
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(
                            text = when (bundleSection.choiceType) {
                                ChoiceTypeEnum.None -> stringResource(R.string.keypad_setup_bundle_section_choice_none)
                                ChoiceTypeEnum.Single -> stringResource(R.string.keypad_setup_bundle_section_choice_single)
                                // This is the same choice-rule mapping as the compact branch; both
                                // have to be changed together to keep the layouts consistent.
                                ChoiceTypeEnum.Multiple -> stringResource(
                                    R.string.keypad_setup_bundle_section_choice_multiple,
                                    bundleSection.min,
                                    bundleSection.max
                                )
                            },
                            color = MaterialTheme.ariColorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                // Precedence: a section with choiceType None is labelled included even when
                // required is true. Otherwise required decides between required and optional.
                val requiredTag = if (bundleSection.choiceType == ChoiceTypeEnum.None) {
                    stringResource(R.string.keypad_setup_bundle_section_included)
                } else if (bundleSection.required) {
                    stringResource(R.string.keypad_setup_bundle_section_required)
                } else {
                    stringResource(R.string.keypad_setup_bundle_section_optional)
                }
                // The colour follows the same precedence as the label: None gives Success,
                // required gives Alert, and anything else gives Safe. Both if chains must stay in
                // the same order.
                val requiredTagColor = if (bundleSection.choiceType == ChoiceTypeEnum.None) {
                    ColorStatusDefault.Success.colorStatus()
                } else if (bundleSection.required) {
                    ColorStatusDefault.Alert.colorStatus()
                } else {
                    ColorStatusDefault.Safe.colorStatus()
                }
                Tag(
                    requiredTag,
                    requiredTagColor,
                    Modifier,
                    null,
                    false
                )

                // The target angle is 0 degrees when expanded and -180 degrees when collapsed, so
                // the icon is drawn upright while open and flipped while closed. Each change of
                // expanded animates between the two angles.
                val rotationState by animateFloatAsState(
                    targetValue = if (bundleSection.expanded) 0f else -180f,
                    label = "bundle-section-expanded"
                )
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                    contentDescription = null,
                    tint = MaterialTheme.ariColorScheme.primary,
                    modifier = Modifier.rotate(rotationState)
                )
            }
            // Product rows exist only while the section is expanded. Collapsing animates them out
            // and then removes them from composition.
            AnimatedVisibility(visible = bundleSection.expanded) {
                Column {
                    // Each row's click passes both the section and the product, so the caller
                    // knows which section's choice rules apply.
                    bundleSection.products.forEach { bundleProduct ->
                        KeypadSetupBundleProduct(
                            compact = compact,
                            bundleProduct = bundleProduct,
                            onClick = {
                                onClickProduct(bundleSection, bundleProduct)
                            },
                            showDivider = bundleProduct.available,
                            choiceType = bundleSection.choiceType,
                            // Chosen when the setup already holds this product for the same section.
                            selected = keypadProductSetupNew.products.any {
                                // Matching on both id and idBundleSection keeps a product that
                                // appears in two sections separate. For example, if the setup
                                // holds product X for section A, X is shown as selected in A but
                                // not in B. Each row scans the whole setup product list.
                                it.id == bundleProduct.id && it.idBundleSection == bundleProduct.idBundleSection
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one product row. The row is clickable only when the section allows a choice (not None) and
 * the product is available. Single sections show a radio button and Multiple sections show a
 * checkbox; both are display-only (null handlers), so every tap goes through the row's onClick.
 * Unavailable products are drawn greyed and cannot be tapped.
 */
@Composable
internal fun KeypadSetupBundleProduct(
    compact: Boolean,
    bundleProduct: BundleProductVM,
    onClick: () -> Unit,
    showDivider: Boolean,
    choiceType: ChoiceTypeEnum,
    selected: Boolean
) {
    // Logs the whole bundleProduct at debug level under this tag each time the row recomposes.
    Timber.tag("keypadste").d("bundleProduct: -> $bundleProduct")
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The top 8dp padding comes before clip and clickable, so the gap above the row is not
        // part of the touch area. The inner padding is 0dp horizontally in compact and 8dp in the
        // wide layout, and 8dp vertically in both.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .clip(MaterialTheme.shapes.medium)
                .then(
                    if (choiceType != ChoiceTypeEnum.None && bundleProduct.available) {
                        Modifier.clickable(onClick = onClick)
                    } else {
                        Modifier
                    }
                )
                .padding(
                    horizontal = if (compact) 0.dp else 8.dp,
                    vertical = 8.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(if (compact) 8.dp else 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The border is drawn until the photo has been loaded
            var photoLoaded by remember { mutableStateOf(false) }

            // photoLoaded is remembered for this row and set to true in onSuccess, which removes
            // the outline. If the load fails, the flag stays false, so the error icon keeps its
            // border just like the placeholder.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(bundleProduct.photo).build(),
                contentDescription = null,
                modifier = Modifier
                    .then(
                        if (photoLoaded) {
                            Modifier
                        } else {
                            // The border is applied before size and clip, so it follows the small
                            // shape at the row's photo size of 24dp or 56dp.
                            Modifier.border(
                                1.dp,
                                MaterialTheme.ariColorScheme.outline,
                                shape = MaterialTheme.shapes.small
                            )
                        }
                    )
                    .size(
                        size = if (compact) 24.dp else 56.dp
                    )
                    .clip(
                        shape = MaterialTheme.shapes.small
                    ),
                placeholder = rememberVectorPainter(
                    AriIcons.Symbols.BagProducts,
                    MaterialTheme.ariColorScheme.primary
                ),
                error = rememberVectorPainter(
                    AriIcons.Symbols.BagProducts,
                    MaterialTheme.ariColorScheme.primary
                ),
                onSuccess = {
                    photoLoaded = true
                },
                contentScale = ContentScale.Crop,
                colorFilter = if (bundleProduct.available) null else ColorFilter.colorMatrix(
                    ColorMatrix().apply {
                        // Saturation 0 strips all colour, leaving a greyscale photo for
                        // unavailable products; available products get no filter (null).
                        setToSaturation(0f)
                    }
                ),
            )

            // The name takes weight(1f), so the quantity, the optional price and the selection
            // control are pushed to the right edge. The name switches to the disabled colour when
            // the product is unavailable.
            Text(
                text = bundleProduct.name,
                modifier = Modifier.weight(1f),
                color = if (bundleProduct.available) MaterialTheme.ariColorScheme.onSurfaceVariant else MaterialTheme.ariColorScheme.disabled,
                style = MaterialTheme.typography.labelLarge,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The quantity is formatted with its unit measurement symbol and wrapped in
                // parentheses through the %1$s pattern.
                Text(
                    text = String.format(
                        "(%1\$s)", bundleProduct.quantity.toStringUnitMeasurementWithSymbol(
                            bundleProduct.unitMeasurementType
                        )
                    ),
                    color = if (bundleProduct.available) MaterialTheme.ariColorScheme.onSurfaceVariant else MaterialTheme.ariColorScheme.disabled,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
                // The extra price is shown only when salePrice, rounded with the product's
                // currency, is greater than zero rounded the same way. A price of zero, a negative
                // price, or one that rounds to zero shows nothing. For example, with two decimals,
                // 0.004 rounds to 0.00 and is hidden, while 1.5 shows as "+ " followed by the
                // formatted amount.
                if (bundleProduct.salePrice.round(bundleProduct.currency).isGtRound(0.0.round(bundleProduct.currency))) {
                    Text(
                        text = String.format(
                            "+ %1\$s", bundleProduct.salePrice.toStringCurrencyWithSymbol(bundleProduct.currency)
                        ),
                        color = if (bundleProduct.available) MaterialTheme.ariColorScheme.onSurfaceVariant else MaterialTheme.ariColorScheme.disabled,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }

            // Single gives a radio button whose enabled state mirrors availability. With onClick
            // null, the button does not consume taps, so the row's clickable receives them.
            if (choiceType == ChoiceTypeEnum.Single) {
                RadioButton(
                    selected = selected,
                    onClick = null,
                    enabled = bundleProduct.available,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.ariColorScheme.primary,
                        unselectedColor = MaterialTheme.ariColorScheme.onSurface,
                    ),
                )
            } else if (choiceType == ChoiceTypeEnum.Multiple) {
                // Multiple gives a checkbox handled the same way: onCheckedChange is null and
                // checked comes from the selected flag computed by the section.
                Checkbox(
                    checked = selected,
                    onCheckedChange = null,
                    enabled = bundleProduct.available,
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.ariColorScheme.primary,
                        uncheckedColor = MaterialTheme.ariColorScheme.outline
                    )
                )
            }
        }
        // A divider is drawn under the row only when showDivider is true. The section passes the
        // product's availability here, so unavailable rows have no line under them.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.outline,
            )
        }
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun KeypadSetupBundleScreen_Compact_Preview() = PreviewCompactScreen {
}

@PreviewNoUiMediumPortrait
@Composable
private fun KeypadSetupBundleScreen_Medium_Preview() = PreviewMediumScreen {
}

@PreviewNoUiExpandedLandscape
@Composable
private fun KeypadSetupBundleScreen_Expanded_Preview() = PreviewExpandedScreen {
}
