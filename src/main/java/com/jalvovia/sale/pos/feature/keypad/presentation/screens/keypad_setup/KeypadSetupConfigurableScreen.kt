/*
 * Renders the product setup screen for a configurable product, where the user picks one variant
 * for each variant type, reviews price and quantity, manages discounts and notes, and confirms
 * with an action button. The entry composable picks a single scrolling column or a two-panel
 * layout from isCompact and hands both the same inputs and callbacks. Both layouts read three
 * models: product supplies the variant types, unit of measure and unit-price currency;
 * productChild replaces it for display once its id is non-blank; keypadProductSetupNew holds the
 * current selections, quantity, discounts, note and total. These functions keep no state of their
 * own apart from scroll position, so every edit goes out through a callback and only shows on
 * screen once the caller passes in updated models.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.listOrder
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumPortrait
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallRight
import com.jalvovia.sale.pos.feature.keypad.R
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.TypeVariantNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.VariantNewVM

/**
 * Entry point that switches layout only on isCompact, a flag the caller computes; the window size
 * is read later only to size padding in the expanded layout. A new parameter has to be threaded
 * through both branches and both layout functions, or one layout will silently miss it.
 */
@Suppress("UnusedParameter")
@Composable
internal fun KeypadSetupConfigurableScreen(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    isCompact: Boolean,
    editMode: Boolean,
    product: ProductVM,
    productChild: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (String) -> Unit,
    onClickVariant: (variant: VariantNewVM) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    onChangePreparationNote: (String) -> Unit,
) {
    if (isCompact) {
        // Single-column layout: every section sits in one scrolling list, and the action button
        // stays pinned below that list.
        KeypadSetupConfigurableCompactScreen(
            loading = loading,
            registrySale = registrySale,
            upserting = upserting,
            editMode = editMode,
            product = product,
            productChild = productChild,
            keypadProductSetupNew = keypadProductSetupNew,
            onChangeQuantityRequest = onChangeQuantityRequest,
            onChangeDiscountRequest = onChangeDiscountRequest,
            onRemoveDiscountRequest = onRemoveDiscountRequest,
            onClickVariant = onClickVariant,
            onClickActionButton = onClickActionButton,
            onChangeNoteRequest = onChangeNoteRequest,
            actionButtonEnable = actionButtonEnable,
            onChangePreparationNote = onChangePreparationNote,
        )
    } else {
        // Two-panel layout: variant choice sits in the left panel, and price, quantity, discounts,
        // note and the action button sit in the right panel.
        KeypadSetupConfigurableExpandedScreen(
            loading = loading,
            registrySale = registrySale,
            upserting = upserting,
            editMode = editMode,
            product = product,
            productChild = productChild,
            keypadProductSetupNew = keypadProductSetupNew,
            onChangeQuantityRequest = onChangeQuantityRequest,
            onChangeDiscountRequest = onChangeDiscountRequest,
            onRemoveDiscountRequest = onRemoveDiscountRequest,
            onClickVariant = onClickVariant,
            onClickActionButton = onClickActionButton,
            onChangeNoteRequest = onChangeNoteRequest,
            actionButtonEnable = actionButtonEnable,
            onChangePreparationNote = onChangePreparationNote,
        )
    }
}

