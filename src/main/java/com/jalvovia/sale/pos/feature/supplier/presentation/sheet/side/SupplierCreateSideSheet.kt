/*
 * Shows a side sheet form that creates a supplier as either a person or a company, with all field
 * values taken from the state flow of SupplierCreateViewModel. Each edit calls a model change
 * method, and the new state comes back through collectAsState and recomposes the form. The state
 * also picks which bottom sheet is open and which snackbar to show; each snackbar resets the type
 * to None after it closes. When the state gets a non-blank id, the sheet closes and passes
 * toSuppliersVM to onCreateSupplier. model.clean runs when the composable leaves composition.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.R as BaseR
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityNumberRucScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.PhoneMobileNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.icons_compose.symbols.building
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SuppliersVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierCreateVS
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierCreateVS.BottomSheetType
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierCreateVS.SnackbarType
import org.koin.androidx.compose.koinViewModel

/**
 * Hosts the form and links the model's state to the SideSheet slots: bottomSheet, footer and
 * content. The caller provides the dismiss and creation callbacks, and the model defaults to the
 * Koin-provided instance.
 */
@Composable
fun SupplierCreateSideSheet(
    onDismissRequest: () -> Unit,
    onCreateSupplier: (SuppliersVM) -> Unit,
    model: SupplierCreateViewModel = koinViewModel<SupplierCreateViewModel>(),
) {
    // Each emission of model.state recomposes this function, so every uiState read below sees the
    // latest snapshot.
    val uiState by model.state.collectAsState()
    // Kept with remember so the same host lives across recompositions; SideSheet shows the
    // snackbars through it, and the effect below posts messages to it.
    val snackbarHostState = remember { SnackbarHostState() }

    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // Used for the footer divider, which shows only while there is more content below the visible
    // part of the scrolling column.
    val canScrollForwardState by remember(scrollState.canScrollForward) {
        derivedStateOf { scrollState.canScrollForward }
    }

    // With the key Unit, the effect starts once and is not restarted by recomposition, so
    // model.clean runs exactly once, when this sheet leaves composition.
    DisposableEffect(Unit) {
        onDispose { model.clean() }
    }

    // Keyed on snackbarType, so a new type restarts the effect. Resetting the type to None also
    // relaunches it, but the guard then makes that run do nothing. The round trip through None
    // lets the same type trigger again later.
    LaunchedEffect(uiState.snackbarType) {
        // None means there is no message waiting, so nothing is shown.
        if (uiState.snackbarType != SnackbarType.None) {
            when (uiState.snackbarType) {
                SnackbarType.CompanyNotFound -> {
                    // Closing any visible snackbar first makes the new message replace the old one
                    // instead of waiting behind it in the host's queue.
                    snackbarHostState.currentSnackbarData?.dismiss()
                    // showSnackbar suspends until this snackbar closes, so the reset below runs
                    // only after the message is gone. If the key changes first, this coroutine is
                    // cancelled and the reset is skipped, but state then already holds the newer
                    // type.
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                            message = context.getString(R.string.supplier_create_side_sheet_snackbar_company_not_found),
                            leadingIcon = AriIcons.Symbols.building,
                            duration = SnackbarDuration.Short,
                        )
                    )
                    // Without this reset, the state would keep the old type, and a later report of
                    // the same type would not change the key or restart the effect.
                    model.changeSnackbarType(SnackbarType.None)
                }

                // The colour comes from the type itself, through colorStatusDefault. This branch
                // and the ones below have no leading icon, unlike CompanyNotFound.
                SnackbarType.Create -> {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                            message = context.getString(R.string.supplier_create_side_sheet_snackbar_create),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SnackbarType.None)
                }

                // Same pattern as above; only the message string differs.
                SnackbarType.CreateExistsSupplier -> {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                            message = context.getString(R.string.supplier_create_side_sheet_snackbar_create_exists_supplier),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SnackbarType.None)
                }

                // Same pattern; the message is the create_exists_document string.
                SnackbarType.CreateExistsDocument -> {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                            message = context.getString(R.string.supplier_create_side_sheet_snackbar_create_exists_document),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SnackbarType.None)
                }

                // Same pattern; the message is the create_exists_email string.
                SnackbarType.CreateExistsEmail -> {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                            message = context.getString(R.string.supplier_create_side_sheet_snackbar_create_exists_email),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SnackbarType.None)
                }

                // The message comes from the base library's string resources (BaseR), not from
                // this feature's R.
                SnackbarType.Network -> {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                            message = context.getString(BaseR.string.network_status),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SnackbarType.None)
                }

                // Same pattern; the message is the person_not_found string.
                SnackbarType.PersonNotFound -> {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    snackbarHostState.showSnackbar(
                        SnackbarVisualsImpl(
                            colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                            message = context.getString(R.string.supplier_create_side_sheet_snackbar_person_not_found),
                            duration = SnackbarDuration.Short,
                        )
                    )
                    model.changeSnackbarType(SnackbarType.None)
                }

                // The guard above already excludes None, but the when still needs this branch to
                // cover every enum value.
                SnackbarType.None -> Unit
            }
        }
    }

    // While loading, swipe, click-outside dismissal and the trailing button are all turned off, so
    // the sheet cannot be closed during a request. The footer's create button is enabled only when
    // actionEnabled is true, loading is false and id is blank. For example, once a create request
    // sets an id, the button stays disabled and a second create cannot be started.
    SideSheet(
        onDismissRequest = onDismissRequest,
        swipeEnabled = !uiState.loading,
        dismissOnClickOutside = !uiState.loading,
        title = stringResource(R.string.supplier_create_side_sheet_title),
        trailingButton = SideSheetDefaults.trailing(
            enabled = !uiState.loading,
        ),
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // No bottom sheet is shown; every sheet below returns here when it is dismissed.
                BottomSheetType.None -> Unit
                // The phone sheet sends its result to model.changePhoneNumber. Dismissing it only
                // resets bottomSheetType; it does not touch the phone value.
                BottomSheetType.PhoneNumber -> {
                    PhoneNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(BottomSheetType.None)
                        },
                        onChangeNumber = model::changePhoneNumber,
                    )
                }

                // Only the person form can open this sheet, because the company form never
                // requests TypeDocumentIdentity.
                BottomSheetType.TypeDocumentIdentity -> {
                    TypeDocumentIdentityBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(BottomSheetType.None)
                        },
                        onChangeTypeDocumentIdentity = model::changeTypeDocumentIdentity,
                    )
                }

                // This sheet gets the currently chosen document type and the loading flag, so the
                // number it collects follows the type picked in the sheet above. For a company, it
                // follows whatever type the state holds.
                BottomSheetType.DocumentIdentityNumber -> {
                    DocumentIdentityNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(BottomSheetType.None)
                        },
                        onChangeDocumentIdentityNumber = model::changeDocumentIdentityNumber,
                        typeDocumentIdentity = uiState.documentIdentity.type,
                        loading = uiState.loading,
                    )
                }
            }
        },
        footer = {
            Footer(
                showDivider = canScrollForwardState,
                acceptText = stringResource(StylesR.string.create),
                acceptEnabled = uiState.actionEnabled && !uiState.loading && uiState.id.isBlank(),
                onAccept = model::create,
                acceptButtonState = uiState.loading,
            )
        },
        content = { dismissOnAction, bottomPadding ->
            // Once the supplier has an id, close the sheet and hand the new supplier back.
            LaunchedEffect(uiState.id) {
                // The initial blank id does nothing, so this fires only after the model sets an
                // id. The hand-back goes through dismissOnAction from SideSheet rather than
                // calling onDismissRequest directly.
                if (uiState.id.isNotBlank()) {
                    dismissOnAction {
                        // toSuppliersVM is called on the state at the moment the id appears, so
                        // the returned supplier carries the values of the form that was submitted.
                        onCreateSupplier(uiState.toSuppliersVM())
                    }
                }
            }
            Column(
                modifier = Modifier
                    .imePadding(bottomPadding = bottomPadding)
                    .fillMaxSize()
                    .verticalScroll(state = scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Two chips act as one single choice. Selection is read from uiState.type, and a
                // click only asks the model to change it, so the highlight moves only after the
                // state updates.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.three,
                        alignment = Alignment.CenterHorizontally,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Picking Person shows the person form below; changeType decides what happens
                    // to the fields already entered.
                    ChoiceSingleChip(
                        selected = uiState.type == EntityTypeEnum.Person,
                        onClick = {
                            model.changeType(EntityTypeEnum.Person)
                        },
                        text = stringResource(EntityTypeEnum.Person.baseName),
                        icon = AriIcons.Icons.Outlined.Users.user,
                    )
                    // Picking Company switches the content below to the company form.
                    ChoiceSingleChip(
                        selected = uiState.type == EntityTypeEnum.Company,
                        onClick = {
                            model.changeType(EntityTypeEnum.Company)
                        },
                        text = stringResource(EntityTypeEnum.Company.baseName),
                        icon = AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                    )
                }
                // The lambda branches on its own type argument, not on uiState.type, so during a
                // transition the outgoing content still draws the form for the old type.
                AnimatedContent(
                    targetState = uiState.type,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxWidth(),
                    label = "animated_content_supplier_type",
                ) { type ->
                    when (type) {
                        // The person form can request three bottom sheets (document type, document
                        // number and phone), while names and email are edited inline.
                        EntityTypeEnum.Person -> {
                            SupplierNewPerson(
                                uiState = uiState,
                                onChangeTypeDocumentIdentityRequest = {
                                    model.changeBottomSheetType(
                                        BottomSheetType.TypeDocumentIdentity,
                                    )
                                },
                                onChangeDocumentIdentityNumberRequest = {
                                    model.changeBottomSheetType(
                                        BottomSheetType.DocumentIdentityNumber,
                                    )
                                },
                                onChangeFirstName = model::changeFirstName,
                                onChangeLastName = model::changeLastName,
                                onChangeEmail = model::changeEmail,
                                onChangePhoneRequest = {
                                    model.changeBottomSheetType(BottomSheetType.PhoneNumber)
                                },
                            )
                        }

                        // The company form has no document type request, only a number request,
                        // and it edits a commercial name instead of first and last names.
                        EntityTypeEnum.Company -> {
                            SupplierNewCompany(
                                uiState = uiState,
                                onChangeDocumentIdentityNumberRequest = {
                                    model.changeBottomSheetType(BottomSheetType.DocumentIdentityNumber)
                                },
                                onChangeCommercialName = model::changeCommercialName,
                                onChangeEmail = model::changeEmail,
                                onChangePhoneRequest = {
                                    model.changeBottomSheetType(BottomSheetType.PhoneNumber)
                                },
                            )
                        }
                    }
                }

            }
        },
    )
}

