/*
 * Renders the setup screen for adding or editing a service product on the sale keypad, and picks a
 * compact or an expanded layout from the isCompact flag. Both layouts take the same product, setup
 * state and callbacks and differ only in arrangement: the compact one stacks every section in one
 * scrolling list, while the expanded one splits product details into a left panel and pricing,
 * discounts, note and action into a right panel. Discount sections show only when registrySale is
 * true, and the preparation note section shows only when the product has preparation notes. All
 * state comes in as parameters and every user action goes back through the callbacks, so these
 * composables hold no state beyond scroll position.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallRight
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Routes to one layout and forwards every argument unchanged, so a new parameter must be added
 * here and to both layout functions or one layout will silently lack it.
 */
@Composable
internal fun KeypadSetupServiceScreen(
    isCompact: Boolean,
    registrySale: Boolean,
    loading: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (discountId: String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    // Product
    onChangePreparationNote: (String) -> Unit
) {
    // When isCompact is false the expanded layout is used for any other window size, not only the
    // largest, which is why the expanded layout checks the window size again for its padding.
    when {
        isCompact -> {
            KeypadSetupServiceCompactScreen(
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
                // Product
                onChangePreparationNote = onChangePreparationNote
            )
        }
        else -> {
            KeypadSetupServiceExpandedScreen(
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
                onChangePreparationNote = onChangePreparationNote
            )
        }
    }
}

/**
 * Single-column layout where every section is a lazy list item and the action button stays fixed
 * below the list.
 */
@Composable
internal fun KeypadSetupServiceCompactScreen(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (discountId: String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    // Product
    onChangePreparationNote: (String) -> Unit
) {
    // The outer Column holds the scrolling list and the action button as siblings, so the button
    // stays visible while the list scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight modifier makes the list take only the height left after the unweighted action
        // button is measured; without it the list would claim the full height and push the button
        // off screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one),
            contentPadding = PaddingValues(all = MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        ) {
            // Each section call returns the composable content that item() expects, so the section
            // is built while the list builds and drawn only when the item is composed.
            item(
                content = KeypadSetupServiceBasicInformationItem(
                    loading = loading,
                    product = product,
                )
            )
            item(
                content = KeypadSetupServiceUnitPriceItem(
                    loading = loading,
                    product = product,
                    keypadProductSetupNew = keypadProductSetupNew,
                )
            )
            item(
                content = KeypadSetupServiceQuantityItem(
                    loading = loading,
                    keypadProductSetupNew = keypadProductSetupNew,
                    product = product,
                    onChangeQuantityRequest = onChangeQuantityRequest,
                )
            )
            // The per-product discount section is left out entirely for sales that are not
            // registry sales, not just disabled.
            if (registrySale) {
                item(
                    content = KeypadSetupServiceDiscountsItem(
                        loading = loading,
                        product = product,
                        keypadProductSetupNew = keypadProductSetupNew,
                        onChangeDiscountRequest = onChangeDiscountRequest,
                        onRemoveDiscountRequest = onRemoveDiscountRequest
                    )
                )
            }
            // Only the first discount flagged as global is taken, so if several carry the flag the
            // others get no section of their own.
            val globalDiscountVm = keypadProductSetupNew.discounts.firstOrNull { it.globalDiscount }
            // The global discount needs both conditions: a registry sale and a flagged discount in
            // the setup state.
            if (registrySale && globalDiscountVm != null) {
                item(
                    content = KeypadSetupServiceGlobalDiscountItem(
                        loading = loading,
                        onRemoveDiscountRequest = onRemoveDiscountRequest,
                        discount = globalDiscountVm
                    )
                )
            }
            // Preparation note choices exist only for some products; with an empty list the
            // section would have nothing to pick from, so it is skipped.
            if (product.preparationNotes.isNotEmpty()) {
                item(
                    content = KeypadSetupServicePreparationNoteItem(
                        loading = loading,
                        product = product,
                        onChangePreparationNote = onChangePreparationNote,
                    )
                )
            }
            // The free-text note item is always present, whatever the sale type.
            item(
                content = KeypadSetupServiceNoteItem(
                    loading = loading,
                    keypadProductSetupNew = keypadProductSetupNew,
                    onChangeNoteRequest = onChangeNoteRequest,
                )
            )
        }
        // The button shows the setup total in the product's currency; upserting and editMode are
        // passed on so it can reflect saving progress and add-versus-update wording.
        KeypadSetupActionButton(
            modifier = Modifier
                .padding(all = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            upserting = upserting,
            editMode = editMode,
            total = keypadProductSetupNew.total,
            currency = product.currency,
            actionButtonEnabled = actionButtonEnable,
            onClickActionButton = onClickActionButton
        )
    }
}

/**
 * Two-panel layout: product information sits in the wider left panel and the editable summary with
 * the action button in the narrower right panel.
 */
@Composable
internal fun KeypadSetupServiceExpandedScreen(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (discountId: String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    onChangePreparationNote: (String) -> Unit
) {
    // Expanded windows get the larger seven step of padding and any other size gets the three
    // step, e.g. a medium window still uses this layout but with the tighter three.
    val smallRightPadding = when {
        MaterialTheme.windowSize == WindowSizeEnum.Expanded -> MaterialTheme.ariPaddingScheme.seven
        else -> MaterialTheme.ariPaddingScheme.three
    }
    // Padding is applied only at the start and end of the panels, leaving top and bottom to each
    // panel's own content.
    val smallRightContentPadding = PaddingValues(
        start = smallRightPadding,
        end = smallRightPadding
    )

    // The gap between the two panels follows the same window-size rule as the side padding.
    val smallRightArrangePadding = when {
        MaterialTheme.windowSize == WindowSizeEnum.Expanded -> MaterialTheme.ariPaddingScheme.seven
        else -> MaterialTheme.ariPaddingScheme.three
    }

    // The right panel's content runs with a ColumnScope receiver, which is passed on as scope so
    // the summary can use weight inside that column.
    TwoPanelsSmallRight(
        contentLeft = {
            KeypadSetupServiceExpandedProduct(
                loading = loading,
                product = product,
                keypadProductSetupNew = keypadProductSetupNew,
                onChangePreparationNote = onChangePreparationNote
            )
        },
        contentRight = {
            KeypadSetupServiceExpandedSummary(
                scope = this,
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
                actionButtonEnable = actionButtonEnable
            )
        },
        values = smallRightContentPadding,
        spacing = smallRightArrangePadding
    )
}

/**
 * Left panel of the expanded layout, holding only the basic information and the optional
 * preparation note; keypadProductSetupNew is accepted but not read here.
 */
@Composable
private fun KeypadSetupServiceExpandedProduct(
    loading: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangePreparationNote: (String) -> Unit
) {
    // Only bottom padding is set because the surrounding panels already supply the horizontal
    // padding.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            bottom = MaterialTheme.ariPaddingScheme.five
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
    ) {
        item(
            content = KeypadSetupServiceBasicInformationItem(
                loading = loading,
                product = product,
            )
        )
        // Same rule as in the compact list: no preparation notes on the product means no section.
        if (product.preparationNotes.isNotEmpty()) {
            item(
                content = KeypadSetupServicePreparationNoteItem(
                    loading = loading,
                    product = product,
                    onChangePreparationNote = onChangePreparationNote
                )
            )
        }
    }
}

/**
 * Right panel of the expanded layout; it calls the section composables directly instead of the
 * lazy item builders used by the compact list.
 */
@Composable
internal fun KeypadSetupServiceExpandedSummary(
    scope: ColumnScope,
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeQuantityRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (discountId: String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean
) {
    // Running inside the panel's ColumnScope makes weight available to the inner Column, which
    // only a ColumnScope can provide.
    with(scope) {
        // The weighted, vertically scrolled Column fills the space above the action button, so
        // long content scrolls while the button stays fixed at the bottom of the panel.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.Start
        ) {
            KeypadSetupUnitPrice(
                loading = loading,
                currency = product.currency,
                keypadProductSetupNew = keypadProductSetupNew,
            )
            KeypadSetupQuantity(
                loading = loading,
                quantity = keypadProductSetupNew.quantity,
                unitMeasurementType = product.unitMeasurementType,
                onChangeQuantityRequest = onChangeQuantityRequest,
            )
            // Here the discount list is filtered to non-global discounts, so the global discount
            // never appears twice, once in this list and once in its own section.
            if (registrySale) {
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
            // Chosen the same way as in the compact list, taking the first discount flagged
            // global.
            val globalDiscountVm =
                keypadProductSetupNew.discounts.firstOrNull { it.globalDiscount }
            if (registrySale && globalDiscountVm != null) {
                // The remove callback is bound to the global discount's id here, so the section's
                // own callback takes no arguments.
                KeypadSetupGlobalDiscount(
                    loading = loading,
                    onRemoveDiscountRequest = {
                        onRemoveDiscountRequest(globalDiscountVm.id)
                    }
                )
            }
            // The nullable note goes through ifNullEmpty before it reaches the note section.
            KeypadSetupNote(
                loading = loading,
                note = keypadProductSetupNew.note.ifNullEmpty(),
                onChangeNoteRequest = onChangeNoteRequest
            )
        }
        // Kept outside the scrolled Column but inside the panel scope, so it sits below the
        // scrolling content with vertical padding instead of scrolling with it.
        KeypadSetupActionButton(
            modifier = Modifier
                .padding(vertical = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            upserting = upserting,
            editMode = editMode,
            total = keypadProductSetupNew.total,
            currency = product.currency,
            actionButtonEnabled = actionButtonEnable,
            onClickActionButton = onClickActionButton
        )
    }
}

/**
 * Preview of the compact layout with sample data in the loading state and no-op callbacks.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun KeypadSetupServiceScreen_Compact_Preview() {
    PreviewCompactScreen {
        KeypadSetupServiceScreen(
            isCompact = true,
            registrySale = true,
            loading = true,
            upserting = false,
            editMode = false,
            product = KeypadDataProvider.productVM,
            keypadProductSetupNew = KeypadDataProvider.keypadProductSetupNewVM,
            onChangeQuantityRequest = {},
            onChangeDiscountRequest = {},
            onRemoveDiscountRequest = {},
            onChangeNoteRequest = {},
            onClickActionButton = {},
            actionButtonEnable = true,
            onChangePreparationNote = {}
        )
    }
}

/**
 * Preview of the expanded two-panel layout with the same sample data and loading state as the
 * compact preview.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun KeypadSetupServiceScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        KeypadSetupServiceScreen(
            isCompact = false,
            registrySale = true,
            loading = true,
            upserting = false,
            editMode = false,
            product = KeypadDataProvider.productVM,
            keypadProductSetupNew = KeypadDataProvider.keypadProductSetupNewVM,
            onChangeQuantityRequest = {},
            onChangeDiscountRequest = {},
            onRemoveDiscountRequest = {},
            onChangeNoteRequest = {},
            onClickActionButton = {},
            actionButtonEnable = true,
            onChangePreparationNote = {}
        )
    }
}
