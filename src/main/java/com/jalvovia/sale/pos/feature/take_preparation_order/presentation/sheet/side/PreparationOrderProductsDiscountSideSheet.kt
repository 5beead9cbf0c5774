/*
 * Shows a side sheet for giving a discount to products of a preparation order. The user picks an
 * authorization reason, adds a comment, chooses an amount or a percent discount, and selects the
 * products it applies to. All state lives in the view model: the composable collects its state
 * flow, draws everything from it and sends each user action back as a model call. The parameters
 * are pushed to the model when the sheet enters composition, and the model is cleaned when it
 * leaves. The state's bottomSheetType picks which bottom sheet is open, and the sheet closes
 * itself once the state reports changed.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.NumberBottomSheet
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.icons_compose.symbols.healthyFood
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductsDiscountViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductsDiscountVS

import org.koin.androidx.compose.koinViewModel

/**
 * Entry composable. onChangeProductsDiscount is not called directly; it is handed to
 * dismissOnAction once the state's changed flag turns true. The model defaults to a Koin-provided
 * instance, so callers normally pass only the order id and its products.
 */
@Composable
fun PreparationOrderProductsDiscountSideSheet(
    onDismissRequest: () -> Unit,
    onChangeProductsDiscount: () -> Unit,
    idPreparationOrder: String,
    preparationOrderXProducts: List<PreparationOrderXProductVM>,
    model: PreparationOrderProductsDiscountViewModel = koinViewModel()
) {
    // Delegated collection, so every new state emission recomposes the parts of the sheet that
    // read uiState.
    val uiState by model.state.collectAsState()
    // Remembered so the same host survives recompositions; SideSheet uses it to show snackbars.
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so setParams runs once each time the sheet enters composition. Later changes
    // to idPreparationOrder or preparationOrderXProducts from the caller are not re-sent while the
    // sheet stays shown. onDispose calls clean when the sheet leaves, so the next opening starts
    // from freshly set params.
    DisposableEffect(Unit) {
        model.setParams(idPreparationOrder, preparationOrderXProducts)
        onDispose { model.clean() }
    }

    // Reruns whenever snackbarType changes. The only branch handled here is None, which does
    // nothing.
    LaunchedEffect(uiState.snackbarType) {
        when (uiState.snackbarType) {
            PreparationOrderProductsDiscountVS.SnackbarType.None -> {}
        }
    }

    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.discount),
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // With None, no bottom sheet is drawn over the side sheet.
                PreparationOrderProductsDiscountVS.BottomSheetType.None -> {}
                // Dismissing the reason picker only resets bottomSheetType to None. A picked
                // reason reaches the model through changeAuthorizeActionReason.
                PreparationOrderProductsDiscountVS.BottomSheetType.AuthorizeActionReason -> {
                    AuthorizeActionReasonBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(PreparationOrderProductsDiscountVS.BottomSheetType.None) },
                        onChangeAuthorizeActionReason = model::changeAuthorizeActionReason,
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason
                    )
                }

                PreparationOrderProductsDiscountVS.BottomSheetType.Discount -> {
                    // The percent flag decides which input opens. In percent mode, a number sheet
                    // with two decimals and maxNumber Double.hundred feeds changeRawDiscount, so
                    // an entry of 12.5 lands in rawDiscount. In amount mode, a currency sheet in
                    // the state's currency feeds changeSaleDiscount instead.
                    if (uiState.percent) {
                        NumberBottomSheet(
                            onDismissRequest = { model.changeBottomSheetType(PreparationOrderProductsDiscountVS.BottomSheetType.None) },
                            onChangeNumber = model::changeRawDiscount,
                            decimals = Int.two,
                            maxNumber = Double.hundred,)
                    } else {
                        // Amount entry writes saleDiscount, a value separate from rawDiscount, so
                        // switching modes does not overwrite the other value.
                        AmountBottomSheet(
                            onDismissRequest = { model.changeBottomSheetType(PreparationOrderProductsDiscountVS.BottomSheetType.None) },
                            onChangeAmount = model::changeSaleDiscount,
                            currency = uiState.currency,)
                    }
                }
            }
        },
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptText = stringResource(R.string.process),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                acceptButtonState = uiState.loading,
                onAccept = model::addProductsAnnul
            )
        }
    ) { dismissOnAction, bottomPadding ->
        LaunchedEffect(uiState.changed) {
            // Keyed on changed, so this fires when changed flips to true, and also on first
            // composition if it is already true. It then closes the sheet through dismissOnAction
            // and runs onChangeProductsDiscount.
            if (uiState.changed) dismissOnAction(onChangeProductsDiscount)
        }
        // The check uses the product list held in the view model state, not the parameter, so it
        // reflects whatever setParams stored.
        if (uiState.preparationOrderXProducts.isEmpty()) {
            EmptyPanel(
                vector = AriIcons.Symbols.healthyFood,
                title = "No hay productos",
                message = "Comanda productos para poder darles un descuento"
            )
        } else {
            // imePadding takes the bottomPadding supplied by SideSheet, keeping fields above the
            // keyboard. verticalScroll shares scrollState with the Footer.
            Column(
                modifier = Modifier
                    .imePadding(bottomPadding = bottomPadding)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.reason_discount),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium
                )
                // Clearing focus first drops the comment field's focus before the reason picker
                // opens. The card's label is the currently chosen reason's name.
                DropdownCard(
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                    onClick = {
                        focusManager.clearFocus()
                        model.changeBottomSheetType(PreparationOrderProductsDiscountVS.BottomSheetType.AuthorizeActionReason)
                    },
                    label = uiState.authorizeActionReason.name,
                    enabled = !uiState.loading
                )
                // Marked as an error only when the chosen reason has requireComment set and the
                // comment is blank. A comment of only spaces counts as blank.
                OutlinedTextField(
                    value = uiState.authorizeActionReasonComment,
                    onValueChange = model::changeAuthorizeActionReasonComment,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth(),
                    label = stringResource(R.string.comment),
                    isError = uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank(),
                    enabled = !uiState.loading
                )
                // Heading for the discount section.
                Text(
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                    text = stringResource(R.string.enter_discount),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium
                )
                // Both chips sit centred with fixed spacing between them.
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two chips act as one toggle over the percent flag: this one selects
                    // amount mode and is labelled with the currency's base name.
                    ChoiceSingleChip(
                        onClick = {
                            focusManager.clearFocus()
                            model.changePercent(false)
                        },
                        text = stringResource(uiState.currency.baseName),
                        selected = !uiState.percent
                    )
                    // Selects percent mode. Exactly one of the two chips is selected at a time,
                    // since both read the same flag.
                    ChoiceSingleChip(
                        onClick = {
                            focusManager.clearFocus()
                            model.changePercent(true)
                        },
                        text = stringResource(R.string.percent),
                        selected = uiState.percent
                    )
                }
                // The shown value follows the mode. In percent mode rawDiscount is formatted as a
                // percent; otherwise saleDiscount is formatted in the state currency. Tapping the
                // card opens the Discount bottom sheet, which picks its input type from the same
                // flag.
                EditCard(
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                    leadingIcon = AriIcons.Icons.Outlined.Money.sale,
                    value = if (uiState.percent) uiState.rawDiscount.toStringPercentWithSymbol()
                    else uiState.saleDiscount.toStringCurrencyWithSymbol(uiState.currency),
                    label = stringResource(R.string.amount),
                    onClick = {
                        focusManager.clearFocus()
                        model.changeBottomSheetType(PreparationOrderProductsDiscountVS.BottomSheetType.Discount)
                    },
                    enabled = !uiState.loading
                )
                Text(
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                    text = "Selecciona productos",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium
                )
                // One card per product in the state list. Each tap passes that product to
                // changeSelected, and the new selection comes back through the state.
                for (preparationOrderXProduct in uiState.preparationOrderXProducts)
                    PreparationOrderProductsDiscountItem(
                        enabled = !uiState.loading,
                        preparationOrderXProduct = preparationOrderXProduct,
                        onChangeSelected = { model.changeSelected(preparationOrderXProduct) }
                    )
            }
        }
    }
}