/**
 * Stateless form for a person: it reads everything from uiState and reports edits through the
 * callbacks, and every input is disabled while loading.
 */
@Composable
internal fun SupplierNewPerson(
    uiState: SupplierCreateVS,
    onChangeTypeDocumentIdentityRequest: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneRequest: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
        horizontalAlignment = Alignment.Start,
    ) {
        // The document is not typed here. Taps raise requests that open the type or number bottom
        // sheets in the parent, and the result returns through state into vm.
        DocumentIdentityScreen(
            vm = uiState.documentIdentity,
            onChangeTypeDocumentIdentityRequest = onChangeTypeDocumentIdentityRequest,
            onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
            enabled = !uiState.loading,
        )
        // The first name updates the model on every keystroke through onChangeFirstName, and the
        // shown value is always uiState.firstName.
        OutlinedTextFieldName(
            value = uiState.firstName,
            onValueChange = onChangeFirstName,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.loading,
            label = stringResource(StylesR.string.first_name),
        )
        OutlinedTextFieldName(
            value = uiState.lastName,
            onValueChange = onChangeLastName,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.loading,
            label = stringResource(StylesR.string.last_name),
        )
        // The email field is shared with the company form, and both call the same changeEmail.
        OutlinedTextFieldEmail(
            value = uiState.email,
            onValueChange = onChangeEmail,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.loading,
            label = stringResource(StylesR.string.email),
        )
        // The phone is shown read-only here; editing happens in the PhoneNumber bottom sheet,
        // which this request opens.
        PhoneMobileNumberScreen(
            vm = uiState.phone,
            onChangePhoneNumberRequest = onChangePhoneRequest,
            enabled = !uiState.loading,
        )
    }
}

