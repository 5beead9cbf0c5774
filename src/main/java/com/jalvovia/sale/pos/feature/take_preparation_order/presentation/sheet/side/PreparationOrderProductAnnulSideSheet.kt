/*
 * Shows a side sheet for annulling one product of a preparation order, with a reason picker, a
 * comment field and an apply button, all driven by the view model's state flow. The view model
 * gets the order id and product when the sheet enters composition and is cleaned when it leaves.
 * Tapping the reason card opens a bottom sheet selected by the state's bottom sheet type. Apply
 * calls addAnnul, and once the state reports the product annulled, the sheet calls its dismiss
 * action with onChangeProductAnnul.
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
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductAnnulViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductAnnulVS.BottomSheetType
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to a Koin-provided instance, so callers pass only the order id, the
 * product and the two callbacks.
 */
@Composable
fun PreparationOrderProductAnnulSideSheet(
    onDismissRequest: () -> Unit,
    onChangeProductAnnul: () -> Unit,
    idPreparationOrder: String,
    preparationOrderXProduct: PreparationOrderXProductVM,
    model: PreparationOrderProductAnnulViewModel = koinViewModel(),
) {
    // Every control below reads from this one collected state, so each new emission from the view
    // model recomposes the sheet.
    val uiState by model.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The same scroll state goes to the Footer and to the column's verticalScroll, so both track
    // one scroll position.
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // Keyed on Unit, so setParams runs once per entry into composition; new idPreparationOrder or
    // product arguments while the sheet stays shown do not reach the model. Leaving composition
    // calls clean.
    DisposableEffect(Unit) {
        model.setParams(idPreparationOrder, preparationOrderXProduct)
        onDispose { model.clean() }
    }
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = preparationOrderXProduct.name,
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // No bottom sheet is drawn while the type is None.
                BottomSheetType.None -> {

                }
                BottomSheetType.AuthorizeActionReason -> {
                    // Dismissing resets the type to None, and a picked reason goes to
                    // changeAuthorizeActionReason; the current reason is passed in as vm.
                    AuthorizeActionReasonBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(BottomSheetType.None) },
                        onChangeAuthorizeActionReason = model::changeAuthorizeActionReason,
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason
                    )
                }
            }
        },
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptText = stringResource(R.string.apply),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = model::addAnnul,
                acceptButtonState = uiState.loading,
            )
        },
    ) { dismissOnAction, padding ->
        LaunchedEffect(uiState.annulled) {
            // The effect also runs on first composition, when annulled may still be false, so this
            // check makes the sheet close only after the state reports the annul.
            if (uiState.annulled) {
                dismissOnAction(onChangeProductAnnul)
            }
        }
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = padding)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.reason_annul),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium,
            )
            // Focus is cleared first, so the comment field gives up focus before the reason bottom
            // sheet opens. The card is disabled while a request is loading.
            DropdownCard(
                onClick = {
                    focusManager.clearFocus()
                    model.changeBottomSheetType(BottomSheetType.AuthorizeActionReason)
                },
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                label = uiState.authorizeActionReason.name,
                enabled = !uiState.loading
            )
            // The error state shows when the chosen reason requires a comment and the text is
            // empty or only whitespace. The apply button still follows actionEnabled from the view
            // model, not this flag.
            OutlinedTextField(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                value = uiState.authorizeActionReasonComment,
                onValueChange = model::changeAuthorizeActionReasonComment,
                enabled = !uiState.loading,
                label = stringResource(R.string.comment),
                isError = uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank(),
            )
        }
    }
}