// region Compact
@Composable
internal fun KeypadSetupConfigurableCompactScreen(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    productChild: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (String) -> Unit,
    onClickVariant: (variant: VariantNewVM) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    onChangePreparationNote: (String) -> Unit,
) {
    // The outer Column holds the scrolling list and the action button as siblings, so the button
    // stays on screen however long the list grows.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(Float.one) gives the list only the height left over once the action button below
        // it has been measured; without the weight an unbounded lazy list could push the button
        // off screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one),
            contentPadding = PaddingValues(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
        ) {
            // A blank productChild id is treated as "no child", and the header then shows the
            // parent. Blank covers whitespace-only ids too, because isBlank is used rather than
            // isEmpty. The compact layout shows the image, while the expanded one passes showImage
            // = false.
            item {
                KeypadSetupBasicInformation(
                    loading = loading,
                    showImage = true,
                    product = if (productChild.id.isBlank()) product else productChild
                )
            }

            item {
                // Variant types always come from the parent product and never from productChild,
                // so every choice stays visible and changeable after a child is shown.
                KeypadSetupConfigurableTypeVariants(
                    loading = loading,
                    product = product,
                    keypadProductSetupNew = keypadProductSetupNew,
                    onClickVariant = onClickVariant
                )
            }

            item {
                // The unit price always uses the parent's currency, even when a child is shown,
                // while the action button below uses the displayed product's currency.
                KeypadSetupUnitPrice(
                    loading = loading,
                    currency = product.currency,
                    keypadProductSetupNew = keypadProductSetupNew
                )
            }

            item {
                KeypadSetupQuantity(
                    loading = loading,
                    quantity = keypadProductSetupNew.quantity,
                    unitMeasurementType = product.unitMeasurementType,
                    onChangeQuantityRequest = onChangeQuantityRequest
                )
            }

            // Discounts appear only for a registry sale. Editing is disabled when the setup's
            // product type is ConfigurableChild. Global discounts are filtered out here because
            // they get their own section below, so no discount is listed twice.
            if (registrySale) {
                item {
                    KeypadSetupDiscount(
                        loading = loading,
                        discountDisabled = keypadProductSetupNew.productType == ProductTypeEnum.ConfigurableChild,
                        currency = product.currency,
                        saleDiscount = keypadProductSetupNew.saleDiscount,
                        discounts = keypadProductSetupNew.discounts.filter { discount ->
                            !discount.globalDiscount
                        },
                        onChangeDiscountRequest = onChangeDiscountRequest,
                        onRemoveDiscountRequest = onRemoveDiscountRequest
                    )
                }
            }

            // Only the first global discount found is shown. If the list held two, only the first
            // could be removed from this screen.
            val globalDiscount = keypadProductSetupNew.discounts.firstOrNull { it.globalDiscount }
            // Both conditions must hold: outside a registry sale the global discount stays hidden
            // even when one exists in the list.
            if (registrySale && globalDiscount.isNotNull()) {
                item {
                    KeypadSetupGlobalDiscount(loading) {
                        // Removal is by id, and it goes through the same callback that removes a
                        // regular discount.
                        onRemoveDiscountRequest.invoke(globalDiscount.id)
                    }
                }
            }
            // Preparation notes follow the displayed product. Once a child is set, only the
            // child's notes are offered, and the section is dropped if the child has none, even
            // when the parent has some.
            if (productChild.id.isBlank()) {
                if (product.preparationNotes.isNotEmpty()) {
                    item {
                        KeypadSetupPreparationNote(
                            loading = loading,
                            product = product,
                            onChangePreparationNote = onChangePreparationNote
                        )
                    }
                }
            } else {
                if (productChild.preparationNotes.isNotEmpty()) {
                    item {
                        KeypadSetupPreparationNote(
                            loading = loading,
                            product = productChild,
                            onChangePreparationNote = onChangePreparationNote
                        )
                    }
                }
            }
            item {
                // The note section is always present. ifNullEmpty turns a null note into a
                // non-null String for it.
                KeypadSetupNote(
                    loading = loading,
                    note = keypadProductSetupNew.note.ifNullEmpty(),
                    onChangeNoteRequest = onChangeNoteRequest
                )
            }
        }

        // The total comes from the setup model rather than being computed here. The currency
        // follows the same blank-id rule as the header, so it switches to the child's currency
        // once a child is set.
        KeypadSetupActionButton(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            upserting = upserting,
            editMode = editMode,
            total = keypadProductSetupNew.total,
            currency = if (productChild.id.isBlank()) {
                product.currency
            } else {
                productChild.currency
            },
            actionButtonEnabled = actionButtonEnable,
            onClickActionButton = onClickActionButton
        )
    }
}
// endregion

