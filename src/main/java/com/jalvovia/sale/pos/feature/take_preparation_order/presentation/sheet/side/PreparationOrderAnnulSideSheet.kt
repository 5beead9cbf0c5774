/*
 * Builds a side sheet for voiding a preparation order: the user picks a reason, may add a comment,
 * and must pass an authorization step before the caller is notified. All displayed data comes from
 * the PreparationOrderAnnulViewModel state flow, and every user action is sent back to that view
 * model, which sets the modal, bottom sheet, loading and authorized fields. Control runs from the
 * footer's accept button to requestAuthorize, then to AuthorizeModal when the modal type becomes
 * Authorize, then to model.authorized, and finally to onAnnulRequest once the authorized flag
 * turns true.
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
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.authorize.presentation.modal.AuthorizeModal
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderAnnulViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderAnnulVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import org.koin.androidx.compose.koinViewModel

@Composable
fun PreparationOrderAnnulSideSheet(
    onDismissRequest: () -> Unit,
    onAnnulRequest: (UserVM, AuthorizeActionReasonVM, String) -> Unit,
    model: PreparationOrderAnnulViewModel = koinViewModel()
) {
    // collectAsState recomposes the sheet on each new state emission, so every branch below reads
    // the latest view state.
    val uiState by model.state.collectAsState()
    // remember keeps one SnackbarHostState across recompositions, so pending snackbars are not
    // lost when state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // The same scroll state drives the Column and is given to the Footer, so both see one scroll
    // position.
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    // The effect is keyed on Unit, so it is set up once. onDispose calls model.clean only when the
    // sheet leaves composition, and the view model itself comes from Koin rather than being
    // created here.
    DisposableEffect(Unit) {
        onDispose {
            model.clean()
        }
    }

    // In the footer, accept is enabled only when actionEnabled is true and loading is false, so a
    // second tap during a request does nothing.
    SideSheet(
        title = stringResource(R.string.void_text),
        onDismissRequest = onDismissRequest,
        snackbar = {
            when (uiState.modalType) {
                // The authorization modal sits in the snackbar slot. Dismissing it resets the
                // modal type to None, and on success the returned user's id and names are copied
                // into a UserVM for model.authorized.
                PreparationOrderAnnulVS.ModalType.Authorize -> AuthorizeModal(
                    onDismissRequest = { model.changeModalType(PreparationOrderAnnulVS.ModalType.None) },
                    onAuthorized = { user -> model.authorized(UserVM(user.id, user.firstName, user.lastName)) }
                )

                PreparationOrderAnnulVS.ModalType.None -> {}
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                PreparationOrderAnnulVS.BottomSheetType.None -> {}

                // The current selection is passed as vm. A new choice goes to
                // changeAuthorizeActionReason, and dismissing resets the bottom sheet type to
                // None.
                PreparationOrderAnnulVS.BottomSheetType.AuthorizeActionReason -> AuthorizeActionReasonBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(PreparationOrderAnnulVS.BottomSheetType.None) },
                    onChangeAuthorizeActionReason = model::changeAuthorizeActionReason,
                    authorizeActionReasons = uiState.authorizeActionReasons,
                    vm = uiState.authorizeActionReason,
                )
            }
        },
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptButtonState = uiState.loading,
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = model::requestAuthorize,
                acceptText = stringResource(R.string.void_text),
            )
        },
        snackbarHostState = snackbarHostState,
    ) { dismissOnAction, bottomPadding ->
        // Once authorized, close the sheet and hand the annulment data to the caller
        LaunchedEffect(uiState.authorized) {
            // The effect restarts whenever the authorized flag changes, but it acts only when the
            // flag is true, so resetting it to false triggers nothing.
            if (uiState.authorized) {
                dismissOnAction {
                    // The user, reason and comment are read from uiState when the dismiss action
                    // runs, not captured earlier.
                    onAnnulRequest(
                        uiState.userResponse,
                        uiState.authorizeActionReason,
                        uiState.authorizeActionReasonComment,
                    )
                }
            }
        }
        // bottomPadding comes from SideSheet and is handed to imePadding, which keeps the content
        // above the keyboard.
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = bottomPadding)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.reason_annul),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
            // Focus is cleared before the reason picker opens, which takes focus off the comment
            // field. The card stays disabled while a request is loading.
            DropdownCard(
                label = uiState.authorizeActionReason.name,
                onClick = {
                    focusManager.clearFocus()
                    model.changeBottomSheetType(PreparationOrderAnnulVS.BottomSheetType.AuthorizeActionReason)
                },
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                enabled = !uiState.loading,
            )
            // The field shows an error when the chosen reason requires a comment and the comment
            // is blank, for example only spaces. Whether accept is enabled depends solely on
            // actionEnabled and loading.
            OutlinedTextField(
                value = uiState.authorizeActionReasonComment,
                onValueChange = model::changeAuthorizeActionReasonComment,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(R.string.comment),
                isError = uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank(),
            )
        }
    }
}
