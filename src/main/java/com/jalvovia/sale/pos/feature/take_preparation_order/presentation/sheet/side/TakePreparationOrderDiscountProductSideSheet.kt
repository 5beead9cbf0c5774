/*
 * Shows a side sheet for discounting one product of a preparation order. The user picks a reason,
 * writes an optional comment, chooses between a currency amount and a percent, and enters the
 * value. Input goes to the injected view model, and the sheet redraws from the state the model
 * exposes. The model's step drives the exit. Either the caller is told that an authorize action
 * was created, or the caller gets the product, the percent flag and the matching discount value.
 * The model gets its params when the sheet enters composition and is cleaned when it leaves.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.NumberBottomSheet
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.hundred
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
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderDiscountProductViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderDiscountProductVS

/**
 * The view model defaults to a Koin-provided instance, so tests or callers can pass their own.
 * Every user action is forwarded to it, and the UI only reads its state.
 */
@Composable
fun TakePreparationOrderDiscountProductSideSheet(
    onDismissRequest: () -> Unit,
    onAuthorizeActionCreated: () -> Unit,
    onDiscountProduct: (PreparationOrderXProductVM, Boolean, Double) -> Unit,
    idPreparationOrder: String,
    preparationOrderXProduct: PreparationOrderXProductVM,
    model: TakePreparationOrderDiscountProductViewModel = koinViewModel()
) {
    //Module States
    val uiState by model.state.collectAsState()
    //Module Toolkits
    val snackbarHostState = remember { SnackbarHostState() }
    // One scroll state is shared by the content column and the footer, so the footer can react to
    // how far the content is scrolled.
    val scrollState = rememberScrollState()
    // Every tappable control below clears focus through this first, dropping focus from the
    // comment field before a bottom sheet or mode change happens.
    val focusManager = LocalFocusManager.current
    //Module Side Effects
    val title = preparationOrderXProduct.name

    // Keyed on Unit, so setParams runs once per entry into composition. If idPreparationOrder or
    // the product change while the sheet stays shown, the model is not told again.
    DisposableEffect(Unit) {
        model.setParams(idPreparationOrder, preparationOrderXProduct)

        // Leaving composition cleans the model, so a later opening does not start from this
        // sheet's leftover state.
        onDispose {
            model.clean()
        }
    }

    // The sheet title is the product's name. The bottom sheet, footer and content slots are all
    // driven by the same uiState.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = title,
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // No bottom sheet is shown. Every dismiss below sets the type back to this value.
                TakePreparationOrderDiscountProductVS.BottomSheetType.None -> Unit
                // The reason picker receives the full reason list and the current selection. A
                // choice goes straight to changeAuthorizeActionReason.
                TakePreparationOrderDiscountProductVS.BottomSheetType.AuthorizeActionReason -> {
                    AuthorizeActionReasonBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(TakePreparationOrderDiscountProductVS.BottomSheetType.None) },
                        onChangeAuthorizeActionReason = model::changeAuthorizeActionReason,
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason
                    )
                }
                // The discount entry sheet depends on the mode. The percent value and the amount
                // value are kept in separate state fields, rawDiscount and saleDiscount.
                TakePreparationOrderDiscountProductVS.BottomSheetType.Discount -> {
                    if (uiState.percent) {
                        // In percent mode the input allows two decimals and is capped at 100, so
                        // 12.5 is accepted but 150 is not.
                        NumberBottomSheet(
                            onDismissRequest = { model.changeBottomSheetType(TakePreparationOrderDiscountProductVS.BottomSheetType.None) },
                            onChangeNumber = model::changeRawDiscount,
                            decimals = Int.two,
                            maxNumber = Double.hundred,)
                    } else {
                        // In amount mode the cap is the product's sale price in the state's
                        // currency. For example, with a sale price of 40.0, a discount above 40.0
                        // is not allowed.
                        AmountBottomSheet(
                            onDismissRequest = { model.changeBottomSheetType(TakePreparationOrderDiscountProductVS.BottomSheetType.None) },
                            onChangeAmount = model::changeSaleDiscount,
                            currency = uiState.currency,
                            maxAmount = uiState.salePrice,)
                    }
                }
            }
        },
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptText = stringResource(id = R.string.apply),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = model::createAuthorizeAction,
                acceptButtonState = uiState.loading
            )
        },
        content = { afterOnDismiss, bottomPadding ->
            LaunchedEffect(uiState.step) {
                // This block reruns each time the step changes. The None step does nothing, which
                // keeps the sheet open.
                when (uiState.step) {
                    TakePreparationOrderDiscountProductVS.Step.None -> Unit
                    TakePreparationOrderDiscountProductVS.Step.AuthorizeActionCreated -> {
                        // The creation callback is handed to afterOnDismiss rather than called
                        // here, so it is tied to the sheet's dismissal.
                        afterOnDismiss(onAuthorizeActionCreated)
                    }
                    TakePreparationOrderDiscountProductVS.Step.ProductDiscount -> {
                        afterOnDismiss {
                            // The value sent depends on the mode. If percent is true and
                            // rawDiscount is 15.0, the call is (product, true, 15.0). If percent
                            // is false and saleDiscount is 20.0, the call is (product, false,
                            // 20.0).
                            onDiscountProduct(
                                preparationOrderXProduct,
                                uiState.percent,
                                if (uiState.percent) uiState.rawDiscount else uiState.saleDiscount
                            )
                        }
                    }
                }
            }

            Column(
                modifier = Modifier
                    .imePadding(bottomPadding = bottomPadding)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(
                        start = MaterialTheme.ariPaddingScheme.three,
                        top = MaterialTheme.ariPaddingScheme.three,
                        end = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.five
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // This heading labels the reason section: the dropdown and the comment field that
                // follow.
                Text(
                    text = stringResource(id = R.string.reason_discount),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium,
                )

                // The card shows the selected reason's name. Tapping it opens the reason bottom
                // sheet. The card is disabled while the model is loading.
                DropdownCard(
                    onClick = {
                        focusManager.clearFocus()
                        model.changeBottomSheetType(TakePreparationOrderDiscountProductVS.BottomSheetType.AuthorizeActionReason)
                    },
                    label = uiState.authorizeActionReason.name,
                    enabled = !uiState.loading
                )

                // The field is marked as an error only when the chosen reason requires a comment
                // and the text is blank, meaning empty or whitespace only.
                OutlinedTextField(
                    value = uiState.authorizeActionReasonComment,
                    onValueChange = model::changeAuthorizeActionReasonComment,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.loading,
                    label = stringResource(id = R.string.comment),
                    isError = (uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank()),
                )

                Text(
                    text = stringResource(id = R.string.enter_discount),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium,
                )

                // The two chips below are mutually exclusive because both read the single percent
                // flag.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.three,
                        alignment = Alignment.CenterHorizontally
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The currency chip is labelled with the currency's name and is selected when
                    // percent is false.
                    ChoiceSingleChip(
                        selected = !uiState.percent,
                        onClick = {
                            focusManager.clearFocus()
                            model.changePercent(false)
                        },
                        label = stringResource(id = uiState.currency.baseName)
                    )

                    // Selecting the percent chip sets percent to true. This switches both the
                    // entry bottom sheet and the value shown on the card below.
                    ChoiceSingleChip(
                        selected = uiState.percent,
                        onClick = {
                            focusManager.clearFocus()
                            model.changePercent(true)
                        },
                        label = stringResource(id = R.string.percent)
                    )
                }

                // The card shows rawDiscount with a percent symbol in percent mode. Otherwise it
                // shows saleDiscount with the currency symbol. Tapping it opens the discount
                // bottom sheet that matches the mode.
                EditCard(
                    onClick = {
                        focusManager.clearFocus()
                        model.changeBottomSheetType(TakePreparationOrderDiscountProductVS.BottomSheetType.Discount)
                    },
                    label = stringResource(id = R.string.amount),
                    value = if (uiState.percent) uiState.rawDiscount.toStringPercentWithSymbol() else uiState.saleDiscount.toStringCurrencyWithSymbol(uiState.currency),
                    enabled = !uiState.loading,
                    leadingIcon = AriIcons.Icons.Outlined.Money.sale
                )
            }
        }
    )
}
