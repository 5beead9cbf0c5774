/*
 * Renders the form for configuring one product line from the keypad, and switches between a
 * single-column layout and a two-panel layout based on the isCompact flag. Every section is a
 * stateless composable driven by the passed ProductVM and KeypadProductSetupNewVM. User intents
 * leave only through the callback parameters, which are forwarded unchanged down to the section
 * composables. The compact path stacks all sections in one scrolling list above a pinned action
 * button. The expanded path puts name, license plate and preparation notes on the left, and price,
 * quantity, discounts, note and the action button on the right, using the same visibility rules.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import android.os.Build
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
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumPortrait
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallRight
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Entry point of the screen: isCompact alone selects the variant, and every other argument is
 * handed to it unchanged. No state is held here, so the caller owns all values. Because the two
 * variants sit in different if/else branches, flipping isCompact between recompositions replaces
 * the whole subtree instead of reflowing it, and any remembered state inside the old variant is
 * dropped.
 */
@Composable
internal fun KeypadSetupSimpleScreen(
    isCompact: Boolean,
    registrySale: Boolean,
    loading: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    manualScale: Boolean,
    tare: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeNameRequest: () -> Unit,
    onChangePriceRequest: () -> Unit,
    onChangeQuantityRequest: () -> Unit,
    onChangeTareRequest: () -> Unit,
    onScaleZeroRequest: () -> Unit,
    onChangeScaleTypeRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (discountId: String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onChangeLicensePlateRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    onChangePreparationNote: (note: String) -> Unit,
) {
    if (isCompact) {
        // The single-column variant receives every callback, including license plate and
        // preparation note, because all sections live in one list.
        KeypadSetupSimpleCompactScreen(
            loading = loading,
            registrySale = registrySale,
            upserting = upserting,
            editMode = editMode,
            manualScale = manualScale,
            tare = tare,
            product = product,
            keypadProductSetupNew = keypadProductSetupNew,
            onChangeNameRequest = onChangeNameRequest,
            onChangePriceRequest = onChangePriceRequest,
            onChangeQuantityRequest = onChangeQuantityRequest,
            onChangeTareRequest = onChangeTareRequest,
            onScaleZeroRequest = onScaleZeroRequest,
            onChangeScaleTypeRequest = onChangeScaleTypeRequest,
            onChangeDiscountRequest = onChangeDiscountRequest,
            onRemoveDiscountRequest = onRemoveDiscountRequest,
            onChangeNoteRequest = onChangeNoteRequest,
            onChangeLicensePlateRequest = onChangeLicensePlateRequest,
            onClickActionButton = onClickActionButton,
            actionButtonEnable = actionButtonEnable,
            onChangePreparationNote = onChangePreparationNote,
        )
    } else {
        // The two-panel variant splits these same arguments between a product panel and a summary
        // panel. A new parameter added here must be routed to whichever panel renders the section
        // that needs it.
        KeypadSetupSimpleExpandedScreen(
            loading = loading,
            registrySale = registrySale,
            upserting = upserting,
            editMode = editMode,
            manualScale = manualScale,
            tare = tare,
            product = product,
            keypadProductSetupNew = keypadProductSetupNew,
            onChangeNameRequest = onChangeNameRequest,
            onChangePriceRequest = onChangePriceRequest,
            onChangeQuantityRequest = onChangeQuantityRequest,
            onChangeTareRequest = onChangeTareRequest,
            onScaleZeroRequest = onScaleZeroRequest,
            onChangeScaleTypeRequest = onChangeScaleTypeRequest,
            onChangeDiscountRequest = onChangeDiscountRequest,
            onRemoveDiscountRequest = onRemoveDiscountRequest,
            onChangeNoteRequest = onChangeNoteRequest,
            onChangeLicensePlateRequest = onChangeLicensePlateRequest,
            onClickActionButton = onClickActionButton,
            actionButtonEnable = actionButtonEnable,
            onChangePreparationNote = onChangePreparationNote,
        )
    }
}

/**
 * An outer Column holds a weighted LazyColumn followed by the action button. The weight makes the
 * list take only the height left after the button is measured, so the button stays pinned at the
 * bottom while only the list scrolls. Without the weight, the fill-width list would claim the full
 * height and push the button off screen.
 */
@Composable
private fun KeypadSetupSimpleCompactScreen(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    manualScale: Boolean,
    tare: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeNameRequest: () -> Unit,
    onChangePriceRequest: () -> Unit,
    onChangeQuantityRequest: () -> Unit,
    onChangeTareRequest: () -> Unit,
    onScaleZeroRequest: () -> Unit,
    onChangeScaleTypeRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (discountId: String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onChangeLicensePlateRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    onChangePreparationNote: (note: String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sections are separated by the fourth padding step of the theme scheme and inset by the
        // third. Optional sections are wrapped with if around item rather than inside it, so a
        // hidden section creates no list entry and leaves no extra gap.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            contentPadding = PaddingValues(MaterialTheme.ariPaddingScheme.three)
        ) {
            // The name section is always the first entry, whatever the product flags are.
            item {
                KeypadSetupName(
                    loading,
                    product,
                    onChangeNameRequest
                )
            }
            // Only generic products get a price-change handler. For any other product null is
            // passed, so KeypadSetupUnitPrice is given no way to request a price change.
            item {
                KeypadSetupUnitPrice(
                    loading,
                    product.currency,
                    keypadProductSetupNew,
                    if (product.generic) onChangePriceRequest else null
                )
            }
            // Exactly one quantity entry always exists, either the scale-aware version or the
            // plain one. The plain version receives only the quantity-change callback, so the
            // tare, zero and scale-type callbacks and the manualScale and tare flags are used
            // solely on the scale branch.
            item {
                // Scale controls are shown only for scalable products on the "S2" device model
                if (product.unitMeasurementType.isScalable && Build.MODEL == "S2") {
                    KeypadSetupQuantityScale(
                        loading,
                        manualScale,
                        tare,
                        keypadProductSetupNew.quantity,
                        product.unitMeasurementType,
                        onChangeQuantityRequest,
                        onChangeTareRequest,
                        onScaleZeroRequest,
                        onChangeScaleTypeRequest
                    )
                } else {
                    KeypadSetupQuantity(
                        loading,
                        keypadProductSetupNew.quantity,
                        product.unitMeasurementType,
                        onChangeQuantityRequest
                    )
                }
            }
            // The license plate entry exists only when the product sets supportLicensePlate, and
            // it reads its value from the setup model rather than from the product.
            if (product.supportLicensePlate) {
                item {
                    KeypadSetupLicensePlate(
                        loading,
                        keypadProductSetupNew,
                        onChangeLicensePlateRequest
                    )
                }
            }
            // The discount section exists only for registry sales. It lists the line's own
            // discounts, with every entry flagged globalDiscount filtered out because those get
            // their own section below. discountDisabled is fixed to false on this screen, so any
            // disabling would have to come through loading.
            if (registrySale) {
                item {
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
            // Only the first discount flagged globalDiscount is picked. Any further global entries
            // are neither listed above nor shown below. The value is computed inside the list
            // builder, so it is re-evaluated each time the list content is rebuilt.
            val globalDiscount =
                keypadProductSetupNew.discounts.firstOrNull { it.globalDiscount }
            // Both conditions must hold: the global discount card appears only for a registry sale
            // that actually carries one. The remove lambda captures that discount's id, so the
            // card never handles ids itself. For example, a global discount with id "g1" makes the
            // card's remove action call onRemoveDiscountRequest("g1").
            if (registrySale && globalDiscount != null) {
                item {
                    KeypadSetupGlobalDiscount(
                        loading = loading,
                        onRemoveDiscountRequest = { onRemoveDiscountRequest(globalDiscount.id) }
                    )
                }
            }
            // The preparation note entry appears only when the product defines at least one
            // preparation note. An empty list omits the entry entirely.
            if (product.preparationNotes.isNotEmpty()) {
                item {
                    KeypadSetupPreparationNote(
                        loading,
                        product,
                        onChangePreparationNote
                    )
                }
            }
            // The free-text note is always the last list entry. Its value passes through
            // ifNullEmpty before reaching KeypadSetupNote, because the setup model's note can be
            // null.
            item {
                KeypadSetupNote(
                    loading = loading,
                    note = keypadProductSetupNew.note.ifNullEmpty(),
                    onChangeNoteRequest = onChangeNoteRequest
                )
            }
        }
        // The action button sits outside the LazyColumn and is never scrolled away. It shows the
        // line total in the product currency. Enablement comes only from actionButtonEnable, while
        // upserting and editMode are passed through for the button to interpret.
        KeypadSetupActionButton(
            modifier =
                Modifier
                    .padding(MaterialTheme.ariPaddingScheme.three)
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
 * Lays out the form in TwoPanelsSmallRight, with product identity on the left and pricing plus the
 * action on the right. Name, license plate and preparation-note callbacks go only to the left
 * panel. The others go only to the right panel.
 */
@Composable
private fun KeypadSetupSimpleExpandedScreen(
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    manualScale: Boolean,
    tare: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeNameRequest: () -> Unit,
    onChangePriceRequest: () -> Unit,
    onChangeQuantityRequest: () -> Unit,
    onChangeTareRequest: () -> Unit,
    onScaleZeroRequest: () -> Unit,
    onChangeScaleTypeRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (discountId: String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onChangeLicensePlateRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
    onChangePreparationNote: (note: String) -> Unit,
) {
    // The right content lambda passes its own receiver (this) to the summary, which needs that
    // ColumnScope for weight. Start, end and inter-panel spacing use the seventh padding step when
    // windowSize is Expanded and the third otherwise. For example, a Medium window gets the third
    // step for all three. Vertical padding is zero, so each panel controls its own top and bottom
    // spacing.
    TwoPanelsSmallRight(
        contentLeft = {
            KeypadSetupSimpleExpandedProduct(
                loading = loading,
                product = product,
                keypadProductSetupNew = keypadProductSetupNew,
                onChangeNameRequest = onChangeNameRequest,
                onChangeLicensePlateRequest = onChangeLicensePlateRequest,
                onChangePreparationNote = onChangePreparationNote,
            )
        },
        contentRight = {
            KeypadSetupSimpleExpandedSummary(
                this,
                loading = loading,
                registrySale = registrySale,
                upserting = upserting,
                editMode = editMode,
                manualScale = manualScale,
                tare = tare,
                product = product,
                keypadProductSetupNew = keypadProductSetupNew,
                onChangePriceRequest = onChangePriceRequest,
                onChangeQuantityRequest = onChangeQuantityRequest,
                onChangeTareRequest = onChangeTareRequest,
                onScaleZeroRequest = onScaleZeroRequest,
                onChangeScaleTypeRequest = onChangeScaleTypeRequest,
                onChangeDiscountRequest = onChangeDiscountRequest,
                onRemoveDiscountRequest = onRemoveDiscountRequest,
                onChangeNoteRequest = onChangeNoteRequest,
                onClickActionButton = onClickActionButton,
                actionButtonEnable = actionButtonEnable,
            )
        },
        values = PaddingValues(
            top = 0.dp,
            bottom = 0.dp,
            start =
                if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
            end =
                if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
        ),
        spacing =
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
    )
}

/**
 * The left panel holds only the name, an optional license plate and optional preparation notes in
 * a LazyColumn that fills the panel. It uses wider spacing than the compact list and adds padding
 * only at the bottom. In this layout its callbacks are the only route for name, license plate and
 * preparation-note changes.
 */
@Composable
private fun KeypadSetupSimpleExpandedProduct(
    loading: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeNameRequest: () -> Unit,
    onChangeLicensePlateRequest: () -> Unit,
    onChangePreparationNote: (note: String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        contentPadding = PaddingValues(bottom = MaterialTheme.ariPaddingScheme.five)
    ) {
        item {
            KeypadSetupName(
                loading,
                product,
                onChangeNameRequest
            )
        }
        if (product.supportLicensePlate) {
            item {
                KeypadSetupLicensePlate(
                    loading,
                    keypadProductSetupNew,
                    onChangeLicensePlateRequest
                )
            }
        }
        if (product.preparationNotes.isNotEmpty()) {
            item {
                KeypadSetupPreparationNote(
                    loading,
                    product,
                    onChangePreparationNote
                )
            }
        }
    }
}

/**
 * scopeColumn is the ColumnScope of the right panel, and apply makes it the receiver so that
 * weight, a ColumnScope modifier, resolves. The inner Column is weighted and vertically scrolled:
 * the weight bounds its height so verticalScroll gets a finite viewport, and the action button
 * after it stays visible beneath the scrolling part. Without the weight, the scrollable Column
 * would take unbounded height and push the button out.
 */
@Composable
private fun KeypadSetupSimpleExpandedSummary(
    scopeColumn: ColumnScope,
    loading: Boolean,
    registrySale: Boolean,
    upserting: Boolean,
    editMode: Boolean,
    manualScale: Boolean,
    tare: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangePriceRequest: () -> Unit,
    onChangeQuantityRequest: () -> Unit,
    onChangeTareRequest: () -> Unit,
    onScaleZeroRequest: () -> Unit,
    onChangeScaleTypeRequest: () -> Unit,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (discountId: String) -> Unit,
    onChangeNoteRequest: () -> Unit,
    onClickActionButton: () -> Unit,
    actionButtonEnable: Boolean,
) {
    scopeColumn.apply {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(Float.one)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the same price rule as the compact list: non-generic products get null instead
            // of a price-change handler.
            KeypadSetupUnitPrice(
                loading,
                product.currency,
                keypadProductSetupNew,
                if (product.generic) onChangePriceRequest else null
            )
            // Scale controls are shown only for scalable products on the "S2" device model
            if (product.unitMeasurementType.isScalable && Build.MODEL == "S2") {
                KeypadSetupQuantityScale(
                    loading,
                    manualScale,
                    tare,
                    keypadProductSetupNew.quantity,
                    product.unitMeasurementType,
                    onChangeQuantityRequest,
                    onChangeTareRequest,
                    onScaleZeroRequest,
                    onChangeScaleTypeRequest
                )
            } else {
                KeypadSetupQuantity(
                    loading,
                    keypadProductSetupNew.quantity,
                    product.unitMeasurementType,
                    onChangeQuantityRequest
                )
            }
            // Applies the same discount split as the compact list. Here sections are plain Column
            // children, so the if simply omits the composable, and Column spacing skips it.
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
            // The same single global discount lookup as the compact list. Because the value is
            // computed inside the Column content, it refreshes on each recomposition of the
            // summary.
            val globalDiscount =
                keypadProductSetupNew.discounts.firstOrNull { it.globalDiscount }
            if (registrySale && globalDiscount != null) {
                KeypadSetupGlobalDiscount(
                    loading = loading,
                    onRemoveDiscountRequest = { onRemoveDiscountRequest(globalDiscount.id) }
                )
            }
            // The note always closes the scrolling part of the summary, with its value normalized
            // through ifNullEmpty.
            KeypadSetupNote(
                loading = loading,
                note = keypadProductSetupNew.note.ifNullEmpty(),
                onChangeNoteRequest = onChangeNoteRequest
            )
        }
        // Horizontal padding is zero here, unlike the compact button, so the button spans the full
        // width of the right panel. Only vertical spacing from the fourth padding step is added
        // around it.
        KeypadSetupActionButton(
            modifier =
                Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = MaterialTheme.ariPaddingScheme.four
                    )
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
 * Renders the compact variant with registrySale on, so the discount sections are composed. All
 * callbacks are no-ops, and the product and setup data come from the preview factory functions.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun KeypadSetupSimpleScreen_Compact_Preview() {
    PreviewCompactScreen {
        KeypadSetupSimpleScreen(
            isCompact = true,
            registrySale = true,
            loading = false,
            upserting = false,
            editMode = false,
            manualScale = false,
            tare = false,
            product = previewProductVMPackEligiblePesoBilancia(),
            keypadProductSetupNew = previewKeypadProductSetupNew(),
            onChangeNameRequest = { },
            onChangePriceRequest = { },
            onChangeQuantityRequest = { },
            onChangeTareRequest = { },
            onScaleZeroRequest = { },
            onChangeScaleTypeRequest = { },
            onChangeDiscountRequest = { },
            onRemoveDiscountRequest = { },
            onChangeNoteRequest = { },
            onChangeLicensePlateRequest = { },
            onClickActionButton = { },
            actionButtonEnable = true,
            onChangePreparationNote = { },
        )
    }
}

/**
 * Passes isCompact = true like the compact preview, so the medium-size frame shows the
 * single-column layout rather than the two-panel one.
 */
@PreviewNoUiMediumPortrait
@Composable
private fun KeypadSetupSimpleScreen_Medium_Preview() {
    PreviewMediumScreen {
        KeypadSetupSimpleScreen(
            isCompact = true,
            registrySale = true,
            loading = false,
            upserting = false,
            editMode = false,
            manualScale = false,
            tare = false,
            product = previewProductVMPackEligiblePesoBilancia(),
            keypadProductSetupNew = previewKeypadProductSetupNew(),
            onChangeNameRequest = { },
            onChangePriceRequest = { },
            onChangeQuantityRequest = { },
            onChangeTareRequest = { },
            onScaleZeroRequest = { },
            onChangeScaleTypeRequest = { },
            onChangeDiscountRequest = { },
            onRemoveDiscountRequest = { },
            onChangeNoteRequest = { },
            onChangeLicensePlateRequest = { },
            onClickActionButton = { },
            actionButtonEnable = true,
            onChangePreparationNote = { },
        )
    }
}

/**
 * The only preview with isCompact = false, so it exercises the two-panel path. Whether the seventh
 * or the third padding step is used depends on the windowSize that PreviewExpandedScreen provides.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun KeypadSetupSimpleScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        KeypadSetupSimpleScreen(
            isCompact = false,
            registrySale = true,
            loading = false,
            upserting = false,
            editMode = false,
            manualScale = false,
            tare = false,
            product = previewProductVMPackEligiblePesoBilancia(),
            keypadProductSetupNew = previewKeypadProductSetupNew(),
            onChangeNameRequest = { },
            onChangePriceRequest = { },
            onChangeQuantityRequest = { },
            onChangeTareRequest = { },
            onScaleZeroRequest = { },
            onChangeScaleTypeRequest = { },
            onChangeDiscountRequest = { },
            onRemoveDiscountRequest = { },
            onChangeNoteRequest = { },
            onChangeLicensePlateRequest = { },
            onClickActionButton = { },
            actionButtonEnable = true,
            onChangePreparationNote = { },
        )
    }
}
