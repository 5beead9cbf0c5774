/*
 * Shows a side sheet for setting a global discount on a preparation order: the user picks a
 * reason, may add a comment, and enters the discount as either a currency amount or a percent. The
 * view model gets this composable's arguments once, when the sheet first appears, and is cleaned
 * when the sheet leaves. Everything drawn comes from the view model's collected state, and each
 * user action is forwarded to a view model method. Pressing apply calls createAuthorizeAction.
 * When the state's step later becomes AuthorizeActionCreated or GlobalDiscount, the sheet
 * dismisses itself and calls the matching callback.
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
import org.koin.androidx.compose.koinViewModel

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
import com.jalvovia.common.android.library.styles_compose.R as uiR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderGlobalDiscountViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderGlobalDiscountVS

/**
 * percent and discount are only the starting values. onChangeGlobalDiscount receives the percent
 * flag and value held in the view model's state at dismissal, which may differ after user edits.
 */
@Composable
fun TakePreparationOrderGlobalDiscountSideSheet(
    onDismissRequest: () -> Unit,
    onAuthorizeActionCreated: () -> Unit,
    onChangeGlobalDiscount: (percent: Boolean, value: Double) -> Unit,
    idPreparationOrder: String,
    percent: Boolean,
    discount: Double,
    currency: CurrencyEnum,
    takePreparationOrderGlobalDiscountViewModel: TakePreparationOrderGlobalDiscountViewModel = koinViewModel()
) {
    // Each new state emission recomposes the whole sheet, including the bottom sheet slot and the
    // footer.
    val uiState by takePreparationOrderGlobalDiscountViewModel.state.collectAsState()

    // Remembered so that SideSheet keeps receiving the same host across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // The same scroll state drives the Column's verticalScroll and is passed to the Footer, so
    // both see one scroll position.
    val scrollState = rememberScrollState()

    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so setParams runs only on first composition. Later changes to
    // idPreparationOrder, currency, percent or discount are not sent again while the sheet stays
    // composed.
    DisposableEffect(Unit) {
        takePreparationOrderGlobalDiscountViewModel.setParams(
            idPreparationOrder = idPreparationOrder,
            currency = currency,
            percent = percent,
            discount = discount,
        )

        // Pairs with setParams above: leaving composition calls clean, and showing the sheet again
        // calls setParams anew.
        onDispose {
            takePreparationOrderGlobalDiscountViewModel.clean()
        }
    }

    // The footer's apply button is enabled only when actionEnabled is true and loading is false.
    // loading also drives the button's own state.
    SideSheet(
        onDismissRequest = onDismissRequest,
        snackbarHostState = snackbarHostState,
        title = stringResource(uiR.string.global_discount),
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // With None, the slot renders nothing.
                TakePreparationOrderGlobalDiscountVS.BottomSheetType.None -> Unit

                TakePreparationOrderGlobalDiscountVS.BottomSheetType.AuthorizeActionReason -> {
                    // Dismissing sets the type back to None, which removes this sheet on the next
                    // composition. The chosen reason flows back through
                    // changeAuthorizeActionReason.
                    AuthorizeActionReasonBottomSheet(
                        onDismissRequest = {
                            takePreparationOrderGlobalDiscountViewModel.changeBottomSheetType(TakePreparationOrderGlobalDiscountVS.BottomSheetType.None)
                        },
                        onChangeAuthorizeActionReason = takePreparationOrderGlobalDiscountViewModel::changeAuthorizeActionReason,
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason,
                    )
                }

                TakePreparationOrderGlobalDiscountVS.BottomSheetType.Discount -> {
                    // The mode picks the input. Percent mode uses a number sheet bounded by
                    // Double.hundred with Int.two as its decimals, and amount mode uses a currency
                    // sheet. Both report through changeDiscount, so one discount field holds the
                    // value in either mode.
                    if (uiState.percent) {
                        NumberBottomSheet(
                            onDismissRequest = {
                                takePreparationOrderGlobalDiscountViewModel.changeBottomSheetType(TakePreparationOrderGlobalDiscountVS.BottomSheetType.None)
                            },
                            onChangeNumber = takePreparationOrderGlobalDiscountViewModel::changeDiscount,
                            decimals = Int.two,
                            maxNumber = Double.hundred,
                        )
                    } else {
                        // Uses the currency from state rather than the parameter, matching what
                        // setParams passed in.
                        AmountBottomSheet(
                            onDismissRequest = {
                                takePreparationOrderGlobalDiscountViewModel.changeBottomSheetType(TakePreparationOrderGlobalDiscountVS.BottomSheetType.None)
                            },
                            onChangeAmount = takePreparationOrderGlobalDiscountViewModel::changeDiscount,
                            currency = uiState.currency,
                        )
                    }
                }
            }
        },
        footer = { _ ->

            Footer(
                scrollableState = scrollState,
                acceptText = stringResource(uiR.string.apply),
                onAccept = takePreparationOrderGlobalDiscountViewModel::createAuthorizeAction,
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                acceptButtonState = uiState.loading
            )
        }
    ) { dismissOnAction, bottomPadding ->

        LaunchedEffect(uiState.step) {
            // Keyed on step, so the effect relaunches only when step changes. Emitting the same
            // step twice in a row does not fire the callback a second time.
            when (uiState.step) {
                TakePreparationOrderGlobalDiscountVS.Step.None -> Unit

                // dismissOnAction comes from the SideSheet content lambda and receives the
                // callback to run on dismissal.
                TakePreparationOrderGlobalDiscountVS.Step.AuthorizeActionCreated -> {
                    dismissOnAction(onAuthorizeActionCreated)
                }

                TakePreparationOrderGlobalDiscountVS.Step.GlobalDiscount -> {
                    // uiState is a delegated read, so percent and discount are read when this
                    // lambda runs, giving the state's values at that moment.
                    dismissOnAction {
                        onChangeGlobalDiscount(
                            uiState.percent,
                            uiState.discount,
                        )
                    }
                }
            }
        }

        // imePadding uses the bottomPadding supplied by SideSheet to keep the fields above the
        // keyboard. padding sits after verticalScroll, so the inner padding scrolls with the
        // content.
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = bottomPadding)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                        start = MaterialTheme.ariPaddingScheme.three,
                        top = MaterialTheme.ariPaddingScheme.three,
                        end = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five,
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(id = uiR.string.reason_discount),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )

            // Focus is cleared before opening a bottom sheet so the comment field releases focus
            // first. The card is disabled while loading.
            DropdownCard(
                label = uiState.authorizeActionReason.name,
                enabled = !uiState.loading,
                onClick = {
                    focusManager.clearFocus()
                    takePreparationOrderGlobalDiscountViewModel.changeBottomSheetType(TakePreparationOrderGlobalDiscountVS.BottomSheetType.AuthorizeActionReason)
                }
            )

            // isError holds only when the selected reason has requireComment set and the comment
            // is blank. For example, a comment of only spaces still counts as blank and shows the
            // error.
            OutlinedTextField(
                value = uiState.authorizeActionReasonComment,
                onValueChange = takePreparationOrderGlobalDiscountViewModel::changeAuthorizeActionReasonComment,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(id = uiR.string.comment),
                isError = uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank()
            )

            Text(
                text = stringResource(id = uiR.string.enter_discount),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )

            // The two chips act as an exclusive toggle: each is selected from the same percent
            // flag, with opposite polarity.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three,
                    alignment = Alignment.CenterHorizontally,
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The amount chip's label is the string resource named by the state currency's
                // baseName. Choosing it calls changePercent(false).
                ChoiceSingleChip(
                    selected = !uiState.percent,
                    onClick = {
                        focusManager.clearFocus()
                        takePreparationOrderGlobalDiscountViewModel.changePercent(false)
                    },
                    label = stringResource(uiState.currency.baseName),
                )

                ChoiceSingleChip(
                    selected = uiState.percent,
                    onClick = {
                        focusManager.clearFocus()
                        takePreparationOrderGlobalDiscountViewModel.changePercent(true)
                    },
                    label = stringResource(id = uiR.string.percent),
                )
            }

            // Tapping opens the Discount bottom sheet, whose input type follows the current mode.
            EditCard(
                label = stringResource(id = uiR.string.amount),
                value = if (uiState.percent) {
                    // Percent mode formats the stored discount as a percent with its symbol.
                    uiState.discount.toStringPercentWithSymbol()
                } else {
                    // Amount mode formats the same stored number with the state currency's symbol,
                    // so switching modes changes only the display, not the stored value.
                    uiState.discount.toStringCurrencyWithSymbol(uiState.currency)
                },
                onClick = {
                    focusManager.clearFocus()
                    takePreparationOrderGlobalDiscountViewModel.changeBottomSheetType(TakePreparationOrderGlobalDiscountVS.BottomSheetType.Discount)
                },
                enabled = !uiState.loading,
                leadingIcon = AriIcons.Icons.Outlined.Money.sale
            )
        }
    }
}