/**
 * Stateless form for a company. Only the document number field shows at first; the other fields
 * appear once a number is in the state.
 */
@Composable
internal fun SupplierNewCompany(
    uiState: SupplierCreateVS,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeCommercialName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneRequest: () -> Unit,
) {
    // Arrangement.Top with no spacing, because the gap below the document field comes from the top
    // padding on AnimatedVisibility, and that padding only applies while the block is visible.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only a number is requested here, with no type choice, unlike the person form's
        // DocumentIdentityScreen.
        DocumentIdentityNumberRucScreen(
            vm = uiState.documentIdentity,
            onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
            enabled = !uiState.loading,
        )
        // For example, while documentIdentity.number is blank, only the field above is shown. Once
        // the number sheet stores a value, the business name, commercial name, email and phone
        // slide in. Clearing the number hides them again but does not reset their values.
        AnimatedVisibility(
            visible = uiState.documentIdentity.number.isNotBlank(),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .fillMaxWidth(),
            label = "animated_content_supplier_company",
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
                horizontalAlignment = Alignment.Start,
            ) {
                // The business name is display-only: this form passes no callback for it, so its
                // value can only come from the model's state.
                LabelValue(
                    label = stringResource(StylesR.string.business_name),
                    value = uiState.businessName,
                    icon = AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                )
                // The commercial name is the only free-text name the user types for a company.
                OutlinedTextFieldName(
                    value = uiState.commercialName,
                    onValueChange = onChangeCommercialName,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.loading,
                    label = stringResource(StylesR.string.commercial_name),
                )
                OutlinedTextFieldEmail(
                    value = uiState.email,
                    onValueChange = onChangeEmail,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.loading,
                    label = stringResource(StylesR.string.email),
                )
                // Same phone display as in the person form; tapping it asks the parent to open the
                // PhoneNumber bottom sheet.
                PhoneMobileNumberScreen(
                    vm = uiState.phone,
                    onChangePhoneNumberRequest = onChangePhoneRequest,
                    enabled = !uiState.loading,
                )
            }
        }
    }
}