// region Expanded
@Composable
internal fun KeypadSetupConfigurableExpandedScreen(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    productChild: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (String) -> Unit,
    onClickVariant: (variant: VariantNewVM) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    onChangePreparationNote: (String) -> Unit,
) {
    // Left panel holds the product header, variant types and preparation notes. Right panel holds
    // the summary and the action button.
    TwoPanelsSmallRight(
        contentLeft = {
            KeypadSetupConfigurableExpandedProduct(
                loading = loading,
                product = product,
                keypadProductSetupNew = keypadProductSetupNew,
                productChild = productChild,
                onClickVariant = onClickVariant,
                onChangePreparationNote = onChangePreparationNote,
            )
        },
        contentRight = {
            KeypadSetupConfigurableExpandedSummary(
                loading = loading,
                registrySale = registrySale,
                upserting = upserting,
                editMode = editMode,
                product = product,
                productChild = productChild,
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
            start = when (MaterialTheme.windowSize) {
                // Start padding, end padding and spacing all share one rule:
                // ariPaddingScheme.seven only when windowSize is Expanded, otherwise three. A
                // medium window reaching this layout, because isCompact was false, therefore gets
                // the tighter spacing.
                WindowSizeEnum.Expanded -> {
                    MaterialTheme.ariPaddingScheme.seven
                }

                else -> {
                    MaterialTheme.ariPaddingScheme.three
                }
            },
            end = when (MaterialTheme.windowSize) {
                // End padding mirrors start padding so the two panels sit symmetrically.
                WindowSizeEnum.Expanded -> {
                    MaterialTheme.ariPaddingScheme.seven
                }

                else -> {
                    MaterialTheme.ariPaddingScheme.three
                }
            }
        ),
        spacing = when (MaterialTheme.windowSize) {
            // The gap between the two panels follows the same Expanded-or-not rule as the outer
            // padding.
            WindowSizeEnum.Expanded -> {
                MaterialTheme.ariPaddingScheme.seven
            }

            else -> {
                MaterialTheme.ariPaddingScheme.three
            }
        }
    )
}

/**
 * Left panel of the expanded layout. Unlike the compact list it has no horizontal content padding,
 * only bottom padding, because the two-panel container already supplies the horizontal padding.
 */
@Composable
private fun KeypadSetupConfigurableExpandedProduct(
    loading: Boolean,
    product: ProductVM,
    productChild: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onClickVariant: (variant: VariantNewVM) -> Unit,
    onChangePreparationNote: (String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = MaterialTheme.ariPaddingScheme.five),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
    ) {
        // showImage is false here, so the expanded layout never shows the product image, whereas
        // the compact one does.
        item {
            KeypadSetupBasicInformation(
                loading = loading,
                showImage = false,
                product = if (productChild.id.isBlank()) product else productChild
            )
        }

        item {
            // As in the compact layout, variant types come from the parent, so they stay
            // selectable while a child is shown.
            KeypadSetupConfigurableTypeVariants(
                loading = loading,
                product = product,
                keypadProductSetupNew = keypadProductSetupNew,
                onClickVariant = onClickVariant
            )
        }

        // Same child-over-parent rule for preparation notes as in the compact list; a child with
        // no notes hides the section.
        if (productChild.id.isBlank()) {
            if (product.preparationNotes.isNotEmpty()) {
                item {
                    KeypadSetupPreparationNote(
                        loading = loading,
                        product = product,
                        onChangePreparationNote = onChangePreparationNote
                    )
                }
            }
        } else {
            if (productChild.preparationNotes.isNotEmpty()) {
                item {
                    KeypadSetupPreparationNote(
                        loading = loading,
                        product = productChild,
                        onChangePreparationNote = onChangePreparationNote
                    )
                }
            }
        }

    }
}

/**
 * The ColumnScope receiver is needed for weight below, so this can only be called inside a column;
 * here that is contentRight of TwoPanelsSmallRight. It emits two siblings into that column: a
 * weighted scrolling section and the action button under it.
 */
