/*
 * Shows a side sheet in which the user creates a customer's billing information in two steps:
 * first picking an invoice type, then entering identity and contact data. All state comes from
 * CustomerBillingInformationCreateViewModel through collectAsState, and each user action calls
 * back into that view model, whose new state re-renders the sheet. Customer parameters are pushed
 * into the view model when the sheet enters composition and cleared when it leaves. Snackbars,
 * bottom sheets and the step shown are chosen from fields of the view state. Once the state
 * carries an id, the new entry goes back to the caller.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.empty
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.base.android.library.base_compose.R as BaseR
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityNumberRucScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.PhoneMobileNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.RoundAltArrowLeft
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.Buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.UserId
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.customer.R
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerBillingInformationCreateVS

/**
 * Entry composable for the sheet. While uiState.loading is true, outside taps, swipe-to-dismiss
 * and the trailing action are all disabled. The footer and the back arrow exist only in the Create
 * step, so the TypeInvoice step offers no way back and no footer actions.
 */
@Composable
fun CustomerBillingInformationCreateSideSheet(
    onDismissRequest: () -> Unit,
    idCustomer: String,
    billingInformations: List<CustomerXBillingInformationVM>,
    onNewBillingInformation: (CustomerXBillingInformationVM) -> Unit,
    model: CustomerBillingInformationCreateViewModel = koinViewModel<CustomerBillingInformationCreateViewModel>()
) {

    // --- Snackbar
    // ---- Context
    val context = LocalContext.current

    // --- Model
    // ---- UiState
    val uiState = model.state.collectAsState()

    // --- Scaffold
    // ---- Actions
    val scrollState = rememberScrollState()
    // True while the scroll column still has content below the visible area; it is handed to
    // FooterContent. Because remember is keyed on the same value, a new derived state is built
    // each time canScrollForward flips.
    val divider = remember(scrollState.canScrollForward) {
        derivedStateOf { scrollState.canScrollForward }
    }

    // ---- Snackbar Host State
    val snackbarHostState = remember { SnackbarHostState() }

    // --- --- --- --- --- ---
    // -- Params --
    // --- --- --- --- --- ---
    // region Params
    DisposableEffect(idCustomer) {
        // Keyed on idCustomer only, so this re-runs when the customer id changes; a new
        // billingInformations list arriving with the same id is not pushed to the model, which
        // keeps the list from the last id change.
        model.setParams(
            idCustomer = idCustomer,
            billingInformations = billingInformations
        )

        // On leaving composition, or before re-running for a new idCustomer, the model is reset to
        // an empty id and empty list, so a view model that outlives this composable does not keep
        // the previous customer's data.
        onDispose {
            model.setParams(
                idCustomer = String.empty,
                billingInformations = emptyList()
            )
        }
    }
    // endregion

    // --- --- --- --- --- ---
    // -- Snack Bar --
    // --- --- --- --- --- ---
    // region Snack Bar
    LaunchedEffect(uiState.value.snackbarType) {
        // Reads the current state inside the effect; at launch this equals the key value that
        // triggered it.
        val snackbarType = uiState.value.snackbarType
        // None is the resting value, so nothing is shown and nothing is reset for it.
        if (snackbarType != CustomerBillingInformationCreateVS.SnackbarType.None) {
            // Every visible branch first dismisses any snackbar still on screen, then suspends in
            // showSnackbar until the new one is dismissed or its Short duration ends.
            when (snackbarType) {
                // ---- Network
                CustomerBillingInformationCreateVS.SnackbarType.Network -> {
                    // Cerrar snackbar anterior
                    snackbarHostState.currentSnackbarData?.dismiss()

                    // Show snackbar
                    snackbarHostState.showSnackbar(
                        visuals = SnackbarVisualsImpl(
                            colorStatusDefault = snackbarType.colorStatusDefault,
                            message = context.getString(BaseR.string.network_status),
                            duration = SnackbarDuration.Short
                        )
                    )
                }
                // ---- Company Not Found
                CustomerBillingInformationCreateVS.SnackbarType.CompanyNotFound -> {
                    // Cerrar snackbar anterior
                    snackbarHostState.currentSnackbarData?.dismiss()

                    // Show snackbar
                    snackbarHostState.showSnackbar(
                        visuals = SnackbarVisualsImpl(
                            colorStatusDefault = snackbarType.colorStatusDefault,
                            message = context.getString(
                                R.string.customer_billing_information_new_side_sheet_snackbar_company_not_found
                            ),
                            duration = SnackbarDuration.Short
                        )
                    )
                }
                // ---- Billing Info Exists
                CustomerBillingInformationCreateVS.SnackbarType.BillingInformationExists -> {
                    // Cerrar snackbar anterior
                    snackbarHostState.currentSnackbarData?.dismiss()

                    // Show snackbar
                    snackbarHostState.showSnackbar(
                        visuals = SnackbarVisualsImpl(
                            colorStatusDefault = snackbarType.colorStatusDefault,
                            message = context.getString(
                                R.string.customer_billing_information_new_side_sheet_snackbar_billing_information_exists
                            ),
                            duration = SnackbarDuration.Short
                        )
                    )
                }
                // ---- None
                CustomerBillingInformationCreateVS.SnackbarType.None -> Unit
            }

            // The reset to None runs only after showSnackbar returns, so the same snackbar type
            // can trigger again later. Setting None changes the effect key, which relaunches this
            // effect once and it then does nothing. If the type changes to another value while a
            // snackbar is showing, the running effect is cancelled and the new branch dismisses
            // the old snackbar.
            model.changeSnackbarType(
                snackbarType = CustomerBillingInformationCreateVS.SnackbarType.None
            )
        }
    }
    // endregion
    // --- --- --- --- --- ---
    // -- Render
    // --- --- --- --- --- ---
    // region Render
    SideSheet(
        // -- Side Sheet
        onDismissRequest = onDismissRequest,
        dismissOnClickOutside = !uiState.value.loading,

        // -- Scaffold
        swipeEnabled = !uiState.value.loading,

        // -- App Bar
        title = when (uiState.value.step) {
            // The title follows the current step, so it changes together with the animated body
            // below.
            CustomerBillingInformationCreateVS.Step.TypeInvoice ->
                stringResource(R.string.customer_billing_information_new_side_sheet_step_type_invoice_title)
            CustomerBillingInformationCreateVS.Step.Create ->
                stringResource(R.string.customer_billing_information_new_side_sheet_step_create_title)
        },
        leadingButton = when (uiState.value.step) {
            // The first step has no leading button; the sheet can only be closed from there.
            CustomerBillingInformationCreateVS.Step.TypeInvoice -> null
            // The back arrow calls changeStep with no argument, so the model decides which step
            // comes next.
            CustomerBillingInformationCreateVS.Step.Create ->
                SideSheetAction(
                    onClick = model::changeStep,
                    icon = AriIcons.Icons.Filled.Arrows.RoundAltArrowLeft
                )
        },
        trailingButton = SideSheetDefaults.trailing(!uiState.value.loading),

        // -- Snackbar Host
        snackbarHostState = snackbarHostState,

        // -- Bottom Sheet
        bottomSheet = {
            when (uiState.value.bottomSheetType) {
                // -- Bottom Sheet
                // --- None
                CustomerBillingInformationCreateVS.BottomSheetType.None -> Unit
                // --- Type Document Identity
                CustomerBillingInformationCreateVS.BottomSheetType.TypeDocumentIdentity -> {
                    // Selecting a type goes to changeTypeDocumentIdentity; only the dismiss
                    // callback sets bottomSheetType to None here, so whether the sheet closes
                    // after a choice depends on the model.
                    TypeDocumentIdentityBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = CustomerBillingInformationCreateVS.BottomSheetType.None
                            )
                        },
                        onChangeTypeDocumentIdentity = model::changeTypeDocumentIdentity,
                        person = true
                    )
                }
                // --- Document Identity Number
                CustomerBillingInformationCreateVS.BottomSheetType.DocumentIdentityNumber -> {
                    // The current document type is passed in so the number sheet works against the
                    // type already chosen in the form.
                    DocumentIdentityNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = CustomerBillingInformationCreateVS.BottomSheetType.None
                            )
                        },
                        onChangeDocumentIdentityNumber = model::changeDocumentIdentityNumber,
                        typeDocumentIdentity = uiState.value.documentIdentity.type
                    )
                }
                // --- Phone
                CustomerBillingInformationCreateVS.BottomSheetType.PhoneNumber -> {
                    // Opened from the phone row of the form; the number entered is sent to
                    // changePhoneNumber.
                    PhoneNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = CustomerBillingInformationCreateVS.BottomSheetType.None
                            )
                        },
                        onChangeNumber = model::changePhoneNumber
                    )
                }
            }
        },

        // -- Actions
        footer = { _ ->
            AnimatedVisibility(
                visible = uiState.value.step == CustomerBillingInformationCreateVS.Step.Create
            ) {
                // Receives the State objects themselves rather than their values, so the footer
                // reads uiState and divider on its own and recomposes when they change.
                FooterContent(
                    viewModel = model,
                    uiState = uiState,
                    divider = divider
                )
            }
        }
    ) { dismissOnAction, bottomNavigationBarHeight ->
        // -- Effects
        // ---- On New Billing Information
        LaunchedEffect(uiState.value.id) {
            // The new entry is handed over once the created billing information has an id.
            SubmitBillingInformationAction(dismissOnAction, uiState, onNewBillingInformation)()
        }

        // -- Render
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = bottomNavigationBarHeight)
                .fillMaxSize()
                .verticalScroll(state = scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .padding(top = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // -- Animated Content By Step
            AnimatedContent(
                targetState = uiState.value.step,
                label = "animated_content_step"
            ) { step ->
                when (step) {
                    // --- Type Invoice
                    CustomerBillingInformationCreateVS.Step.TypeInvoice -> {
                        // Choosing a card only calls changeTypeInvoice; the move to the Create
                        // step is left to the model.
                        CustomerBillingInformationCreateTypeInvoice(
                            onChangeTypeInvoice = model::changeTypeInvoice
                        )
                    }
                    // --- Create
                    CustomerBillingInformationCreateVS.Step.Create -> {
                        // The form gets a snapshot of the state plus callbacks; the document type,
                        // document number and phone are not edited inline but open bottom sheets
                        // by changing bottomSheetType, while names and email update the model on
                        // each keystroke.
                        CustomerBillingInformationCreateCreate(
                            uiState = uiState.value,
                            onChangeTypeDocumentIdentityRequest = { model.changeBottomSheetType(CustomerBillingInformationCreateVS.BottomSheetType.TypeDocumentIdentity) },
                            onChangeDocumentIdentityNumberRequest = { model.changeBottomSheetType(CustomerBillingInformationCreateVS.BottomSheetType.DocumentIdentityNumber) },
                            onChangeFirstName = model::changeFirstName,
                            onChangeLastName = model::changeLastName,
                            onChangeEmail = model::changeEmail,
                            onChangePhoneRequest = { model.changeBottomSheetType(CustomerBillingInformationCreateVS.BottomSheetType.PhoneNumber) }
                        )
                    }
                }
            }
        }
    }
    // endregion
}

