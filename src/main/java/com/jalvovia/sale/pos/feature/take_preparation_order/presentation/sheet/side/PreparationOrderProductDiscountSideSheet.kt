/*
 * Shows a side sheet where one product of a preparation order gets a discount, with an authorizing
 * reason, an optional comment and a value entered as an amount or a percent. The composable sends
 * its arguments to the view model when it enters composition, cleans the model when it leaves, and
 * draws everything from the model's collected state. Every user action calls a model method, and
 * the bottom sheet slot shows whichever editor `bottomSheetType` names. Apply calls `addDiscount`,
 * and once the state reports `changed`, the sheet dismisses itself and then runs
 * `onChangeProductDiscount`.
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
import androidx.compose.ui.unit.Dp

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.NumberBottomSheet
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductDiscountViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductDiscountVS.BottomSheetType

import org.koin.androidx.compose.koinViewModel

/**
 * The model defaults to a Koin-provided instance, so callers normally pass only the callbacks, the
 * order id and the product.
 */
@Composable
fun PreparationOrderProductDiscountSideSheet(
    onDismissRequest: () -> Unit,
    onChangeProductDiscount: () -> Unit,
    idPreparationOrder: String,
    preparationOrderXProduct: PreparationOrderXProductVM,
    model: PreparationOrderProductDiscountViewModel = koinViewModel<PreparationOrderProductDiscountViewModel>(),
) {
    // Collecting the state flow makes every emitted state recompose the whole sheet, so the UI
    // below reads `uiState` and keeps no copies of its own.
    val uiState by model.state.collectAsState()
    // The remembered host keeps the same snackbar host across recompositions and hands it to
    // `SideSheet`.
    val snackbarHostState = remember { SnackbarHostState() }
    // One scroll state is shared by the content column and the footer, so the footer sees the same
    // scroll position the user sees.
    val scrollState = rememberScrollState()
    // Each handler that opens a bottom sheet or switches mode clears focus first, so the comment
    // field drops focus before the next input appears.
    val focusManager = LocalFocusManager.current
    // Keyed on `Unit`, this runs once per entry into composition: `setParams` is not called again
    // if the id or product arguments change while the sheet is shown, and `clean` runs only when
    // the sheet leaves.
    DisposableEffect(Unit) {
        model.setParams(idPreparationOrder, preparationOrderXProduct)
        onDispose {
            model.clean()
        }
    }
    // `SideSheet` takes the bottom sheet and footer as slots, and it supplies the content lambda
    // with a dismiss helper and the bottom padding.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = preparationOrderXProduct.name,
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // `None` is the resting state, and every bottom sheet's dismiss handler returns to
                // it.
                BottomSheetType.None -> {}
                // Opens the reason picker with the list and selection from state, and a pick goes
                // straight to `changeAuthorizeActionReason`.
                BottomSheetType.AuthorizeActionReason -> {
                    AuthorizeActionReasonBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(BottomSheetType.None)
                        },
                        onChangeAuthorizeActionReason = model::changeAuthorizeActionReason,
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason
                    )
                }

                // The current `percent` flag picks the editor when the sheet is drawn. In percent
                // mode the number is limited to 100 with two decimals, so entering 12.5 sends 12.5
                // to `changeRawDiscount`.
                BottomSheetType.Discount -> if (uiState.percent) {
                    NumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(BottomSheetType.None)
                        },
                        onChangeNumber = model::changeRawDiscount,
                        decimals = Int.two,
                        maxNumber = Double.hundred,)
                } else {
                    // In amount mode the entry is in the state's currency, capped at `salePrice`,
                    // and goes to `changeSaleDiscount`.
                    AmountBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(BottomSheetType.None)
                        },
                        onChangeAmount = model::changeSaleDiscount,
                        currency = uiState.currency,
                        maxAmount = uiState.salePrice,)
                }
            }
        },
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptText = stringResource(R.string.apply),
                onAccept = model::addDiscount,
                acceptEnabled = uiState.actionEnabled && uiState.loading.not(),
                acceptButtonState = uiState.loading
            )
        }
    ) { dismissOnAction, bottomPadding: Dp ->
        LaunchedEffect(
            uiState.changed
        ) {
            // `LaunchedEffect` also runs on first composition, when `changed` is still false, so
            // the check keeps the sheet from closing on open. After a successful apply it
            // dismisses once and passes `onChangeProductDiscount` to run on dismissal.
            if (uiState.changed) {
                dismissOnAction(onChangeProductDiscount)
            }
        }
        // `imePadding` takes the slot's bottom padding, so the scrolling content clears both the
        // keyboard and the area the sheet reports at its bottom.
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
            // The card shows the selected reason's name and opens the reason picker. Like the
            // other inputs, it is disabled while loading, so the request cannot be edited
            // mid-apply.
            DropdownCard(
                onClick = {
                    focusManager.clearFocus()
                    model.changeBottomSheetType(BottomSheetType.AuthorizeActionReason)
                },
                label = uiState.authorizeActionReason.name,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                enabled = uiState.loading.not()
            )
            // The field is marked as an error only when the chosen reason requires a comment and
            // the text is blank, so a comment of only spaces also shows as an error.
            OutlinedTextField(
                value = uiState.authorizeActionReasonComment,
                onValueChange = model::changeAuthorizeActionReasonComment,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                enabled = uiState.loading.not(),
                label = stringResource(R.string.comment),
                isError = uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank(),
            )
            // The discount section starts with this heading, spaced further from the reason fields
            // above.
            Text(
                text = stringResource(R.string.enter_discount),
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The amount-mode chip is labelled with the currency's base name and is selected
                // whenever `percent` is false, so exactly one of the two chips is selected.
                ChoiceSingleChip(
                    selected = uiState.percent.not(),
                    onClick = {
                        focusManager.clearFocus()
                        model.changePercent(false)
                    },
                    label = stringResource(uiState.currency.baseName),
                )
                // The percent chip sets `percent` to true, which changes both the displayed value
                // and the editor the `Discount` sheet opens.
                ChoiceSingleChip(
                    selected = uiState.percent,
                    onClick = {
                        focusManager.clearFocus()
                        model.changePercent(true)
                    },
                    label = stringResource(R.string.percent),
                )
            }
            // The card only displays the current value, and tapping it opens the `Discount` bottom
            // sheet, whose editor type follows the mode at that time.
            EditCard(
                label = stringResource(R.string.amount),
                value = if (uiState.percent) {
                    // Percent mode formats `rawDiscount`, the field the number sheet writes.
                    uiState.rawDiscount.toStringPercentWithSymbol()
                } else {
                    // Amount mode formats `saleDiscount` in the state's currency, the field the
                    // amount sheet writes.
                    uiState.saleDiscount.toStringCurrencyWithSymbol(uiState.currency)
                },
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                leadingIcon = AriIcons.Icons.Outlined.Money.sale,
                onClick = {
                    focusManager.clearFocus()
                    model.changeBottomSheetType(BottomSheetType.Discount)
                },
                enabled = uiState.loading.not()
            )
        }
    }
}
