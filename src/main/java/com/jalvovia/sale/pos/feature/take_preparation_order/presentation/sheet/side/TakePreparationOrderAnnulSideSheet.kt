/*
 * Shows a side sheet for annulling a preparation order, where the user picks a reason and writes a
 * comment. On entry, the composable passes the order id and its product, course, fire and
 * authorize-action lists to the view model, and it calls clean when it leaves composition.
 * Everything shown comes from the view model's state: modal type, bottom sheet type, loading,
 * selected reason, comment and the annulled flag. The footer's accept button is enabled only when
 * actionEnabled is true and loading is false, and it calls requestAnnul. When modalType is
 * Authorize, the authorized user is passed on to annul, and once annulled turns true the sheet
 * dismisses and runs onAnnulled.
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
import com.jalvovia.common.android.library.styles_compose.R as KR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.authorize.presentation.modal.AuthorizeModal
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAnnulViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderAnnulVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

import org.koin.androidx.compose.koinViewModel

/**
 * The order id and lists are handed to the view model only once, on entry, because setParams runs
 * in a DisposableEffect keyed on Unit, so later changes to these arguments are not forwarded.
 */
@Composable
fun TakePreparationOrderAnnulSideSheet(
    onDismissRequest: () -> Unit,
    onAnnulled: () -> Unit,
    idPreparationOrder: String,
    products: List<PreparationOrderXProductVM>,
    courses: List<PreparationOrderXProductVM>,
    fires: List<PreparationOrderXProductVM>,
    authorizeActions: List<AuthorizeActionVM>,
    model: TakePreparationOrderAnnulViewModel = koinViewModel(),
) {
    // collectAsState recomposes the sheet on each new state, and every branch below reads from
    // uiState.
    val uiState by model.state.collectAsState()

    // The host is remembered so the same instance is handed to SideSheet on every recomposition.
    val snackBarHostState = remember { SnackbarHostState() }

    // The same scroll state drives both the Column's verticalScroll and the Footer's
    // scrollableState.
    val scrollState = rememberScrollState()

    // Used to drop focus from the comment field before the reason picker is opened.
    val focusManager = LocalFocusManager.current

    DisposableEffect(Unit) {
        model.setParams(
            idPreparationOrder=idPreparationOrder,
            products = products,
            courses = courses,
            fires = fires,
            authorizeActions = authorizeActions,
        )

        // clean runs when the sheet leaves composition, pairing with the single setParams call
        // above.
        onDispose {
            model.clean()
        }
    }

    SideSheet(
        title = stringResource(R.string.take_preparation_order_annul_title),
        onDismissRequest = onDismissRequest,
        snackbarHostState = snackBarHostState,
        snackbar = {
            when (uiState.modalType) {
                TakePreparationOrderAnnulVS.ModalType.None -> Unit
                // Dismissing the modal resets modalType to None, and a successful authorization
                // copies id, firstName and lastName into a UserVM and calls annul with it.
                TakePreparationOrderAnnulVS.ModalType.Authorize -> {
                    AuthorizeModal(
                        onDismissRequest = { model.changeModalType(TakePreparationOrderAnnulVS.ModalType.None) },
                        onAuthorized = { user -> model.annul(user = UserVM(id = user.id, firstName = user.firstName, lastName = user.lastName)) }
                    )
                }
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                TakePreparationOrderAnnulVS.BottomSheetType.None -> Unit
                // The reason picker lists uiState.authorizeActionReasons and marks the current
                // choice; a pick goes to changeAuthorizeActionReason, and dismissing resets
                // bottomSheetType to None.
                TakePreparationOrderAnnulVS.BottomSheetType.AuthorizeActionReason -> {
                    AuthorizeActionReasonBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(TakePreparationOrderAnnulVS.BottomSheetType.None) },
                        onChangeAuthorizeActionReason = model::changeAuthorizeActionReason,
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason,
                    )
                }
            }
        },
        footer = { _ ->
            val loading = uiState.loading
            val actionEnabled = uiState.actionEnabled && !uiState.loading
            val applyText = stringResource(KR.string.apply)
            Footer(
                acceptEnabled = actionEnabled,
                acceptButtonState = loading,
                acceptText = applyText,
                onAccept = model::requestAnnul,
                scrollableState = scrollState,
            )
        }
    ) { dismissOnAction, imePadding ->
        LaunchedEffect(uiState.annulled) {
            // The effect restarts whenever annulled changes, but it dismisses only on true,
            // passing onAnnulled for dismissOnAction to run; a false value does nothing.
            if (uiState.annulled) {
                dismissOnAction(onAnnulled)
            }
        }

        // The padding is applied after verticalScroll, so it sits inside the scrolled content and
        // moves with it, while imePadding applies to the outer bounds.
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = imePadding)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    start = MaterialTheme.ariPaddingScheme.three,
                    top = MaterialTheme.ariPaddingScheme.three,
                    end = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five,
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start,
        ) {
            // This heading only labels the reason picker below it.
            Text(
                text = stringResource(KR.string.reason_annul),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )

            // The card shows the selected reason's name and, like the comment field, is disabled
            // while loading so the inputs can't change during a request.
            DropdownCard(
                onClick = {
                    focusManager.clearFocus()
                    model.changeBottomSheetType(TakePreparationOrderAnnulVS.BottomSheetType.AuthorizeActionReason)
                },
                label = uiState.authorizeActionReason.name,
                enabled = !uiState.loading
            )

            // The error flag is set only when the selected reason requires a comment and the
            // comment is blank; for example, requireComment true with "  " shows an error, while
            // requireComment false never does.
            OutlinedTextField(
                value = uiState.authorizeActionReasonComment,
                onValueChange = model::changeAuthorizeActionReasonComment,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(KR.string.comment),
                isError = uiState.authorizeActionReason.requireComment &&
                        uiState.authorizeActionReasonComment.isBlank()
            )
        }
    }
}
