/*
 * Shows a side sheet for applying a global discount to a preparation order. The user picks an
 * authorization reason, may add a comment, chooses between a currency amount and a percentage, and
 * enters the discount value. The composable only reads the view model's state flow and sends every
 * user action back to view model methods. Which bottom sheet is open is itself a field of that
 * state. When the state reports that the discount was changed, the sheet hands
 * onChangeGlobalDiscount to its dismiss-on-action callback.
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
import com.jalvovia.common.android.library.enums.CurrencyEnum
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
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderGlobalDiscountViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderGlobalDiscountVS

import org.koin.androidx.compose.koinViewModel

/**
 * Renders the global discount side sheet for the order identified by idPreparationOrder. The
 * percent, discount and currency parameters only seed the view model once. After that, the screen
 * reads those values from uiState, so later changes to these arguments are not picked up. The view
 * model is resolved through Koin unless one is passed in.
 */
@Composable
fun PreparationOrderGlobalDiscountSideSheet(
    onDismissRequest: () -> Unit,
    onChangeGlobalDiscount: () -> Unit,
    idPreparationOrder: String,
    percent: Boolean,
    discount: Double,
    currency: CurrencyEnum,
    viewModel: PreparationOrderGlobalDiscountViewModel = koinViewModel()
) {
    // Each new state emitted by the view model recomposes the sheet, and every field below reads
    // from this snapshot.
    val uiState by viewModel.state.collectAsState()

    // Remembered so the same snackbar host survives recompositions; it is handed to SideSheet,
    // which owns where snackbars appear.
    val snackbarHostState = remember { SnackbarHostState() }

    // One scroll state is shared by the Footer and the content Column's verticalScroll, so the
    // footer observes the same scroll position the content uses.
    val scrollState = rememberScrollState()

    // Used to clear focus before opening a bottom sheet or switching the discount type, so the
    // comment field does not keep focus behind an overlay.
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, this runs setParams once each time the sheet enters composition.
    // Recompositions with new arguments do not call it again.
    DisposableEffect(Unit) {
        viewModel.setParams(idPreparationOrder, percent, discount, currency)

        // Pairs with setParams: clean runs when the sheet leaves composition, so the next opening
        // starts again from freshly set parameters.
        onDispose {
            viewModel.clean()
        }
    }

    SideSheet(
        onDismissRequest = onDismissRequest,
        snackbarHostState = snackbarHostState,
        title = stringResource(id = R.string.global_discount),
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // No bottom sheet is drawn while the state holds None.
                PreparationOrderGlobalDiscountVS.BottomSheetType.None -> {}

                // Dismissing any bottom sheet sets the type back to None rather than closing the
                // sheet locally, so visibility always follows the view model state.
                PreparationOrderGlobalDiscountVS.BottomSheetType.AuthorizeActionReason -> {
                    // Both the reason list and the current selection come from state, and a pick
                    // goes straight to changeAuthorizeActionReason.
                    AuthorizeActionReasonBottomSheet(
                        onDismissRequest = {
                            viewModel.changeBottomSheetType(PreparationOrderGlobalDiscountVS.BottomSheetType.None)
                        },
                        onChangeAuthorizeActionReason = viewModel::changeAuthorizeActionReason,
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason,
                    )
                }

                // The keypad chosen here follows uiState.percent, not the percent parameter, so
                // toggling the chips changes which input sheet opens next.
                PreparationOrderGlobalDiscountVS.BottomSheetType.Discount -> {
                    if (uiState.percent) {
                        // Percentage entry is bounded by Double.hundred as the maximum and Int.two
                        // as the number of decimals, and the result goes to the same
                        // changeDiscount used for amounts.
                        NumberBottomSheet(
                            onDismissRequest = {
                                viewModel.changeBottomSheetType(PreparationOrderGlobalDiscountVS.BottomSheetType.None)
                            },
                            onChangeNumber = viewModel::changeDiscount,
                            decimals = Int.two,
                            maxNumber = Double.hundred,
                        )
                    } else {
                        // Amount entry is formatted by the state's currency, and it reports
                        // through changeDiscount just like the percentage keypad.
                        AmountBottomSheet(
                            onDismissRequest = {
                                viewModel.changeBottomSheetType(PreparationOrderGlobalDiscountVS.BottomSheetType.None)
                            },
                            onChangeAmount = viewModel::changeDiscount,
                            currency = uiState.currency,
                        )
                    }
                }
            }
        },
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                acceptText = stringResource(id = R.string.apply),
                onAccept = viewModel::addDiscount,
                acceptButtonState = uiState.loading,
            )
        },
        content = { dismissOnAction, bottomPadding ->
            LaunchedEffect(key1 = uiState.changed) {
                // The effect relaunches whenever changed flips, and this check keeps the first
                // launch from dismissing while the flag is still false.
                if (uiState.changed) {
                    dismissOnAction(onChangeGlobalDiscount)
                }
            }

            Column(
                modifier = Modifier
                    .imePadding(bottomPadding = bottomPadding)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
            ) {
                // Section heading for the discount reason; purely visual.
                Text(
                    text = stringResource(id = R.string.reason_discount),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium
                )

                // Shows the name of the currently selected reason and opens the reason picker. It
                // is disabled while a request is loading so the reason cannot change mid-request.
                DropdownCard(
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                    label = uiState.authorizeActionReason.name,
                    onClick = {
                        focusManager.clearFocus()

                        viewModel.changeBottomSheetType(PreparationOrderGlobalDiscountVS.BottomSheetType.AuthorizeActionReason)
                    },
                    enabled = !uiState.loading
                )

                // The comment is flagged as an error only when the selected reason has
                // requireComment set and the text is blank. A comment of only spaces counts as
                // blank and stays flagged.
                OutlinedTextField(
                    value = uiState.authorizeActionReasonComment,
                    onValueChange = viewModel::changeAuthorizeActionReasonComment,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth(),
                    enabled = !uiState.loading,
                    label = stringResource(id = R.string.comment),
                    isError = uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank()
                )

                // Heading for the discount type and value section.
                Text(
                    text = stringResource(id = R.string.enter_discount),
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium
                )

                // Holds the two mutually exclusive type chips, centered and spaced by the theme's
                // padding.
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
                    // Currency chip, selected whenever percent is false. Its label is the
                    // currency's baseName string resource, so it follows the state's currency.
                    ChoiceSingleChip(
                        selected = !uiState.percent,
                        onClick = {
                            focusManager.clearFocus()

                            viewModel.changePercent(false)
                        },
                        label = stringResource(id = uiState.currency.baseName),
                    )
                    // Percentage chip; selecting it calls changePercent(true), which also changes
                    // the keypad the Discount sheet will show.
                    ChoiceSingleChip(
                        selected = uiState.percent,
                        onClick = {
                            focusManager.clearFocus()

                            viewModel.changePercent(true)
                        },
                        label = stringResource(id = R.string.percent),
                    )
                }

                // Shows the current discount and opens the Discount bottom sheet. It is disabled
                // while loading, matching the reason card and comment field.
                EditCard(
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
                    label = stringResource(id = R.string.amount),
                    value = if (uiState.percent) {
                        // In percent mode the same discount number is shown with a percent symbol,
                        // for example 15.0 is shown as a percentage rather than money.
                        uiState.discount.toStringPercentWithSymbol()
                    } else {
                        // In amount mode the value is formatted with the state's currency symbol.
                        // The display changes with the mode even when the number itself does not.
                        uiState.discount.toStringCurrencyWithSymbol(uiState.currency)
                    },
                    leadingIcon = AriIcons.Icons.Outlined.Money.sale,
                    onClick = {
                        focusManager.clearFocus()

                        viewModel.changeBottomSheetType(PreparationOrderGlobalDiscountVS.BottomSheetType.Discount)
                    },
                    enabled = !uiState.loading
                )
            }
        },
    )
}