/**
 * First step: one clickable card per invoice type, each reporting its enum value through
 * onChangeTypeInvoice.
 */
@Composable
private fun CustomerBillingInformationCreateTypeInvoice(
    onChangeTypeInvoice: (TypeInvoiceEnum) -> Unit
) {
    // Cards are stacked full width with the scheme's level-four spacing between them.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
    ) {
        // -- Invoice
        OutlinedCard(
            onClick = { onChangeTypeInvoice(TypeInvoiceEnum.Invoice) }
        ) {
            // The label is the enum constant's name as written in code, not a string resource.
            Text(text = TypeInvoiceEnum.Invoice.name)
        }

        // -- Ticket
        OutlinedCard(
            onClick = { onChangeTypeInvoice(TypeInvoiceEnum.Ticket) }
        ) {
            // Same labelling rule as the card above, for the Ticket value.
            Text(text = TypeInvoiceEnum.Ticket.name)
        }
    }
}

/**
 * Second step form. Which identity block appears depends on typeInvoice, and the remaining fields
 * stay hidden until a document number exists. The state is read as a plain value, so this
 * composable recomposes whenever the caller passes a new snapshot.
 */
@Composable
private fun CustomerBillingInformationCreateCreate(
    uiState: CustomerBillingInformationCreateVS,
    onChangeTypeDocumentIdentityRequest: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneRequest: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
    ) {
        // -- Document Identity (any type for tickets, RUC only otherwise)
        AnimatedContent(
            targetState = uiState.typeInvoice == TypeInvoiceEnum.Ticket,
            label = "animated_content_create_type_invoice"
        ) { isTicket ->
            if (isTicket) {
                // For a ticket, both the document type and the number can be changed, each through
                // its own bottom sheet request.
                DocumentIdentityScreen(
                    uiState.documentIdentity,
                    onChangeTypeDocumentIdentityRequest,
                    onChangeDocumentIdentityNumberRequest
                )
            } else {
                // For any other invoice type only the number can be requested; no callback for
                // changing the type is passed, so the type stays whatever the state holds.
                DocumentIdentityNumberRucScreen(
                    uiState.documentIdentity,
                    onChangeDocumentIdentityNumberRequest
                )
            }
        }

        // -- Data, once a document number is entered
        AnimatedVisibility(
            visible = uiState.documentIdentity.number.isNotBlank()
        ) {
            // Shown only when documentIdentity.number is not blank; an empty or whitespace-only
            // number hides names, email and phone together.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
            ) {
                // When documentExists is true the name is shown read-only from businessName; when
                // false the user types first and last names instead.
                if (uiState.documentExists) {
                    // Both branches display the same businessName field; only the label and icon
                    // differ, business name with a buildings icon for RUC and full name with a
                    // user icon for every other document type.
                    if (uiState.documentIdentity.type == TypeDocumentIdentityEnum.Ruc) {
                        LabelValue(
                            uiState.businessName,
                            label = stringResource(StylesR.string.business_name),
                            icon = AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings
                        )
                    } else {
                        // Used for each non-RUC document type whose document already exists.
                        LabelValue(
                            uiState.businessName,
                            label = stringResource(StylesR.string.full_name),
                            icon = AriIcons.Icons.Outlined.Users.UserId
                        )
                    }
                } else {
                    // First names go to onChangeFirstName on every change; this field exists only
                    // when documentExists is false.
                    OutlinedTextFieldName(
                        value = uiState.firstName,
                        onValueChange = onChangeFirstName,
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(StylesR.string.first_names)
                    )
                    // Last names follow the same rule as first names and report through
                    // onChangeLastName.
                    OutlinedTextFieldName(
                        value = uiState.lastName,
                        onValueChange = onChangeLastName,
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(StylesR.string.last_names)
                    )
                }

                // Email is editable in both cases, whether or not the document already exists.
                OutlinedTextFieldEmail(
                    value = uiState.email,
                    onValueChange = onChangeEmail,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(StylesR.string.email)
                )

                // The phone row only shows uiState.phone and asks for the phone bottom sheet; the
                // number itself is changed in that sheet.
                PhoneMobileNumberScreen(
                    uiState.phone,
                    onChangePhoneRequest
                )
            }
        }
    }
}