@Composable
internal fun ColumnScope.KeypadSetupConfigurableExpandedSummary(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    productChild: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
) {
    // weight gives the scrolling Column a bounded height, which verticalScroll needs in order to
    // scroll, and it keeps the action button visible below it. Without the weight the content
    // could push the button off screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(Float.one)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
    ) {
        // Unit price again uses the parent's currency, regardless of productChild.
        KeypadSetupUnitPrice(
            loading = loading,
            currency = product.currency,
            keypadProductSetupNew = keypadProductSetupNew
        )

        KeypadSetupQuantity(
            loading = loading,
            quantity = keypadProductSetupNew.quantity,
            unitMeasurementType = product.unitMeasurementType,
            onChangeQuantityRequest = onChangeQuantityRequest
        )

        // Same registry-sale gate, ConfigurableChild disabling and global-discount filter as the
        // compact list; a change to one layout should be mirrored in the other.
        if (registrySale) {
            KeypadSetupDiscount(
                loading = loading,
                discountDisabled = keypadProductSetupNew.productType == ProductTypeEnum.ConfigurableChild,
                currency = product.currency,
                saleDiscount = keypadProductSetupNew.saleDiscount,
                discounts = keypadProductSetupNew.discounts.filter { discount ->
                    !discount.globalDiscount
                },
                onChangeDiscountRequest = onChangeDiscountRequest,
                onRemoveDiscountRequest = onRemoveDiscountRequest
            )
        }

        // Only the first global discount is shown and removable, matching the compact layout.
        val globalDiscount = keypadProductSetupNew.discounts.firstOrNull { it.globalDiscount }
        if (registrySale && globalDiscount.isNotNull()) {
            KeypadSetupGlobalDiscount(loading) {
                onRemoveDiscountRequest.invoke(globalDiscount.id)
            }
        }

        // The free-text note is always shown in the summary, unlike preparation notes, which stay
        // in the left panel.
        KeypadSetupNote(
            loading = loading,
            note = keypadProductSetupNew.note.ifNullEmpty(),
            onChangeNoteRequest = onChangeNoteRequest
        )
    }

    // Only vertical padding is applied, because the panel's own padding already handles the sides.
    KeypadSetupActionButton(
        modifier = Modifier
            .padding(vertical = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth(),
        upserting = upserting,
        editMode = editMode,
        total = keypadProductSetupNew.total,
        currency = if (productChild.id.isBlank()) {
            product.currency
        } else {
            productChild.currency
        },
        actionButtonEnabled = actionButtonEnable,
        onClickActionButton = onClickActionButton
    )
}
// endregion

// region TypeVariants
@Suppress("UnusedParameter")
@Composable
internal fun KeypadSetupConfigurableTypeVariants(
    loading: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onClickVariant: (variant: VariantNewVM) -> Unit,
) {
    // A header row comes first, then one card per variant type, in the order the parent product
    // lists them.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AriIcons.Symbols.listOrder,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = MaterialTheme.ariColorScheme.primary
            )

            // The header icon has no content description, so screen readers announce only the
            // title text.
            Text(
                text = stringResource(R.string.keypad_setup_configurable_type_variants),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // For each type, the current selection is the first setup variant whose idTypeVariant
        // matches the type's id. Example: types Size and Color, with the setup holding one variant
        // for Size. The Size card gets that variant's id and highlights its chip; the Color card
        // gets the ifNullEmpty fallback and shows no chip selected unless some variant id equals
        // that fallback.
        product.typeVariants.forEach { typeVariant ->
            val idVariant = keypadProductSetupNew.variants.find { variant ->
                variant.idTypeVariant == typeVariant.id
            }

            KeypadSetupConfigurableTypeVariant(
                typeVariant = typeVariant,
                onClickVariant = onClickVariant,
                idVariant = idVariant?.id.ifNullEmpty()
            )
        }
    }
}

