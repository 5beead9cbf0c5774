/*
 * Renders the side sheet for editing an existing supplier, with every field backed by the state of
 * SupplierEditViewModel. SupplierEditSideSheet seeds the view model with the supplier when it
 * enters composition and clears it when it leaves. It then reacts to three state fields:
 * snackbarType shows a one-shot message, bottomSheetType opens a picker, and updated closes the
 * sheet and returns the result. Each edit goes from a child composable to a model method, and the
 * model publishes a new state that is collected back into the UI. The entity type decides which
 * form is drawn: SupplierEditPerson or SupplierEditCompany.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.PhoneMobileNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.Buildings
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierEditViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierEditVS

import org.koin.androidx.compose.koinViewModel

import com.jalvovia.base.android.library.base_compose.R as BaseR
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * Hosts the edit flow. The caller supplies the supplier to edit and gets the rebuilt SupplierVM
 * through onUpdateSupplier once the model sets updated. The view model defaults to one resolved
 * through Koin, so tests or previews can pass their own.
 */
@Composable
fun SupplierEditSideSheet(
    onDismissRequest: () -> Unit,
    supplier: SupplierVM,
    onUpdateSupplier: (SupplierVM) -> Unit,
    model: SupplierEditViewModel = koinViewModel<SupplierEditViewModel>(),
) {
    // The state is collected as Compose state, so each new value the model emits recomposes the
    // sheet, its snackbars and its bottom sheets.
    val currentState by model.state.collectAsState()
    val context = LocalContext.current
    // Kept across recompositions so the snackbar effect below can dismiss the snackbar that is
    // currently showing before it shows the next one.
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()
    // Drives the footer divider: it shows only while the form can still scroll further down,
    // meaning more content lies below the visible area.
    val canScrollForwardState by remember(scrollState.canScrollForward) {
        derivedStateOf { scrollState.canScrollForward }
    }
    // The Unit key makes this run once per entry into composition, not on each recomposition. The
    // first frame can therefore draw the model's state from before setParam runs.
    DisposableEffect(Unit) {
        model.setParam(supplier)
        // Runs when the sheet leaves composition, so the next time the sheet opens it starts from
        // the parameters given by setParam and not from leftover edits.
        onDispose { model.clean() }
    }

    // Keyed on the snackbar type. If the type changes while a message is still showing, this
    // coroutine is cancelled and a new one starts. The cancelled one never reaches its reset call.
    // Setting the same non-None type again does not relaunch the effect.
    LaunchedEffect(currentState.snackbarType) {
        val snackbarType = currentState.snackbarType
        // Every branch except None follows the same order: dismiss the visible snackbar, show the
        // new one, then reset the type to None.
        when (snackbarType) {
            // None is the idle value that each branch below writes back after its message has been
            // shown.
            SupplierEditVS.SnackbarType.None -> {}
            SupplierEditVS.SnackbarType.Update -> {
                // Dismissing first makes the new message replace the old one at once, rather than
                // waiting in the host's queue.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarType.colorStatusDefault.also {
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            it,
                            message = context.getString(R.string.supplier_edit_side_sheet_snackbar_edit),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    // showSnackbar suspends until the snackbar is dismissed or times out. The
                    // reset therefore happens only after the message is gone, and the next
                    // occurrence of the same type becomes a key change again.
                    model.changeSnackbarType(SupplierEditVS.SnackbarType.None)
                }
            }
            // Shown when the update is rejected because another supplier already exists. The
            // document and email cases below work the same way and differ only in their text.
            SupplierEditVS.SnackbarType.CreateExistsSupplier -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarType.colorStatusDefault.also {
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            it,
                            message = context.getString(R.string.supplier_edit_side_sheet_snackbar_edit_exists_supplier),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SupplierEditVS.SnackbarType.None)
                }
            }
            SupplierEditVS.SnackbarType.CreateExistsDocument -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarType.colorStatusDefault.also {
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            it,
                            message = context.getString(R.string.supplier_edit_side_sheet_snackbar_edit_exists_document),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SupplierEditVS.SnackbarType.None)
                }
            }
            SupplierEditVS.SnackbarType.CreateExistsEmail -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarType.colorStatusDefault.also {
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            it,
                            message = context.getString(R.string.supplier_edit_side_sheet_snackbar_edit_exists_email),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SupplierEditVS.SnackbarType.None)
                }
            }
            // Uses the shared network message from the base library's resources, not one of this
            // feature's strings.
            SupplierEditVS.SnackbarType.Network -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarType.colorStatusDefault.also {
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            it,
                            message = context.getString(BaseR.string.network_status),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SupplierEditVS.SnackbarType.None)
                }
            }
            // Raised by the model when no person record is found, for example during a document
            // lookup. The text comes from this feature's strings.
            SupplierEditVS.SnackbarType.PersonNotFound -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarType.colorStatusDefault.also {
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            it,
                            message = context.getString(R.string.supplier_edit_side_sheet_snackbar_person_not_found),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SupplierEditVS.SnackbarType.None)
                }
            }
        }
    }

    // While the model is loading, outside clicks, the trailing button and swipe are all disabled.
    // The sheet therefore cannot be closed in the middle of a request.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.supplier_edit_side_sheet_title),
        dismissOnClickOutside = !currentState.loading,
        trailingButton = SideSheetDefaults.trailing(!currentState.loading),
        swipeEnabled = !currentState.loading,
        bottomSheet = {
            when (currentState.bottomSheetType) {
                // Only one bottom sheet is shown at a time, chosen by bottomSheetType. Each
                // picker's dismiss callback sets the type back to None, which removes it.
                SupplierEditVS.BottomSheetType.None -> {}
                // The chosen document type goes straight to the model. Closing the picker is left
                // to its own onDismissRequest.
                SupplierEditVS.BottomSheetType.TypeDocumentIdentity -> {
                    TypeDocumentIdentityBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(SupplierEditVS.BottomSheetType.None) },
                        onChangeTypeDocumentIdentity = model::changeTypeDocumentIdentity,
                    )
                }

                // Receives the current document type so the number input can match it. The loading
                // flag lets it show progress while the model handles the entered number.
                SupplierEditVS.BottomSheetType.DocumentIdentityNumber -> {
                    DocumentIdentityNumberBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(SupplierEditVS.BottomSheetType.None) },
                        onChangeDocumentIdentityNumber = model::changeDocumentIdentityNumber,
                        typeDocumentIdentity = currentState.documentIdentity.type,
                        loading = currentState.loading,
                    )
                }

                // Opened from the phone field of either form, so the person and company layouts
                // share this picker.
                SupplierEditVS.BottomSheetType.PhoneNumber -> {
                    PhoneNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(SupplierEditVS.BottomSheetType.None)
                        },
                        onChangeNumber = model::changePhoneNumber
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState,
        footer = {
            Footer(
                showDivider = canScrollForwardState,
                acceptText = stringResource(StylesR.string.update),
                acceptEnabled = currentState.actionEnabled && !currentState.loading,
                onAccept = model::update,
                acceptButtonState = currentState.loading,
            )
        },
        content = { dismissOnAction, imePaddingBottom ->
            // Once saved, close the sheet and hand back the edited supplier.
            LaunchedEffect(currentState.updated) {
                // The key is the updated flag, so this runs when that flag changes. The check
                // skips the false case, including the first launch.
                if (currentState.updated) {
                    // The callback runs through dismissOnAction from the sheet's content scope,
                    // which ties handing back the result to the sheet's own dismiss action.
                    dismissOnAction {
                        // Rebuilds the supplier from the edited state. Name fields go through
                        // ifBlankNull. Document and phone become null when their number is blank,
                        // so a phone with number "" is returned as phone = null. The email is
                        // passed on unchanged.
                        onUpdateSupplier(
                            SupplierVM(
                                id = currentState.id,
                                type = currentState.type,
                                businessName = currentState.businessName.ifBlankNull(),
                                commercialName = currentState.commercialName.ifBlankNull(),
                                firstName = currentState.firstName.ifBlankNull(),
                                lastName = currentState.lastName.ifBlankNull(),
                                documentIdentity = if (currentState.documentIdentity.number.isBlank()) {
                                    null
                                } else {
                                    currentState.documentIdentity
                                },
                                phone = if (currentState.phone.number.isBlank()) {
                                    null
                                } else {
                                    currentState.phone
                                },
                                email = currentState.email,
                            )
                        )
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.six
                ),
                modifier = Modifier
                    .imePadding(bottomPadding = imePaddingBottom)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five,
                    )
            ) {
                // The form is chosen by the entity type in the state, not by the supplier that was
                // passed in. The two cases cover both EntityTypeEnum values used here.
                when (currentState.type) {
                    EntityTypeEnum.Company -> {
                        // A company exposes only its commercial name, email and phone for editing.
                        // The phone request opens the shared PhoneNumber bottom sheet.
                        SupplierEditCompany(
                            vs = currentState,
                            onChangeCommercialName = model::changeCommercialName,
                            onChangeEmail = model::changeEmail,
                            onChangePhoneRequest = {
                                model.changeBottomSheetType(SupplierEditVS.BottomSheetType.PhoneNumber)
                            },
                        )
                    }
                    EntityTypeEnum.Person -> {
                        // A person can also change the document type and number, each through its
                        // own bottom sheet, plus first and last name, email and phone.
                        SupplierEditPerson(
                            vs = currentState,
                            onChangeTypeDocumentIdentityRequest = {
                                model.changeBottomSheetType(SupplierEditVS.BottomSheetType.TypeDocumentIdentity)
                            },
                            onChangeDocumentIdentityNumberRequest = {
                                model.changeBottomSheetType(SupplierEditVS.BottomSheetType.DocumentIdentityNumber)
                            },
                            onChangeFirstName = model::changeFirstName,
                            onChangeLastName = model::changeLastName,
                            onChangeEmail = model::changeEmail,
                            onChangePhoneRequest = {
                                model.changeBottomSheetType(SupplierEditVS.BottomSheetType.PhoneNumber)
                            },
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws the person form. It only forwards edits and picker requests to its callbacks and keeps no
 * state of its own. Every input is disabled while vs.loading is true.
 */
@Composable
private fun SupplierEditPerson(
    vs: SupplierEditVS,
    onChangeTypeDocumentIdentityRequest: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneRequest: () -> Unit,
) {
    LabelValue(
        value = stringResource(EntityTypeEnum.Person.baseName),
        label = "Tipo de proveedor",
    )
    // documentEnabled picks between the interactive document section, whose taps open the type and
    // number pickers, and a read-only label with the current document.
    if (vs.documentEnabled) {
        DocumentIdentityScreen(
            vm = vs.documentIdentity,
            onChangeTypeDocumentIdentityRequest = onChangeTypeDocumentIdentityRequest,
            onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
            enabled = !vs.loading,
        )
    } else {
        // In read-only mode the document is shown as text and no picker can be opened from it.
        LabelValue(
            value = vs.documentIdentity.document,
            label = stringResource(StylesR.string.document_identity),
        )
    }
    // First and last name each go to their own model method on every keystroke, so the state stays
    // the single source of these values.
    OutlinedTextFieldName(
        value = vs.firstName,
        onValueChange = onChangeFirstName,
        modifier = Modifier
            .fillMaxWidth(),
        enabled = !vs.loading,
        label = stringResource(StylesR.string.first_name),
    )
    OutlinedTextFieldName(
        value = vs.lastName,
        onValueChange = onChangeLastName,
        modifier = Modifier
            .fillMaxWidth(),
        enabled = !vs.loading,
        label = stringResource(StylesR.string.last_name),
    )
    OutlinedTextFieldEmail(
        value = vs.email,
        onValueChange = onChangeEmail,
        modifier = Modifier
            .fillMaxWidth(),
        enabled = !vs.loading,
        label = stringResource(StylesR.string.email),
    )
    // The phone is not typed here. Tapping it calls onChangePhoneRequest, which opens the
    // PhoneNumber bottom sheet in the parent.
    PhoneMobileNumberScreen(
        vm = vs.phone,
        onChangePhoneNumberRequest = onChangePhoneRequest,
        enabled = !vs.loading,
    )
}

/**
 * Draws the company form. The document and business name are shown as fixed labels. Only
 * commercial name, email and phone accept input, and each input is disabled while vs.loading is
 * true.
 */
@Composable
private fun SupplierEditCompany(
    vs: SupplierEditVS,
    onChangeCommercialName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneRequest: () -> Unit,
) {
    LabelValue(
        value = stringResource(EntityTypeEnum.Company.baseName),
        label = "Tipo de proveedor",
    )
    // A company's document is always read-only here. There is no documentEnabled check like the
    // one in the person form.
    LabelValue(
        value = vs.documentIdentity.document,
        label = stringResource(StylesR.string.document_identity),
    )
    // The business name is shown as a read-only label with a buildings icon and cannot be edited
    // from this sheet, unlike the commercial name below.
    LabelValue(
        value = vs.businessName,
        label = stringResource(StylesR.string.business_name),
        icon = AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings,
    )
    OutlinedTextFieldName(
        value = vs.commercialName,
        onValueChange = onChangeCommercialName,
        modifier = Modifier
            .fillMaxWidth(),
        enabled = !vs.loading,
        label = stringResource(StylesR.string.commercial_name),
    )
    // Email edits go to the same changeEmail method that the person form uses.
    OutlinedTextFieldEmail(
        value = vs.email,
        onValueChange = onChangeEmail,
        modifier = Modifier
            .fillMaxWidth(),
        enabled = !vs.loading,
        label = stringResource(StylesR.string.email),
    )
    // Like the person form, the phone opens the shared bottom sheet rather than accepting direct
    // input.
    PhoneMobileNumberScreen(
        vm = vs.phone,
        onChangePhoneNumberRequest = onChangePhoneRequest,
        enabled = !vs.loading,
    )
}
