/*
 * Shows a side sheet for cancelling one product of a preparation order, where the user picks a
 * reason and writes a comment. The screen is driven by the state flow of
 * TakePreparationOrderCancelProductViewModel. The view model gets the order id and product once,
 * when the sheet enters composition, and is cleaned when the sheet leaves it. User input goes to
 * the view model through its change methods, and the footer's accept button calls
 * createAuthorizeAction. When the view model's step changes, the sheet closes and reports that an
 * authorize action was created or that the product was cancelled.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderCancelProductViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderCancelProductVS

import org.koin.androidx.compose.koinViewModel

/**
 * The callbacks run only through closeWithAction, so the sheet's closing step comes before the
 * caller is notified. The model defaults to the Koin-provided view model.
 */
@Composable
fun TakePreparationOrderCancelProductSideSheet(
    onDismissRequest: () -> Unit,
    onAuthorizeActionCreated: () -> Unit,
    onCancelProduct: (PreparationOrderXProductVM) -> Unit,
    idPreparationOrder: String,
    preparationOrderXProduct: PreparationOrderXProductVM,
    model: TakePreparationOrderCancelProductViewModel = koinViewModel()
) {
    // Every branch below reads from this snapshot, so each new emission of state recomposes the
    // sheet.
    val uiState by model.state.collectAsState()

    val snackbarHostState = remember { SnackbarHostState() }

    // The same scroll state drives the content Column and is passed to the Footer.
    val scrollState = rememberScrollState()

    val focusManager = LocalFocusManager.current

    // Because the key is Unit, setParams runs only on the first composition. Later changes to
    // idPreparationOrder or preparationOrderXProduct are not sent to the view model while the
    // sheet stays composed.
    DisposableEffect(Unit) {
        model.setParams(
            idPreparationOrder = idPreparationOrder,
            preparationOrderXProduct = preparationOrderXProduct
        )
        onDispose {
            // Runs when the sheet leaves composition, so state from this product is not left in
            // the view model.
            model.clean()
        }
    }

    SideSheet(
        onDismissRequest = onDismissRequest,
        title = preparationOrderXProduct.name,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // With None, no bottom sheet content is emitted.
                TakePreparationOrderCancelProductVS.BottomSheetType.None -> Unit
                TakePreparationOrderCancelProductVS.BottomSheetType.AuthorizeActionReason -> {
                    // Dismissing the reason picker sets the type back to None, which removes the
                    // picker on the next state emission. The chosen reason goes to the view model
                    // through changeAuthorizeActionReason.
                    AuthorizeActionReasonBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(TakePreparationOrderCancelProductVS.BottomSheetType.None)
                        },
                        onChangeAuthorizeActionReason = model::changeAuthorizeActionReason,
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason
                    )
                }
            }
        },
        footer = { closeWithAction ->
            Footer(
                scrollableState = scrollState,
                acceptButtonState = uiState.loading,
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = model::createAuthorizeAction,
                acceptText = stringResource(R.string.apply)
            )
        },
        snackbarHostState = snackbarHostState
    ) { closeWithAction, imeHeight ->

        LaunchedEffect(uiState.step) {
            // Keyed on step, so this branch runs again only when the step value changes. Emitting
            // the same step twice does not close the sheet twice.
            when (uiState.step) {
                TakePreparationOrderCancelProductVS.Step.None -> Unit
                TakePreparationOrderCancelProductVS.Step.AuthorizeActionCreated -> {
                    // The caller's onAuthorizeActionCreated callback is passed to closeWithAction
                    // rather than called here.
                    closeWithAction(onAuthorizeActionCreated)
                }

                TakePreparationOrderCancelProductVS.Step.ProductCancelled -> {
                    closeWithAction {
                        // Reports the product the sheet was opened with, not a value read from the
                        // view model's state.
                        onCancelProduct(
                            preparationOrderXProduct
                        )
                    }
                }
            }
        }

        // imePadding is applied before verticalScroll, so the scrollable area shrinks by the
        // keyboard height. The inner padding, with the larger bottom value, scrolls along with the
        // content.
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = imeHeight)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    start = MaterialTheme.ariPaddingScheme.three,
                    end = MaterialTheme.ariPaddingScheme.three,
                    top = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.reason_annul),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            // Focus is cleared first so the comment field stops editing before the reason picker
            // opens. While loading, the picker cannot be opened.
            DropdownCard(
                label = uiState.authorizeActionReason.name,
                onClick = {
                    focusManager.clearFocus()
                    model.changeBottomSheetType(TakePreparationOrderCancelProductVS.BottomSheetType.AuthorizeActionReason)
                },
                enabled = !uiState.loading
            )
            // The field is marked as an error only when the selected reason requires a comment and
            // the comment is blank. For example, a comment of only spaces with requireComment true
            // shows the error state.
            OutlinedTextField(
                value = uiState.authorizeActionReasonComment,
                onValueChange = model::changeAuthorizeActionReasonComment,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(R.string.comment),
                isError = uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank()
            )
        }
    }
}