/**
 * One selectable product card. It has no state of its own: selection is read from the item and
 * toggled through the callback.
 */
@Composable
private fun PreparationOrderProductsDiscountItem(
    enabled: Boolean,
    preparationOrderXProduct: PreparationOrderXProductVM,
    onChangeSelected: () -> Unit
) {
    // selected comes from the item model, so the card's highlight follows the view model state
    // after changeSelected.
    OutlinedCard(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
        onClick = onChangeSelected,
        enabled = enabled,
        selected = preparationOrderXProduct.selected
    ) {
        Text(
            text = preparationOrderXProduct.name,
            color = LocalAriLabelColor.current,
            style = MaterialTheme.typography.titleSmall
        )
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The quantity is formatted with its unit-measurement symbol. Weight one makes it take
            // the remaining width, which pushes the total to the row's end.
            Text(
                text = preparationOrderXProduct.quantity.toStringUnitMeasurementWithSymbol(preparationOrderXProduct.unitMeasurementType),
                modifier = Modifier.weight(Float.one),
                style = MaterialTheme.typography.labelLarge
            )
            // The product total is formatted in the product's own currency, not the sheet's
            // currency.
            Text(
                text = preparationOrderXProduct.total.toStringCurrencyWithSymbol(preparationOrderXProduct.currency),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