/**
 * One outlined card per variant type: the type name, then its variants as single-choice chips that
 * wrap onto new lines when they run out of width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun KeypadSetupConfigurableTypeVariant(
    typeVariant: TypeVariantNewVM,
    idVariant: String,
    onClickVariant: (variant: VariantNewVM) -> Unit,
) {
    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = typeVariant.name,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // A chip is selected when its id matches idVariant, so at most one chip per card
                // is highlighted as long as ids are unique within the type. A click hands the
                // whole variant to the caller and changes nothing locally, so the highlight moves
                // only after the caller updates the setup model.
                typeVariant.variants.forEach { variant ->
                    KeypadSetupConfigurableVariant(
                        variant = variant,
                        onClick = {
                            onClickVariant.invoke(variant)
                        },
                        selected = variant.id == idVariant,
                    )
                }
            }
        }
    }
}

/**
 * Thin wrapper mapping a variant onto a single-choice chip, with the variant's name as the label.
 */
@Composable
private fun KeypadSetupConfigurableVariant(
    variant: VariantNewVM,
    onClick: () -> Unit,
    selected: Boolean,
) {
    ChoiceSingleChip(
        selected = selected,
        onClick = onClick,
        label = variant.name,
    )
}
// endregion

@PreviewNoUiCompactPortrait
@Composable
private fun KeypadSetupConfigurableScreen_Compact_Preview() {
    // Which layout this preview shows depends on Samples.SampleBoolean passed as isCompact, not on
    // the preview annotation. registrySale is false, so the discount and global-discount sections
    // never appear in any preview.
    PreviewMediumScreen(
        content = {
            KeypadSetupConfigurableScreen(
                loading = Samples.SampleBoolean,
                registrySale = false,
                upserting = Samples.SampleBoolean,
                isCompact = Samples.SampleBoolean,
                editMode = Samples.SampleBoolean,
                product = Samples.SampleProduct,
                productChild = Samples.SampleProductChild,
                keypadProductSetupNew = Samples.SampleKeypadProductSetupNew,
                onChangeQuantityRequest = { },
                onChangeDiscountRequest = { },
                onRemoveDiscountRequest = { },
                onClickVariant = { },
                onChangeNoteRequest = { },
                onClickActionButton = { },
                actionButtonEnable = Samples.SampleBoolean,
                onChangePreparationNote = { }
            )
        }
    )
}

@PreviewNoUiMediumPortrait
@Composable
private fun KeypadSetupConfigurableScreen_Medium_Preview() {
    // Same sample inputs as the compact preview under the medium-portrait annotation, so the
    // layout shown is again decided by Samples.SampleBoolean.
    PreviewMediumScreen(
        content = {
            KeypadSetupConfigurableScreen(
                loading = Samples.SampleBoolean,
                registrySale = false,
                upserting = Samples.SampleBoolean,
                isCompact = Samples.SampleBoolean,
                editMode = Samples.SampleBoolean,
                product = Samples.SampleProduct,
                productChild = Samples.SampleProductChild,
                keypadProductSetupNew = Samples.SampleKeypadProductSetupNew,
                onChangeQuantityRequest = { },
                onChangeDiscountRequest = { },
                onRemoveDiscountRequest = { },
                onClickVariant = { },
                onChangeNoteRequest = { },
                onClickActionButton = { },
                actionButtonEnable = Samples.SampleBoolean,
                onChangePreparationNote = { }
            )
        }
    )
}

@PreviewNoUiExpandedLandscape
@Composable
private fun KeypadSetupConfigurableScreen_Expanded_Preview() {
    // Uses the expanded preview wrapper, but the layout still follows Samples.SampleBoolean for
    // isCompact, and discounts stay hidden because registrySale is false.
    PreviewExpandedScreen(
        content = {
            KeypadSetupConfigurableScreen(
                loading = Samples.SampleBoolean,
                registrySale = false,
                upserting = Samples.SampleBoolean,
                isCompact = Samples.SampleBoolean,
                editMode = Samples.SampleBoolean,
                product = Samples.SampleProduct,
                productChild = Samples.SampleProductChild,
                keypadProductSetupNew = Samples.SampleKeypadProductSetupNew,
                onChangeQuantityRequest = { },
                onChangeDiscountRequest = { },
                onRemoveDiscountRequest = { },
                onClickVariant = { },
                onChangeNoteRequest = { },
                onClickActionButton = { },
                actionButtonEnable = Samples.SampleBoolean,
                onChangePreparationNote = { }
            )
        }
    )
}
