/*
 * A Compose side sheet for creating a supplier contact, or editing one when `contact` is non-null.
 * On entry it seeds `SupplierContactViewModel` with the supplier id and optional contact, then
 * renders the fields from the view model's state. Every edit, and every pick from a bottom sheet,
 * goes back through the view model's change methods. The footer button calls `upsert`. When the
 * state's `upsert` flag turns true, the sheet builds a `ContactVM`, hands it to `onUpsertContact`
 * through `dismissOnAction`, and calls `clean` on dispose so no state carries over. While
 * `loading` is true, the inputs, the accept button and the dismiss gestures are disabled.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.R as BaseComposeR
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.PhoneMobileNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.sheet.bottom.SupplierContactTypeBottomSheet
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierContactViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierContactVS as VS
import org.koin.androidx.compose.koinViewModel

/**
 * A null `contact` selects the "new" title and the "add" label and seeds the view model with only
 * `idSupplier`. A non-null `contact` selects "edit" and "update" and also passes the contact for
 * editing.
 */
@Composable
fun SupplierContactSideSheet(
    onDismissRequest: () -> Unit,
    idSupplier: String,
    contact: ContactVM?,
    onUpsertContact: (ContactVM) -> Unit,
    supplierContactViewModel: SupplierContactViewModel = koinViewModel()
) {
    // Each state emission recomposes the sheet, so every field, picker and flag below reflects the
    // latest view model state.
    val uiState by supplierContactViewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    val focusManager = LocalFocusManager.current
    val scrollState: ScrollState = rememberScrollState()
    // True while more content lies below the visible part of the column, which drives the footer
    // divider. It flips to false once the user scrolls to the bottom.
    val divider by remember(scrollState.canScrollForward) {
        derivedStateOf {
            scrollState.canScrollForward
        }
    }

    // Keyed on `contact`, so passing a different contact disposes the old effect and seeds again.
    // `clean` runs before each new seeding and when the sheet leaves composition.
    DisposableEffect(contact) {
        if (contact == null) {
            supplierContactViewModel.setParams(idSupplier)
        } else {
            supplierContactViewModel.setParams(idSupplier, contact)
        }

        onDispose(supplierContactViewModel::clean)
    }

    // Snackbars are one-shot events. `showSnackbar` suspends until the snackbar goes away, and
    // then the type is reset to None so a later network error can trigger the effect again. Any
    // snackbar already on screen is dismissed first, so the new one is not queued behind it.
    LaunchedEffect(uiState.snackbarType) {
        when (val snackbarType = uiState.snackbarType) {
            VS.SnackbarType.None -> {}
            VS.SnackbarType.Network -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(BaseComposeR.string.network_status),
                        duration = SnackbarDuration.Short
                    )
                )
                supplierContactViewModel.changeSnackbarType(VS.SnackbarType.None)
            }
        }
    }

    // Outside clicks and swipes are blocked while loading, so the sheet cannot be dismissed by a
    // gesture in the middle of a save.
    SideSheet(
        onDismissRequest = onDismissRequest,
        dismissOnClickOutside = !uiState.loading,
        swipeEnabled = !uiState.loading,
        title = stringResource(
            if (contact.isNull) {
                R.string.supplier_contact_side_sheet_title_new
            } else {
                R.string.supplier_contact_side_sheet_title_edit
            }
        ),
        trailingButton = SideSheetDefaults.trailing(enabled = !uiState.loading),
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // No picker is open, so nothing is drawn over the form.
                VS.BottomSheetType.None -> {
                }

                // Each picker closes itself by setting the type back to None. Its selection goes
                // straight to a view model method, which updates the state shown in the form.
                VS.BottomSheetType.Phone -> {
                    PhoneNumberBottomSheet(
                        onDismissRequest = {
                            supplierContactViewModel.changeBottomSheetType(VS.BottomSheetType.None)
                        },
                        onChangeNumber = supplierContactViewModel::changePhoneNumber,
                    )
                }

                // The current type is passed in, so the picker opens with what is already chosen.
                // The type may be null for a new contact.
                VS.BottomSheetType.Type -> {
                    SupplierContactTypeBottomSheet(
                        onDismissRequest = {
                            supplierContactViewModel.changeBottomSheetType(VS.BottomSheetType.None)
                        },
                        onChangeType = supplierContactViewModel::changeType,
                        type = uiState.type
                    )
                }

                // The number sheet receives the currently selected document type, so the number
                // entry follows whatever type the other picker set.
                VS.BottomSheetType.DocumentIdentityNumber -> {
                    DocumentIdentityNumberBottomSheet(
                        onDismissRequest = {
                            supplierContactViewModel.changeBottomSheetType(VS.BottomSheetType.None)
                        },
                        typeDocumentIdentity = uiState.documentIdentity.type,
                        onChangeDocumentIdentityNumber = supplierContactViewModel::changeDocumentIdentityNumber
                    )
                }

                // Choosing a type here changes `documentIdentity.type`, which is the value later
                // read by the number sheet and by `DocumentIdentityScreen`.
                VS.BottomSheetType.TypeDocumentIdentity -> {
                    TypeDocumentIdentityBottomSheet(
                        onDismissRequest = {
                            supplierContactViewModel.changeBottomSheetType(VS.BottomSheetType.None)
                        },
                        typeDocumentIdentity = uiState.documentIdentity.type,
                        onChangeTypeDocumentIdentity = { type ->
                            supplierContactViewModel.changeTypeDocumentIdentity(type)
                        }
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState,
        footer = {
            Footer(
                showDivider = divider,
                acceptText = stringResource(
                    if (contact.isNull) {
                        // The label matches the title: "add" when creating, "update" when editing.
                        // The button is enabled only while the view model reports a valid action
                        // and no save is running.
                        StylesR.string.add
                    } else {
                        StylesR.string.update
                    }
                ),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = supplierContactViewModel::upsert,
                acceptButtonState = uiState.loading
            )
        },
    ) { dismissOnAction, insetContent ->
        LaunchedEffect(uiState.upsert) {
            // Runs once each time `upsert` changes. The state is mapped to a `ContactVM` with
            // fallbacks: a null type becomes `ContactTypeEnum.Sales`, an email of "" or "  "
            // becomes null, and a document identity whose number is blank is dropped as null.
            // Other fields are copied as they are.
            if (uiState.upsert) {
                dismissOnAction {
                    onUpsertContact(
                        ContactVM(
                            id = uiState.id,
                            firstName = uiState.firstName,
                            lastName = uiState.lastName,
                            type = uiState.type.let { if (it.isNull) ContactTypeEnum.Sales else it!! },
                            email = uiState.email.ifBlankNull(),
                            phone = uiState.phone,
                            documentIdentity = if (uiState.documentIdentity.number.isBlank()) null else uiState.documentIdentity
                        )
                    )
                }
            }
        }

        // `imePadding` with `insetContent` keeps the fields clear of the keyboard. The column
        // scrolls with the same `scrollState` that feeds the footer divider.
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = insetContent)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .padding(
                    top = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start
        ) {
            // Focus is cleared before the picker opens, so a text field being edited loses focus
            // first. `label` is null until a type is chosen, and the placeholder text is passed
            // separately.
            DropdownCard(
                onClick = {
                    focusManager.clearFocus()
                    supplierContactViewModel.changeBottomSheetType(VS.BottomSheetType.Type)
                },
                label = uiState.type?.let {
                    stringResource(it.baseName)
                },
                placeholder = stringResource(R.string.supplier_contact_side_sheet_type),
                enabled = !uiState.loading
            )

            // Both document identity parts are edited through pickers rather than inline. This
            // screen only requests which bottom sheet to open.
            DocumentIdentityScreen(
                vm = uiState.documentIdentity,
                onChangeTypeDocumentIdentityRequest = {
                    supplierContactViewModel.changeBottomSheetType(VS.BottomSheetType.TypeDocumentIdentity)
                },
                onChangeDocumentIdentityNumberRequest = {
                    supplierContactViewModel.changeBottomSheetType(VS.BottomSheetType.DocumentIdentityNumber)
                },
            )

            // Each keystroke goes to `changeFirstName`, and the field shows whatever `firstName`
            // the state then holds.
            OutlinedTextFieldName(
                value = uiState.firstName,
                onValueChange = supplierContactViewModel::changeFirstName,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(StylesR.string.first_names),
            )

            // Handled the same way as the first name, through `changeLastName` and `lastName`.
            OutlinedTextFieldName(
                value = uiState.lastName,
                onValueChange = supplierContactViewModel::changeLastName,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(StylesR.string.last_names),
            )

            // The email is kept as typed. Blank input becomes null only when the `ContactVM` is
            // built after a save.
            OutlinedTextFieldEmail(
                value = uiState.email,
                onValueChange = supplierContactViewModel::changeEmail,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(StylesR.string.email),
            )

            // The phone is never typed inline. Focus is cleared, the Phone picker opens, and its
            // result comes back through `changePhoneNumber` into `uiState.phone`.
            PhoneMobileNumberScreen(
                vm = uiState.phone,
                enabled = !uiState.loading,
                onChangePhoneNumberRequest = {
                    focusManager.clearFocus()
                    supplierContactViewModel.changeBottomSheetType(VS.BottomSheetType.Phone)
                }
            )
        }
    }
}
